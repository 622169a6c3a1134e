/*
 * Holds the SQL text and the table and column names for the local database. DBHelper runs the
 * CREATETABLE strings when it creates the database and the DROPTABLE strings when it upgrades it.
 * The nested Table classes give code such as NewsDao the same names for queries and ContentValues
 * keys. Every table has an autoincrement _id key, and every other column is declared text.
 */
package com.yz.ccdemo.ovu.base.basesqlite;

/**
 * 功    能：数据库 create 语句
 */

public class DBInfo {
    public static class DB {
        public static final String DB_NAME = "stepqlite.db";// 数据库名
        /**
         * Raising this number makes DBHelper.onUpgrade drop and recreate every table on devices
         * that hold a lower version, so all rows in every table are lost.
         */
        public static final int VERSION = 6; // 数据库版本
    }

    /**
     * These create statements are built by concatenation when the class initializes. TABLE_COMMON
     * is not final, so TABLE_ORDER and TABLE_SEARCH_ORDER are not compile-time constants and read
     * it during initialization, in textual order. The qualified name CREATETABLE.TABLE_COMMON lets
     * a forward reference compile. If the fragment were moved below them, that reference would
     * read null and leave the text null at the end of the statement. The fragment ends with the
     * closing parenthesis and semicolon, so it must be the last piece of any statement that uses
     * it.
     */
    public static class CREATETABLE{
        // 须在 TABLE_ORDER / TABLE_SEARCH_ORDER 之前初始化
        public static String TABLE_COMMON = TableCommon.IS_PLAY_ORDER + " text, " +
                TableCommon.IS_HANDLE + " text, " +
                TableCommon.IS_ASSISTANCE_PERSON + " text, " +
                TableCommon.EXEC_PERSON_ID + " text, " +
                TableCommon.UNIT_STATUS + " text, " +
                TableCommon.ORDER_ID + " text, " +
                TableCommon.IS_EQUIP + " text, " +
                TableCommon.WORKUNIT_TYPE + " text, " +
                TableCommon.DESCRIPTION + " text, " +
                TableCommon.WORKUNIT_NAME + " text, " +
                TableCommon.PARK_NAME + " text, " +
                TableCommon.SOURCE_PERSON_NAME + " text, " +
                TableCommon.CREATE_DATE + " text" + " );";
        /**
         * NewsDao finds rows by table_date, but nothing here makes the date unique. Duplicate
         * dates are avoided only when callers check first, as isNoToAdd and isHadToUpdate do. The
         * step count is stored as text.
         */
        public static final String TABLE_STEP_NUM = "create table if not exists table_step_num" +
                "(_id integer primary key autoincrement, " +
                TableStepNum.TABLE_NUM + " text, " +
                TableStepNum.TABLE_DATE + " text );";
        /**
         * Made only of _id plus the TABLE_COMMON columns. With the fragment appended, the
         * statement reads create table if not exists table_order(_id integer primary key
         * autoincrement, is_play_order text, ..., create_date text );.
         */
        public static final String TABLE_ORDER = "create table if not exists table_order" +
                "(_id integer primary key autoincrement, " +
                CREATETABLE.TABLE_COMMON;
        /**
         * Same layout as table_order plus one table_type column placed before the shared columns,
         * so rows of the two tables differ only in that column.
         */
        public static final String TABLE_SEARCH_ORDER = "create table if not exists table_search_order" +
                "(_id integer primary key autoincrement, " +
                TableSearchOrders.TABLE_TYPE + " text, " +
                CREATETABLE.TABLE_COMMON;
        /**
         * Linked to an order only through the order_id text column, with no foreign key. Deleting
         * an order row therefore leaves its detail rows in place.
         */
        public static final String TABLE_ORDER_DETAIL = "create table if not exists table_order_detail" +
                "(_id integer primary key autoincrement, " +
                TableOrderDetail.ORDER_ID + " text, " +
                TableOrderDetail.EQUIPMENT_ID + " text, " +
                TableOrderDetail.UNIT_STATUS + " text, " +
                TableOrderDetail.WORKUNIT_NAME + " text, " +
                TableOrderDetail.WORKUNIT_TYPE + " text, " +
                TableOrderDetail.WORKTYPE_NAME + " text, " +
                TableOrderDetail.IMPORTENT_LEVEL + " text, " +
                TableOrderDetail.reportloc + " text, " +
                TableOrderDetail.DESCRIPTION + " text, " +
                TableOrderDetail.PARK_NAME + " text, " +
                TableOrderDetail.ALLOCATION_PERSON_NAME + " text, " +
                TableOrderDetail.EXEC_PERSON_NAME + " text, " +
                TableOrderDetail.ASSIST_PERSON_NAMES + " text, " +
                TableOrderDetail.MANAGE_PERSON_NAME + " text, " +
                TableOrderDetail.SUCCESS_TEXT + " text, " +
                TableOrderDetail.PHOTO + " text, " +
                TableOrderDetail.type + " text, " +
                TableOrderDetail.OPERATE_TIME + " text );";
        /**
         * Equipment rows attach to an order through order_id. Every field, including produce_date,
         * has text affinity, so sorting on it in SQL compares strings.
         */
        public static final String TABLE_ORDER_EQUIPMENT = "create table if not exists table_order_equipment" +
                "(_id integer primary key autoincrement, " +
                TableOrderEquipmentDetail.ORDER_ID + " text, " +
                TableOrderEquipmentDetail.name + " text, " +
                TableOrderEquipmentDetail.loc_simple_name + " text, " +
                TableOrderEquipmentDetail.brand_name + " text, " +
                TableOrderEquipmentDetail.mode_name + " text, " +
                TableOrderEquipmentDetail.made_company + " text, " +
                TableOrderEquipmentDetail.origin + " text, " +
                TableOrderEquipmentDetail.produce_date + " text, " +
                TableOrderEquipmentDetail.use_company + " text, " +
                TableOrderEquipmentDetail.park_name + " text, " +
                TableOrderEquipmentDetail.stage_name + " text, " +
                TableOrderEquipmentDetail.house_name + " text, " +
                TableOrderEquipmentDetail.floor_name + " text, " +
                TableOrderEquipmentDetail.comment + " text );";
        /**
         * Rows are tied to an order and a status by the order_id and unit_status text columns. The
         * evaluation score and text are extra columns on each row, not a separate table.
         */
        public static final String TABLE_ORDER_PROHISTORY = "create table if not exists table_order_prohistory" +
                "(_id integer primary key autoincrement, " +
                TableOrderProHistory.ORDER_ID + " text, " +
                TableOrderProHistory.unit_status + " text, " +
                TableOrderProHistory.title + " text, " +
                TableOrderProHistory.person_name + " text, " +
                TableOrderProHistory.time + " text, " +
                TableOrderProHistory.content + " text, " +
                TableOrderProHistory.EVALUATE_SCORE + " text, " +
                TableOrderProHistory.EVALUATE_TEXT + " text );";
        /**
         * Nothing limits one order to one row. Each stored path is its own row, keyed by order_id
         * and unit_status.
         */
        public static final String TABLE_ORDER_PIC = "create table if not exists table_order_pic" +
                "(_id integer primary key autoincrement, " +
                TableOrderPic.ORDER_ID + " text, " +
                TableOrderPic.unit_status + " text, " +
                TableOrderPic.ORDER_PIC_PATH + " text );";
        /**
         * SORT is stored as text, so ORDER BY SORT compares strings and would put 10 before 2.
         */
        public static final String TABLE_ORDER_PROHISTORY_CONTENT = "create table if not exists table_order_prohistory_content" +
                "(_id integer primary key autoincrement, " +
                TableOrderProHistoryContent.ORDER_ID + " text, " +
                TableOrderProHistoryContent.SORT + " text, " +
                TableOrderProHistoryContent.NAME + " text, " +
                TableOrderProHistoryContent.DESCRIPTION + " text, " +
                TableOrderProHistoryContent.OPERATION_TYPE + " text, " +
                TableOrderProHistoryContent.value + " text );";
        /**
         * Stores a photo and DESCRIPTION against an order_id, with no unique key. Saving twice for
         * one order adds a second row unless the caller updates instead.
         */
        public static final String TABLE_SAVE_EXECUTE_ORDER = "create table if not exists table_save_execute_order" +
                "(_id integer primary key autoincrement, " +
                TableSaveExecuteOrder.ORDER_ID + " text, " +
                TableSaveExecuteOrder.PHOTO + " text, " +
                TableSaveExecuteOrder.DESCRIPTION + " text );";
        /**
         * Rows are keyed by order_id and task_id. is_finish is a text column, so any flag comes
         * back in its text form.
         */
        public static final String TABLE_SAVE_PLAY_ORDER = "create table if not exists table_save_play_order" +
                "(_id integer primary key autoincrement, " +
                TableSavePlayOrder.ORDER_ID + " text, " +
                TableSavePlayOrder.TASK_ID + " text, " +
                TableSavePlayOrder.IS_FINISH + " text, " +
                TableSavePlayOrder.CONTENT + " text, " +
                TableSavePlayOrder.DESCRIPTION + " text );";
        /**
         * Pairs an order id with its order_type and an is_finish text flag. order_id has no unique
         * key, so repeated marking of one order adds rows unless callers update.
         */
        public static final String TABLE_HANDLE_OFF_ORDERID = "create table if not exists table_handle_off_orderid" +
                "(_id integer primary key autoincrement, "
                + TableHandleOffOrderId.ORDER_ID + " text, " +
                TableHandleOffOrderId.ORDER_TYPE + " text, " +
                TableHandleOffOrderId.IS_FINISH + " text );";
        /**
         * Holds twenty-six text columns in one row. The table itself is named table_the_matter,
         * the same name that TableTheMatter.TABLE_THE_MATTER and the matching drop statement use.
         */
        public static final String TABLE_THE_MATTER_HANDLE = "create table if not exists table_the_matter" +
                "(_id integer primary key autoincrement, " +
                TableTheMatter.MATTER_TYPE + " text, " +
                TableTheMatter.GUEST_TYPE + " text, " +
                TableTheMatter.GUEST_NAME + " text, " +
                TableTheMatter.GUEST_PHONE + " text, " +
                TableTheMatter.GUEST_TIME + " text, " +
                TableTheMatter.SELECT_DATA + " text, " +
                TableTheMatter.SELECT_DATA2 + " text, " +
                TableTheMatter.SELECT_TIME + " text, " +
                TableTheMatter.WORK_TYPE + " text, " +
                TableTheMatter.WORK_TYPE_ID + " text, " +
                TableTheMatter.URGENT_TYPE + " text, " +
                TableTheMatter.IS_DEVICE_TASK + " text, " +
                TableTheMatter.MATTER_PLACE + " text, " +
                TableTheMatter.ADDRESSID + " text, " +
                TableTheMatter.PLACE + " text, " +
                TableTheMatter.STAGEID + " text, " +
                TableTheMatter.FLOORID + " text, " +
                TableTheMatter.HOUSEID + " text, " +
                TableTheMatter.DEVICE_CODE_ID + " text, " +
                TableTheMatter.DEVICE_CODE + " text, " +
                TableTheMatter.DEVICE_NAME + " text, " +
                TableTheMatter.DEVICE_TYPE + " text, " +
                TableTheMatter.DEVICE_MODEL + " text, " +
                TableTheMatter.DETAIL_PLACE + " text, " +
                TableTheMatter.SAVE_PIC + " text, " +
                TableTheMatter.MATTER_DESC + " text );";
    }

