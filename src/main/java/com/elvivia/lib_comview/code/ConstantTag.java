/*
 * Holds string tags named after backend requests, their results and refresh events, grouped by
 * feature area into static nested classes that hold only constants. Each tag is reached as, for
 * example, ConstantTag.Map.GET_FLOOR_INFO, without an instance. A tag carries meaning only through
 * its value, so two constants with equal values count as the same tag wherever values are
 * compared. Most values are the constant's name in lower case; WeekLy's mixed-case values, the
 * BlueDoor messages and Step.DOWNLOAD_ORDER depart from that, and Order also holds one int.
 */
package com.elvivia.lib_comview.code;

/**
 * Tag
 */
public class ConstantTag {

    /**
     * Declared on ConstantTag itself rather than in a feature group, so it is referenced as
     * ConstantTag.REFRESH_TAB_HOST.
     */
    public final static String REFRESH_TAB_HOST = "refresh_tab_host";

    //地图
    public static class Map {
        public final static String FIND_COINCIDENT_POINT = "find_coincident_point";

        //与后台交互tag
        public final static String GET_FLOOR_INFO = "get_floor_info";                   //查找平面图信息
        /**
         * Differs from GET_FLOOR_INFO only by the _point suffix, giving the floor plan and the
         * points on it separate tags.
         */
        public final static String GET_FLOOR_INFO_POINT = "get_floor_info_point";       //获取地图上点
        public final static String FIND_MAP_POINT = "find_map_point";                   //根据平面图位ID查找点
        public final static String FIND_MAP_LINE = "find_map_line";                     //根据平面图位ID查找线

        //巡更
        public final static String CHECK_ORBIT_ROUND = "check_orbit_round";             //检查当前轨迹有无巡更
        /**
         * Map keeps patrol tags of its own beside the Around group; none of these values recur in
         * Around, so the two groups can't clash.
         */
        public final static String GET_AROUND_ORBIT = "get_around_orbit";               //获取巡更方案
        public final static String GET_AROUND_TASK = "get_around_task";                 //获取巡更点的任务说明
        public final static String SAVE_AROUND_TASK = "save_around_task";               //上传当前巡更情况
    }

    //故障设备
    public static class Equipment {
        /**
         * Every Equipment value starts with get_equipment_, which keeps it apart from the plain
         * get_ tags of Map and Around.
         */
        public final static String GET_EQUIPMENT_VIDEO = "get_equipment_video";            //获取摄像头列表
        public final static String GET_EQUIPMENT_HOUSE_ID = "get_equipment_house_id";      //获取当前位置平面图坐标
        public final static String GET_EQUIPMENT_SENSOR = "get_equipment_sensor";          //获取平面图设备
        public final static String GET_EQUIPMENT_TYPE = "get_equipment_type";              //获取平面图设备类型
    }


    public static class Knowledge {

        public final static String HAD_ATTEND = "had_attend";//已交试题
        public final static String START_EXAM = "start_exam";//开始考试
        public final static String SUBMIT_EXAM = "submit_exam";//交卷
        public final static String KNOW_GET_TI = "know_get_ti";//获取缓存的提数据
        public final static String KNOW_SUBMIT = "know_submit";//收藏或取消收藏
    }


    //巡更
    public static class Around {
        public final static String AROUND_PIC_UPLOAD = "around_pic_upload";
        public final static String GET_ALL_AROUND_TYPE = "get_all_around_type";         //获取巡更点分类
        /**
         * Each _FAIL tag appends _fail to its success tag's value, so success and failure of the
         * same lookup have different tags.
         */
        public final static String GET_ALL_AROUND_TYPE_FAIL = "get_all_around_type_fail";         //获取巡更点分类 失败

        public final static String GET_ALL_AROUND_RULE = "get_all_around_rule";         //获取巡更规则
        public final static String GET_ALL_AROUND_RULE_FAIL = "get_all_around_rule_fail";         //获取巡更规则 失败
        /**
         * GET_RULE_BY_POINT further down also concerns rules for a point but holds
         * get_rule_by_point, a different value, so it and this tag are never equal.
         */
        public final static String GET_ALL_AROUND_RULE_BY = "get_all_around_rule_by";         //获取巡更点上的巡更规则

        public final static String SEARCH_AROUND_ORBIT = "search_around_orbit";         //搜索轨迹
        public final static String GET_VIDEO_PATH = "get_video_path";                   //根据回放ID获取视频路径
        public final static String GET_LOOK_PROJECT = "get_look_project";               //获取巡更项目

