/*
 * String keys grouped by feature in static nested classes and reached as, for example,
 * IntentKey.General.KEY_DATA. The writer and the reader of a value must use the same constant,
 * because matching is done on the string itself. Most values are key_ plus the lower-case name,
 * but several below break that pattern.
 */
package com.elvivia.lib_comview.code;

/**
 * @goal Intent Key
 */
public class IntentKey {

    public static class General {

        public static final String KEY_DATA = "key_data";
        public static final String KEY_TITLE = "key_title";
        public static final String KEY_ID = "key_id";
        public static final String KEY_FULLSCREEN = "key_fullscreen";
        public static final String KEY_TYPE="key_type";
        public static final String KEY_URL = "key_url";
        public static final String KEY_BOOLEAN = "key_boolean";
        public static final String KEY_PAGE = "key_page";
        /**
         * The name has no underscores, but the value key_start_server does.
         */
        public static final String KEYSTARTSERVER = "key_start_server";
        public static final String KEY_RESTART = "key_restart";
        public static final String KEY_REFRESH = "key_refresh";
        public static final String KEY_TIME = "key_time";
        public static final String KEY_START_TIME = "key_start_time";
        public static final String KEY_END_TIME = "key_end_time";
        public static final String KEY_MODEL = "key_model";
        /**
         * The value keeps a capital S (key_titleStyle), so a hand-typed all-lower-case key won't
         * match.
         */
        public static final String KEY_TITLESTYLE = "key_titleStyle";
        public static final String KEY_SHOW_SAVE = "key_show_save";
        public static final String KEY_LAT = "key_lat";
        public static final String KEY_LON = "key_lon";
        /**
         * The value is plain pos, without the key_ prefix.
         */
        public static final String KEY_POS = "pos";
        public static final String KEY_UNITNU = "key_unitnu";
        public static final String KEY_UP_STEP = "key_up_step";
        public static final String KEY_CHANGE = "key_change";
        public static final String KEY_CHANGE_DEPT = "key_change_dept";
        /**
         * No key_ prefix in either the name or the value.
         */
        public static final String EXAM_ID = "exam_id";

    }

    /**
     * Map mixes styles: the first three values repeat their camelCase names, type is a bare word,
     * and the rest are lower case.
     */
    public static class Map {
        //规则列表
        public static final String mSaveRulesId = "mSaveRulesId";

        /**
         * Its value is just type, which differs from General.KEY_TYPE's key_type, so the two keys
         * don't collide.
         */
        public static final String type = "type";
        public static final String mSaveAroundTypeId = "mSaveAroundTypeId";
        public static final String mPointType = "mPointType";

        public static final String RECORD_TASK_POINTID = "record_task_pointid";         //巡更任务记录返回的点KEY
        public static final String RECORD_TASK_INSORBITID = "record_task_insorbitid";   //巡更任务记录返回的巡更任务KEY
        public static final String RECORD_TASK_SECOND = "record_task_second";           //巡更任务进入等待时间KEY
        public static final String RECORD_TASK_POS = "record_task_pos";                 //巡更任务返回标记KEY

        /**
         * These values drop their underscores: instaskid and inswayid.
         */
        public static final String INS_TASK_ID = "instaskid";
        public static final String INSWAY_ID = "inswayid";

        /**
         * Same value as ConstantTag.Around.REFRESH_MAP, namely refresh_map.
         */
        public static final String REFRESH_MAP = "refresh_map";         //刷新地图
    }

    public static class Log {
        public static final String KEY_LOG_PUBLISH = "key_log_publish";
    }

    public static class Fire {
        public static final String KEY_REFRESH_FIRE = "key_refresh_fire";
    }

    public static class Face {
        public static final String KEY_REFRESH_DATA = "key_refresh_data";
    }

    //巡更相机
    public static class Around {
        /**
         * All Around values share the key_around_ prefix and end in _id.
         */
        public final static String KEY_AROUND_LOOK_ID = "key_around_look_id";
        public final static String KEY_AROUND_VIDEO_ID = "key_around_video_id";
        public final static String KEY_AROUND_POINTTYPE_ID = "key_around_pointtype_id";
        public final static String KEY_AROUND_INSWAY_ID = "key_around_insway_id";
        public final static String KEY_AROUND_ORBIT_ID = "key_around_orbit_id";
    }

    public static class Order {
        /**
         * KEY_REFRESH_ORDER and KEY_REFRESH_ALL_ORDER hold different values, so refreshing one
         * order list and refreshing all of them use separate keys.
         */
        public static final String KEY_OFFLINE_ORDER = "key_offline_order";
        public static final String KEY_REFRESH_ORDER = "key_refresh_order";
        public static final String KEY_REFRESH_ALL_ORDER = "key_refresh_all_order";
        public static final String KEY_REFRESH_ORDER_DETAIL = "key_refresh_order_detail";
        /**
         * Distinct from General.KEY_TYPE, so the two keys never collide.
         */
        public static final String KEY_ORDER_TYPE = "key_order_type";

        public static final String KEY_ORDER_NAME = "key_order_name";//时间筛选人
        public static final String KEY_ORDER_TIME = "key_order_time";//时间筛选时间
        public static final String KEY_ORDER_HANDLE = "key_order_handle";//判断是否是处理工单和查看详情
        public static final String KEY_DOWN_OFFLINE_ORDER = "key_down_offline_order";//下载离线工单
        public static final String KEY_TITLE_TYPE = "key_title_type";//首页标题
    }

    public static class Parts {
        public static final String KEY_CHOOSE_PART = "key_choose_part";
        public static final String KEY_CACHE_CHOOSE = "key_cache_choose";
        public static final String KEY_CACHE_ALL = "key_cache_all";
    }

    public static class Main {
        public static final String KEY_CHOOSE_PLAT = "key_choose_plat";
    }

    public static class Login {
        public static final String KEY_APP_EXIT = "key_app_exit";
    }

}