    // 删除表语句
    public static class DROPTABLE {
        /**
         * Each statement uses IF EXISTS, so onUpgrade still succeeds when a table is missing from
         * the old database.
         */
        public static final String DROP_TABLE_STEP = "DROP TABLE IF EXISTS table_step_num";
        public static final String DROP_TABLE_ORDERS = "DROP TABLE IF EXISTS table_order";
        public static final String DROP_TABLE_SEARCH_ORDERS = "DROP TABLE IF EXISTS table_search_order";
        public static final String DROP_TABLE_ORDER_DETAIL = "DROP TABLE IF EXISTS table_order_detail";
        public static final String DROP_TABLE_ORDER_EQUIPMENT = "DROP TABLE IF EXISTS table_order_equipment";
        public static final String DROP_TABLE_ORDER_PROHISTORY = "DROP TABLE IF EXISTS table_order_prohistory";
        public static final String DROP_TABLE_ORDER_PIC = "DROP TABLE IF EXISTS table_order_pic";
        public static final String DROP_TABLE_ORDER_PROHISTORY_CONTENT = "DROP TABLE IF EXISTS table_order_prohistory_content";
        /**
         * These four names repeat the names of the create constants. DBHelper refers to them as
         * DROPTABLE.TABLE_..., so the class prefix decides whether a create or a drop statement
         * runs.
         */
        public static final String TABLE_SAVE_EXECUTE_ORDER = "DROP TABLE IF EXISTS table_save_execute_order";
        public static final String TABLE_SAVE_PLAY_ORDER = "DROP TABLE IF EXISTS table_save_play_order";
        public static final String TABLE_HANDLE_OFF_ORDERID = "DROP TABLE IF EXISTS table_handle_off_orderid";
        public static final String TABLE_THE_MATTER_HANDLE = "DROP TABLE IF EXISTS table_the_matter";
    }

