/*
 * Declares the application's root Dagger graph, built from AppModule and ApiModule and marked
 * @Singleton, so bindings of that scope are made once per instance of this component. It has no
 * inject methods. Instead it offers plus overloads, each taking one screen's module and returning
 * that screen's component, which is a child graph that can also use the root bindings. Java picks
 * the overload by the module's type, so each module class may appear in only one plus method.
 * Adding a screen means adding one such line with its own module and component.
 */
package com.yz.ccdemo.ovu.di.components;

import com.yz.ccdemo.ovu.di.modules.ApiModule;
import com.yz.ccdemo.ovu.di.modules.AppModule;
import com.yz.ccdemo.ovu.ui.activity.component.AroundComponent;
import com.yz.ccdemo.ovu.ui.activity.component.ChangePwdComponent;
import com.yz.ccdemo.ovu.ui.activity.component.DoorComponent;
import com.yz.ccdemo.ovu.ui.activity.component.FireComponent;
import com.yz.ccdemo.ovu.ui.activity.component.LogComponent;
import com.yz.ccdemo.ovu.ui.activity.component.LoginComponent;
import com.yz.ccdemo.ovu.ui.activity.component.MainComponent;
import com.yz.ccdemo.ovu.ui.activity.component.NavigationComponent;
import com.yz.ccdemo.ovu.ui.activity.component.NotificationComponent;
import com.yz.ccdemo.ovu.ui.activity.component.OverseeComponent;
import com.yz.ccdemo.ovu.ui.activity.component.PersonLocationComponent;
import com.yz.ccdemo.ovu.ui.activity.component.RepairOrderComponent;
import com.yz.ccdemo.ovu.ui.activity.component.ScanDetailsComponent;
import com.yz.ccdemo.ovu.ui.activity.component.SelectEquipmentLocationComponent;
import com.yz.ccdemo.ovu.ui.activity.component.SelectMatterHouseComponent;
import com.yz.ccdemo.ovu.ui.activity.component.SelectPeopleComponent;
import com.yz.ccdemo.ovu.ui.activity.component.SignInAndLocationComponent;
import com.yz.ccdemo.ovu.ui.activity.component.SignInHistoryComponent;
import com.yz.ccdemo.ovu.ui.activity.component.StaticByMonthComponent;
import com.yz.ccdemo.ovu.ui.activity.component.TheMatterComponent;
import com.yz.ccdemo.ovu.ui.activity.component.WeekLyComponent;
import com.yz.ccdemo.ovu.ui.activity.component.WorkEvaluationComponent;
import com.yz.ccdemo.ovu.ui.activity.component.WorkExecuteComponent;
import com.yz.ccdemo.ovu.ui.activity.component.WorkOrderProComponent;
import com.yz.ccdemo.ovu.ui.activity.component.WorkTypeComponent;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.module.ChangePwdModule;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule;
import com.yz.ccdemo.ovu.ui.activity.module.MainModule;
import com.yz.ccdemo.ovu.ui.activity.module.NavigationModule;
import com.yz.ccdemo.ovu.ui.activity.module.NotificationModule;
import com.yz.ccdemo.ovu.ui.activity.module.PersonLocationModule;
import com.yz.ccdemo.ovu.ui.activity.module.RepairOrderModule;
import com.yz.ccdemo.ovu.ui.activity.module.ScanDetailsModule;
import com.yz.ccdemo.ovu.ui.activity.module.SelectEquipmentLocationModule;
import com.yz.ccdemo.ovu.ui.activity.module.SelectMatterHouseModule;
import com.yz.ccdemo.ovu.ui.activity.module.SelectPeopleModule;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule;
import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule;
import com.yz.ccdemo.ovu.ui.activity.module.StaticByMonthModule;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkEvaluationModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkProModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule;
import com.yz.ccdemo.ovu.ui.fragment.component.AllPartsComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.DetailsFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.EquimentFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.HomeFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.MineFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.WorkOrderComponent;
import com.yz.ccdemo.ovu.ui.fragment.modules.AllPartsModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.DetailsFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.EquimentFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.MineFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Root Component of the Application (Singleton for global access)
 * Include ApiModule (especially OkHttpClient and Retrofit instance) for all subgraph injection
 */

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {
    // Each call builds a new child component; the module passed in supplies that screen's own
    // bindings, while root bindings are shared with this parent.
    LoginComponent plus(LoginModule loginClass);

    LogComponent plus(LogModule logModule);

    TheMatterComponent plus(TheMatterModule theMatterModule);

    AroundComponent plus(AroundModule aroundModule);

    FireComponent plus(FireModule fireModule);

    DoorComponent plus(DoorModule doorModule);

    SelectEquipmentLocationComponent plus(SelectEquipmentLocationModule selectEquipmentLocationModule);

    MainComponent plus(MainModule mainModule);
    // Fragment screens get their graphs from this same root, mixed in with activity ones; the
    // package of each component, ui.activity or ui.fragment, tells which kind it serves.
    EquimentFraComponent plus(EquimentFraModule equimentFraModule);
    HomeFraComponent plus(HomeFraModule homeFraModule);
    // Parameter names in these declarations have no effect; the module's type alone selects the
    // overload and the child graph.
    MineFraComponent plus(MineFraModule homeFraModule);
    ChangePwdComponent plus(ChangePwdModule changePwdModule);
    SelectMatterHouseComponent plus(SelectMatterHouseModule selectMatterHouseModule);
    // WorkOrderComponent serves a fragment and takes WorkOrderModule, unlike WorkOrderProComponent
    // below, which comes from the activity packages.
    WorkOrderComponent plus(WorkOrderModule homeFraModule);
    WorkTypeComponent plus(WorkTypeModule workTypeModule);
    RepairOrderComponent plus(RepairOrderModule repairOrderModule) ;
    AllPartsComponent plus(AllPartsModule allPartsModule);
    SelectPeopleComponent plus(SelectPeopleModule selectPeopleModule);
    // Module and component names differ here: WorkProModule yields WorkOrderProComponent, so trace
    // a screen by type rather than by name.
    WorkOrderProComponent plus(WorkProModule workProModule);
    NotificationComponent plus(NotificationModule notificationModule);
    WorkExecuteComponent plus(WorkExecuteModule workExecuteModule);
    StaticByMonthComponent plus(StaticByMonthModule staticByMonthModule);
    WorkEvaluationComponent plus(WorkEvaluationModule workEvaluationModule);
    // OverseeModule comes from the fragment modules package, while its component sits with the
    // activity components.
    OverseeComponent plus(OverseeModule overseeModule);
    NavigationComponent plus(NavigationModule navigationModule);
    PersonLocationComponent plus(PersonLocationModule personLocationModule);
    DetailsFraComponent plus(DetailsFraModule detailsFraModule);
    SignInAndLocationComponent plus(SignInAndLocationModule signInAndLocationModule);
    // Names differ here too: SignHistoryModule builds SignInHistoryComponent.
    SignInHistoryComponent plus(SignHistoryModule signHistoryModule);
    WeekLyComponent plus(WeekLyModule weekLyModule);
    // A new screen's plus line goes here, with a module type not already used by any overload
    // above.
    ScanDetailsComponent plus(ScanDetailsModule scanDetailsModule);


}
