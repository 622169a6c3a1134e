/*
 * Serves as the shared Dagger subcomponent for a large set of work screens: visitor records, work
 * logs, feedback, work orders, exams, training, notifications, houses, sign-in and several
 * fragments. Every one of them draws from LogModule and the parent's bindings, so a binding added
 * to LogModule becomes available to all of them. A screen whose injected field has no binding
 * breaks the build for the whole component. Each screen gets an instance from its parent and calls
 * the overload for its own class.
 */
package com.yz.ccdemo.ovu.ui.activity.component;

import com.yz.ccdemo.ovu.house.stage.RecordActivity;
import com.yz.ccdemo.ovu.ui.activity.module.LogModule;
import com.yz.ccdemo.ovu.ui.activity.view.AddLogContentAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddVisitorAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddVisitorNextAty;
import com.yz.ccdemo.ovu.ui.activity.view.AddressBookDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.AllTypeAty;
import com.yz.ccdemo.ovu.ui.activity.view.AttendExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseDepAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseManagerAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseMatterAty;
import com.yz.ccdemo.ovu.ui.activity.view.ChooseProjectAty;
import com.yz.ccdemo.ovu.ui.activity.view.EmergencyOrderExecuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.EqumentListAty;
import com.yz.ccdemo.ovu.ui.activity.view.FaceRecognitionAty;
import com.yz.ccdemo.ovu.ui.activity.view.FeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.FilterDepentsLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.FilterPersonLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.FilterProjectLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.HouseListAty;
import com.yz.ccdemo.ovu.ui.activity.view.LogDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.LookPdfAty;
import com.yz.ccdemo.ovu.ui.activity.view.ManagerboxAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyFeedBacksAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyInfoFeedBackAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.MyOrderProgressAty;
import com.yz.ccdemo.ovu.ui.activity.view.OffLineOrderAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderDrawableAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderExecuteAty;
import com.yz.ccdemo.ovu.ui.activity.view.OrderWorkAty;
import com.yz.ccdemo.ovu.ui.activity.view.PedometerAty;
import com.yz.ccdemo.ovu.ui.activity.view.PublishLogAty;
import com.yz.ccdemo.ovu.ui.activity.view.SearchILiDaAty;
import com.yz.ccdemo.ovu.ui.activity.view.ShareAty;
import com.yz.ccdemo.ovu.ui.activity.view.SourceEvAty;
import com.yz.ccdemo.ovu.ui.activity.view.StarInfoAty;
import com.yz.ccdemo.ovu.ui.activity.view.StartExamAty;
import com.yz.ccdemo.ovu.ui.activity.view.TrainAty;
import com.yz.ccdemo.ovu.ui.activity.view.TrainDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.VideoPalyH5Activity2;
import com.yz.ccdemo.ovu.ui.activity.view.VisitorDetailAty;
import com.yz.ccdemo.ovu.ui.activity.view.VisitorRecordAty;
import com.yz.ccdemo.ovu.ui.activity.view.WorkRecordAty;
import com.yz.ccdemo.ovu.ui.activity.view.info.AllNotificationActivity;
import com.yz.ccdemo.ovu.ui.activity.view.signin.SignCalendarActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.DelayActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.ReturnAddActivity;
import com.yz.ccdemo.ovu.ui.activity.view.workorder.WorkOrderTypeActivity1;
import com.yz.ccdemo.ovu.ui.adapter.MyOrderFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.AddressBookFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.DecManagerListFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.HomeFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.HouseOrderListFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.LogOrderFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.OwnerRelativeFrg;
import com.yz.ccdemo.ovu.ui.fragment.view.RankStepFrg;

import dagger.Subcomponent;

/**
 * Dagger generates one implementation for the whole interface, so each added inject method widens
 * the set of types whose dependencies must be resolvable from LogModule and the parent.
 */
@Subcomponent(modules = LogModule.class)
public interface LogComponent {
    /**
     * 走访录入
     */
    VisitorRecordAty inject(VisitorRecordAty vistorRecordAty);
    /**
     * 走访记录
     */
    VisitorDetailAty inject(VisitorDetailAty vistorDetailAty);
    /**
     * 添加工作日志
     */
    AddLogContentAty inject(AddLogContentAty addLogContentAty);
    /**
     * 历史记录
     */
    MyLogAty inject(MyLogAty myLogAty);

    /**
     * 日志详情
     */
    LogDetailAty inject(LogDetailAty logDetailAty);
    /**
     * 选择负责人
     */
    ChooseManagerAty inject(ChooseManagerAty chooseManagerAty);
    /**
     * 选择项目
     */
    ChooseProjectAty inject(ChooseProjectAty chooseProjectAty);


    /**
     * The person, project and department filter screens each have their own overload. Dagger
     * matches only on the parameter type, so each one must pass itself with its exact static type.
     */
    FilterPersonLogAty inject(FilterPersonLogAty addLogContentAty);
    FilterProjectLogAty inject(FilterProjectLogAty vistorRecordAty);
    FilterDepentsLogAty inject(FilterDepentsLogAty allTypeAty);

    /**
     * AllTypeAty gets the same module bindings as the log screens above, with no separate module
     * of its own.
     */
    AllTypeAty inject(AllTypeAty allTypeAty);

