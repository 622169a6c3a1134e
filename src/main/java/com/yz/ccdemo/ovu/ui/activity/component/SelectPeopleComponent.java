/*
 * Fills SelectPeopleActivity's injected fields from SelectPeopleModule plus the parent bindings,
 * returning the activity it receives.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.ui.activity.module.SelectPeopleModule;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity;

import dagger.Subcomponent;

@Subcomponent(modules = SelectPeopleModule.class)
public interface SelectPeopleComponent {
    SelectPeopleActivity inject(SelectPeopleActivity activity);
}