    /**
     * TABLE_STEP_NUM here is only the table name, unlike CREATETABLE.TABLE_STEP_NUM, which is the
     * whole create statement. NewsDao uses this one for insert, update, query and delete.
     */
    public static class TableStepNum {
        public static final String TABLE_STEP_NUM = "table_step_num";
        public static final String TABLE_ID = "_id";
        public static final String TABLE_NUM = "table_num";
        public static final String TABLE_DATE = "table_date";
    }

    /**
     * Holds only the table name and _id. The remaining table_order columns are the names in
     * TableCommon.
     */
    public static class TableOrders {
        public static final String TABLE_ORDER = "table_order";
        public static final String TABLE_ID = "_id";
    }

    /**
     * TABLE_TYPE is the one column this table has beyond the TableCommon names.
     */
    public static class TableSearchOrders {
        public static final String TABLE_SEARCH_ORDER = "table_search_order";
        public static final String TABLE_ID = "_id";
        public static final String TABLE_TYPE = "table_type";
    }

    /**
     * The create statement is built from these constants. Renaming one changes the column only for
     * newly created databases, and existing databases keep the old name until DB.VERSION is
     * raised.
     */
    public static class TableOrderDetail {
        public static final String TABLE_ORDER_DETAIL = "table_order_detail";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String EQUIPMENT_ID = "equipment_id";
        public static final String UNIT_STATUS = "unit_status";
        public static final String WORKUNIT_NAME = "workunit_name";
        public static final String WORKUNIT_TYPE = "workunit_type";
        public static final String WORKTYPE_NAME = "worktype_name";
        public static final String IMPORTENT_LEVEL = "importent_level";
        public static final String reportloc = "reportLoc";
        public static final String DESCRIPTION = "description";
        public static final String PARK_NAME = "park_name";
        public static final String ALLOCATION_PERSON_NAME = "allocation_person_name";
        public static final String EXEC_PERSON_NAME = "exec_person_name";
        public static final String ASSIST_PERSON_NAMES = "assist_person_names";  //支援人员名称
        public static final String MANAGE_PERSON_NAME = "manage_person_name";
        public static final String SUCCESS_TEXT = "success_text";   //所有表驱动提交的内容
        public static final String PHOTO = "photo";   // 所有的照片保存
        public static final String type = "type";   // 维保表单
        public static final String OPERATE_TIME = "operate_time";   // 操作时间--存储 createDate
    }