    /**
     * PublishLogAty and AddLogContentAty both draw from LogModule, so if a binding there is
     * scoped, both receive one instance per component object.
     */
    PublishLogAty inject(PublishLogAty logAty);
    /**
     * 添加访客
     */
    AddVisitorAty inject(AddVisitorAty addVisitorAty);
    /**
     * 添加访客下一步
     */
    AddVisitorNextAty inject(AddVisitorNextAty addVisitorNextAty);
    /**
     *我的工单
     */
    MyOrderProgressAty inject(MyOrderProgressAty myOrderProgressAty);
    /**
     *快速反馈
     */
    FeedBackAty inject(FeedBackAty myOrderProgressAty);
    /**
     * 反馈
     */
    MyFeedBacksAty inject(MyFeedBacksAty myOrderProgressAty);
    /**
     * 反馈详情
     */
    MyInfoFeedBackAty inject(MyInfoFeedBackAty myInfoFeedBackAty);
    /**
     * 电子回路图
     */
    LookPdfAty inject(LookPdfAty myInfoFeedBackAty);

    /**
     * ManagerboxAty is injected from the same graph. The returned value is the argument itself, so
     * callers may ignore it.
     */
    ManagerboxAty inject(ManagerboxAty myInfoFeedBackAty);

    /**
     * AddressBookDetailAty and AddressBookFrg below both resolve from LogModule, so one component
     * instance can serve either.
     */
    AddressBookDetailAty inject(AddressBookDetailAty aty);
    /**
     * 添加访客来源
     */
    SourceEvAty inject(SourceEvAty aty);
    /**
     * 添加工单2.0 如：报修 紧急 日常
     */
    OrderWorkAty inject(OrderWorkAty aty);
    /**
     * 星级反馈评分
     */
    StarInfoAty inject(StarInfoAty aty);
    /**
     * 我的工单的紧急工单列表
     */
    OffLineOrderAty inject(OffLineOrderAty aty);
    /**
     *开始安全考试、常识考试、应急预案考试页面
     */
    StartExamAty inject(StartExamAty aty);
    /**
     *我的考试、安全员管理
     */
    MyExamAty inject(MyExamAty aty);
    /**
     *公共审批、处理选择人员
     */
    ChooseDepAty inject(ChooseDepAty aty);
    /**
     *参加考试（安全考试、爱理答考试）
     */
    AttendExamAty inject(AttendExamAty aty);

    /**
     * SearchILiDaAty needs nothing beyond this declaration. Any new dependency it adds must be
     * bound in LogModule or the parent.
     */
    SearchILiDaAty inject(SearchILiDaAty aty);

    /**
     * WorkRecordAty is filled only through this overload. A call made with a differently typed
     * reference would not select it.
     */
    WorkRecordAty inject(WorkRecordAty aty);
    /**
     *所有通知
     */
    AllNotificationActivity inject(AllNotificationActivity aty);

    /**
     * MyOrderFrg is imported from the adapter package, yet it is injected exactly like the view
     * classes; package placement does not matter to Dagger.
     */
    MyOrderFrg inject(MyOrderFrg aty);

    /**
     * HouseDetailAty shares this graph with HouseListAty and HouseOrderListFrg further down.
     */
    HouseDetailAty inject(HouseDetailAty aty);

    /**
     * SignCalendarActivity comes from the sign-in package but resolves through LogModule, not
     * through SignInAndLocationModule.
     */
    SignCalendarActivity inject(SignCalendarActivity aty);
    FaceRecognitionAty inject(FaceRecognitionAty aty);
    /**
     *添加通讯录
     */
    AddressBookFrg inject(AddressBookFrg frg);

    /**
     * Fragments and activities share this one component interface. Each fragment calls its own
     * overload, not its host activity's.
     */
    OwnerRelativeFrg inject(OwnerRelativeFrg frg);

    LogOrderFrg inject(LogOrderFrg frg);

    /**
     * TrainAty and TrainDetailAty below each need their own overload. A subclass passed here would
     * only have the members visible to TrainAty filled.
     */
    TrainAty inject(TrainAty frg);
    /**
     *WebView 切换
     */
    VideoPalyH5Activity2 inject(VideoPalyH5Activity2 aty);

    TrainDetailAty inject(TrainDetailAty frg);
    /**
     *分享
     */
    ShareAty inject(ShareAty frg);

    /**
     * RankStepFrg and PedometerAty below resolve from the same LogModule bindings as every other
     * screen here.
     */
    RankStepFrg inject(RankStepFrg frg);

    PedometerAty inject(PedometerAty frg);

    /**
     * HomeFrg is injected here as well, so any dependency it gains must be bound where this whole
     * component can see it.
     */
    HomeFrg inject(HomeFrg frg);

    /**
     * RecordActivity lives in the house.stage package. Declaring it here lets Dagger generate its
     * members injector along with the rest.
     */
    RecordActivity inject(RecordActivity frg);

    /**
     * HouseListAty and the house detail screen receive separate injected instances unless
     * LogModule scopes the binding.
     */
    HouseListAty inject(HouseListAty aty);
    /**
     *选择工单类型
     */
    WorkOrderTypeActivity1 inject(WorkOrderTypeActivity1 aty);
    /**
     *选择物业
     */
    ChooseMatterAty inject(ChooseMatterAty aty);
    /**
     *紧急工单处理页面新
     */
    EmergencyOrderExecuteAty inject(EmergencyOrderExecuteAty aty);
    /**
     *拒绝工单
     */
    ReturnAddActivity inject(ReturnAddActivity aty);
    /**
     *物业已认证对接管页面
     */
    DecManagerListFrg inject(DecManagerListFrg frg);
    /**
     *延时提交
     */
    DelayActivity inject(DelayActivity aty);
    /**
     *签名电子巡检工单
     */
    OrderDrawableAty inject(OrderDrawableAty aty);
    /**
     * 工单执行是巡检工单
     */
    OrderExecuteAty inject(OrderExecuteAty aty);
    /**
     *我的设备列表
     */
    EqumentListAty inject(EqumentListAty aty);

    /**
     * HouseOrderListFrg closes the list; another screen is added to this graph by declaring one
     * more overload like this one.
     */
    HouseOrderListFrg inject(HouseOrderListFrg frg);
}
