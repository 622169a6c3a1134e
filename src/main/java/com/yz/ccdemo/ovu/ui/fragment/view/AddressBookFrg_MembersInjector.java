/*
 * Dagger member injector for AddressBookFrg: it assigns the logPresenter field from the provider,
 * which requires that field to be visible outside the class. A null fragment raises
 * NullPointerException; the static helper assigns from a given provider without that check.
 */
package com.yz.ccdemo.ovu.ui.fragment.view;

import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookFrg_MembersInjector
  implements MembersInjector<AddressBookFrg>
{
  private final Provider<LogContract.Presenter> logPresenterProvider;

  public AddressBookFrg_MembersInjector(Provider<LogContract.Presenter> provider)
  {
    this.logPresenterProvider = provider;
  }

  public static MembersInjector<AddressBookFrg> create(Provider<LogContract.Presenter> provider)
  {
    return new AddressBookFrg_MembersInjector(provider);
  }

  @Override
  public void injectMembers(AddressBookFrg frg)
  {
    if (frg == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    frg.logPresenter = this.logPresenterProvider.get();
  }

  public static void injectLogPresenter(AddressBookFrg frg, Provider<LogContract.Presenter> provider)
  {
    frg.logPresenter = provider.get();
  }
}