    public static class TableOrderEquipmentDetail {
        public static final String TABLE_ORDER_EQUIPMENT = "table_order_equipment";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String name = "name";
        public static final String loc_simple_name = "loc_simple_name";
        public static final String brand_name = "brand_name";
        public static final String mode_name = "mode_name";
        public static final String made_company = "made_company";
        public static final String origin = "origin";
        public static final String produce_date = "produce_date";
        public static final String use_company = "use_company";
        public static final String park_name = "park_name";
        public static final String stage_name = "stage_name";
        public static final String house_name = "house_name";
        public static final String floor_name = "floor_name";
        public static final String comment = "comment";
    }

    public static class TableOrderProHistory {
        public static final String TABLE_ORDER_PROHISTORY = "table_order_prohistory";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String unit_status = "unit_status";
        public static final String title = "title";
        public static final String person_name = "person_name";
        public static final String time = "time";
        public static final String content = "content";
        /**
         * SQLite matches column names without regard to case, so EVALUATE_SCORE and evaluate_score
         * name the same column in SQL text.
         */
        public static final String EVALUATE_SCORE = "EVALUATE_SCORE";
        public static final String EVALUATE_TEXT = "EVALUATE_TEXT";
    }

    public static class TableOrderPic {
        public static final String TABLE_ORDER_PIC = "table_order_pic";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String unit_status = "unit_status";
        public static final String ORDER_PIC_PATH = "order_pic_path";
    }

    public static class TableOrderProHistoryContent {
        public static final String TABLE_ORDER_PROHISTORY_CONTENT = "table_order_prohistory_content";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String SORT = "SORT";
        public static final String NAME = "name";
        public static final String DESCRIPTION = "DESCRIPTION";
        public static final String OPERATION_TYPE = "OPERATION_TYPE";
        public static final String value = "value";

    }