        //室外
        public final static String GET_ALL_MAP_POINT = "get_all_map_point";             //获取地图上所有点

        //室内
        public final static String GET_INDOOR = "get_indoor";                           //获取室内平面图列表
        /**
         * Pairs with GET_INDOOR: one tag for the list of indoor plans, one for the points on a
         * single plan.
         */
        public final static String GET_INDOOR_POINT = "get_indoor_point";               //获取平面图上点位

        //规则
        public final static String GET_RULE_BY_POINT = "get_rule_by_point";             //点位查找巡更规则

        public final static String CHECK_POINT = "check_point";                         //扫描点位
        public final static String SUBMIT_CHECK_RESULT = "submit_check_result";         //提交巡更结果

        //查看巡更结果
        public final static String SEARCH_AROUND_RESULT = "search_around_result";       //查看巡更结果
        public final static String GET_RESULT_DETAIL = "get_result_detail";             //根据ID查看结果详情


        /**
         * Has the same value as IntentKey.Map.REFRESH_MAP, so the two constants produce the
         * identical string refresh_map.
         */
        public final static String REFRESH_MAP = "refresh_map";         //刷新地图


    }

    //步数
    public static class Step {
        /**
         * Shares its value with DOWNLOAD_ORDER below, so anything comparing against order_two
         * cannot tell these two constants apart.
         */
        public final static String ORDER_TWO = "order_two";               //流水线测试

        public final static String GET_MY_STEP = "get_my_step";           //获取当日步数
        public final static String GET_MY_HIS_STEP = "get_my_his_step";   //获取当日排行榜
        public final static String UP_MY_STEP = "up_my_step";             //上传步数

        public final static String GET_MY_RANKING = "get_my_ranking";     //获取我的积分
        /**
         * Same value as ORDER_TWO; only the Java name differs.
         */
        public final static String DOWNLOAD_ORDER = "order_two";         //下载工单

        //工单
        public final static String UPLOAD_ORDER = "upload_order";         //工单上传完毕
        public final static String UPLOAD_PIC_ORDER = "upload_pic_order"; //上传工单图片

        public final static String PLAY_ORDER_TASK = "play_order_task";   //回放工单任务
        public final static String ORDER_DETAIL = "order_detail";   //工单详情

        /**
         * These values are run-together words without underscores, so search for them exactly as
         * spelled.
         */
        public final static String WORKUNITEXECUSAVE = "workunitexecusave";   //是否判断预刷卡工单结束
        public final static String WORKUNITRETURN = "workunitreturn";   //回退

        public final static String POINT_ZAN = "point_zan";   //点赞


        public final static String EQUIPMENT_DETAIL = "equipment_detail";   //详情

        /**
         * EXECUTE_ORDER and EXECUTE_PLAY_ORDER share ORDER_DETAIL's inline comment, but each has
         * its own value, so all three are distinct tags.
         */
        public final static String EXECUTE_ORDER = "execute_order";   //工单详情
        public final static String EXECUTE_PLAY_ORDER = "execute_play_order";   //工单详情


    }

    /**
     * REFRESH_LOG_1 and REFRESH_LOG_2 below differ only by a numeric suffix, which gives two
     * separately addressable refresh tags.
     */
    public static class Log {
        public final static String GET_PROJECTS = "get_projects";   //获取我需要领取的项目
        public final static String GET_DEPENTS = "get_depents";     //获取所有部门
        public final static String GET_PERSONS = "get_persons";     //获取所有人
        public final static String GET_HAND_LIST = "get_hand_list"; //获取交办事情列表

        //交办事项
        public final static String ADD_HAND = "add_hand";
        public final static String DEL_HAND = "del_hand";

        //日志列表
        public final static String LOG_LIST = "log_list";
        public final static String REFRESH_LOG_1 = "refresh_log_1";
        public final static String REFRESH_LOG_2 = "refresh_log_2";

        public final static String ADD_LOG = "add_log";
        public final static String GET_HIS_LOG = "get_his_log";
    }

    public static class Order {
        public final static String SEARCH_ALL_ORDER = "search_all_order";
        public final static String ORDER_TYPE = "order_type";
        public final static String ORDER_JH = "order_jh";
        public final static String ORDER_PROJECT = "order_project";
        public final static String ORDER_DPJ = "order_dpj";
        /**
         * The name and the value share the spelling liset, so references must use it exactly.
         */
        public final static String GET_HOUSE_LISET = "get_house_liset";
        public final static String GET_HOUSE_DETAIL = "get_house_detail";
        public final static String GET_MANAGERMENTS = "get_managerments";
        public final static String GET_SHARE_PIC = "get_share_pic";
        public final static String HANDLE_MANAGEMENT = "handle_management";
        public final static String HANDLE_MANAGEMENT_LIST = "handle_management_list";

