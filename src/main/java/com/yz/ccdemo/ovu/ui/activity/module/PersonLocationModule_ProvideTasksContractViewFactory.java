/*
 * Factory that yields the PersonLocationContract view held by a PersonLocationModule. Its get()
 * returns that instance each time and throws NullPointerException if it is null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;

import dagger.internal.Factory;

public final class PersonLocationModule_ProvideTasksContractViewFactory implements Factory<PersonLocationContract.View> {

    private final PersonLocationModule module;

    public PersonLocationModule_ProvideTasksContractViewFactory(PersonLocationModule module) {
        this.module = module;
    }

    @Override
    public PersonLocationContract.View get() {
        // The module's view field is read on each call, so get() returns whatever that field holds
        // at that moment.
        PersonLocationContract.View provided = module.provideTasksContractView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provided;
        }
    }

    public static Factory<PersonLocationContract.View> create(PersonLocationModule module) {
        return new PersonLocationModule_ProvideTasksContractViewFactory(module);
    }
}