    /**
     * DESCRIPTION is stored upper case here but lower case in TableSavePlayOrder. Each table gets
     * exactly the spelling given.
     */
    public static class TableSaveExecuteOrder {
        public static final String TABLE_SAVE_EXECUTE_ORDER = "table_save_execute_order";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String PHOTO = "photo";
        public static final String DESCRIPTION = "DESCRIPTION";
    }

    public static class TableSavePlayOrder {
        public static final String TABLE_SAVE_PLAY_ORDER = "table_save_play_order";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String TASK_ID = "task_id";
        public static final String CONTENT = "content";
        public static final String IS_FINISH = "is_finish";
        public static final String DESCRIPTION = "description";
    }

    public static class TableHandleOffOrderId {
        public static final String TABLE_HANDLE_OFF_ORDERID = "table_handle_off_orderid";
        public static final String TABLE_ID = "_id";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_TYPE = "order_type";
        public static final String IS_FINISH = "is_finish";
    }

    public static class TableTheMatter {
        public static final String TABLE_THE_MATTER = "table_the_matter";
        public static final String TABLE_ID = "_id";
        public static final String MATTER_TYPE = "matter_type"; // 服务类型
        public static final String GUEST_TYPE = "guest_type"; // 服务选择客户类型
        public static final String GUEST_NAME = "guest_name"; // 服务选择客户名称
        public static final String GUEST_PHONE = "guest_phone"; // 服务选择客户电话
        public static final String GUEST_TIME = "guest_time"; // 服务选择客户时间
        public static final String SELECT_DATA = "select_data"; // 服务选择工单发起人--gson
        public static final String SELECT_DATA2 = "select_data2"; // 服务选择工单发起单位--gson
        public static final String SELECT_TIME = "select_time"; // 服务工单日期选择
        public static final String WORK_TYPE = "work_type"; // 工单类型名称
        public static final String WORK_TYPE_ID = "work_type_id"; // 工单类型ID
        public static final String URGENT_TYPE = "urgent_type"; // 工单紧急程度
        public static final String IS_DEVICE_TASK = "is_device_task"; // 是否有设备服务
        public static final String MATTER_PLACE = "matter_place"; // 事务地点
        public static final String ADDRESSID = "addressId"; // 事务地点3id
        public static final String PLACE = "place"; // 事务地点3
        public static final String STAGEID = "stageId"; // 事务地点4id
        public static final String FLOORID = "floorId"; // 事务地点4
        public static final String HOUSEID = "houseId"; // 事务地点5id
        public static final String DEVICE_CODE_ID = "device_code_id"; // 设备码id
        public static final String DEVICE_CODE = "device_code"; // 设备码
        public static final String DEVICE_NAME = "device_name"; // 设备名称
        public static final String DEVICE_TYPE = "device_type"; // 设备类型
        public static final String DEVICE_MODEL = "device_model"; // 设备型号
        public static final String DETAIL_PLACE = "detail_place"; // 详细地址
        public static final String SAVE_PIC = "save_pic"; // 工单留痕
        public static final String MATTER_DESC = "matter_desc"; // 服务详情
    }

    /**
     * Shared by table_order and table_search_order through CREATETABLE.TABLE_COMMON. A name added
     * here reaches both tables only once it is also added to that fragment.
     */
    public static class TableCommon {
        public static final String IS_PLAY_ORDER = "is_play_order";
        public static final String IS_HANDLE = "is_handle"; //是否由本人处理的
        public static final String IS_ASSISTANCE_PERSON = "IS_ASSISTANCE_PERSON"; //是否是协助人
        public static final String EXEC_PERSON_ID = "EXEC_PERSON_ID"; //执行人
        public static final String UNIT_STATUS = "UNIT_STATUS";
        /**
         * The stored column is ID, not order_id as in the detail, picture and history tables. A
         * join from table_order must match ID against order_id.
         */
        public static final String ORDER_ID = "ID";
        public static final String IS_EQUIP = "is_equip";
        public static final String WORKUNIT_TYPE = "workunit_type";
        public static final String DESCRIPTION = "description";
        public static final String WORKUNIT_NAME = "WORKUNIT_NAME";
        public static final String PARK_NAME = "park_name";
        public static final String SOURCE_PERSON_NAME = "source_person_name";
        public static final String CREATE_DATE = "create_date";
    }


}