        public final static String ORDER_DCL = "order_dcl";
        public final static String ORDER_DGB = "order_dgb";
        public final static String ORDER_YCL = "order_ycl";
        public final static String ORDER_DZX = "order_dzx";
        public final static String ORDER_YJ = "order_yj"; //已接单
        public final static String ORDER_DJD = "order_djd"; //待接单
        /**
         * The only int in ConstantTag; every other constant is a String, so it cannot be passed
         * where a String tag is expected.
         */
        public static final int UNLINE_ORDER = 100;//离线工单
        public static final String ORDER_DPF = "order_dpf";//待评分

        public static final String SUBMIT_SUCCESS = "submit_success";//提交成功
        public static final String SEARCH_HOUSE = "search_house";
        public static final String SEARCH_PHONE = "search_phone";
    }

    /**
     * All Fire values start with get_fire_.
     */
    public static class Fire {
        public final static String GET_FIRE_STATUS = "get_fire_status";
        public final static String GET_FIRE_EXECUTE = "get_fire_execute";
        public final static String GET_FIRE_NUM = "get_fire_num";
        public final static String GET_FIRE_MAP = "get_fire_map";
    }

    public static class Pj {
        public final static String GET_PJ_DATA = "get_pj_data";
    }

    /**
     * LOGIN_SUCCESS and USER_EXPIRE hold separate values, so a successful login and an expired
     * user have distinct tags.
     */
    public static class Login {
        public final static String LOGIN_SUCCESS = "login_success";
        public final static String USER_EXPIRE = "user_expire";
        public final static String GET_MY_SYSTEM = "get_my_system";
    }

    /**
     * The class name is spelled Genaral, so references read ConstantTag.Genaral.KEY_FINISH.
     */
    public static class Genaral {
        public final static String KEY_FINISH = "key_finish";
    }

    public static class Home {
        public final static String HOME_TITLE = "home_title";
        public final static String HOME_NOTIFICA = "home_notifica";
        /**
         * Appends _error to HOME_NOTIFICA's value, the same success and failure pairing that the
         * _FAIL tags in Around use.
         */
        public final static String HOME_NOTIFICA_ERROR = "home_notifica_error";
    }

    public static class WeekLy {
        /**
         * WeekLy breaks the lower-case pattern: the first three values keep the mixed case of
         * their names, and matching is case-sensitive, so addormodifyweekly would not equal
         * addOrModifyWeekLy.
         */
        public static final String addOrModifyWeekLy = "addOrModifyWeekLy";
        public static final String showWeekLyInfo = "showWeekLyInfo";
        public final static String SearchStatisticsWeekLy = "SearchStatisticsWeekLy";
        public final static String PERSONORDERDETAILMODEL = "personorderdetailmodel";
        public final static String GET_PERSON_LIST = "get_person_list";
    }

    public static class BlueDoor {
        public static final String BLUE_OPEN_DOOR = "blue_open_door";
        public static final String BLUE_OPEN_AUTH_DOOR = "blue_open_auth_door";
        public static final String BLUE_DEVICE_LIST = "blue_device_list";
        public static final String QR_CODE_OPEN = "qr_code_open";
        public static final String QR_CODE_IMG = "qr_code_img";

        public static final String BLUE_RETURN_CODE = "blue_return_code";
        public static final String GET_QR_CODE_LIST = "get_qr_code_list";
        /**
         * Has a value of its own apart from GET_QR_CODE_LIST, so the list result and the null case
         * have separate tags.
         */
        public static final String GET_QR_CODE_NULL = "get_qr_code_null";
        public static final String BLUE_DEVICE_FIND = "blue_device_find";

        /**
         * BLUE_1 to BLUE_3 are user-facing Chinese messages, not tags: the device lacks Bluetooth
         * support, Bluetooth permission wasn't granted, and the service failed to start so try
         * again later.
         */
        public static final String BLUE_1 = "您的设备不支持蓝牙操作";
        public static final String BLUE_2 = "未获得蓝牙权限，请确认开启";
        public static final String BLUE_3 = "服务启动失败，请稍后再试";

        public static final String GET_CHANGE_CODE = "get_change_code";
    }


}
