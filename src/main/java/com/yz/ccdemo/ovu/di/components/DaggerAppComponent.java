/*
 * Builds the application's dependency graph with Dagger and gives screen-level graphs to
 * activities, fragments and one service. Builder.build supplies a default ApiModule if none was
 * set, then calls initialize. initialize chains the network objects (base URL, interceptor,
 * OkHttpClient, Retrofit, ApiService) into eight repositories and the eight interactors that wrap
 * them, and caches each once per component. Each plus method creates a new inner subcomponent
 * whose own initialize builds a presenter, and often SharedPreferences, from one or two of those
 * shared providers. Its inject methods then push those providers into the target object through a
 * MembersInjector and return that same object, so a caller must get a subcomponent from plus
 * before it can inject anything.
 */
package com.yz.ccdemo.ovu.di.components;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.SharedPreferences;

import com.yz.ccdemo.ovu.di.modules.ApiModule;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideApiServiceFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideAroundInfoInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideAroundRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideBaseUrlFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideDoorInfoInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideDoorRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideFireInfoInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideFireRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideInterceptorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideLogInfoInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideLogRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideMsgInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideMsgRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideOkHttpClientFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideRetrofitFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideUserInfoInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideUserRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideWeekLyInfoInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideWeekLyRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideWorkUnitInteractorFactory;
import com.yz.ccdemo.ovu.di.modules.ApiModule_ProvideWorkUnitRepositoryFactory;
import com.yz.ccdemo.ovu.di.modules.AppModule;
import com.yz.ccdemo.ovu.framework.repository.interfaces.AroundInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.DoorInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.FireInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.LogInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.MsgRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.UserInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.WeekLyInfoRepository;
import com.yz.ccdemo.ovu.framework.repository.interfaces.WorkUnitRepository;
import com.yz.ccdemo.ovu.framework.rest.ApiService;
import com.yz.ccdemo.ovu.house.stage.RecordActivity;
import com.yz.ccdemo.ovu.house.stage.RecordActivity_MembersInjector;
import com.yz.ccdemo.ovu.interactor.interfaces.AroundInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.DoorInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.FireInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.LogInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.MsgInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.UserInfoInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WeekLyInteractor;
import com.yz.ccdemo.ovu.interactor.interfaces.WorkUnitInteractor;
import com.yz.ccdemo.ovu.service.StepService;
import com.yz.ccdemo.ovu.service.StepService_MembersInjector;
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
import com.yz.ccdemo.ovu.ui.activity.contract.AroundContract;
import com.yz.ccdemo.ovu.ui.activity.contract.ChangePwdContract;
import com.yz.ccdemo.ovu.ui.activity.contract.DoorContract;
import com.yz.ccdemo.ovu.ui.activity.contract.FireContract;
import com.yz.ccdemo.ovu.ui.activity.contract.LogContract;
import com.yz.ccdemo.ovu.ui.activity.contract.LoginContract;
import com.yz.ccdemo.ovu.ui.activity.contract.MainContract;
import com.yz.ccdemo.ovu.ui.activity.contract.NavigationContract;
import com.yz.ccdemo.ovu.ui.activity.contract.NotificationContract;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderExecuteContract;
import com.yz.ccdemo.ovu.ui.activity.contract.OrderProgressContract;
import com.yz.ccdemo.ovu.ui.activity.contract.OverseeContract;
import com.yz.ccdemo.ovu.ui.activity.contract.PersonLocationContract;
import com.yz.ccdemo.ovu.ui.activity.contract.RepairOrderContract;
import com.yz.ccdemo.ovu.ui.activity.contract.ScanDetailsContract;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectEquipmentLocationContract;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectMatterHouseContract;
import com.yz.ccdemo.ovu.ui.activity.contract.SelectPeopleContract;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInAndLocationContract;
import com.yz.ccdemo.ovu.ui.activity.contract.SignInHistoryContract;
import com.yz.ccdemo.ovu.ui.activity.contract.StaticByMonthContract;
import com.yz.ccdemo.ovu.ui.activity.contract.TheMatterContract;
import com.yz.ccdemo.ovu.ui.activity.contract.WeekLyContract;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkEvaluationContract;
import com.yz.ccdemo.ovu.ui.activity.contract.WorkTypeContract;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule;
import com.yz.ccdemo.ovu.ui.activity.module.AroundModule_ProvideAroundPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.ChangePwdModule;
import com.yz.ccdemo.ovu.ui.activity.module.ChangePwdModule_ProvideChangePwdPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.ChangePwdModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule;
import com.yz.ccdemo.ovu.ui.activity.module.DoorModule_ProvideDoorPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule;
import com.yz.ccdemo.ovu.ui.activity.module.FireModule_ProvideFirePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule_ProvidelogPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule_ProvideLoginPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule_ProvideSharedPreferencesEditorFactory;
import com.yz.ccdemo.ovu.ui.activity.module.LoginModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.MainModule;
import com.yz.ccdemo.ovu.ui.activity.module.MainModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.MainModule_ProvideSharedPreferencesEditorFactory;
import com.yz.ccdemo.ovu.ui.activity.module.MainModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.NavigationModule;
import com.yz.ccdemo.ovu.ui.activity.module.NavigationModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.NavigationModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.NotificationModule;
import com.yz.ccdemo.ovu.ui.activity.module.NotificationModule_ProvideLoginPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.NotificationModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.PersonLocationModule;
import com.yz.ccdemo.ovu.ui.activity.module.PersonLocationModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.RepairOrderModule;
import com.yz.ccdemo.ovu.ui.activity.module.RepairOrderModule_ProvideOrderProgressPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.RepairOrderModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.ScanDetailsModule;
import com.yz.ccdemo.ovu.ui.activity.module.ScanDetailsModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.ScanDetailsModule_ProvideTheMatterContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SelectEquipmentLocationModule;
import com.yz.ccdemo.ovu.ui.activity.module.SelectEquipmentLocationModule_ProvideSelectMatterHouseContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SelectEquipmentLocationModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SelectMatterHouseModule;
import com.yz.ccdemo.ovu.ui.activity.module.SelectMatterHouseModule_ProvideSelectMatterHouseContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SelectMatterHouseModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SelectPeopleModule;
import com.yz.ccdemo.ovu.ui.activity.module.SelectPeopleModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SelectPeopleModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SignHistoryModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule;
import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule_ProvideLoginPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.SignInAndLocationModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.StaticByMonthModule;
import com.yz.ccdemo.ovu.ui.activity.module.StaticByMonthModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.StaticByMonthModule_ProvideStaticByMonthContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.TheMatterModule_ProvideTheMatterContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule;
import com.yz.ccdemo.ovu.ui.activity.module.WeekLyModule_ProvideWeekLyPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkEvaluationModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkEvaluationModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkEvaluationModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule_ProvidePresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkExecuteModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkProModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkProModule_ProvideOrderProgressPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkProModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule;
import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule_ProvideOrderProgressPresenterFactory;
import com.yz.ccdemo.ovu.ui.activity.module.WorkTypeModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.activity.view.AddLogContentAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddLogContentAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AddVisitorAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddVisitorAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AddVisitorNextAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddVisitorNextAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AddWeekLyPlayAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddWeekLyPlayAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AddWorkLightAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddWorkLightAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AddressBookDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddressBookDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AllTypeAty;
import com.yz.ccdemo.ovu.ui.activity.view.AllTypeAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMap3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMap3Aty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapHistoryAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapHistoryAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapTask3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundMapTask3Aty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundOrbitAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundOrbitAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResult3Aty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResult3Aty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultListAty;
import com.yz.ccdemo.ovu.ui.activity.view.AroundResultListAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.AttendExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.AttendExamAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ChangePwdActivity;
import com.yz.ccdemo.ovu.ui.activity.view.ChangePwdActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseManagerAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseManagerAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseMatterAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseMatterAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ChoosePlatformAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChoosePlatformAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.CommentAroundAty;
import com.yz.ccdemo.ovu.ui.activity.view.CommentAroundAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.EmergencyOrderExecuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.EmergencyOrderExecuteAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentListAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentListAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentListItemAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentListItemAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentMpAty;
import com.yz.ccdemo.ovu.ui.activity.view.EquipmentMpAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.EqumentListAty;
import com.yz.ccdemo.ovu.ui.activity.view.EqumentListAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FaceRecognitionAty;
import com.yz.ccdemo.ovu.ui.activity.view.FaceRecognitionAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.FeedBackAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FilterDepentsLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.FilterDepentsLogAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FilterPersonLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.FilterPersonLogAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FilterProjectLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.FilterProjectLogAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FireEexcuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireEexcuteAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FireFeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireFeedBackAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FireMapAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireMapAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FireOrderAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireOrderAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.FireOrderDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.FireOrderDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.HouseDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.HouseListAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseListAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.LogDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.LogDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity;
import com.yz.ccdemo.ovu.ui.activity.view.LoginActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.LookAllLightAty;
import com.yz.ccdemo.ovu.ui.activity.view.LookAllLightAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.LookPdfAty;
import com.yz.ccdemo.ovu.ui.activity.view.LookPdfAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.LookQrCodeAty;
import com.yz.ccdemo.ovu.ui.activity.view.LookQrCodeAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty;
import com.yz.ccdemo.ovu.ui.activity.view.MainAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ManagerboxAty;
import com.yz.ccdemo.ovu.ui.activity.view.ManagerboxAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.MyExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyExamAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.MyFeedBacksAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyFeedBacksAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.MyInfoFeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyInfoFeedBackAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.MyLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyLogAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.MyOrderProgressAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyOrderProgressAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.OffLineOrderAty;
import com.yz.ccdemo.ovu.ui.activity.view.OffLineOrderAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.OrderDrawableAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderDrawableAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.OrderExecuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderExecuteAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.PedometerAty;
import com.yz.ccdemo.ovu.ui.activity.view.PedometerAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.PublishLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.PublishLogAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity;
import com.yz.ccdemo.ovu.ui.activity.view.ScanDetailsActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.SearchPeopleAty;
import com.yz.ccdemo.ovu.ui.activity.view.SearchPeopleAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ShareAty;
import com.yz.ccdemo.ovu.ui.activity.view.ShareAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.ShowChangeCodeAty;
import com.yz.ccdemo.ovu.ui.activity.view.ShowChangeCodeAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.SourceEvAty;
import com.yz.ccdemo.ovu.ui.activity.view.SourceEvAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity;
import com.yz.ccdemo.ovu.ui.activity.view.SplashActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.StarInfoAty;
import com.yz.ccdemo.ovu.ui.activity.view.StarInfoAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.StartExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.StartExamAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty;
import com.yz.ccdemo.ovu.ui.activity.view.StopDoorAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.TrainAty;
import com.yz.ccdemo.ovu.ui.activity.view.TrainAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.TrainDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.TrainDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.VideoPalyH5Activity2;
import com.yz.ccdemo.ovu.ui.activity.view.VideoPalyH5Activity2_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.VisitorDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.VisitorDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.VisitorRecordAty;
import com.yz.ccdemo.ovu.ui.activity.view.VisitorRecordAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyItemDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyItemDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyListAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyListAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyWorkDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.WeekLyWorkDetailAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.WorkRecordAty;
import com.yz.ccdemo.ovu.ui.activity.view.WorkRecordAty_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.info.AllNotificationActivity;
import com.yz.ccdemo.ovu.ui.activity.view.info.AllNotificationActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.info.NotificationDetailActivity;
import com.yz.ccdemo.ovu.ui.activity.view.info.NotificationDetailActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.MyMatterListActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.MyMatterListActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectEquipmentLocationActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectEquipmentLocationActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectMattertActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectMattertActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectMattertForEquipmentActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.SelectMattertForEquipmentActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterActivity;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterCustomerFrg;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterCustomerFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterFrg;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterRepairFrg;
import com.yz.ccdemo.ovu.ui.activity.view.matter.TheMatterRepairFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.oversee.MyOverseeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.LocationHistoryActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.LocationHistoryActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignCalendarActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignCalendarActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInDetailActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignInDetailActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.DelayActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.DelayActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.EmergencyOrderExecuteActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.EmergencyOrderExecuteActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderExecuteActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderExecuteActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.OrderProgressActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.RepairOrderActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.RepairOrderActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ReturnAddActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ReturnAddActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.SelectPeopleActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.StatisticalWorkActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.StatisticalWorkActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderFiltrateActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderFiltrateActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderRvaluateActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderRvaluateActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1_MembersInjector;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity_MembersInjector;
import com.yz.ccdemo.ovu.ui.adapter.MyOrderFrg;
import com.yz.ccdemo.ovu.ui.adapter.MyOrderFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.component.AllPartsComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.DetailsFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.EquimentFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.HomeFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.MineFraComponent;
import com.yz.ccdemo.ovu.ui.fragment.component.WorkOrderComponent;
import com.yz.ccdemo.ovu.ui.fragment.contracts.AllPartsContract;
import com.yz.ccdemo.ovu.ui.fragment.contracts.DetailsFraContract;
import com.yz.ccdemo.ovu.ui.fragment.contracts.EquimentFraContract;
import com.yz.ccdemo.ovu.ui.fragment.contracts.HomeFraContract;
import com.yz.ccdemo.ovu.ui.fragment.contracts.MineFraContract;
import com.yz.ccdemo.ovu.ui.fragment.contracts.WorkOrderContract;
import com.yz.ccdemo.ovu.ui.fragment.modules.AllPartsModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.AllPartsModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.AllPartsModule_ProvideTheMatterContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.DetailsFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.DetailsFraModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.DetailsFraModule_ProvideTheMatterContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.EquimentFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.EquimentFraModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.EquimentFraModule_ProvideTheMatterContractPresenterFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule_ProvideHomeFraContractFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule_ProvideSharedPreferencesEditorFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.HomeFraModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.MineFraModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.MineFraModule_ProvideMineFraContractFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule_ProvideOverseeContractFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.OverseeModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule;
import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule_ProvideGradeContractFactory;
import com.yz.ccdemo.ovu.ui.fragment.modules.WorkOrderModule_ProvideSharedPreferencesFactory;
import com.yz.ccdemo.ovu.ui.fragment.view.AddressBookFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.AddressBookFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.AleadyOverseeFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.AleadyOverseeFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.AllPartsFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.AllPartsFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMap3Frg;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMap3Frg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMapFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundMapFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundOribitFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.AroundOribitFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.BlueOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.BlueOpenDoorFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.ClosedFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ClosedFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.DecManagerListFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.DecManagerListFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.DetailsFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.DetailsFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.DycodeOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.DycodeOpenDoorFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.EquimentFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.EquimentFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.FireMapFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.FireMapFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.HouseOrderListFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.HouseOrderListFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.LogOrderFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.LogOrderFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.MapFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.MapFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.MineFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.MineFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.NearFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.NearFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.OwnerRelativeFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.OwnerRelativeFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.PendingFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.PendingFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.ProcessedFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ProcessedFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.QrCodeOpenDoorFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.QrCodeOpenDoorFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.RankStepFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.RankStepFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.ToOverseeFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.ToOverseeFragment_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.VideoLookFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.VideoLookFrg_MembersInjector;
import com.yz.ccdemo.ovu.ui.fragment.view.WorkOrderFragment;
import com.yz.ccdemo.ovu.ui.fragment.view.WorkOrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached base URL for the Retrofit instance, and read by nothing else in this graph. Like every
   * provider field of the outer class, it is assigned once in initialize, which the constructor
   * runs, and it is never reassigned afterwards.
   */
  private Provider<HttpUrl> provideBaseUrlProvider;

  /**
   * Interceptor handed to the OkHttpClient factory and to nothing else. Because it is cached, the
   * one client of this component is built around one interceptor object, however many screens are
   * injected later.
   */
  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * One OkHttpClient per component, built from the interceptor provider. DoubleCheck makes every
   * Retrofit lookup in this graph share that client instead of creating a new one per request
   * path.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit instance that combines the base URL and the client. It is the only consumer of both,
   * and the ApiService provider is its only consumer.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * ApiService taken by all eight repository factories. It is cached, so a single service object
   * backs the user, work-unit, message, fire, log, WeekLy, Around and Door repositories alike.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * User repository. Apart from the interactor that wraps it, MineFraComponentImpl also reads it
   * directly and passes it to its presenter with no interactor in between, so it has to stay a
   * field of the outer class.
   */
  private Provider<UserInfoRepository> provideUserRepositoryProvider;

  /**
   * Interactor over the user repository. Fourteen subcomponents pass it to their presenters, more
   * than any other provider here, and they all get the same cached object from this component.
   */
  private Provider<UserInfoInteractor> provideUserInfoInteractorProvider;

  /**
   * Work-unit repository built over the shared ApiService. Only the work-unit interactor below
   * reads it.
   */
  private Provider<WorkUnitRepository> provideWorkUnitRepositoryProvider;

  /**
   * Work-unit interactor. Thirteen subcomponents pass it to their presenters. The sign-in
   * presenter and the monthly-statistics presenter take it together with the user interactor.
   */
  private Provider<WorkUnitInteractor> provideWorkUnitInteractorProvider;

  /**
   * Message repository over the shared ApiService. Only the message interactor reads it.
   */
  private Provider<MsgRepository> provideMsgRepositoryProvider;

  /**
   * Message interactor. Its one consumer is the home-fragment presenter, which pairs it with the
   * user interactor.
   */
  private Provider<MsgInteractor> provideMsgInteractorProvider;

  /**
   * Fire repository over the shared ApiService, read only by the fire interactor.
   */
  private Provider<FireInfoRepository> provideFireRepositoryProvider;

  /**
   * Fire interactor. Only FireComponentImpl's presenter takes it.
   */
  private Provider<FireInteractor> provideFireInfoInteractorProvider;

  /**
   * Log repository over the shared ApiService, read only by the log interactor.
   */
  private Provider<LogInfoRepository> provideLogRepositoryProvider;

  /**
   * Log interactor. Only LogComponentImpl takes it, and that single presenter serves the largest
   * group of screens in this graph.
   */
  private Provider<LogInteractor> provideLogInfoInteractorProvider;

  /**
   * WeekLy repository over the shared ApiService, read only by the WeekLy interactor.
   */
  private Provider<WeekLyInfoRepository> provideWeekLyRepositoryProvider;

  /**
   * WeekLy interactor. Only WeekLyComponentImpl's presenter takes it.
   */
  private Provider<WeekLyInteractor> provideWeekLyInfoInteractorProvider;

  /**
   * Around repository over the shared ApiService, read only by the Around interactor.
   */
  private Provider<AroundInfoRepository> provideAroundRepositoryProvider;

  /**
   * Around interactor. Only AroundComponentImpl's presenter takes it.
   */
  private Provider<AroundInteractor> provideAroundInfoInteractorProvider;

  /**
   * Door repository over the shared ApiService, read only by the Door interactor.
   */
  private Provider<DoorInfoRepository> provideDoorRepositoryProvider;

  /**
   * Door interactor. Only DoorComponentImpl's presenter takes it.
   */
  private Provider<DoorInteractor> provideDoorInfoInteractorProvider;

  /**
   * Private, so instances come only from Builder.build. By the time build calls this,
   * builder.apiModule is already non-null, which means initialize never passes a null module to a
   * factory.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for a caller that wants to supply its own ApiModule. If apiModule(...) is never
   * called, build falls back to a default instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a graph made entirely from a default ApiModule; it is the same as
   * builder().build() with no setters called. Each call returns a separate graph with its own
   * cached client, Retrofit, service, repositories and interactors, so two calls give two sets of
   * them.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Wires the outer providers in dependency order: base URL and interceptor first, then the client
   * that needs the interceptor, then Retrofit that needs both, then the ApiService, and finally
   * each repository just before the interactor that wraps it. Order matters because each factory
   * receives the field's value at the moment of the call. If a line moved above the line that
   * assigns its dependency, that factory would receive a null reference. Nothing real is
   * constructed here; DoubleCheck waits until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck makes this a per-component singleton. The first get() goes through to the
    // factory and stores the result; every later get() returns the stored object. Its locking
    // means two threads that both make the first call still end up with one instance.
    this.provideBaseUrlProvider =
        DoubleCheck.provider(ApiModule_ProvideBaseUrlFactory.create(builder.apiModule));
    // The interceptor depends on no other provider, so it may sit before or after the base URL
    // line. Both must come before the client and Retrofit lines that read them.
    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));
    // Receives provideInterceptorProvider as assigned just above. Moving this line above that
    // assignment would pass null, because the field would still hold its default value.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule, provideInterceptorProvider));
    // Takes the base URL and client providers, so it must stay below both assignments. Its cached
    // result is the single Retrofit object that the ApiService line reads.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideBaseUrlProvider, provideOkHttpClientProvider));
    // Depends only on Retrofit. Each repository line below passes this same provider, so one
    // ApiService object sits under all eight repositories once any of them is first resolved.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiServiceFactory.create(builder.apiModule, provideRetrofitProvider));
    // Each repository has the same shape: the module plus the ApiService provider, cached by
    // DoubleCheck. Resolving any repository for the first time pulls in the whole chain, service,
    // Retrofit, client, interceptor and base URL, and each of those is built once.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserRepositoryFactory.create(
                builder.apiModule, provideApiServiceProvider));
    // Wraps the repository provider assigned on the previous step. Putting this line above that
    // step would give the interactor factory a null provider, and the repository-then-interactor
    // order must hold for every pair that follows.
    this.provideUserInfoInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserInfoInteractorFactory.create(
                builder.apiModule, provideUserRepositoryProvider));
    // Work-unit repository over the same ApiService provider as the user repository.
    this.provideWorkUnitRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWorkUnitRepositoryFactory.create(
                builder.apiModule, provideApiServiceProvider));
    // Work-unit interactor. It must stay below its repository line, and, like every interactor, it
    // has to be assigned before any plus method can be called, which the constructor ensures.
    this.provideWorkUnitInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWorkUnitInteractorFactory.create(
                builder.apiModule, provideWorkUnitRepositoryProvider));
    // Message repository over the shared ApiService.
    this.provideMsgRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMsgRepositoryFactory.create(builder.apiModule, provideApiServiceProvider));
    // Message interactor, assigned after its repository. HomeFraComponentImpl reads it through
    // DaggerAppComponent.this.
    this.provideMsgInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMsgInteractorFactory.create(
                builder.apiModule, provideMsgRepositoryProvider));
    // Fire repository. The log, WeekLy, Around and Door pairs that follow keep the same
    // repository-then-interactor order.
    this.provideFireRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideFireRepositoryFactory.create(
                builder.apiModule, provideApiServiceProvider));
    // Fire interactor, the only outer provider FireComponentImpl reads.
    this.provideFireInfoInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideFireInfoInteractorFactory.create(
                builder.apiModule, provideFireRepositoryProvider));
    // Log repository over the shared ApiService.
    this.provideLogRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLogRepositoryFactory.create(builder.apiModule, provideApiServiceProvider));
    // Log interactor, the only outer provider LogComponentImpl reads.
    this.provideLogInfoInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLogInfoInteractorFactory.create(
                builder.apiModule, provideLogRepositoryProvider));
    // WeekLy repository over the shared ApiService.
    this.provideWeekLyRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWeekLyRepositoryFactory.create(
                builder.apiModule, provideApiServiceProvider));
    // WeekLy interactor, the only outer provider WeekLyComponentImpl reads.
    this.provideWeekLyInfoInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWeekLyInfoInteractorFactory.create(
                builder.apiModule, provideWeekLyRepositoryProvider));
    // Around repository over the shared ApiService.
    this.provideAroundRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAroundRepositoryFactory.create(
                builder.apiModule, provideApiServiceProvider));
    // Around interactor, the only outer provider AroundComponentImpl reads.
    this.provideAroundInfoInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAroundInfoInteractorFactory.create(
                builder.apiModule, provideAroundRepositoryProvider));
    // Door repository over the shared ApiService.
    this.provideDoorRepositoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDoorRepositoryFactory.create(builder.apiModule, provideApiServiceProvider));
    // Door interactor, and the last assignment. Every outer field is set once this line runs, so a
    // subcomponent that reads DaggerAppComponent.this fields never sees null.
    this.provideDoorInfoInteractorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDoorInfoInteractorFactory.create(
                builder.apiModule, provideDoorRepositoryProvider));
  }

  /**
   * Each call creates a new LoginComponentImpl, so the presenter, preferences and editor are
   * cached per returned object, not per application. Injecting LoginActivity and then
   * ChoosePlatformAty through one returned component gives both the same presenter; calling plus
   * twice gives two presenters. The user interactor behind them stays the single outer instance
   * either way. A null module throws NullPointerException in the subcomponent constructor.
   */
  @Override
  public LoginComponent plus(LoginModule loginModule) {
    return new LoginComponentImpl(loginModule);
  }

  /**
   * Returns a new main graph. Its presenter draws on the shared user interactor, which is the same
   * object in every main graph built from this component, while the presenter itself belongs to
   * each new graph.
   */
  @Override
  public MainComponent plus(MainModule mainModule) {
    return new MainComponentImpl(mainModule);
  }

  /**
   * Returns a new work-order graph whose presenter takes the shared work-unit interactor. The four
   * work-order fragments share a presenter only if they are injected through the same returned
   * object.
   */
  @Override
  public WorkOrderComponent plus(WorkOrderModule workOrderModule) {
    return new WorkOrderComponentImpl(workOrderModule);
  }

  /**
   * Returns a new oversee graph. Only its two fragments receive providers from it;
   * MyOverseeActivity goes through a no-op injector.
   */
  @Override
  public OverseeComponent plus(OverseeModule overseeModule) {
    return new OverseeComponentImpl(overseeModule);
  }

  /**
   * Returns a new sign-in graph whose presenter takes both the user and the work-unit interactor.
   */
  @Override
  public SignInAndLocationComponent plus(SignInAndLocationModule signInAndLocationModule) {
    return new SignInAndLocationComponentImpl(signInAndLocationModule);
  }

  /**
   * Returns a new home-fragment graph. Its presenter takes the message and user interactors, and
   * it adds preferences and an editor.
   */
  @Override
  public HomeFraComponent plus(HomeFraModule homeFraModule) {
    return new HomeFraComponentImpl(homeFraModule);
  }

  /**
   * Returns a new change-password graph built on the shared user interactor.
   */
  @Override
  public ChangePwdComponent plus(ChangePwdModule changePwdModule) {
    return new ChangePwdComponentImpl(changePwdModule);
  }

  /**
   * Returns a new notification graph built on the shared user interactor.
   */
  @Override
  public NotificationComponent plus(NotificationModule notificationModule) {
    return new NotificationComponentImpl(notificationModule);
  }

  /**
   * Returns a new order-progress graph built on the shared work-unit interactor.
   */
  @Override
  public WorkOrderProComponent plus(WorkProModule workProModule) {
    return new WorkOrderProComponentImpl(workProModule);
  }

  /**
   * Returns a new matter graph built on the shared work-unit interactor.
   */
  @Override
  public TheMatterComponent plus(TheMatterModule theMatterModule) {
    return new TheMatterComponentImpl(theMatterModule);
  }

  /**
   * Returns a new matter-house selection graph built on the shared user interactor.
   */
  @Override
  public SelectMatterHouseComponent plus(SelectMatterHouseModule selectMatterHouseModule) {
    return new SelectMatterHouseComponentImpl(selectMatterHouseModule);
  }

  /**
   * Returns a new work-type graph built on the shared work-unit interactor.
   */
  @Override
  public WorkTypeComponent plus(WorkTypeModule workTypeModule) {
    return new WorkTypeComponentImpl(workTypeModule);
  }

  /**
   * Returns a new monthly-statistics graph whose presenter takes both the user and the work-unit
   * interactor.
   */
  @Override
  public StaticByMonthComponent plus(StaticByMonthModule staticByMonthModule) {
    return new StaticByMonthComponentImpl(staticByMonthModule);
  }

  /**
   * Returns a new people-selection graph built on the shared user interactor.
   */
  @Override
  public SelectPeopleComponent plus(SelectPeopleModule selectPeopleModule) {
    return new SelectPeopleComponentImpl(selectPeopleModule);
  }

  /**
   * Returns a new repair-order graph built on the shared user interactor.
   */
  @Override
  public RepairOrderComponent plus(RepairOrderModule repairOrderModule) {
    return new RepairOrderComponentImpl(repairOrderModule);
  }

  /**
   * Returns a new order-execute graph built on the shared work-unit interactor.
   */
  @Override
  public WorkExecuteComponent plus(WorkExecuteModule workExecuteModule) {
    return new WorkExecuteComponentImpl(workExecuteModule);
  }

  /**
   * Returns a new sign-history graph built on the shared user interactor; note that the module
   * type is SignHistoryModule.
   */
  @Override
  public SignInHistoryComponent plus(SignHistoryModule signHistoryModule) {
    return new SignInHistoryComponentImpl(signHistoryModule);
  }

  /**
   * Returns a new evaluation graph built on the shared work-unit interactor.
   */
  @Override
  public WorkEvaluationComponent plus(WorkEvaluationModule workEvaluationModule) {
    return new WorkEvaluationComponentImpl(workEvaluationModule);
  }

  /**
   * Returns a new navigation graph, used to inject SplashActivity, built on the shared user
   * interactor.
   */
  @Override
  public NavigationComponent plus(NavigationModule navigationModule) {
    return new NavigationComponentImpl(navigationModule);
  }

  /**
   * Returns a new equipment-location graph built on the shared user interactor.
   */
  @Override
  public SelectEquipmentLocationComponent plus(
      SelectEquipmentLocationModule selectEquipmentLocationModule) {
    return new SelectEquipmentLocationComponentImpl(selectEquipmentLocationModule);
  }

  /**
   * Returns a new EquimentFra graph built on the shared work-unit interactor.
   */
  @Override
  public EquimentFraComponent plus(EquimentFraModule equimentFraModule) {
    return new EquimentFraComponentImpl(equimentFraModule);
  }

  /**
   * Returns a new details-fragment graph built on the shared work-unit interactor.
   */
  @Override
  public DetailsFraComponent plus(DetailsFraModule detailsFraModule) {
    return new DetailsFraComponentImpl(detailsFraModule);
  }

  /**
   * Returns a new scan-details graph built on the shared work-unit interactor.
   */
  @Override
  public ScanDetailsComponent plus(ScanDetailsModule scanDetailsModule) {
    return new ScanDetailsComponentImpl(scanDetailsModule);
  }

  /**
   * Returns a new mine-fragment graph. It is the only subcomponent whose presenter reads a
   * repository, the user repository, rather than an interactor.
   */
  @Override
  public MineFraComponent plus(MineFraModule mineFraModule) {
    return new MineFraComponentImpl(mineFraModule);
  }

  /**
   * Returns a new all-parts graph built on the shared work-unit interactor.
   */
  @Override
  public AllPartsComponent plus(AllPartsModule allPartsModule) {
    return new AllPartsComponentImpl(allPartsModule);
  }

  /**
   * Returns a new fire graph built on the fire interactor.
   */
  @Override
  public FireComponent plus(FireModule fireModule) {
    return new FireComponentImpl(fireModule);
  }

  /**
   * Returns a new log graph built on the log interactor. It injects many screens of different
   * kinds with one presenter.
   */
  @Override
  public LogComponent plus(LogModule logModule) {
    return new LogComponentImpl(logModule);
  }

  /**
   * Returns a new WeekLy graph built on the WeekLy interactor.
   */
  @Override
  public WeekLyComponent plus(WeekLyModule weekLyModule) {
    return new WeekLyComponentImpl(weekLyModule);
  }

  /**
   * Returns a new Around graph built on the Around interactor.
   */
  @Override
  public AroundComponent plus(AroundModule aroundModule) {
    return new AroundComponentImpl(aroundModule);
  }

  /**
   * Returns a new person-location graph used to inject StepService. Its presenter provider is not
   * cached.
   */
  @Override
  public PersonLocationComponent plus(PersonLocationModule personLocationModule) {
    return new PersonLocationComponentImpl(personLocationModule);
  }

  /**
   * Returns a new door graph built on the Door interactor.
   */
  @Override
  public DoorComponent plus(DoorModule doorModule) {
    return new DoorComponentImpl(doorModule);
  }

  /**
   * Collects the modules before construction. Only ApiModule is kept; it is the one piece of state
   * the outer graph reads.
   */
  public static final class Builder {
    /**
     * Null until apiModule(...) is called. build replaces null with a default instance and then
     * leaves the field set.
     */
    private ApiModule apiModule;

    /**
     * Private, so builders come only from builder() or create().
     */
    private Builder() {}

    /**
     * Fills in a default ApiModule when none was set, then constructs the component. Calling build
     * twice on one builder yields two independent graphs that share the same ApiModule object but
     * cache separate network objects, since each runs its own initialize.
     */
    public AppComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Kept for callers that still pass an AppModule. The argument is only null-checked, so a null
     * still throws NullPointerException, and it is never stored, which means nothing in this graph
     * reads it.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      checkNotNull(appModule);
      return this;
    }

    /**
     * Replaces any ApiModule set before, so the last call before build wins. A null argument
     * throws NullPointerException through checkNotNull; it does not fall back to the default.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = checkNotNull(apiModule);
      return this;
    }
  }

  /**
   * Login graph: one presenter over the shared user interactor, plus preferences and an editor
   * made from them, for LoginActivity and ChoosePlatformAty. As an inner class, it reads the outer
   * providers through DaggerAppComponent.this, and those are all assigned before plus can run.
   */
  private final class LoginComponentImpl implements LoginComponent {
    /**
     * Module given to plus. It is non-null after the constructor's check, and every factory in
     * initialize uses it.
     */
    private final LoginModule loginModule;

    /**
     * Cached per LoginComponentImpl, so both targets injected through one instance share a
     * presenter.
     */
    private Provider<LoginContract.Presenter> provideLoginPresenterProvider;

    /**
     * Source for the editor below. LoginActivity receives only the editor, so in this graph the
     * preferences reach a screen only through it.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Editor over the cached preferences. Because the editor is cached too, every injection
     * through this graph gets the same editor object.
     */
    private Provider<SharedPreferences.Editor> provideSharedPreferencesEditorProvider;

    /**
     * Sets the presenter and the editor on a LoginActivity.
     */
    private MembersInjector<LoginActivity> loginActivityMembersInjector;

    /**
     * Sets only the presenter on a ChoosePlatformAty. It needs no preferences from this graph.
     */
    private MembersInjector<ChoosePlatformAty> choosePlatformAtyMembersInjector;

    /**
     * Rejects a null module with NullPointerException before any provider is built, then wires the
     * providers.
     */
    private LoginComponentImpl(LoginModule loginModuleParam) {
      this.loginModule = checkNotNull(loginModuleParam);
      initialize();
    }

    /**
     * Order: presenter, then preferences, then the editor that needs the preferences provider,
     * then the injectors. The editor line must stay below the preferences line, or its factory
     * would receive null. The presenter line could move, as only the injectors depend on it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(
              LoginModule_ProvideLoginPresenterFactory.create(
                  loginModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(LoginModule_ProvideSharedPreferencesFactory.create(loginModule));
      this.provideSharedPreferencesEditorProvider =
          DoubleCheck.provider(
              LoginModule_ProvideSharedPreferencesEditorFactory.create(
                  loginModule, provideSharedPreferencesProvider));
      // Arguments are positional: presenter first, editor second, to match the injector's create.
      this.loginActivityMembersInjector =
          LoginActivity_MembersInjector.create(
              provideLoginPresenterProvider, provideSharedPreferencesEditorProvider);
      this.choosePlatformAtyMembersInjector =
          ChoosePlatformAty_MembersInjector.create(provideLoginPresenterProvider);
    }

    /**
     * Fills the activity's injected members from this graph and returns the same instance, so the
     * call can be chained. Injecting the same activity twice sets the fields again with the same
     * cached objects.
     */
    @Override
    public LoginActivity inject(LoginActivity activity) {
      loginActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Same as above for ChoosePlatformAty. It receives the very presenter object a LoginActivity
     * injected through this graph holds.
     */
    @Override
    public ChoosePlatformAty inject(ChoosePlatformAty aty) {
      choosePlatformAtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }

  /**
   * Main screen graph. MainAty takes the presenter, preferences and editor.
   */
  private final class MainComponentImpl implements MainComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final MainModule mainModule;

    /**
     * Main presenter over the shared user interactor, cached per main graph.
     */
    private Provider<MainContract.Presenter> providePresenterProvider;

    /**
     * Preferences read both by the editor factory and directly by MainAty.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Editor made from the cached preferences provider, so it belongs to the same preferences
     * object MainAty receives.
     */
    private Provider<SharedPreferences.Editor> provideSharedPreferencesEditorProvider;

    /**
     * Sets presenter, editor and preferences on MainAty.
     */
    private MembersInjector<MainAty> mainAtyMembersInjector;

    /**
     * Throws NullPointerException on a null module, then builds the providers.
     */
    private MainComponentImpl(MainModule mainModuleParam) {
      this.mainModule = checkNotNull(mainModuleParam);
      initialize();
    }

    /**
     * Same order rule as the login graph: the preferences line must come before the editor line,
     * and all providers must come before the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providePresenterProvider =
          DoubleCheck.provider(
              MainModule_ProvidePresenterFactory.create(
                  mainModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(MainModule_ProvideSharedPreferencesFactory.create(mainModule));
      this.provideSharedPreferencesEditorProvider =
          DoubleCheck.provider(
              MainModule_ProvideSharedPreferencesEditorFactory.create(
                  mainModule, provideSharedPreferencesProvider));
      // MainAty is the only target in this graph, and it receives presenter, editor and
      // preferences in that positional order.
      this.mainAtyMembersInjector =
          MainAty_MembersInjector.create(
              providePresenterProvider,
              provideSharedPreferencesEditorProvider,
              provideSharedPreferencesProvider);
    }

    /**
     * Injects through the cached providers and returns the same MainAty.
     */
    @Override
    public MainAty inject(MainAty aty) {
      mainAtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }

  /**
   * Work-order graph: one presenter over the shared work-unit interactor and one preferences
   * object, both shared by ClosedFragment, PendingFragment, ProcessedFragment and
   * WorkOrderFragment.
   */
  private final class WorkOrderComponentImpl implements WorkOrderComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final WorkOrderModule workOrderModule;

    /**
     * Holds the WorkOrderContract presenter for the four fragments. It is cached, so a pending
     * fragment and a closed fragment injected through the same graph hold the same object.
     */
    private Provider<WorkOrderContract.Presenter> provideGradeContractProvider;

    /**
     * Preferences shared by all four fragments in this graph.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on ClosedFragment.
     */
    private MembersInjector<ClosedFragment> closedFragmentMembersInjector;

    /**
     * Sets presenter and preferences on PendingFragment.
     */
    private MembersInjector<PendingFragment> pendingFragmentMembersInjector;

    /**
     * Sets presenter and preferences on ProcessedFragment.
     */
    private MembersInjector<ProcessedFragment> processedFragmentMembersInjector;

    /**
     * Sets presenter and preferences on WorkOrderFragment.
     */
    private MembersInjector<WorkOrderFragment> workOrderFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private WorkOrderComponentImpl(WorkOrderModule workOrderModuleParam) {
      this.workOrderModule = checkNotNull(workOrderModuleParam);
      initialize();
    }

    /**
     * Presenter and preferences do not depend on each other, so their two lines may swap; both
     * must come before the four injector lines that read them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reads the outer work-unit interactor, so every work-order graph's presenter sits on the
      // same interactor.
      this.provideGradeContractProvider =
          DoubleCheck.provider(
              WorkOrderModule_ProvideGradeContractFactory.create(
                  workOrderModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              WorkOrderModule_ProvideSharedPreferencesFactory.create(workOrderModule));
      // Each fragment injector takes the presenter first and the preferences second.
      this.closedFragmentMembersInjector =
          ClosedFragment_MembersInjector.create(
              provideGradeContractProvider, provideSharedPreferencesProvider);
      this.pendingFragmentMembersInjector =
          PendingFragment_MembersInjector.create(
              provideGradeContractProvider, provideSharedPreferencesProvider);
      this.processedFragmentMembersInjector =
          ProcessedFragment_MembersInjector.create(
              provideGradeContractProvider, provideSharedPreferencesProvider);
      this.workOrderFragmentMembersInjector =
          WorkOrderFragment_MembersInjector.create(
              provideGradeContractProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects a ClosedFragment and returns it unchanged otherwise.
     */
    @Override
    public ClosedFragment inject(ClosedFragment fragment) {
      closedFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }

    /**
     * Injects a PendingFragment with the same presenter object the other three fragments get from
     * this graph.
     */
    @Override
    public PendingFragment inject(PendingFragment fragment) {
      pendingFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }

    /**
     * Injects a ProcessedFragment and returns it.
     */
    @Override
    public ProcessedFragment inject(ProcessedFragment fragment) {
      processedFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }

    /**
     * Injects a WorkOrderFragment and returns it.
     */
    @Override
    public WorkOrderFragment inject(WorkOrderFragment fragment) {
      workOrderFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Oversee graph: a presenter over the shared work-unit interactor and preferences for
   * ToOverseeFragment and AleadyOverseeFragment. MyOverseeActivity can be passed in, but it gets
   * none of them.
   */
  private final class OverseeComponentImpl implements OverseeComponent {
    private final OverseeModule overseeModule;

    /**
     * OverseeContract presenter shared by both fragments in one graph.
     */
    private Provider<OverseeContract.Presenter> provideOverseeContractProvider;

    /**
     * Preferences shared by both fragments in one graph.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on ToOverseeFragment.
     */
    private MembersInjector<ToOverseeFragment> toOverseeFragmentMembersInjector;

    /**
     * Sets presenter and preferences on AleadyOverseeFragment.
     */
    private MembersInjector<AleadyOverseeFragment> aleadyOverseeFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private OverseeComponentImpl(OverseeModule overseeModuleParam) {
      this.overseeModule = checkNotNull(overseeModuleParam);
      initialize();
    }

    /**
     * Presenter first, then preferences, then the two injectors. The first two lines are
     * independent of each other.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideOverseeContractProvider =
          DoubleCheck.provider(
              OverseeModule_ProvideOverseeContractFactory.create(
                  overseeModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(OverseeModule_ProvideSharedPreferencesFactory.create(overseeModule));
      this.toOverseeFragmentMembersInjector =
          ToOverseeFragment_MembersInjector.create(
              provideOverseeContractProvider, provideSharedPreferencesProvider);
      this.aleadyOverseeFragmentMembersInjector =
          AleadyOverseeFragment_MembersInjector.create(
              provideOverseeContractProvider, provideSharedPreferencesProvider);
    }

    /**
     * Uses a no-op injector: the activity's fields are left as they were and the same instance is
     * returned. This graph's presenter and preferences providers are not handed to it.
     */
    @Override
    public MyOverseeActivity inject(MyOverseeActivity activity) {
      MembersInjectors.<MyOverseeActivity>noOp().injectMembers(activity);
      return activity;
    }

    /**
     * Injects ToOverseeFragment with the graph's shared presenter and preferences.
     */
    @Override
    public ToOverseeFragment inject(ToOverseeFragment fragment) {
      toOverseeFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }

    /**
     * Injects AleadyOverseeFragment with the same presenter object ToOverseeFragment gets through
     * this graph.
     */
    @Override
    public AleadyOverseeFragment inject(AleadyOverseeFragment fragment) {
      aleadyOverseeFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Sign-in graph for SignInActivity and SignInDetailActivity. They share one presenter, built
   * from both the user and the work-unit interactors, and one preferences object.
   */
  private final class SignInAndLocationComponentImpl implements SignInAndLocationComponent {
    private final SignInAndLocationModule signInAndLocationModule;

    /**
     * Sign-in presenter. Besides the monthly-statistics presenter, it is the only one here that
     * takes two interactors.
     */
    private Provider<SignInAndLocationContract.Presenter> provideLoginPresenterProvider;

    /**
     * Preferences shared by both sign-in activities in this graph.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets preferences and presenter on SignInActivity.
     */
    private MembersInjector<SignInActivity> signInActivityMembersInjector;

    /**
     * Sets preferences and presenter on SignInDetailActivity.
     */
    private MembersInjector<SignInDetailActivity> signInDetailActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private SignInAndLocationComponentImpl(
        SignInAndLocationModule signInAndLocationModuleParam) {
      this.signInAndLocationModule = checkNotNull(signInAndLocationModuleParam);
      initialize();
    }

    /**
     * Preferences are assigned first here. The presenter does not read them, so those two lines
     * could swap, but both must come before the injectors.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              SignInAndLocationModule_ProvideSharedPreferencesFactory
                  .create(signInAndLocationModule));
      // Passes the user interactor first and the work-unit interactor second, the positional order
      // the presenter factory declares.
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(
              SignInAndLocationModule_ProvideLoginPresenterFactory.create(
                  signInAndLocationModule,
                  DaggerAppComponent.this.provideUserInfoInteractorProvider,
                  DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      // Unlike most graphs here, these injectors take preferences first and presenter second.
      this.signInActivityMembersInjector =
          SignInActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideLoginPresenterProvider);
      this.signInDetailActivityMembersInjector =
          SignInDetailActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideLoginPresenterProvider);
    }

    /**
     * Injects SignInActivity and returns it.
     */
    @Override
    public SignInActivity inject(SignInActivity activity) {
      signInActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects SignInDetailActivity with the presenter SignInActivity gets from the same graph.
     */
    @Override
    public SignInDetailActivity inject(SignInDetailActivity activity) {
      signInDetailActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Home-fragment graph: preferences, an editor made from them, and a presenter over the message
   * and user interactors, all for HomeFragment.
   */
  private final class HomeFraComponentImpl implements HomeFraComponent {
    private final HomeFraModule homeFraModule;

    /**
     * Preferences, which both the editor factory and HomeFragment read.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Editor made from the cached preferences provider.
     */
    private Provider<SharedPreferences.Editor> provideSharedPreferencesEditorProvider;

    /**
     * HomeFraContract presenter. It is the only consumer of the outer message interactor.
     */
    private Provider<HomeFraContract.Presenter> provideHomeFraContractProvider;

    /**
     * Sets preferences, editor and presenter on HomeFragment.
     */
    private MembersInjector<HomeFragment> homeFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private HomeFraComponentImpl(HomeFraModule homeFraModuleParam) {
      this.homeFraModule = checkNotNull(homeFraModuleParam);
      initialize();
    }

    /**
     * The preferences line must come before the editor line, which reads it. The presenter depends
     * on neither, but all three must be assigned before the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(HomeFraModule_ProvideSharedPreferencesFactory.create(homeFraModule));
      this.provideSharedPreferencesEditorProvider =
          DoubleCheck.provider(
              HomeFraModule_ProvideSharedPreferencesEditorFactory.create(
                  homeFraModule, provideSharedPreferencesProvider));
      // Passes the message interactor first and the user interactor second.
      this.provideHomeFraContractProvider =
          DoubleCheck.provider(
              HomeFraModule_ProvideHomeFraContractFactory.create(
                  homeFraModule,
                  DaggerAppComponent.this.provideMsgInteractorProvider,
                  DaggerAppComponent.this.provideUserInfoInteractorProvider));
      // The injector's positional order is preferences, editor, presenter; it differs from
      // MainAty's presenter-first order.
      this.homeFragmentMembersInjector =
          HomeFragment_MembersInjector.create(
              provideSharedPreferencesProvider,
              provideSharedPreferencesEditorProvider,
              provideHomeFraContractProvider);
    }

    /**
     * Injects HomeFragment and returns the same instance.
     */
    @Override
    public HomeFragment inject(HomeFragment fragment) {
      homeFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Change-password graph: a presenter over the shared user interactor plus preferences, for
   * ChangePwdActivity only.
   */
  private final class ChangePwdComponentImpl implements ChangePwdComponent {
    private final ChangePwdModule changePwdModule;

    /**
     * ChangePwdContract presenter, cached per graph.
     */
    private Provider<ChangePwdContract.Presenter> provideChangePwdPresenterProvider;

    /**
     * Preferences for ChangePwdActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on ChangePwdActivity.
     */
    private MembersInjector<ChangePwdActivity> changePwdActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private ChangePwdComponentImpl(ChangePwdModule changePwdModuleParam) {
      this.changePwdModule = checkNotNull(changePwdModuleParam);
      initialize();
    }

    /**
     * The presenter and preferences lines are independent; both must come before the injector
     * line.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideChangePwdPresenterProvider =
          DoubleCheck.provider(
              ChangePwdModule_ProvideChangePwdPresenterFactory.create(
                  changePwdModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              ChangePwdModule_ProvideSharedPreferencesFactory.create(changePwdModule));
      this.changePwdActivityMembersInjector =
          ChangePwdActivity_MembersInjector.create(
              provideChangePwdPresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects ChangePwdActivity and returns it.
     */
    @Override
    public ChangePwdActivity inject(ChangePwdActivity activity) {
      changePwdActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Notification graph: a NotificationContract presenter over the shared user interactor, plus
   * preferences, for NotificationDetailActivity.
   */
  private final class NotificationComponentImpl implements NotificationComponent {
    private final NotificationModule notificationModule;

    /**
     * Holds the NotificationContract presenter despite the field's name, and is cached per graph.
     */
    private Provider<NotificationContract.Presenter> provideLoginPresenterProvider;

    /**
     * Preferences for NotificationDetailActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on NotificationDetailActivity. AllNotificationActivity is
     * injected by LogComponentImpl instead.
     */
    private MembersInjector<NotificationDetailActivity> notificationDetailActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private NotificationComponentImpl(NotificationModule notificationModuleParam) {
      this.notificationModule = checkNotNull(notificationModuleParam);
      initialize();
    }

    /**
     * Presenter, then preferences, then the injector, which needs both.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideLoginPresenterProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideLoginPresenterFactory.create(
                  notificationModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideSharedPreferencesFactory.create(notificationModule));
      this.notificationDetailActivityMembersInjector =
          NotificationDetailActivity_MembersInjector.create(
              provideLoginPresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects NotificationDetailActivity and returns it.
     */
    @Override
    public NotificationDetailActivity inject(NotificationDetailActivity activity) {
      notificationDetailActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Order-progress graph: an OrderProgressContract presenter over the shared work-unit interactor,
   * plus preferences, for OrderProgressActivity.
   */
  private final class WorkOrderProComponentImpl implements WorkOrderProComponent {
    private final WorkProModule workProModule;

    /**
     * OrderProgressContract presenter, cached per graph.
     */
    private Provider<OrderProgressContract.Presenter> provideOrderProgressPresenterProvider;

    /**
     * Preferences for OrderProgressActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on OrderProgressActivity. MyOrderProgressAty is a separate
     * class injected by LogComponentImpl.
     */
    private MembersInjector<OrderProgressActivity> orderProgressActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private WorkOrderProComponentImpl(WorkProModule workProModuleParam) {
      this.workProModule = checkNotNull(workProModuleParam);
      initialize();
    }

    /**
     * Presenter, then preferences, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideOrderProgressPresenterProvider =
          DoubleCheck.provider(
              WorkProModule_ProvideOrderProgressPresenterFactory.create(
                  workProModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(WorkProModule_ProvideSharedPreferencesFactory.create(workProModule));
      this.orderProgressActivityMembersInjector =
          OrderProgressActivity_MembersInjector.create(
              provideOrderProgressPresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects OrderProgressActivity and returns it.
     */
    @Override
    public OrderProgressActivity inject(OrderProgressActivity activity) {
      orderProgressActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Matter graph. Three fragments and two activities share one presenter.
   */
  private final class TheMatterComponentImpl implements TheMatterComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final TheMatterModule theMatterModule;

    /**
     * TheMatterContract presenter over the shared work-unit interactor.
     */
    private Provider<TheMatterContract.Presenter> provideTheMatterContractPresenterProvider;

    /**
     * Preferences handed only to the two activities of this graph.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets preferences and presenter on TheMatterActivity.
     */
    private MembersInjector<TheMatterActivity> theMatterActivityMembersInjector;

    /**
     * Sets only the presenter on TheMatterFrg.
     */
    private MembersInjector<TheMatterFrg> theMatterFrgMembersInjector;

    /**
     * Sets only the presenter on TheMatterRepairFrg.
     */
    private MembersInjector<TheMatterRepairFrg> theMatterRepairFrgMembersInjector;

    /**
     * Sets only the presenter on TheMatterCustomerFrg.
     */
    private MembersInjector<TheMatterCustomerFrg> theMatterCustomerFrgMembersInjector;

    /**
     * Sets preferences and presenter on MyMatterListActivity.
     */
    private MembersInjector<MyMatterListActivity> myMatterListActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private TheMatterComponentImpl(TheMatterModule theMatterModuleParam) {
      this.theMatterModule = checkNotNull(theMatterModuleParam);
      initialize();
    }

    /**
     * Preferences and presenter are independent of each other; both must be assigned before the
     * five injectors that read them.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(TheMatterModule_ProvideSharedPreferencesFactory.create(theMatterModule));
      this.provideTheMatterContractPresenterProvider =
          DoubleCheck.provider(
              TheMatterModule_ProvideTheMatterContractPresenterFactory.create(
                  theMatterModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      // The activity injectors take preferences first and presenter second.
      this.theMatterActivityMembersInjector =
          TheMatterActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideTheMatterContractPresenterProvider);
      // The fragment injectors take the presenter alone. The fragments get no preferences from
      // this graph.
      this.theMatterFrgMembersInjector =
          TheMatterFrg_MembersInjector.create(provideTheMatterContractPresenterProvider);
      this.theMatterRepairFrgMembersInjector =
          TheMatterRepairFrg_MembersInjector.create(provideTheMatterContractPresenterProvider);
      this.theMatterCustomerFrgMembersInjector =
          TheMatterCustomerFrg_MembersInjector.create(provideTheMatterContractPresenterProvider);
      this.myMatterListActivityMembersInjector =
          MyMatterListActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideTheMatterContractPresenterProvider);
    }

    /**
     * Injects TheMatterActivity and returns it.
     */
    @Override
    public TheMatterActivity inject(TheMatterActivity activity) {
      theMatterActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects TheMatterFrg with the same presenter object TheMatterActivity gets from this graph.
     */
    @Override
    public TheMatterFrg inject(TheMatterFrg frg) {
      theMatterFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects TheMatterRepairFrg and returns it.
     */
    @Override
    public TheMatterRepairFrg inject(TheMatterRepairFrg frg) {
      theMatterRepairFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects TheMatterCustomerFrg and returns it.
     */
    @Override
    public TheMatterCustomerFrg inject(TheMatterCustomerFrg frg) {
      theMatterCustomerFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects MyMatterListActivity with the graph's shared preferences and presenter.
     */
    @Override
    public MyMatterListActivity inject(MyMatterListActivity activity) {
      myMatterListActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Matter-house selection graph: a presenter over the shared user interactor plus preferences,
   * shared by SelectMattertActivity and SelectMattertForEquipmentActivity.
   */
  private final class SelectMatterHouseComponentImpl implements SelectMatterHouseComponent {
    private final SelectMatterHouseModule selectMatterHouseModule;

    /**
     * Preferences shared by both activities in this graph.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * SelectMatterHouseContract presenter, cached per graph.
     */
    private Provider<SelectMatterHouseContract.Presenter> provideSelectMatterHouseContractPresenterProvider;

    /**
     * Sets preferences and presenter on SelectMattertActivity.
     */
    private MembersInjector<SelectMattertActivity> selectMattertActivityMembersInjector;

    /**
     * Sets preferences and presenter on SelectMattertForEquipmentActivity.
     */
    private MembersInjector<SelectMattertForEquipmentActivity>
        selectMattertForEquipmentActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private SelectMatterHouseComponentImpl(SelectMatterHouseModule selectMatterHouseModuleParam) {
      this.selectMatterHouseModule = checkNotNull(selectMatterHouseModuleParam);
      initialize();
    }

    /**
     * Preferences first, then presenter; the two are independent, but both must come before the
     * injectors.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              SelectMatterHouseModule_ProvideSharedPreferencesFactory
                  .create(selectMatterHouseModule));
      this.provideSelectMatterHouseContractPresenterProvider =
          DoubleCheck.provider(
              SelectMatterHouseModule_ProvideSelectMatterHouseContractPresenterFactory.create(
                  selectMatterHouseModule,
                  DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.selectMattertActivityMembersInjector =
          SelectMattertActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideSelectMatterHouseContractPresenterProvider);
      this.selectMattertForEquipmentActivityMembersInjector =
          SelectMattertForEquipmentActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideSelectMatterHouseContractPresenterProvider);
    }

    /**
     * Injects SelectMattertActivity and returns it.
     */
    @Override
    public SelectMattertActivity inject(SelectMattertActivity activity) {
      selectMattertActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects SelectMattertForEquipmentActivity with the same presenter as SelectMattertActivity
     * in this graph.
     */
    @Override
    public SelectMattertForEquipmentActivity inject(SelectMattertForEquipmentActivity activity) {
      selectMattertForEquipmentActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Work-type graph: a WorkTypeContract presenter over the shared work-unit interactor plus
   * preferences, for WorkOrderTypeActivity and WorkOrderFiltrateActivity. WorkOrderTypeActivity1
   * is a separate class injected by LogComponentImpl.
   */
  private final class WorkTypeComponentImpl implements WorkTypeComponent {
    private final WorkTypeModule workTypeModule;

    /**
     * Preferences shared by both activities.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Holds the WorkTypeContract presenter, whatever the field name says.
     */
    private Provider<WorkTypeContract.Presenter> provideOrderProgressPresenterProvider;

    /**
     * Sets preferences and presenter on WorkOrderTypeActivity.
     */
    private MembersInjector<WorkOrderTypeActivity> workOrderTypeActivityMembersInjector;

    /**
     * Sets preferences and presenter on WorkOrderFiltrateActivity.
     */
    private MembersInjector<WorkOrderFiltrateActivity> workOrderFiltrateActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private WorkTypeComponentImpl(WorkTypeModule workTypeModuleParam) {
      this.workTypeModule = checkNotNull(workTypeModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the two injectors.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(WorkTypeModule_ProvideSharedPreferencesFactory.create(workTypeModule));
      this.provideOrderProgressPresenterProvider =
          DoubleCheck.provider(
              WorkTypeModule_ProvideOrderProgressPresenterFactory.create(
                  workTypeModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.workOrderTypeActivityMembersInjector =
          WorkOrderTypeActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideOrderProgressPresenterProvider);
      this.workOrderFiltrateActivityMembersInjector =
          WorkOrderFiltrateActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideOrderProgressPresenterProvider);
    }

    /**
     * Injects WorkOrderTypeActivity and returns it.
     */
    @Override
    public WorkOrderTypeActivity inject(WorkOrderTypeActivity activity) {
      workOrderTypeActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects WorkOrderFiltrateActivity with the presenter WorkOrderTypeActivity gets from the
     * same graph.
     */
    @Override
    public WorkOrderFiltrateActivity inject(WorkOrderFiltrateActivity activity) {
      workOrderFiltrateActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Monthly-statistics graph for StatisticalWorkActivity: preferences plus a presenter that takes
   * both the user and the work-unit interactor.
   */
  private final class StaticByMonthComponentImpl implements StaticByMonthComponent {
    private final StaticByMonthModule staticByMonthModule;

    /**
     * Preferences for StatisticalWorkActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * StaticByMonthContract presenter, cached per graph.
     */
    private Provider<StaticByMonthContract.Presenter> provideStaticByMonthContractPresenterProvider;

    /**
     * Sets preferences and presenter on StatisticalWorkActivity.
     */
    private MembersInjector<StatisticalWorkActivity> statisticalWorkActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private StaticByMonthComponentImpl(StaticByMonthModule staticByMonthModuleParam) {
      this.staticByMonthModule = checkNotNull(staticByMonthModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              StaticByMonthModule_ProvideSharedPreferencesFactory.create(staticByMonthModule));
      // User interactor first, work-unit interactor second, the same pairing the sign-in presenter
      // uses.
      this.provideStaticByMonthContractPresenterProvider =
          DoubleCheck.provider(
              StaticByMonthModule_ProvideStaticByMonthContractPresenterFactory.create(
                  staticByMonthModule,
                  DaggerAppComponent.this.provideUserInfoInteractorProvider,
                  DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.statisticalWorkActivityMembersInjector =
          StatisticalWorkActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideStaticByMonthContractPresenterProvider);
    }

    /**
     * Injects StatisticalWorkActivity and returns it.
     */
    @Override
    public StatisticalWorkActivity inject(StatisticalWorkActivity activity) {
      statisticalWorkActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * People-selection graph: a presenter over the shared user interactor plus preferences, for
   * SelectPeopleActivity.
   */
  private final class SelectPeopleComponentImpl implements SelectPeopleComponent {
    private final SelectPeopleModule selectPeopleModule;

    /**
     * SelectPeopleContract presenter, cached per graph.
     */
    private Provider<SelectPeopleContract.Presenter> providePresenterProvider;

    /**
     * Preferences for SelectPeopleActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets preferences and presenter on SelectPeopleActivity.
     */
    private MembersInjector<SelectPeopleActivity> selectPeopleActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private SelectPeopleComponentImpl(SelectPeopleModule selectPeopleModuleParam) {
      this.selectPeopleModule = checkNotNull(selectPeopleModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              SelectPeopleModule_ProvideSharedPreferencesFactory.create(selectPeopleModule));
      this.providePresenterProvider =
          DoubleCheck.provider(
              SelectPeopleModule_ProvidePresenterFactory.create(
                  selectPeopleModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.selectPeopleActivityMembersInjector =
          SelectPeopleActivity_MembersInjector.create(
              provideSharedPreferencesProvider, providePresenterProvider);
    }

    /**
     * Injects SelectPeopleActivity and returns it.
     */
    @Override
    public SelectPeopleActivity inject(SelectPeopleActivity activity) {
      selectPeopleActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Repair-order graph: a RepairOrderContract presenter over the shared user interactor plus
   * preferences, for RepairOrderActivity.
   */
  private final class RepairOrderComponentImpl implements RepairOrderComponent {
    private final RepairOrderModule repairOrderModule;

    /**
     * Holds the RepairOrderContract presenter, whatever the field name says.
     */
    private Provider<RepairOrderContract.Presenter> provideOrderProgressPresenterProvider;

    /**
     * Preferences for RepairOrderActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets preferences and presenter on RepairOrderActivity.
     */
    private MembersInjector<RepairOrderActivity> repairOrderActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private RepairOrderComponentImpl(RepairOrderModule repairOrderModuleParam) {
      this.repairOrderModule = checkNotNull(repairOrderModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              RepairOrderModule_ProvideSharedPreferencesFactory.create(repairOrderModule));
      this.provideOrderProgressPresenterProvider =
          DoubleCheck.provider(
              RepairOrderModule_ProvideOrderProgressPresenterFactory.create(
                  repairOrderModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.repairOrderActivityMembersInjector =
          RepairOrderActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideOrderProgressPresenterProvider);
    }

    /**
     * Injects RepairOrderActivity and returns it.
     */
    @Override
    public RepairOrderActivity inject(RepairOrderActivity activity) {
      repairOrderActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Order-execute graph: an OrderExecuteContract presenter over the shared work-unit interactor
   * plus preferences, shared by OrderExecuteActivity and EmergencyOrderExecuteActivity. The
   * similarly named OrderExecuteAty and EmergencyOrderExecuteAty are injected by LogComponentImpl
   * with the log presenter.
   */
  private final class WorkExecuteComponentImpl implements WorkExecuteComponent {
    private final WorkExecuteModule workExecuteModule;

    /**
     * Preferences shared by both activities.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * OrderExecuteContract presenter, cached per graph.
     */
    private Provider<OrderExecuteContract.Presenter> providePresenterProvider;

    /**
     * Sets preferences and presenter on OrderExecuteActivity.
     */
    private MembersInjector<OrderExecuteActivity> orderExecuteActivityMembersInjector;

    /**
     * Sets preferences and presenter on EmergencyOrderExecuteActivity.
     */
    private MembersInjector<EmergencyOrderExecuteActivity>
        emergencyOrderExecuteActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private WorkExecuteComponentImpl(WorkExecuteModule workExecuteModuleParam) {
      this.workExecuteModule = checkNotNull(workExecuteModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then both injectors.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              WorkExecuteModule_ProvideSharedPreferencesFactory.create(workExecuteModule));
      this.providePresenterProvider =
          DoubleCheck.provider(
              WorkExecuteModule_ProvidePresenterFactory.create(
                  workExecuteModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.orderExecuteActivityMembersInjector =
          OrderExecuteActivity_MembersInjector.create(
              provideSharedPreferencesProvider, providePresenterProvider);
      this.emergencyOrderExecuteActivityMembersInjector =
          EmergencyOrderExecuteActivity_MembersInjector.create(
              provideSharedPreferencesProvider, providePresenterProvider);
    }

    /**
     * Injects OrderExecuteActivity and returns it.
     */
    @Override
    public OrderExecuteActivity inject(OrderExecuteActivity activity) {
      orderExecuteActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects EmergencyOrderExecuteActivity with the same presenter OrderExecuteActivity gets from
     * this graph.
     */
    @Override
    public EmergencyOrderExecuteActivity inject(EmergencyOrderExecuteActivity activity) {
      emergencyOrderExecuteActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Sign-history graph. One activity and two fragments share the presenter.
   */
  private final class SignInHistoryComponentImpl implements SignInHistoryComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final SignHistoryModule signHistoryModule;

    /**
     * Preferences shared by the activity and both fragments.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * SignInHistoryContract presenter over the shared user interactor.
     */
    private Provider<SignInHistoryContract.Presenter> providePresenterProvider;

    /**
     * Sets preferences and presenter on LocationHistoryActivity.
     */
    private MembersInjector<LocationHistoryActivity> locationHistoryActivityMembersInjector;

    /**
     * Sets presenter and preferences on NearFragment.
     */
    private MembersInjector<NearFragment> nearFragmentMembersInjector;

    /**
     * Sets presenter and preferences on MapFragment.
     */
    private MembersInjector<MapFragment> mapFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private SignInHistoryComponentImpl(SignHistoryModule signHistoryModuleParam) {
      this.signHistoryModule = checkNotNull(signHistoryModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the three injectors.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              SignHistoryModule_ProvideSharedPreferencesFactory.create(signHistoryModule));
      this.providePresenterProvider =
          DoubleCheck.provider(
              SignHistoryModule_ProvidePresenterFactory.create(
                  signHistoryModule, DaggerAppComponent.this.provideUserInfoInteractorProvider));
      // The activity takes preferences first; the two fragment injectors below take the presenter
      // first. Each argument list matches the create method it calls.
      this.locationHistoryActivityMembersInjector =
          LocationHistoryActivity_MembersInjector.create(
              provideSharedPreferencesProvider, providePresenterProvider);
      this.nearFragmentMembersInjector =
          NearFragment_MembersInjector.create(providePresenterProvider, provideSharedPreferencesProvider);
      this.mapFragmentMembersInjector =
          MapFragment_MembersInjector.create(providePresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects LocationHistoryActivity and returns it.
     */
    @Override
    public LocationHistoryActivity inject(LocationHistoryActivity activity) {
      locationHistoryActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects NearFragment with the same presenter object MapFragment gets from this graph.
     */
    @Override
    public NearFragment inject(NearFragment fragment) {
      nearFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }

    /**
     * Injects MapFragment and returns it.
     */
    @Override
    public MapFragment inject(MapFragment fragment) {
      mapFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Evaluation graph: a WorkEvaluationContract presenter over the shared work-unit interactor plus
   * preferences, for WorkOrderRvaluateActivity.
   */
  private final class WorkEvaluationComponentImpl implements WorkEvaluationComponent {
    private final WorkEvaluationModule workEvaluationModule;

    /**
     * Preferences for WorkOrderRvaluateActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * WorkEvaluationContract presenter, cached per graph.
     */
    private Provider<WorkEvaluationContract.Presenter> providePresenterProvider;

    /**
     * Sets preferences and presenter on WorkOrderRvaluateActivity.
     */
    private MembersInjector<WorkOrderRvaluateActivity> workOrderRvaluateActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private WorkEvaluationComponentImpl(
        WorkEvaluationModule workEvaluationModuleParam) {
      this.workEvaluationModule = checkNotNull(workEvaluationModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              WorkEvaluationModule_ProvideSharedPreferencesFactory.create(workEvaluationModule));
      this.providePresenterProvider =
          DoubleCheck.provider(
              WorkEvaluationModule_ProvidePresenterFactory.create(
                  workEvaluationModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.workOrderRvaluateActivityMembersInjector =
          WorkOrderRvaluateActivity_MembersInjector.create(
              provideSharedPreferencesProvider, providePresenterProvider);
    }

    /**
     * Injects WorkOrderRvaluateActivity and returns it.
     */
    @Override
    public WorkOrderRvaluateActivity inject(WorkOrderRvaluateActivity activity) {
      workOrderRvaluateActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Navigation graph for SplashActivity: a NavigationContract presenter over the shared user
   * interactor plus preferences.
   */
  private final class NavigationComponentImpl implements NavigationComponent {
    private final NavigationModule navigationModule;

    /**
     * NavigationContract presenter, cached per graph.
     */
    private Provider<NavigationContract.Presenter> providePresenterProvider;

    /**
     * Preferences for SplashActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on SplashActivity.
     */
    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private NavigationComponentImpl(NavigationModule navigationModuleParam) {
      this.navigationModule = checkNotNull(navigationModuleParam);
      initialize();
    }

    /**
     * Presenter, then preferences, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providePresenterProvider =
          DoubleCheck.provider(
              NavigationModule_ProvidePresenterFactory.create(
                  navigationModule,
                  DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              NavigationModule_ProvideSharedPreferencesFactory.create(navigationModule));
      this.splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              providePresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects SplashActivity and returns it.
     */
    @Override
    public SplashActivity inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Equipment-location graph: a SelectEquipmentLocationContract presenter over the shared user
   * interactor plus preferences, for SelectEquipmentLocationActivity.
   */
  private final class SelectEquipmentLocationComponentImpl
      implements SelectEquipmentLocationComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final SelectEquipmentLocationModule selectEquipmentLocationModule;

    /**
     * Holds the SelectEquipmentLocationContract presenter, whatever the field name says.
     */
    private Provider<SelectEquipmentLocationContract.Presenter>
        provideSelectMatterHouseContractPresenterProvider;

    /**
     * Preferences for SelectEquipmentLocationActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on SelectEquipmentLocationActivity.
     */
    private MembersInjector<SelectEquipmentLocationActivity>
        selectEquipmentLocationActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private SelectEquipmentLocationComponentImpl(
        SelectEquipmentLocationModule selectEquipmentLocationModuleParam) {
      this.selectEquipmentLocationModule = checkNotNull(selectEquipmentLocationModuleParam);
      initialize();
    }

    /**
     * Presenter, then preferences, then the injector, which takes them in that order.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSelectMatterHouseContractPresenterProvider =
          DoubleCheck.provider(
              SelectEquipmentLocationModule_ProvideSelectMatterHouseContractPresenterFactory.create(
                  selectEquipmentLocationModule,
                  DaggerAppComponent.this.provideUserInfoInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(SelectEquipmentLocationModule_ProvideSharedPreferencesFactory
              .create(selectEquipmentLocationModule));
      this.selectEquipmentLocationActivityMembersInjector =
          SelectEquipmentLocationActivity_MembersInjector.create(
              provideSelectMatterHouseContractPresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects SelectEquipmentLocationActivity and returns it.
     */
    @Override
    public SelectEquipmentLocationActivity inject(SelectEquipmentLocationActivity activity) {
      selectEquipmentLocationActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * EquimentFra graph: an EquimentFraContract presenter over the shared work-unit interactor plus
   * preferences, for EquimentFragment.
   */
  private final class EquimentFraComponentImpl implements EquimentFraComponent {
    private final EquimentFraModule equimentFraModule;

    /**
     * Preferences for EquimentFragment.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Holds the EquimentFraContract presenter, whatever the field name says.
     */
    private Provider<EquimentFraContract.Presenter> provideTheMatterContractPresenterProvider;

    /**
     * Sets preferences and presenter on EquimentFragment.
     */
    private MembersInjector<EquimentFragment> equimentFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private EquimentFraComponentImpl(EquimentFraModule equimentFraModuleParam) {
      this.equimentFraModule = checkNotNull(equimentFraModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              EquimentFraModule_ProvideSharedPreferencesFactory.create(equimentFraModule));
      this.provideTheMatterContractPresenterProvider =
          DoubleCheck.provider(
              EquimentFraModule_ProvideTheMatterContractPresenterFactory.create(
                  equimentFraModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.equimentFragmentMembersInjector =
          EquimentFragment_MembersInjector.create(
              provideSharedPreferencesProvider, provideTheMatterContractPresenterProvider);
    }

    /**
     * Injects EquimentFragment and returns it.
     */
    @Override
    public EquimentFragment inject(EquimentFragment fragment) {
      equimentFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Details-fragment graph: a DetailsFraContract presenter over the shared work-unit interactor
   * plus preferences, for DetailsFragment.
   */
  private final class DetailsFraComponentImpl implements DetailsFraComponent {
    private final DetailsFraModule detailsFraModule;

    /**
     * Preferences for DetailsFragment.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Holds the DetailsFraContract presenter, whatever the field name says.
     */
    private Provider<DetailsFraContract.Presenter> provideTheMatterContractPresenterProvider;

    /**
     * Sets preferences and presenter on DetailsFragment.
     */
    private MembersInjector<DetailsFragment> detailsFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private DetailsFraComponentImpl(DetailsFraModule detailsFraModuleParam) {
      this.detailsFraModule = checkNotNull(detailsFraModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              DetailsFraModule_ProvideSharedPreferencesFactory.create(detailsFraModule));
      this.provideTheMatterContractPresenterProvider =
          DoubleCheck.provider(
              DetailsFraModule_ProvideTheMatterContractPresenterFactory.create(
                  detailsFraModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.detailsFragmentMembersInjector =
          DetailsFragment_MembersInjector.create(
              provideSharedPreferencesProvider, provideTheMatterContractPresenterProvider);
    }

    /**
     * Injects DetailsFragment and returns it.
     */
    @Override
    public DetailsFragment inject(DetailsFragment fragment) {
      detailsFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Scan-details graph: a ScanDetailsContract presenter over the shared work-unit interactor plus
   * preferences, for ScanDetailsActivity.
   */
  private final class ScanDetailsComponentImpl implements ScanDetailsComponent {
    private final ScanDetailsModule scanDetailsModule;

    /**
     * Preferences for ScanDetailsActivity.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Holds the ScanDetailsContract presenter, whatever the field name says.
     */
    private Provider<ScanDetailsContract.Presenter> provideTheMatterContractPresenterProvider;

    /**
     * Sets preferences and presenter on ScanDetailsActivity.
     */
    private MembersInjector<ScanDetailsActivity> scanDetailsActivityMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private ScanDetailsComponentImpl(ScanDetailsModule scanDetailsModuleParam) {
      this.scanDetailsModule = checkNotNull(scanDetailsModuleParam);
      initialize();
    }

    /**
     * Preferences, then presenter, then the injector.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              ScanDetailsModule_ProvideSharedPreferencesFactory.create(scanDetailsModule));
      this.provideTheMatterContractPresenterProvider =
          DoubleCheck.provider(
              ScanDetailsModule_ProvideTheMatterContractPresenterFactory.create(
                  scanDetailsModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.scanDetailsActivityMembersInjector =
          ScanDetailsActivity_MembersInjector.create(
              provideSharedPreferencesProvider, provideTheMatterContractPresenterProvider);
    }

    /**
     * Injects ScanDetailsActivity and returns it.
     */
    @Override
    public ScanDetailsActivity inject(ScanDetailsActivity activity) {
      scanDetailsActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * Mine-fragment graph: one presenter and no preferences. It is the only graph that passes the
   * outer user repository, not an interactor, to its presenter.
   */
  private final class MineFraComponentImpl implements MineFraComponent {
    private final MineFraModule mineFraModule;

    /**
     * MineFraContract presenter, cached per graph.
     */
    private Provider<MineFraContract.Presenter> provideMineFraContractProvider;

    /**
     * Sets only the presenter on MineFragment.
     */
    private MembersInjector<MineFragment> mineFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private MineFraComponentImpl(MineFraModule mineFraModuleParam) {
      this.mineFraModule = checkNotNull(mineFraModuleParam);
      initialize();
    }

    /**
     * The presenter line must come before the injector line, which reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reads provideUserRepositoryProvider, so MineFragment's presenter shares the repository the
      // user interactor wraps, without going through that interactor.
      this.provideMineFraContractProvider =
          DoubleCheck.provider(
              MineFraModule_ProvideMineFraContractFactory.create(
                  mineFraModule, DaggerAppComponent.this.provideUserRepositoryProvider));
      this.mineFragmentMembersInjector =
          MineFragment_MembersInjector.create(provideMineFraContractProvider);
    }

    /**
     * Injects MineFragment and returns it.
     */
    @Override
    public MineFragment inject(MineFragment fragment) {
      mineFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * All-parts graph: an AllPartsContract presenter over the shared work-unit interactor plus
   * preferences, for AllPartsFragment.
   */
  private final class AllPartsComponentImpl implements AllPartsComponent {
    private final AllPartsModule allPartsModule;

    /**
     * Holds the AllPartsContract presenter, whatever the field name says.
     */
    private Provider<AllPartsContract.Presenter> provideTheMatterContractPresenterProvider;

    /**
     * Preferences for AllPartsFragment.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Sets presenter and preferences on AllPartsFragment.
     */
    private MembersInjector<AllPartsFragment> allPartsFragmentMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private AllPartsComponentImpl(AllPartsModule allPartsModuleParam) {
      this.allPartsModule = checkNotNull(allPartsModuleParam);
      initialize();
    }

    /**
     * Presenter, then preferences, then the injector, which takes them in that order.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideTheMatterContractPresenterProvider =
          DoubleCheck.provider(
              AllPartsModule_ProvideTheMatterContractPresenterFactory.create(
                  allPartsModule, DaggerAppComponent.this.provideWorkUnitInteractorProvider));
      this.provideSharedPreferencesProvider =
          DoubleCheck.provider(
              AllPartsModule_ProvideSharedPreferencesFactory.create(allPartsModule));
      this.allPartsFragmentMembersInjector =
          AllPartsFragment_MembersInjector.create(
              provideTheMatterContractPresenterProvider, provideSharedPreferencesProvider);
    }

    /**
     * Injects AllPartsFragment and returns it.
     */
    @Override
    public AllPartsFragment inject(AllPartsFragment fragment) {
      allPartsFragmentMembersInjector.injectMembers(fragment);
      return fragment;
    }
  }

  /**
   * Fire graph: one presenter over the fire interactor and no preferences, shared by five
   * activities and FireMapFrg.
   */
  private final class FireComponentImpl implements FireComponent {
    private final FireModule fireModule;

    /**
     * FireContract presenter. It is cached, so every fire screen injected through one graph holds
     * the same object.
     */
    private Provider<FireContract.Presenter> provideFirePresenterProvider;

    /**
     * Sets the presenter on FireMapAty.
     */
    private MembersInjector<FireMapAty> fireMapAtyMembersInjector;

    /**
     * Sets the presenter on FireOrderAty.
     */
    private MembersInjector<FireOrderAty> fireOrderAtyMembersInjector;

    /**
     * Sets the presenter on FireOrderDetailAty.
     */
    private MembersInjector<FireOrderDetailAty> fireOrderDetailAtyMembersInjector;

    /**
     * Sets the presenter on FireFeedBackAty.
     */
    private MembersInjector<FireFeedBackAty> fireFeedBackAtyMembersInjector;

    /**
     * Sets the presenter on FireMapFrg.
     */
    private MembersInjector<FireMapFrg> fireMapFrgMembersInjector;

    /**
     * Sets the presenter on FireEexcuteAty.
     */
    private MembersInjector<FireEexcuteAty> fireEexcuteAtyMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private FireComponentImpl(FireModule fireModuleParam) {
      this.fireModule = checkNotNull(fireModuleParam);
      initialize();
    }

    /**
     * The presenter line must come first, because each of the six injectors receives the provider
     * field as it stands at the moment of its line.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideFirePresenterProvider =
          DoubleCheck.provider(
              FireModule_ProvideFirePresenterFactory.create(
                  fireModule, DaggerAppComponent.this.provideFireInfoInteractorProvider));
      this.fireMapAtyMembersInjector =
          FireMapAty_MembersInjector.create(provideFirePresenterProvider);
      this.fireOrderAtyMembersInjector =
          FireOrderAty_MembersInjector.create(provideFirePresenterProvider);
      this.fireOrderDetailAtyMembersInjector =
          FireOrderDetailAty_MembersInjector.create(provideFirePresenterProvider);
      this.fireFeedBackAtyMembersInjector =
          FireFeedBackAty_MembersInjector.create(provideFirePresenterProvider);
      this.fireMapFrgMembersInjector =
          FireMapFrg_MembersInjector.create(provideFirePresenterProvider);
      this.fireEexcuteAtyMembersInjector =
          FireEexcuteAty_MembersInjector.create(provideFirePresenterProvider);
    }

    /**
     * Injects FireMapAty and returns it.
     */
    @Override
    public FireMapAty inject(FireMapAty aty) {
      fireMapAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects FireOrderAty and returns it.
     */
    @Override
    public FireOrderAty inject(FireOrderAty aty) {
      fireOrderAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects FireOrderDetailAty and returns it.
     */
    @Override
    public FireOrderDetailAty inject(FireOrderDetailAty aty) {
      fireOrderDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects FireFeedBackAty and returns it.
     */
    @Override
    public FireFeedBackAty inject(FireFeedBackAty aty) {
      fireFeedBackAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects FireMapFrg with the same presenter object the fire activities get from this graph.
     */
    @Override
    public FireMapFrg inject(FireMapFrg frg) {
      fireMapFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects FireEexcuteAty and returns it.
     */
    @Override
    public FireEexcuteAty inject(FireEexcuteAty aty) {
      fireEexcuteAtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }

  /**
   * Log graph: one presenter over the log interactor, with no preferences, handed to a long list
   * of activities, fragments and one adapter-package fragment, MyOrderFrg. Every screen injected
   * through one instance shares that presenter.
   */
  private final class LogComponentImpl implements LogComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final LogModule logModule;

    /**
     * LogContract presenter and the only provider in this graph; every injector below takes it
     * alone.
     */
    private Provider<LogContract.Presenter> providelogPresenterProvider;

    /**
     * Sets the presenter on ReturnAddActivity, from the workorder package.
     */
    private MembersInjector<ReturnAddActivity> returnAddActivityMembersInjector;

    private MembersInjector<DelayActivity> delayActivityMembersInjector;

    private MembersInjector<MyLogAty> myLogAtyMembersInjector;

    private MembersInjector<PublishLogAty> publishLogAtyMembersInjector;

    private MembersInjector<LogDetailAty> logDetailAtyMembersInjector;

    private MembersInjector<FilterProjectLogAty> filterProjectLogAtyMembersInjector;

    private MembersInjector<FilterDepentsLogAty> filterDepentsLogAtyMembersInjector;

    private MembersInjector<FilterPersonLogAty> filterPersonLogAtyMembersInjector;

    private MembersInjector<AddLogContentAty> addLogContentAtyMembersInjector;

    private MembersInjector<WorkRecordAty> workRecordAtyMembersInjector;

    /**
     * Sets the presenter on MyOrderFrg, which lives in the adapter package but is injected like
     * the other fragments.
     */
    private MembersInjector<MyOrderFrg> myOrderFrgMembersInjector;

    private MembersInjector<OrderDrawableAty> orderDrawableAtyMembersInjector;

    private MembersInjector<ChooseProjectAty> chooseProjectAtyMembersInjector;

    private MembersInjector<LogOrderFrg> logOrderFrgMembersInjector;

    private MembersInjector<PedometerAty> pedometerAtyMembersInjector;

    private MembersInjector<RankStepFrg> rankStepFrgMembersInjector;

    /**
     * Sets the presenter on WorkOrderTypeActivity1, which gets the log presenter, not the
     * work-type one.
     */
    private MembersInjector<WorkOrderTypeActivity1> workOrderTypeActivity1MembersInjector;

    private MembersInjector<OffLineOrderAty> offLineOrderAtyMembersInjector;

    private MembersInjector<MyOrderProgressAty> myOrderProgressAtyMembersInjector;

    /**
     * Sets the presenter on EmergencyOrderExecuteAty, a different class from
     * EmergencyOrderExecuteActivity in the order-execute graph.
     */
    private MembersInjector<EmergencyOrderExecuteAty> emergencyOrderExecuteAtyMembersInjector;

    private MembersInjector<OrderExecuteAty> orderExecuteAtyMembersInjector;

    private MembersInjector<OrderWorkAty> orderWorkAtyMembersInjector;

    private MembersInjector<DecManagerListFrg> decManagerListFrgMembersInjector;

    private MembersInjector<ChooseManagerAty> chooseManagerAtyMembersInjector;

    private MembersInjector<HouseListAty> houseListAtyMembersInjector;

    private MembersInjector<HouseDetailAty> houseDetailAtyMembersInjector;

    private MembersInjector<OwnerRelativeFrg> ownerRelativeFrgMembersInjector;

    private MembersInjector<EqumentListAty> equmentListAtyMembersInjector;

    /**
     * Sets the presenter on RecordActivity, the one target here from the house.stage package.
     */
    private MembersInjector<RecordActivity> recordActivityMembersInjector;

    private MembersInjector<SignCalendarActivity> signCalendarActivityMembersInjector;

    private MembersInjector<HouseOrderListFrg> houseOrderListFrgMembersInjector;

    private MembersInjector<ShareAty> shareAtyMembersInjector;

    private MembersInjector<FeedBackAty> feedBackAtyMembersInjector;

    private MembersInjector<MyFeedBacksAty> myFeedBacksAtyMembersInjector;

    private MembersInjector<MyInfoFeedBackAty> myInfoFeedBackAtyMembersInjector;

    private MembersInjector<StarInfoAty> starInfoAtyMembersInjector;

    private MembersInjector<ManagerboxAty> managerboxAtyMembersInjector;

    private MembersInjector<ChooseMatterAty> chooseMatterAtyMembersInjector;

    private MembersInjector<HomeFrg> homeFrgMembersInjector;

    private MembersInjector<AllNotificationActivity> allNotificationActivityMembersInjector;

    private MembersInjector<AllTypeAty> allTypeAtyMembersInjector;

    private MembersInjector<TrainAty> trainAtyMembersInjector;

    private MembersInjector<AttendExamAty> attendExamAtyMembersInjector;

    private MembersInjector<MyExamAty> myExamAtyMembersInjector;

    private MembersInjector<TrainDetailAty> trainDetailAtyMembersInjector;

    private MembersInjector<StartExamAty> startExamAtyMembersInjector;

    private MembersInjector<LookPdfAty> lookPdfAtyMembersInjector;

    private MembersInjector<VideoPalyH5Activity2> videoPalyH5Activity2MembersInjector;

    private MembersInjector<FaceRecognitionAty> faceRecognitionAtyMembersInjector;

    private MembersInjector<VisitorRecordAty> visitorRecordAtyMembersInjector;

    private MembersInjector<AddVisitorAty> addVisitorAtyMembersInjector;

    private MembersInjector<AddVisitorNextAty> addVisitorNextAtyMembersInjector;

    private MembersInjector<VisitorDetailAty> visitorDetailAtyMembersInjector;

    private MembersInjector<ChooseDepAty> chooseDepAtyMembersInjector;

    private MembersInjector<SearchILiDaAty> searchILiDaAtyMembersInjector;

    private MembersInjector<AddressBookFrg> addressBookFrgMembersInjector;

    private MembersInjector<AddressBookDetailAty> addressBookDetailAtyMembersInjector;

    private MembersInjector<SourceEvAty> sourceEvAtyMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private LogComponentImpl(LogModule logModuleParam) {
      this.logModule = checkNotNull(logModuleParam);
      initialize();
    }

    /**
     * The presenter line must come before every injector line, since each one receives the
     * provider field as it stands at that moment. Apart from that rule, the injector lines are
     * independent and their order has no effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The only read of the outer log interactor in this document.
      this.providelogPresenterProvider =
          DoubleCheck.provider(
              LogModule_ProvidelogPresenterFactory.create(
                  logModule, DaggerAppComponent.this.provideLogInfoInteractorProvider));
      // Each injector from here on takes the single presenter provider and nothing else.
      this.returnAddActivityMembersInjector =
          ReturnAddActivity_MembersInjector.create(providelogPresenterProvider);
      this.delayActivityMembersInjector =
          DelayActivity_MembersInjector.create(providelogPresenterProvider);
      this.myLogAtyMembersInjector = MyLogAty_MembersInjector.create(providelogPresenterProvider);
      this.publishLogAtyMembersInjector =
          PublishLogAty_MembersInjector.create(providelogPresenterProvider);
      this.logDetailAtyMembersInjector =
          LogDetailAty_MembersInjector.create(providelogPresenterProvider);
      this.filterProjectLogAtyMembersInjector =
          FilterProjectLogAty_MembersInjector.create(providelogPresenterProvider);
      this.filterDepentsLogAtyMembersInjector =
          FilterDepentsLogAty_MembersInjector.create(providelogPresenterProvider);
      this.filterPersonLogAtyMembersInjector =
          FilterPersonLogAty_MembersInjector.create(providelogPresenterProvider);
      this.addLogContentAtyMembersInjector =
          AddLogContentAty_MembersInjector.create(providelogPresenterProvider);
      this.workRecordAtyMembersInjector =
          WorkRecordAty_MembersInjector.create(providelogPresenterProvider);
      this.myOrderFrgMembersInjector = MyOrderFrg_MembersInjector.create(providelogPresenterProvider);
      this.orderDrawableAtyMembersInjector =
          OrderDrawableAty_MembersInjector.create(providelogPresenterProvider);
      this.chooseProjectAtyMembersInjector =
          ChooseProjectAty_MembersInjector.create(providelogPresenterProvider);
      this.logOrderFrgMembersInjector = LogOrderFrg_MembersInjector.create(providelogPresenterProvider);
      this.pedometerAtyMembersInjector =
          PedometerAty_MembersInjector.create(providelogPresenterProvider);
      this.rankStepFrgMembersInjector =
          RankStepFrg_MembersInjector.create(providelogPresenterProvider);
      this.workOrderTypeActivity1MembersInjector =
          WorkOrderTypeActivity1_MembersInjector.create(providelogPresenterProvider);
      this.offLineOrderAtyMembersInjector =
          OffLineOrderAty_MembersInjector.create(providelogPresenterProvider);
      this.myOrderProgressAtyMembersInjector =
          MyOrderProgressAty_MembersInjector.create(providelogPresenterProvider);
      this.emergencyOrderExecuteAtyMembersInjector =
          EmergencyOrderExecuteAty_MembersInjector.create(providelogPresenterProvider);
      this.orderExecuteAtyMembersInjector =
          OrderExecuteAty_MembersInjector.create(providelogPresenterProvider);
      this.orderWorkAtyMembersInjector = OrderWorkAty_MembersInjector.create(providelogPresenterProvider);
      this.decManagerListFrgMembersInjector =
          DecManagerListFrg_MembersInjector.create(providelogPresenterProvider);
      this.chooseManagerAtyMembersInjector =
          ChooseManagerAty_MembersInjector.create(providelogPresenterProvider);
      this.houseListAtyMembersInjector =
          HouseListAty_MembersInjector.create(providelogPresenterProvider);
      this.houseDetailAtyMembersInjector =
          HouseDetailAty_MembersInjector.create(providelogPresenterProvider);
      this.ownerRelativeFrgMembersInjector =
          OwnerRelativeFrg_MembersInjector.create(providelogPresenterProvider);
      this.equmentListAtyMembersInjector =
          EqumentListAty_MembersInjector.create(providelogPresenterProvider);
      this.recordActivityMembersInjector =
          RecordActivity_MembersInjector.create(providelogPresenterProvider);
      this.signCalendarActivityMembersInjector =
          SignCalendarActivity_MembersInjector.create(providelogPresenterProvider);
      this.houseOrderListFrgMembersInjector =
          HouseOrderListFrg_MembersInjector.create(providelogPresenterProvider);
      this.shareAtyMembersInjector = ShareAty_MembersInjector.create(providelogPresenterProvider);
      this.feedBackAtyMembersInjector =
          FeedBackAty_MembersInjector.create(providelogPresenterProvider);
      this.myFeedBacksAtyMembersInjector =
          MyFeedBacksAty_MembersInjector.create(providelogPresenterProvider);
      this.myInfoFeedBackAtyMembersInjector =
          MyInfoFeedBackAty_MembersInjector.create(providelogPresenterProvider);
      this.starInfoAtyMembersInjector =
          StarInfoAty_MembersInjector.create(providelogPresenterProvider);
      this.managerboxAtyMembersInjector =
          ManagerboxAty_MembersInjector.create(providelogPresenterProvider);
      this.chooseMatterAtyMembersInjector =
          ChooseMatterAty_MembersInjector.create(providelogPresenterProvider);
      this.homeFrgMembersInjector = HomeFrg_MembersInjector.create(providelogPresenterProvider);
      this.allNotificationActivityMembersInjector =
          AllNotificationActivity_MembersInjector.create(providelogPresenterProvider);
      this.allTypeAtyMembersInjector = AllTypeAty_MembersInjector.create(providelogPresenterProvider);
      this.trainAtyMembersInjector = TrainAty_MembersInjector.create(providelogPresenterProvider);
      this.attendExamAtyMembersInjector =
          AttendExamAty_MembersInjector.create(providelogPresenterProvider);
      this.myExamAtyMembersInjector = MyExamAty_MembersInjector.create(providelogPresenterProvider);
      this.trainDetailAtyMembersInjector =
          TrainDetailAty_MembersInjector.create(providelogPresenterProvider);
      this.startExamAtyMembersInjector =
          StartExamAty_MembersInjector.create(providelogPresenterProvider);
      this.lookPdfAtyMembersInjector = LookPdfAty_MembersInjector.create(providelogPresenterProvider);
      this.videoPalyH5Activity2MembersInjector =
          VideoPalyH5Activity2_MembersInjector.create(providelogPresenterProvider);
      this.faceRecognitionAtyMembersInjector =
          FaceRecognitionAty_MembersInjector.create(providelogPresenterProvider);
      this.visitorRecordAtyMembersInjector =
          VisitorRecordAty_MembersInjector.create(providelogPresenterProvider);
      this.addVisitorAtyMembersInjector = AddVisitorAty_MembersInjector.create(providelogPresenterProvider);
      this.addVisitorNextAtyMembersInjector =
          AddVisitorNextAty_MembersInjector.create(providelogPresenterProvider);
      this.visitorDetailAtyMembersInjector =
          VisitorDetailAty_MembersInjector.create(providelogPresenterProvider);
      this.chooseDepAtyMembersInjector = ChooseDepAty_MembersInjector.create(providelogPresenterProvider);
      this.searchILiDaAtyMembersInjector =
          SearchILiDaAty_MembersInjector.create(providelogPresenterProvider);
      this.addressBookFrgMembersInjector =
          AddressBookFrg_MembersInjector.create(providelogPresenterProvider);
      this.addressBookDetailAtyMembersInjector =
          AddressBookDetailAty_MembersInjector.create(providelogPresenterProvider);
      this.sourceEvAtyMembersInjector = SourceEvAty_MembersInjector.create(providelogPresenterProvider);
    }

    /**
     * Injects ReturnAddActivity and returns it. Like every inject method here, it returns the same
     * instance it was given.
     */
    @Override
    public ReturnAddActivity inject(ReturnAddActivity activity) {
      returnAddActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects DelayActivity and returns it.
     */
    @Override
    public DelayActivity inject(DelayActivity activity) {
      delayActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects MyLogAty and returns it.
     */
    @Override
    public MyLogAty inject(MyLogAty aty) {
      myLogAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public PublishLogAty inject(PublishLogAty aty) {
      publishLogAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public LogDetailAty inject(LogDetailAty aty) {
      logDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public FilterProjectLogAty inject(FilterProjectLogAty aty) {
      filterProjectLogAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public FilterDepentsLogAty inject(FilterDepentsLogAty aty) {
      filterDepentsLogAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public FilterPersonLogAty inject(FilterPersonLogAty aty) {
      filterPersonLogAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public AddLogContentAty inject(AddLogContentAty aty) {
      addLogContentAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public WorkRecordAty inject(WorkRecordAty aty) {
      workRecordAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects MyOrderFrg with the graph's shared log presenter.
     */
    @Override
    public MyOrderFrg inject(MyOrderFrg frg) {
      myOrderFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    @Override
    public OrderDrawableAty inject(OrderDrawableAty aty) {
      orderDrawableAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public ChooseProjectAty inject(ChooseProjectAty aty) {
      chooseProjectAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public LogOrderFrg inject(LogOrderFrg frg) {
      logOrderFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    @Override
    public PedometerAty inject(PedometerAty aty) {
      pedometerAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public RankStepFrg inject(RankStepFrg frg) {
      rankStepFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects WorkOrderTypeActivity1 with the log presenter.
     */
    @Override
    public WorkOrderTypeActivity1 inject(WorkOrderTypeActivity1 activity) {
      workOrderTypeActivity1MembersInjector.injectMembers(activity);
      return activity;
    }

    @Override
    public OffLineOrderAty inject(OffLineOrderAty aty) {
      offLineOrderAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public MyOrderProgressAty inject(MyOrderProgressAty aty) {
      myOrderProgressAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects EmergencyOrderExecuteAty with the log presenter.
     */
    @Override
    public EmergencyOrderExecuteAty inject(EmergencyOrderExecuteAty aty) {
      emergencyOrderExecuteAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects OrderExecuteAty with the log presenter. OrderExecuteActivity gets a different
     * presenter from WorkExecuteComponentImpl.
     */
    @Override
    public OrderExecuteAty inject(OrderExecuteAty aty) {
      orderExecuteAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public OrderWorkAty inject(OrderWorkAty aty) {
      orderWorkAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public DecManagerListFrg inject(DecManagerListFrg frg) {
      decManagerListFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    @Override
    public ChooseManagerAty inject(ChooseManagerAty aty) {
      chooseManagerAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public HouseListAty inject(HouseListAty aty) {
      houseListAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public HouseDetailAty inject(HouseDetailAty aty) {
      houseDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public OwnerRelativeFrg inject(OwnerRelativeFrg frg) {
      ownerRelativeFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    @Override
    public EqumentListAty inject(EqumentListAty aty) {
      equmentListAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects RecordActivity and returns it.
     */
    @Override
    public RecordActivity inject(RecordActivity activity) {
      recordActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    /**
     * Injects SignCalendarActivity; the other sign-in screens use the sign-in graph instead.
     */
    @Override
    public SignCalendarActivity inject(SignCalendarActivity activity) {
      signCalendarActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    @Override
    public HouseOrderListFrg inject(HouseOrderListFrg frg) {
      houseOrderListFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    @Override
    public ShareAty inject(ShareAty aty) {
      shareAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public FeedBackAty inject(FeedBackAty aty) {
      feedBackAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public MyFeedBacksAty inject(MyFeedBacksAty aty) {
      myFeedBacksAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public MyInfoFeedBackAty inject(MyInfoFeedBackAty aty) {
      myInfoFeedBackAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public StarInfoAty inject(StarInfoAty aty) {
      starInfoAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public ManagerboxAty inject(ManagerboxAty aty) {
      managerboxAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public ChooseMatterAty inject(ChooseMatterAty aty) {
      chooseMatterAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public HomeFrg inject(HomeFrg frg) {
      homeFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects AllNotificationActivity; NotificationDetailActivity uses the notification graph
     * instead.
     */
    @Override
    public AllNotificationActivity inject(AllNotificationActivity activity) {
      allNotificationActivityMembersInjector.injectMembers(activity);
      return activity;
    }

    @Override
    public AllTypeAty inject(AllTypeAty aty) {
      allTypeAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public TrainAty inject(TrainAty aty) {
      trainAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public AttendExamAty inject(AttendExamAty aty) {
      attendExamAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public MyExamAty inject(MyExamAty aty) {
      myExamAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public TrainDetailAty inject(TrainDetailAty aty) {
      trainDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public StartExamAty inject(StartExamAty aty) {
      startExamAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public LookPdfAty inject(LookPdfAty aty) {
      lookPdfAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects VideoPalyH5Activity2 and returns it.
     */
    @Override
    public VideoPalyH5Activity2 inject(VideoPalyH5Activity2 activity) {
      videoPalyH5Activity2MembersInjector.injectMembers(activity);
      return activity;
    }

    @Override
    public FaceRecognitionAty inject(FaceRecognitionAty aty) {
      faceRecognitionAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public VisitorRecordAty inject(VisitorRecordAty aty) {
      visitorRecordAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public AddVisitorAty inject(AddVisitorAty aty) {
      addVisitorAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public AddVisitorNextAty inject(AddVisitorNextAty aty) {
      addVisitorNextAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public VisitorDetailAty inject(VisitorDetailAty aty) {
      visitorDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public ChooseDepAty inject(ChooseDepAty aty) {
      chooseDepAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public SearchILiDaAty inject(SearchILiDaAty aty) {
      searchILiDaAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    @Override
    public AddressBookFrg inject(AddressBookFrg frg) {
      addressBookFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    @Override
    public AddressBookDetailAty inject(AddressBookDetailAty aty) {
      addressBookDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects SourceEvAty, the last target of the log graph, and returns it.
     */
    @Override
    public SourceEvAty inject(SourceEvAty aty) {
      sourceEvAtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }

  /**
   * WeekLy graph: one presenter over the WeekLy interactor, with no preferences, shared by nine
   * activities, including the equipment list and map screens.
   */
  private final class WeekLyComponentImpl implements WeekLyComponent {
    private final WeekLyModule weekLyModule;

    /**
     * WeekLyContract presenter. It is cached, so all nine activities injected through one graph
     * hold the same object.
     */
    private Provider<WeekLyContract.Presenter> provideWeekLyPresenterProvider;

    private MembersInjector<WeekLyListAty> weekLyListAtyMembersInjector;

    private MembersInjector<WeekLyItemDetailAty> weekLyItemDetailAtyMembersInjector;

    private MembersInjector<AddWeekLyPlayAty> addWeekLyPlayAtyMembersInjector;

    private MembersInjector<WeekLyWorkDetailAty> weekLyWorkDetailAtyMembersInjector;

    private MembersInjector<AddWorkLightAty> addWorkLightAtyMembersInjector;

    private MembersInjector<LookAllLightAty> lookAllLightAtyMembersInjector;

    /**
     * Sets the presenter on EquipmentListAty, which is injected here with the WeekLy presenter.
     */
    private MembersInjector<EquipmentListAty> equipmentListAtyMembersInjector;

    private MembersInjector<EquipmentListItemAty> equipmentListItemAtyMembersInjector;

    private MembersInjector<EquipmentMpAty> equipmentMpAtyMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private WeekLyComponentImpl(WeekLyModule weekLyModuleParam) {
      this.weekLyModule = checkNotNull(weekLyModuleParam);
      initialize();
    }

    /**
     * The presenter line must come before the nine injector lines that read it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideWeekLyPresenterProvider =
          DoubleCheck.provider(
              WeekLyModule_ProvideWeekLyPresenterFactory.create(
                  weekLyModule, DaggerAppComponent.this.provideWeekLyInfoInteractorProvider));
      this.weekLyListAtyMembersInjector =
          WeekLyListAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.weekLyItemDetailAtyMembersInjector =
          WeekLyItemDetailAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.addWeekLyPlayAtyMembersInjector =
          AddWeekLyPlayAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.weekLyWorkDetailAtyMembersInjector =
          WeekLyWorkDetailAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.addWorkLightAtyMembersInjector =
          AddWorkLightAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.lookAllLightAtyMembersInjector =
          LookAllLightAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.equipmentListAtyMembersInjector =
          EquipmentListAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.equipmentListItemAtyMembersInjector =
          EquipmentListItemAty_MembersInjector.create(provideWeekLyPresenterProvider);
      this.equipmentMpAtyMembersInjector =
          EquipmentMpAty_MembersInjector.create(provideWeekLyPresenterProvider);
    }

    /**
     * Injects WeekLyListAty and returns it.
     */
    @Override
    public WeekLyListAty inject(WeekLyListAty aty) {
      weekLyListAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects WeekLyItemDetailAty and returns it.
     */
    @Override
    public WeekLyItemDetailAty inject(WeekLyItemDetailAty aty) {
      weekLyItemDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AddWeekLyPlayAty and returns it.
     */
    @Override
    public AddWeekLyPlayAty inject(AddWeekLyPlayAty aty) {
      addWeekLyPlayAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects WeekLyWorkDetailAty and returns it.
     */
    @Override
    public WeekLyWorkDetailAty inject(WeekLyWorkDetailAty aty) {
      weekLyWorkDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AddWorkLightAty and returns it.
     */
    @Override
    public AddWorkLightAty inject(AddWorkLightAty aty) {
      addWorkLightAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects LookAllLightAty and returns it.
     */
    @Override
    public LookAllLightAty inject(LookAllLightAty aty) {
      lookAllLightAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects EquipmentListAty and returns it.
     */
    @Override
    public EquipmentListAty inject(EquipmentListAty aty) {
      equipmentListAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects EquipmentListItemAty and returns it.
     */
    @Override
    public EquipmentListItemAty inject(EquipmentListItemAty aty) {
      equipmentListItemAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects EquipmentMpAty and returns it.
     */
    @Override
    public EquipmentMpAty inject(EquipmentMpAty aty) {
      equipmentMpAtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }

  /**
   * Around graph: one presenter over the Around interactor, with no preferences, shared by the
   * Around map, result, orbit and detail screens, VideoLookFrg and SearchPeopleAty.
   */
  private final class AroundComponentImpl implements AroundComponent {
    private final AroundModule aroundModule;

    /**
     * AroundContract presenter, cached per graph, so a map activity and its fragments injected
     * through one instance share it.
     */
    private Provider<AroundContract.Presenter> provideAroundPresenterProvider;

    private MembersInjector<AroundMapAty> aroundMapAtyMembersInjector;

    private MembersInjector<AroundMapFrg> aroundMapFrgMembersInjector;

    /**
     * Sets the presenter on VideoLookFrg, which belongs to this graph.
     */
    private MembersInjector<VideoLookFrg> videoLookFrgMembersInjector;

    private MembersInjector<AroundResultAty> aroundResultAtyMembersInjector;

    private MembersInjector<AroundOrbitAty> aroundOrbitAtyMembersInjector;

    private MembersInjector<AroundOribitFrg> aroundOribitFrgMembersInjector;

    private MembersInjector<AroundResultDetailAty> aroundResultDetailAtyMembersInjector;

    private MembersInjector<CommentAroundAty> commentAroundAtyMembersInjector;

    private MembersInjector<AroundResultListAty> aroundResultListAtyMembersInjector;

    /**
     * Sets the presenter on SearchPeopleAty, which belongs to this graph.
     */
    private MembersInjector<SearchPeopleAty> searchPeopleAtyMembersInjector;

    private MembersInjector<AroundMap3Aty> aroundMap3AtyMembersInjector;

    private MembersInjector<AroundMap3Frg> aroundMap3FrgMembersInjector;

    private MembersInjector<AroundMapDetailAty> aroundMapDetailAtyMembersInjector;

    private MembersInjector<AroundMapTask3Aty> aroundMapTask3AtyMembersInjector;

    private MembersInjector<AroundMapHistoryAty> aroundMapHistoryAtyMembersInjector;

    private MembersInjector<AroundResult3Aty> aroundResult3AtyMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private AroundComponentImpl(AroundModule aroundModuleParam) {
      this.aroundModule = checkNotNull(aroundModuleParam);
      initialize();
    }

    /**
     * The presenter line must come before all injector lines. Those lines are independent of one
     * another.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideAroundPresenterProvider =
          DoubleCheck.provider(
              AroundModule_ProvideAroundPresenterFactory.create(
                  aroundModule, DaggerAppComponent.this.provideAroundInfoInteractorProvider));
      this.aroundMapAtyMembersInjector =
          AroundMapAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundMapFrgMembersInjector =
          AroundMapFrg_MembersInjector.create(provideAroundPresenterProvider);
      this.videoLookFrgMembersInjector =
          VideoLookFrg_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundResultAtyMembersInjector =
          AroundResultAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundOrbitAtyMembersInjector =
          AroundOrbitAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundOribitFrgMembersInjector =
          AroundOribitFrg_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundResultDetailAtyMembersInjector =
          AroundResultDetailAty_MembersInjector.create(provideAroundPresenterProvider);
      this.commentAroundAtyMembersInjector =
          CommentAroundAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundResultListAtyMembersInjector =
          AroundResultListAty_MembersInjector.create(provideAroundPresenterProvider);
      this.searchPeopleAtyMembersInjector =
          SearchPeopleAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundMap3AtyMembersInjector =
          AroundMap3Aty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundMap3FrgMembersInjector =
          AroundMap3Frg_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundMapDetailAtyMembersInjector =
          AroundMapDetailAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundMapTask3AtyMembersInjector =
          AroundMapTask3Aty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundMapHistoryAtyMembersInjector =
          AroundMapHistoryAty_MembersInjector.create(provideAroundPresenterProvider);
      this.aroundResult3AtyMembersInjector =
          AroundResult3Aty_MembersInjector.create(provideAroundPresenterProvider);
    }

    /**
     * Injects AroundMapAty and returns it.
     */
    @Override
    public AroundMapAty inject(AroundMapAty aty) {
      aroundMapAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundMapFrg with the presenter AroundMapAty gets from the same graph.
     */
    @Override
    public AroundMapFrg inject(AroundMapFrg frg) {
      aroundMapFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects VideoLookFrg and returns it.
     */
    @Override
    public VideoLookFrg inject(VideoLookFrg frg) {
      videoLookFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects AroundResultAty and returns it.
     */
    @Override
    public AroundResultAty inject(AroundResultAty aty) {
      aroundResultAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundOrbitAty and returns it.
     */
    @Override
    public AroundOrbitAty inject(AroundOrbitAty aty) {
      aroundOrbitAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundOribitFrg and returns it.
     */
    @Override
    public AroundOribitFrg inject(AroundOribitFrg frg) {
      aroundOribitFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects AroundResultDetailAty and returns it.
     */
    @Override
    public AroundResultDetailAty inject(AroundResultDetailAty aty) {
      aroundResultDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects CommentAroundAty and returns it.
     */
    @Override
    public CommentAroundAty inject(CommentAroundAty aty) {
      commentAroundAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundResultListAty and returns it.
     */
    @Override
    public AroundResultListAty inject(AroundResultListAty aty) {
      aroundResultListAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects SearchPeopleAty and returns it.
     */
    @Override
    public SearchPeopleAty inject(SearchPeopleAty aty) {
      searchPeopleAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundMap3Aty and returns it.
     */
    @Override
    public AroundMap3Aty inject(AroundMap3Aty aty) {
      aroundMap3AtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundMap3Frg and returns it.
     */
    @Override
    public AroundMap3Frg inject(AroundMap3Frg frg) {
      aroundMap3FrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects AroundMapDetailAty and returns it.
     */
    @Override
    public AroundMapDetailAty inject(AroundMapDetailAty aty) {
      aroundMapDetailAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundMapTask3Aty and returns it.
     */
    @Override
    public AroundMapTask3Aty inject(AroundMapTask3Aty aty) {
      aroundMapTask3AtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundMapHistoryAty and returns it.
     */
    @Override
    public AroundMapHistoryAty inject(AroundMapHistoryAty aty) {
      aroundMapHistoryAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects AroundResult3Aty and returns it.
     */
    @Override
    public AroundResult3Aty inject(AroundResult3Aty aty) {
      aroundResult3AtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }

  /**
   * Person-location graph, whose one target is StepService. It is built on the shared user
   * interactor.
   */
  private final class PersonLocationComponentImpl implements PersonLocationComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final PersonLocationModule personLocationModule;

    /**
     * PersonLocationContract presenter provider. Unlike every other presenter provider here, it is
     * not wrapped in DoubleCheck.
     */
    private Provider<PersonLocationContract.Presenter> providePresenterProvider;

    /**
     * Sets the presenter on StepService.
     */
    private MembersInjector<StepService> stepServiceMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private PersonLocationComponentImpl(PersonLocationModule personLocationModuleParam) {
      this.personLocationModule = checkNotNull(personLocationModuleParam);
      initialize();
    }

    /**
     * The presenter line must come before the injector line, which reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // With no DoubleCheck wrapper, each get() goes back to the factory; it does not return a
      // stored result. Injecting StepService twice therefore asks the module for a presenter
      // twice.
      this.providePresenterProvider =
          PersonLocationModule_ProvidePresenterFactory.create(
              personLocationModule, DaggerAppComponent.this.provideUserInfoInteractorProvider);
      this.stepServiceMembersInjector =
          StepService_MembersInjector.create(providePresenterProvider);
    }

    /**
     * Injects the service and returns the same instance.
     */
    @Override
    public StepService inject(StepService service) {
      stepServiceMembersInjector.injectMembers(service);
      return service;
    }
  }

  /**
   * Door graph: one presenter over the Door interactor, with no preferences, shared by the
   * stop-door and code screens and the three open-door fragments.
   */
  private final class DoorComponentImpl implements DoorComponent {
    /**
     * Module passed to plus, null-checked in the constructor.
     */
    private final DoorModule doorModule;

    /**
     * DoorContract presenter. It is cached, so the Bluetooth, dynamic-code and QR-code fragments
     * injected through one graph share it.
     */
    private Provider<DoorContract.Presenter> provideDoorPresenterProvider;

    /**
     * Sets the presenter on StopDoorAty.
     */
    private MembersInjector<StopDoorAty> stopDoorAtyMembersInjector;

    /**
     * Sets the presenter on BlueOpenDoorFrg.
     */
    private MembersInjector<BlueOpenDoorFrg> blueOpenDoorFrgMembersInjector;

    /**
     * Sets the presenter on DycodeOpenDoorFrg.
     */
    private MembersInjector<DycodeOpenDoorFrg> dycodeOpenDoorFrgMembersInjector;

    /**
     * Sets the presenter on ShowChangeCodeAty.
     */
    private MembersInjector<ShowChangeCodeAty> showChangeCodeAtyMembersInjector;

    /**
     * Sets the presenter on QrCodeOpenDoorFrg.
     */
    private MembersInjector<QrCodeOpenDoorFrg> qrCodeOpenDoorFrgMembersInjector;

    /**
     * Sets the presenter on LookQrCodeAty.
     */
    private MembersInjector<LookQrCodeAty> lookQrCodeAtyMembersInjector;

    /**
     * Throws NullPointerException on a null module before wiring.
     */
    private DoorComponentImpl(DoorModule doorModuleParam) {
      this.doorModule = checkNotNull(doorModuleParam);
      initialize();
    }

    /**
     * The presenter line must come before the six injector lines that read it.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideDoorPresenterProvider =
          DoubleCheck.provider(
              DoorModule_ProvideDoorPresenterFactory.create(
                  doorModule, DaggerAppComponent.this.provideDoorInfoInteractorProvider));
      this.stopDoorAtyMembersInjector =
          StopDoorAty_MembersInjector.create(provideDoorPresenterProvider);
      this.blueOpenDoorFrgMembersInjector =
          BlueOpenDoorFrg_MembersInjector.create(provideDoorPresenterProvider);
      this.dycodeOpenDoorFrgMembersInjector =
          DycodeOpenDoorFrg_MembersInjector.create(provideDoorPresenterProvider);
      this.showChangeCodeAtyMembersInjector =
          ShowChangeCodeAty_MembersInjector.create(provideDoorPresenterProvider);
      this.qrCodeOpenDoorFrgMembersInjector =
          QrCodeOpenDoorFrg_MembersInjector.create(provideDoorPresenterProvider);
      this.lookQrCodeAtyMembersInjector =
          LookQrCodeAty_MembersInjector.create(provideDoorPresenterProvider);
    }

    /**
     * Injects StopDoorAty and returns it.
     */
    @Override
    public StopDoorAty inject(StopDoorAty aty) {
      stopDoorAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects BlueOpenDoorFrg and returns it.
     */
    @Override
    public BlueOpenDoorFrg inject(BlueOpenDoorFrg frg) {
      blueOpenDoorFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects DycodeOpenDoorFrg and returns it.
     */
    @Override
    public DycodeOpenDoorFrg inject(DycodeOpenDoorFrg frg) {
      dycodeOpenDoorFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects ShowChangeCodeAty and returns it.
     */
    @Override
    public ShowChangeCodeAty inject(ShowChangeCodeAty aty) {
      showChangeCodeAtyMembersInjector.injectMembers(aty);
      return aty;
    }

    /**
     * Injects QrCodeOpenDoorFrg and returns it.
     */
    @Override
    public QrCodeOpenDoorFrg inject(QrCodeOpenDoorFrg frg) {
      qrCodeOpenDoorFrgMembersInjector.injectMembers(frg);
      return frg;
    }

    /**
     * Injects LookQrCodeAty, the last door target, with the graph's shared presenter, and returns
     * it.
     */
    @Override
    public LookQrCodeAty inject(LookQrCodeAty aty) {
      lookQrCodeAtyMembersInjector.injectMembers(aty);
      return aty;
    }
  }
}
