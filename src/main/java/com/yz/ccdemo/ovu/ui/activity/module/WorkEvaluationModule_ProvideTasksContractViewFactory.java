/*
 * Publishes the view held by WorkEvaluationModule as a Factory and verifies on each request that
 * it is not null.
 */
package com.yz.ccdemo.ovu.ui.activity.module;

import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkEvaluationModule_ProvideTasksContractViewFactory implements Factory<WorkEvaluationContract.View> {
    private final WorkEvaluationModule module;

    public WorkEvaluationModule_ProvideTasksContractViewFactory(WorkEvaluationModule module) {
        this.module = module;
    }

    /**
     * Returns the one view instance given to the module constructor every time, so all consumers
     * share it. A null view causes NullPointerException.
     */
    @Override
    public WorkEvaluationContract.View get() {
        return Preconditions.checkNotNull(this.module.provideTasksContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WorkEvaluationContract.View> create(WorkEvaluationModule module) {
        return new WorkEvaluationModule_ProvideTasksContractViewFactory(module);
    }


}
