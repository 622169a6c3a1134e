/*
 * Caches work orders and their related data in a local SQLite database reached through DBHelper,
 * so that order lists, details, equipment, flow history with pictures, step sub-titles,
 * in-progress drafts and one saved matter can be read back later. Most methods get their own
 * handle from dbHelper, run one insert, query, delete or update, and close the handle before
 * returning. The handle is kept in the shared db field and row data in the shared values field.
 * The replace-style methods updateHandleOrderById, updateYJOrderById, updatePlayOrderById and
 * insertHandleMatterId chain a finder, a delete and an insert; each step opens and closes the
 * database itself. Reads map cursor columns onto model objects and return an empty list, or null
 * for single-record lookups, when nothing matches.
 */
package com.yz.ccdemo.ovu.base.basesqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.elvivia.lib_comview.utils.StringUtils;
import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.framework.model.matter.MatterModel;
import com.yz.ccdemo.ovu.framework.model.order.EquipmentDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.ExecuteOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderDetailModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderItemModel;
import com.yz.ccdemo.ovu.framework.model.order.OrderProHistoryModel;
import com.yz.ccdemo.ovu.framework.model.order.PlayOrderModel;
import com.yz.ccdemo.ovu.framework.model.order.StepChildModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Can be used through the shared instance from getInstance or built directly with a Context. No
 * method is synchronized, and the methods reassign the db and values fields on each call, so the
 * calls on one object are expected to run one at a time.
 */
public class OrderHandleDao {

    /**
     * Created once in the constructor and reused for every database handle this object opens.
     */
    private DBHelper dbHelper = null;
    /**
     * Handle for the call in progress. Each method overwrites it with a fresh readable or writable
     * database, and most close it before returning, so it holds nothing usable between calls.
     */
    private SQLiteDatabase db = null;
    /**
     * Row data for the current insert or update. A new ContentValues replaces it on each such
     * call, so no column from an earlier row carries over into the next one.
     */
    private ContentValues values = null;
    /**
     * Projection for both findOrderList overloads over table_order. It includes is_handle, which
     * only the workunit-type overload reads. WORKUNIT_NAME, which insertOrder also writes, is not
     * selected, so neither overload returns it.
     */
    private String[] columns_orders = new String[]{
            "is_handle",
            "is_play_order",
            "IS_ASSISTANCE_PERSON",
            "EXEC_PERSON_ID",
            "UNIT_STATUS",
            "ID",
            "is_equip",
            "workunit_type",
            "description",
            "park_name",
            "source_person_name",
            "create_date"
    };

    /**
     * Projection used when orders come from table_search_order. It matches columns_orders except
     * that table_type replaces is_handle, so orders read through it never carry the handle flag.
     */
    private String[] columns_search_orders = new String[]{
            "table_type",
            "is_play_order",
            "IS_ASSISTANCE_PERSON",
            "EXEC_PERSON_ID",
            "UNIT_STATUS",
            "ID",
            "is_equip",
            "workunit_type",
            "description",
            "park_name",
            "source_person_name",
            "create_date"
    };

    /**
     * Columns returned by findOrderDetailById. operate_time is written by insertOrderDetails but
     * is not in this list, so it is never read back into the model.
     */
    private String[] columns_orders_detail = new String[]{
            "order_id",
            "equipment_id",
            "unit_status",
            "workunit_name",
            "workunit_type",
            "description",
            "worktype_name",
            "importent_level",
            "reportLoc",
            "park_name",
            "allocation_person_name",
            "exec_person_name",
            "assist_person_names",
            "manage_person_name",
            "success_text",
            "photo",
            "type"
    };

    /**
     * Columns returned by findEquipmentDetailById. order_id is in the projection, but the reader
     * does not copy it onto the model.
     */
    private String[] columns_orders_equipment = new String[]{
            "order_id",
            "name",
            "loc_simple_name",
            "brand_name",
            "mode_name",
            "made_company",
            "origin",
            "produce_date",
            "use_company",
            "park_name",
            "stage_name",
            "house_name",
            "floor_name",
            "comment"
    };

    /**
     * Columns returned by findOrderProHistoryById. As with the equipment projection, order_id is
     * selected but is not set on the history model.
     */
    private String[] columns_search_prohistory = new String[]{
            "order_id",
            "unit_status",
            "title",
            "person_name",
            "time",
            "content",
            "EVALUATE_SCORE",
            "EVALUATE_TEXT"
    };

    /**
     * Columns for stored history pictures. Of these, findOrderPic only reads order_pic_path.
     */
    private String[] columns_search_pic = new String[]{
            "order_id",
            "unit_status",
            "order_pic_path"
    };


    /**
     * Step sub-title columns. SORT, DESCRIPTION and OPERATION_TYPE come from StepChildModel, while
     * name and value are passed separately to insertStepChildTitle.
     */
    private String[] columns_search_title = new String[]{
            "order_id",
            "SORT",
            "name",
            "DESCRIPTION",
            "OPERATION_TYPE",
            "value"
    };

    /**
     * Columns for in-progress execute drafts. DESCRIPTION holds the model's content on insert and
     * is read back into setContent.
     */
    private String[] columns_execute_content = new String[]{
            "order_id",
            "photo",
            "DESCRIPTION"
    };

    /**
     * Columns for saved patrol drafts. is_finish is both stored per row and usable as a filter in
     * findPlayOrders.
     */
    private String[] columns_play_content = new String[]{
            "order_id",
            "task_id",
            "is_finish",
            "content",
            "description"
    };

    /**
     * Columns for the unfinished-order markers. is_finish holds the item's handle flag, and
     * order_type holds its work-unit type as text, which is the value findHandleOrderId filters
     * on.
     */
    private String[] columns_handle_content = new String[]{
            "order_id",
            "is_finish",
            "order_type"
    };

    /**
     * All 26 columns of the saved matter. insertHandleMatterId writes each one and findMatters
     * reads each one under the same name, so adding a field means changing this array, the insert
     * and the reader together.
     */
    private String[] columns_handle_matter = new String[]{
            "matter_type",
            "guest_type",
            "guest_name",
            "guest_phone",
            "guest_time",
            "select_data",
            "select_data2",
            "select_time",
            "work_type",
            "work_type_id",
            "urgent_type",
            "is_device_task",
            "matter_place",
            "addressId",
            "place",
            "stageId",
            "floorId",
            "houseId",
            "device_code_id",
            "device_code",
            "device_name",
            "device_type",
            "device_model",
            "detail_place",
            "save_pic",
            "matter_desc"
    };

    /**
     * Holder class for lazy creation. The JVM initializes it, and so builds the shared instance
     * from the application context, only on the first getInstance call, and class initialization
     * runs once even when first calls happen concurrently.
     */
    private static class OrderDaoHolder {
        static final OrderHandleDao INSTANCE = new OrderHandleDao(App.getgAppContext());
    }

    /**
     * Returns the one lazily built instance. App.getgAppContext() must already return a usable
     * context the first time this runs, because that is when the instance is constructed.
     */
    public static OrderHandleDao getInstance() {
        return OrderDaoHolder.INSTANCE;
    }

    /**
     * Only the helper is created here. The database itself is fetched from dbHelper by each method
     * when it runs.
     */
    public OrderHandleDao(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Inserts the orders one at a time through insertOrder, so the database is opened and closed
     * once per item and no transaction spans the list. A rejected row only makes that insert
     * return -1, so the loop goes on and earlier rows stay. An empty list writes nothing.
     */
    public void insertAllOrderData(List<OrderItemModel> listData, String isPlayOrder, String tableType) {
        Iterator<OrderItemModel> iterator = listData.iterator();
        while (iterator.hasNext()) {
            OrderItemModel order = iterator.next();
            insertOrder(order, isPlayOrder, tableType);
        }
    }

    //插入订单
    public long insertOrder(OrderItemModel order, String isPlayOrder, String tableType) {
        // Overwritten by the insert below, which gives the new row id, or -1 when SQLite rejects
        // the row.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();

        values.put("ID", order.getID());
        // Every cached order starts as unhandled with "0". updateOrderById later changes
        // is_handle, and the workunit-type findOrderList reads it back into isHandle.
        values.put("is_handle", "0");
        values.put("IS_ASSISTANCE_PERSON", order.getIS_ASSISTANCE_PERSON());
        values.put("EXEC_PERSON_ID", order.getEXEC_PERSON_ID());
        // Numeric fields are stored as text. For example, a status of 3 becomes "3", and
        // findOrderList reads it back with getInt, which SQLite converts to 3.
        values.put("UNIT_STATUS", order.getUNIT_STATUS() + "");
        values.put("is_equip", order.getIs_equip() + "");
        values.put("workunit_type", order.getWORKUNIT_TYPE() + "");
        values.put("description", order.getDESCRIPTION());
        values.put("WORKUNIT_NAME", order.getWORKUNIT_NAME());
        values.put("park_name", order.getPARK_NAME());
        values.put("source_person_name", order.getSOURCE_PERSON_NAME());
        values.put("is_play_order", isPlayOrder);
        values.put("create_date", order.getCREATE_DATE());
        values.put("table_type", tableType);

        // A non-empty tableType sends the row to table_search_order, where findOrderList and
        // deleteOrderListCache later match it on is_play_order plus table_type. An empty one sends
        // it to table_order, where it is matched on is_play_order alone.
        if (!StringUtils.isEmpty(tableType)) {
            row = db.insert("table_search_order", null, values);
        } else {
            row = db.insert("table_order", null, values);
        }
        db.close();
        return row;
    }

    //插入订单详情
    public long insertOrderDetails(OrderDetailModel detail) {
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();

        // order_id takes the detail's ID, which is the key findOrderDetailById and
        // deleteOrderDetailCache filter on. This method does not remove an earlier row for the
        // same order id.
        values.put("order_id", detail.getID());
        values.put("unit_status", detail.getUNIT_STATUS());
        values.put("workunit_name", detail.getWORKUNIT_NAME());
        values.put("workunit_type", detail.getWORKUNIT_TYPE());
        values.put("worktype_name", detail.getWORKTYPE_NAME());
        values.put("importent_level", detail.getIMPORTENT_LEVEL());
        values.put("reportLoc", detail.getReportLoc());
        values.put("description", detail.getDESCRIPTION());
        values.put("park_name", detail.getPARK_NAME());
        values.put("equipment_id", detail.getEquipment_id());
        values.put("allocation_person_name", detail.getALLOCATION_PERSON_NAME());
        values.put("exec_person_name", detail.getEXEC_PERSON_NAME());
        values.put("assist_person_names", detail.getASSIST_PERSON_NAMES());
        values.put("manage_person_name", detail.getMANAGE_PERSON_NAME());
        values.put("success_text", detail.getSUCCESS_TEXT());
        values.put("photo", detail.getPHOTO());
        values.put("type", detail.getType());
        values.put("operate_time", detail.getOPERATE_TIME());
        row = db.insert("table_order_detail", null, values);
        db.close();
        return row;
    }

    //插入设备详情
    public long insertEquipmentDetails(EquipmentDetailModel equipmentDetail, String orderId) {
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        // Equipment is keyed by the orderId argument rather than any id on equipmentDetail.
        // findEquipmentDetailById looks it up the same way.
        values.put("order_id", orderId);
        values.put("name", equipmentDetail.getName());
        values.put("loc_simple_name", equipmentDetail.getLoc_simple_name());
        values.put("brand_name", equipmentDetail.getBrand_name());
        values.put("mode_name", equipmentDetail.getMode_name());
        values.put("made_company", equipmentDetail.getMade_company());
        values.put("origin", equipmentDetail.getOrigin());
        values.put("produce_date", equipmentDetail.getProduce_date());
        values.put("use_company", equipmentDetail.getUse_company());
        values.put("park_name", equipmentDetail.getPark_name());
        values.put("stage_name", equipmentDetail.getStage_name());
        values.put("house_name", equipmentDetail.getHouse_name());
        values.put("floor_name", equipmentDetail.getFloor_name());
        values.put("comment", equipmentDetail.getComment());
        row = db.insert("table_order_equipment", null, values);
        db.close();
        return row;
    }

    //插入流程子标题
    public long insertStepChildTitle(StepChildModel stepChildModel, String value, String name, String orderId) {
        // name and value come from the caller rather than from stepChildModel. The row goes to
        // table_order_prohistory_content, which is the table findOrderProHistoryTitle reads.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();

        values.put("order_id", orderId);
        values.put("SORT", stepChildModel.getSORT());
        values.put("name", name);
        values.put("DESCRIPTION", stepChildModel.getDESCRIPTION());
        values.put("OPERATION_TYPE", stepChildModel.getOPERATION_TYPE());
        values.put("value", value);

        row = db.insert("table_order_prohistory_content", null, values);
        db.close();
        return row;
    }


    //插入流程图数据
    public void addAllOrderProHistory(List<OrderProHistoryModel> proHistoryList, String orderId) {
        // For each history node, the node row is inserted first and then one row per picture. Each
        // of these inserts opens and closes the database on its own, and no transaction groups
        // them.
        Iterator<OrderProHistoryModel> iterator = proHistoryList.iterator();
        while (iterator.hasNext()) {
            OrderProHistoryModel history = iterator.next();
            insertOrderProHistory(history, orderId);

            List<String> hisPicList = history.getPictures();
            // getPictures must return a list, not null, because isEmpty is called on it directly.
            if (!hisPicList.isEmpty()) {
                for (String path : hisPicList) {
                    // Each picture is tagged with its node's status as text. For example, status 2
                    // becomes "2", which is the state string findOrderPic and deleteOrderPic must
                    // pass to reach that picture.
                    insertOrderPic(path, orderId, history.getUnit_status() + "");
                }
            }
        }
    }

    //插入订单历史
    public long insertOrderProHistory(OrderProHistoryModel history, String orderId) {
        // order_id comes from the argument, not from the model. findOrderProHistoryById and
        // deleteOrderProHistoryCache filter on it.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        values.put("order_id", orderId);
        values.put("unit_status", history.getUnit_status());
        values.put("title", history.getTitle());
        values.put("person_name", history.getPerson_name());
        values.put("time", history.getTime());
        values.put("content", history.getContent());
        values.put("EVALUATE_SCORE", history.getEVALUATE_SCORE());
        values.put("EVALUATE_TEXT", history.getEVALUATE_TEXT());
        row = db.insert("table_order_prohistory", null, values);
        db.close();
        return row;
    }

    //插入历史图片
    public long insertOrderPic(String picPath, String orderId, String unitStatus) {
        // Stores one row per picture path under the given order and status text. Nothing here
        // checks for an existing row with the same values.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();

        values.put("order_id", orderId);
        values.put("unit_status", unitStatus);
        values.put("order_pic_path", picPath);
        row = db.insert("table_order_pic", null, values);

        db.close();
        return row;
    }

    /**
     * 保存执行中的任务
     */
    public long insertSaveExecuteOrder(ExecuteOrderModel executeOrder) {
        // Appends a draft row. updateYJOrderById deletes the order's earlier drafts before calling
        // this, so that path keeps only the newest draft per order.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        values.put("order_id", executeOrder.getOrderId());
        values.put("photo", executeOrder.getPhotos());
        values.put("DESCRIPTION", executeOrder.getContent());
        row = db.insert("table_save_execute_order", null, values);
        db.close();
        return row;
    }

    /**
     * 保存巡查任务
     */
    public long insertSavePlayOrder(PlayOrderModel playOrder) {
        // Appends a patrol draft row. updatePlayOrderById clears rows with the same order id
        // first, so drafts saved through it stay one per order.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();

        values.put("order_id", playOrder.getOrderId());
        values.put("task_id", playOrder.getTaskId());
        values.put("is_finish", playOrder.getIsFinish());
        values.put("content", playOrder.getContent());
        values.put("description", playOrder.getDescription());

        row = db.insert("table_save_play_order", null, values);
        db.close();
        return row;
    }

    /**
     * 保存未完成任务的id及类型
     */
    public long insertHandleOrderId(OrderItemModel orderItem) {
        // Appends a marker row. updateHandleOrderById deletes existing markers for the same id
        // first, so markers saved through it stay one per order.
        long row = -1;
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        values.put("order_id", orderItem.getID());
        // The work-unit type is stored as text. For example, 2 becomes "2", which matches the
        // string findHandleOrderId compares against order_type.
        values.put("is_finish", orderItem.getIsHandle());
        values.put("order_type", orderItem.getWORKUNIT_TYPE() + "");

        row = db.insert("table_handle_off_orderid", null, values);
        db.close();
        return row;
    }

    /**
     * 保存事项，只保留最新的一条
     */
    public long insertHandleMatterId(MatterModel matter) {
        long row = -1;
        // The read only decides whether the delete is needed. Both findMatters and deleteMatters
        // open and close the database, so the writable handle is fetched after them. Since this is
        // the only insert into table_the_matter, the table ends up holding at most the one row
        // written here.
        List<MatterModel> list = findMatters();
        if (!list.isEmpty()) {
            deleteMatters();
        }
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        values.put("matter_type", matter.getMatter_type());
        values.put("guest_type", matter.getGuest_type());
        values.put("guest_name", matter.getGuest_name());
        values.put("guest_phone", matter.getGuest_phone());
        values.put("guest_time", matter.getGuest_time());
        values.put("select_data", matter.getSelect_data());
        values.put("select_data2", matter.getSelect_data2());
        values.put("select_time", matter.getSelect_time());
        values.put("work_type", matter.getWork_type());
        values.put("work_type_id", matter.getWork_type_id());
        values.put("urgent_type", matter.getUrgent_type());
        values.put("is_device_task", matter.getIs_device_task());
        values.put("matter_place", matter.getMatter_place());
        values.put("addressId", matter.getAddressId());
        values.put("place", matter.getPlace());
        values.put("stageId", matter.getStageId());
        values.put("floorId", matter.getFloorId());
        values.put("houseId", matter.getHouseId());
        values.put("device_code_id", matter.getDevice_code_id());
        values.put("device_code", matter.getDevice_code());
        values.put("device_name", matter.getDevice_name());
        values.put("device_type", matter.getDevice_type());
        values.put("device_model", matter.getDevice_model());
        values.put("detail_place", matter.getDetail_place());
        values.put("save_pic", matter.getSave_pic());
        values.put("matter_desc", matter.getMatter_desc());

        row = db.insert("table_the_matter", null, values);
        db.close();
        return row;
    }

    //查找订单列表
    public List<OrderItemModel> findOrderList(String isPlayOrder, String tableType) {
        // The defaults target table_order filtered on is_play_order alone. The selection and its
        // one-element argument array are replaced below when a tableType is given.
        String table = null;
        String selection = "";
        String[] columns = columns_orders;
        String[] selectionArgs = new String[]{isPlayOrder};
        db = dbHelper.getReadableDatabase();
        // A non-empty tableType switches to table_search_order, its own projection, and a two-key
        // filter. For example, ("1", "x") lists only rows inserted with is_play_order "1" and
        // table_type "x".
        if (!StringUtils.isEmpty(tableType)) {
            columns = columns_search_orders;
            table = "table_search_order";
            selection = " is_play_order = ? and table_type = ? ";
            selectionArgs = new String[]{isPlayOrder, tableType};
        } else {
            table = "table_order";
            selection = " is_play_order = ? ";
        }
        // No order-by is given, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.query(table, columns, selection, selectionArgs, null, null, null);
        List<OrderItemModel> orderList = null;
        // A null or empty cursor still produces an empty list, never null, so callers can iterate
        // over the result directly.
        if (cursor != null && cursor.getCount() > 0) {
            orderList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OrderItemModel order = new OrderItemModel();
                // Columns are looked up by name, so every column fetched here must be in the
                // projection chosen above. For that reason, is_handle is not read in this
                // overload.
                int ISASSISTANCEPERSON = cursor.getInt(cursor.getColumnIndex("IS_ASSISTANCE_PERSON"));
                String EXECPERSONID = cursor.getString(cursor.getColumnIndex("EXEC_PERSON_ID"));
                int UNITSTATUS = cursor.getInt(cursor.getColumnIndex("UNIT_STATUS"));
                String ID = cursor.getString(cursor.getColumnIndex("ID"));
                int IsEquip = cursor.getInt(cursor.getColumnIndex("is_equip"));
                int WORKUNITTYPE = cursor.getInt(cursor.getColumnIndex("workunit_type"));
                String DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                String PARKNAME = cursor.getString(cursor.getColumnIndex("park_name"));
                String SOURCEPERSONNAME = cursor.getString(cursor.getColumnIndex("source_person_name"));
                String createDate = cursor.getString(cursor.getColumnIndex("create_date"));

                order.setIS_ASSISTANCE_PERSON(ISASSISTANCEPERSON);
                order.setEXEC_PERSON_ID(EXECPERSONID);
                order.setUNIT_STATUS(UNITSTATUS);
                order.setID(ID);
                order.setIs_equip(IsEquip);
                order.setWORKUNIT_TYPE(WORKUNITTYPE);
                order.setDESCRIPTION(DESCRIPTION);
                order.setPARK_NAME(PARKNAME);
                order.setSOURCE_PERSON_NAME(SOURCEPERSONNAME);
                order.setCREATE_DATE(createDate);

                orderList.add(order);
            }
        } else {
            orderList = new ArrayList<>();
        }
        // The cursor is closed before the database, so no cursor outlives its handle.
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return orderList;
    }

    //查找订单列表
    public List<OrderItemModel> findOrderList(String workunitType) {
        // Searches only table_order, by workunit_type compared as text. For example, passing "2"
        // matches orders inserted with type 2, because insertOrder stored it as "2".
        String table = null;
        String selection = "";
        String[] columns = columns_orders;
        String[] selectionArgs = new String[]{workunitType};
        db = dbHelper.getReadableDatabase();
        table = "table_order";
        selection = " workunit_type = ? ";
        Cursor cursor = db.query(table, columns, selection, selectionArgs, null, null, null);
        List<OrderItemModel> orderList = null;
        if (cursor != null && cursor.getCount() > 0) {
            orderList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OrderItemModel order = new OrderItemModel();

                // Unlike the other overload, this one reads is_handle, so callers can tell which
                // orders updateOrderById has marked.
                String isComplete = cursor.getString(cursor.getColumnIndex("is_handle"));
                int ISASSISTANCEPERSON = cursor.getInt(cursor.getColumnIndex("IS_ASSISTANCE_PERSON"));
                String EXECPERSONID = cursor.getString(cursor.getColumnIndex("EXEC_PERSON_ID"));
                int UNITSTATUS = cursor.getInt(cursor.getColumnIndex("UNIT_STATUS"));
                String ID = cursor.getString(cursor.getColumnIndex("ID"));
                int IsEquip = cursor.getInt(cursor.getColumnIndex("is_equip"));
                int WORKUNITTYPE = cursor.getInt(cursor.getColumnIndex("workunit_type"));
                String DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                String PARKNAME = cursor.getString(cursor.getColumnIndex("park_name"));
                String SOURCEPERSONNAME = cursor.getString(cursor.getColumnIndex("source_person_name"));
                String createDate = cursor.getString(cursor.getColumnIndex("create_date"));

                order.setIsHandle(isComplete);
                order.setIS_ASSISTANCE_PERSON(ISASSISTANCEPERSON);
                order.setEXEC_PERSON_ID(EXECPERSONID);
                order.setUNIT_STATUS(UNITSTATUS);
                order.setID(ID);
                order.setIs_equip(IsEquip);
                order.setWORKUNIT_TYPE(WORKUNITTYPE);
                order.setDESCRIPTION(DESCRIPTION);
                order.setPARK_NAME(PARKNAME);
                order.setSOURCE_PERSON_NAME(SOURCEPERSONNAME);
                order.setCREATE_DATE(createDate);

                orderList.add(order);
            }
        } else {
            orderList = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return orderList;
    }

    //查找订单详情
    public OrderDetailModel findOrderDetailById(String orderId) {
        // Looks up the detail rows stored under this order id, builds a model for each, and then
        // keeps only the first.
        db = dbHelper.getReadableDatabase();
        String selection = " order_id = ? ";
        String[] selectionArgs = new String[]{orderId};
        Cursor cursor = db.query("table_order_detail", columns_orders_detail, selection, selectionArgs, null, null, null);

        List<OrderDetailModel> orderList = null;
        if (cursor != null && cursor.getCount() > 0) {
            orderList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OrderDetailModel order = new OrderDetailModel();
                String ORDER_ID = cursor.getString(cursor.getColumnIndex("order_id"));
                int UNIT_STATUS = cursor.getInt(cursor.getColumnIndex("unit_status"));
                String WORKUNIT_NAME = cursor.getString(cursor.getColumnIndex("workunit_name"));
                int WORKUNIT_TYPE = cursor.getInt(cursor.getColumnIndex("workunit_type"));
                String WORKTYPE_NAME = cursor.getString(cursor.getColumnIndex("worktype_name"));
                int IMPORTENT_LEVEL = cursor.getInt(cursor.getColumnIndex("importent_level"));
                String REPORTLOC = cursor.getString(cursor.getColumnIndex("reportLoc"));
                String DESCRIPTION = cursor.getString(cursor.getColumnIndex("description"));
                String PARK_NAME = cursor.getString(cursor.getColumnIndex("park_name"));
                String EQUIPMENT_ID = cursor.getString(cursor.getColumnIndex("equipment_id"));
                String ALLOCATION_PERSON_NAME = cursor.getString(cursor.getColumnIndex("allocation_person_name"));
                String EXEC_PERSON_NAME = cursor.getString(cursor.getColumnIndex("exec_person_name"));
                String ASSIST_PERSON_NAMES = cursor.getString(cursor.getColumnIndex("assist_person_names"));
                String MANAGE_PERSON_NAME = cursor.getString(cursor.getColumnIndex("manage_person_name"));
                String SUCCESS_TEXT = cursor.getString(cursor.getColumnIndex("success_text"));
                String PHOTO = cursor.getString(cursor.getColumnIndex("photo"));
                int TYPE = cursor.getInt(cursor.getColumnIndex("type"));


                order.setID(ORDER_ID);
                order.setUNIT_STATUS(UNIT_STATUS);
                order.setWORKUNIT_NAME(WORKUNIT_NAME);
                order.setWORKUNIT_TYPE(WORKUNIT_TYPE);
                order.setWORKTYPE_NAME(WORKTYPE_NAME);
                order.setIMPORTENT_LEVEL(IMPORTENT_LEVEL);
                order.setReportLoc(REPORTLOC);
                order.setDESCRIPTION(DESCRIPTION);
                order.setPARK_NAME(PARK_NAME);
                order.setEquipment_id(EQUIPMENT_ID);
                order.setALLOCATION_PERSON_NAME(ALLOCATION_PERSON_NAME);
                order.setEXEC_PERSON_NAME(EXEC_PERSON_NAME);
                order.setASSIST_PERSON_NAMES(ASSIST_PERSON_NAMES);
                order.setMANAGE_PERSON_NAME(MANAGE_PERSON_NAME);
                order.setSUCCESS_TEXT(SUCCESS_TEXT);
                order.setPHOTO(PHOTO);
                order.setType(TYPE);

                orderList.add(order);
            }
        } else {
            orderList = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        // Returns null rather than an empty model when no row has this order id. When there are
        // several rows, the first one the cursor yields is returned.
        if (orderList.isEmpty()) {
            return null;
        }
        OrderDetailModel orderDetailModel = orderList.get(0);
        return orderDetailModel;
    }

    //查找设备详情
    public EquipmentDetailModel findEquipmentDetailById(String orderId) {
        // Looks up equipment rows by order id only; equipment_id plays no part in this lookup.
        db = dbHelper.getReadableDatabase();
        String selection = " order_id = ? ";
        String[] selectionArgs = new String[]{orderId};
        Cursor cursor = db.query("table_order_equipment", columns_orders_equipment, selection, selectionArgs, null, null, null);
        List<EquipmentDetailModel> orderList = null;
        if (cursor != null && cursor.getCount() > 0) {
            orderList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EquipmentDetailModel order = new EquipmentDetailModel();

                String name = cursor.getString(cursor.getColumnIndex("name"));
                String loc_simple_name = cursor.getString(cursor.getColumnIndex("loc_simple_name"));
                String brand_name = cursor.getString(cursor.getColumnIndex("brand_name"));
                String mode_name = cursor.getString(cursor.getColumnIndex("mode_name"));
                String made_company = cursor.getString(cursor.getColumnIndex("made_company"));
                String origin = cursor.getString(cursor.getColumnIndex("origin"));
                String produce_date = cursor.getString(cursor.getColumnIndex("produce_date"));
                String use_company = cursor.getString(cursor.getColumnIndex("use_company"));
                String park_name = cursor.getString(cursor.getColumnIndex("park_name"));
                String stage_name = cursor.getString(cursor.getColumnIndex("stage_name"));
                String house_name = cursor.getString(cursor.getColumnIndex("house_name"));
                String floor_name = cursor.getString(cursor.getColumnIndex("floor_name"));
                String comment = cursor.getString(cursor.getColumnIndex("comment"));

                order.setName(name);
                order.setLoc_simple_name(loc_simple_name);
                order.setBrand_name(brand_name);
                order.setMode_name(mode_name);
                order.setMade_company(made_company);
                order.setOrigin(origin);
                order.setProduce_date(produce_date);
                order.setUse_company(use_company);
                order.setPark_name(park_name);
                order.setStage_name(stage_name);
                order.setHouse_name(house_name);
                order.setFloor_name(floor_name);
                order.setComment(comment);

                orderList.add(order);
            }
        } else {
            orderList = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        // As with the detail lookup, returns null when nothing matches and the first cursor row
        // otherwise.
        if (orderList.isEmpty()) {
            return null;
        }
        EquipmentDetailModel equipmentDetailModel = orderList.get(0);
        return equipmentDetailModel;
    }

    //查找订单历史
    public List<OrderProHistoryModel> findOrderProHistoryById(String orderId) {
        // Returns every history node for the order. Pictures are not attached here; they are
        // fetched per node with findOrderPic using the node's status.
        db = dbHelper.getReadableDatabase();
        String selection = " order_id = ? ";
        String[] selectionArgs = new String[]{orderId};
        Cursor cursor = db.query("table_order_prohistory", columns_search_prohistory, selection, selectionArgs, null, null, null);
        List<OrderProHistoryModel> historyList = null;
        if (cursor != null && cursor.getCount() > 0) {
            historyList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OrderProHistoryModel history = new OrderProHistoryModel();

                int UNITSTATUS = cursor.getInt(cursor.getColumnIndex("unit_status"));
                String TITLE = cursor.getString(cursor.getColumnIndex("title"));
                String PERSONNAME = cursor.getString(cursor.getColumnIndex("person_name"));
                String TIME = cursor.getString(cursor.getColumnIndex("time"));
                String CONTENT = cursor.getString(cursor.getColumnIndex("content"));
                int ESCORE = cursor.getInt(cursor.getColumnIndex("EVALUATE_SCORE"));
                String ETEXT = cursor.getString(cursor.getColumnIndex("EVALUATE_TEXT"));

                history.setUnit_status(UNITSTATUS);
                history.setTitle(TITLE);
                history.setPerson_name(PERSONNAME);
                history.setTime(TIME);
                history.setContent(CONTENT);
                history.setEVALUATE_SCORE(ESCORE);
                history.setEVALUATE_TEXT(ETEXT);


                historyList.add(history);
            }
        } else {
            historyList = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return historyList;
    }

    //查找订单历史图片
    public List<String> findOrderPic(String orderId, String state) {
        db = dbHelper.getReadableDatabase();
        String selection = " order_id = ? and unit_status = ?";
        // Both keys must match. state is compared as text against the unit_status string stored by
        // addAllOrderProHistory.
        String[] selectionArgs = new String[]{orderId, state};
        Cursor cursor = db.query("table_order_pic", columns_search_pic, selection, selectionArgs, null, null, null);
        List<String> picList = null;
        if (cursor != null && cursor.getCount() > 0) {
            picList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String pathStr = cursor.getString(cursor.getColumnIndex("order_pic_path"));
                picList.add(pathStr);
            }
        } else {
            picList = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return picList;
    }

    //查找订单流程子标题
    public List<StepChildModel> findOrderProHistoryTitle(String orderId) {
        // Returns all step sub-titles stored for the order, in the order SQLite returns them,
        // since no sort by SORT is applied.
        db = dbHelper.getReadableDatabase();
        String selection = " order_id = ?";
        String[] selectionArgs = new String[]{orderId};
        Cursor cursor = db.query("table_order_prohistory_content", columns_search_title, selection, selectionArgs, null, null, null);
        List<StepChildModel> histroyList = null;
        if (cursor != null && cursor.getCount() > 0) {
            histroyList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                StepChildModel childModel = new StepChildModel();

                // SORT and OPERATION_TYPE are read as strings and passed to string setters.
                String SORT = cursor.getString(cursor.getColumnIndex("SORT"));
                String TITLE = cursor.getString(cursor.getColumnIndex("name"));
                String Description = cursor.getString(cursor.getColumnIndex("DESCRIPTION"));
                String TYPE = cursor.getString(cursor.getColumnIndex("OPERATION_TYPE"));
                String value = cursor.getString(cursor.getColumnIndex("value"));

                childModel.setSORT(SORT);
                childModel.setName(TITLE);
                childModel.setDESCRIPTION(Description);
                childModel.setOPERATION_TYPE(TYPE);
                childModel.setValue(value);

                histroyList.add(childModel);
            }
        } else {
            histroyList = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return histroyList;
    }

    //查找执行中的任务
    public List<ExecuteOrderModel> findExecuteOrders(String orderId) {
        // An empty orderId drops the filter entirely by passing a null selection and null
        // arguments, so every saved execute draft is returned.
        String selection = StringUtils.isEmpty(orderId) ? null : " order_id = ? ";
        String selectionArgs[] = StringUtils.isEmpty(orderId) ? null : new String[]{orderId};
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("table_save_execute_order", columns_execute_content, selection, selectionArgs, null, null, null);
        List<ExecuteOrderModel> orders = null;
        if (cursor != null && cursor.getCount() > 0) {
            orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ExecuteOrderModel order = new ExecuteOrderModel();

                String oId = cursor.getString(cursor.getColumnIndex("order_id"));
                String photos = cursor.getString(cursor.getColumnIndex("photo"));
                String description = cursor.getString(cursor.getColumnIndex("DESCRIPTION"));

                order.setOrderId(oId);
                order.setPhotos(photos);
                order.setContent(description);

                orders.add(order);
            }
        } else {
            orders = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return orders;
    }

    //查找保存的事项
    public List<MatterModel> findMatters() {
        // No filter is applied, so this returns all saved matter rows; insertHandleMatterId keeps
        // that to at most one.
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("table_the_matter", columns_handle_matter,
                null, null, null, null, null);
        List<MatterModel> matters = null;
        if (cursor != null && cursor.getCount() > 0) {
            matters = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MatterModel matter = new MatterModel();
                String mType = cursor.getString(cursor.getColumnIndex("matter_type"));
                String gType = cursor.getString(cursor.getColumnIndex("guest_type"));
                String gName = cursor.getString(cursor.getColumnIndex("guest_name"));
                String gPhone = cursor.getString(cursor.getColumnIndex("guest_phone"));
                String gTime = cursor.getString(cursor.getColumnIndex("guest_time"));
                String sData = cursor.getString(cursor.getColumnIndex("select_data"));
                String sData2 = cursor.getString(cursor.getColumnIndex("select_data2"));
                String sTime = cursor.getString(cursor.getColumnIndex("select_time"));
                String wType = cursor.getString(cursor.getColumnIndex("work_type"));
                String wTypeId = cursor.getString(cursor.getColumnIndex("work_type_id"));
                String uType = cursor.getString(cursor.getColumnIndex("urgent_type"));
                String isDevice = cursor.getString(cursor.getColumnIndex("is_device_task"));
                String mPlace = cursor.getString(cursor.getColumnIndex("matter_place"));
                String aId = cursor.getString(cursor.getColumnIndex("addressId"));
                String place = cursor.getString(cursor.getColumnIndex("place"));
                String stageId = cursor.getString(cursor.getColumnIndex("stageId"));
                String flooId = cursor.getString(cursor.getColumnIndex("floorId"));
                String hoseId = cursor.getString(cursor.getColumnIndex("houseId"));
                String deviceCodeId = cursor.getString(cursor.getColumnIndex("device_code_id"));
                String devieCode = cursor.getString(cursor.getColumnIndex("device_code"));
                String devieName = cursor.getString(cursor.getColumnIndex("device_name"));
                String devieType = cursor.getString(cursor.getColumnIndex("device_type"));
                String deviceModel = cursor.getString(cursor.getColumnIndex("device_model"));
                String detailPlace = cursor.getString(cursor.getColumnIndex("detail_place"));
                String savePic = cursor.getString(cursor.getColumnIndex("save_pic"));
                String matterDesc = cursor.getString(cursor.getColumnIndex("matter_desc"));

                matter.setMatter_type(mType);
                matter.setGuest_type(gType);
                matter.setGuest_name(gName);
                matter.setGuest_phone(gPhone);
                matter.setGuest_time(gTime);
                matter.setSelect_data(sData);
                matter.setSelect_data2(sData2);
                matter.setSelect_time(sTime);
                matter.setWork_type(wType);
                matter.setWork_type_id(wTypeId);
                matter.setUrgent_type(uType);
                matter.setIs_device_task(isDevice);
                matter.setMatter_place(mPlace);
                matter.setAddressId(aId);
                matter.setPlace(place);
                matter.setStageId(stageId);
                matter.setFloorId(flooId);
                matter.setHouseId(hoseId);
                matter.setDevice_code_id(deviceCodeId);
                matter.setDevice_code(devieCode);
                matter.setDevice_name(devieName);
                matter.setDevice_type(devieType);
                matter.setDevice_model(deviceModel);
                matter.setDetail_place(detailPlace);
                matter.setSave_pic(savePic);
                matter.setMatter_desc(matterDesc);

                matters.add(matter);
            }
        } else {
            matters = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return matters;
    }

    //查找巡查任务
    public List<PlayOrderModel> findPlayOrders(String orderId, String isFinish) {
        // There are four cases. Both keys set filters on both; only orderId filters on order_id;
        // only isFinish filters on is_finish; and neither leaves the selection empty and the
        // arguments null, which the query treats as no WHERE clause, so every row is returned.
        String selection = "";
        String selectionArgs[] = null;
        if (!StringUtils.isEmpty(orderId)) {
            if (StringUtils.isEmpty(isFinish)) {
                selectionArgs = new String[]{orderId};
                selection = " order_id = ? ";
            } else {
                selectionArgs = new String[]{orderId, isFinish};
                selection = " order_id = ? and is_finish = ? ";
            }
        } else {
            if (!StringUtils.isEmpty(isFinish)) {
                selectionArgs = new String[]{isFinish};
                selection = " is_finish = ? ";
            }
        }
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("table_save_play_order", columns_play_content, selection, selectionArgs, null, null, null);
        List<PlayOrderModel> orders = null;
        if (cursor != null && cursor.getCount() > 0) {
            orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlayOrderModel order = new PlayOrderModel();
                String oId = cursor.getString(cursor.getColumnIndex("order_id"));
                String taskId = cursor.getString(cursor.getColumnIndex("task_id"));
                // This reuses the isFinish parameter for the row value. The filter was already
                // copied into selectionArgs above, so this does not change the query.
                isFinish = cursor.getString(cursor.getColumnIndex("is_finish"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String descript = cursor.getString(cursor.getColumnIndex("description"));

                order.setOrderId(oId);
                order.setTaskId(taskId);
                order.setIsFinish(isFinish);
                order.setContent(content);
                order.setDescription(descript);

                orders.add(order);
            }
        } else {
            orders = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return orders;
    }

    //查找未完成的任务，订单类型为空或"-1"时不按类型筛选
    public List<OrderItemModel> findHandleOrderId(String orderId, String orderType) {
        // With an orderId, order_type is added whenever orderType is non-empty, even when it is
        // "-1". Without an orderId, "-1" or an empty type returns every marker, and any other type
        // filters on order_type; for example, "2" returns only markers stored for type 2.
        String selection = "";
        String selectionArgs[] = null;
        if (!StringUtils.isEmpty(orderId)) {
            if (StringUtils.isEmpty(orderType)) {
                selectionArgs = new String[]{orderId};
                selection = " order_id = ? ";
            } else {
                selectionArgs = new String[]{orderId, orderType};
                selection = " order_id = ? and order_type = ? ";
            }
        } else {
            if (!StringUtils.isEmpty(orderType) && !TextUtils.equals("-1", orderType)) {
                selectionArgs = new String[]{orderType};
                selection = " order_type = ? ";
            }
        }
        db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("table_handle_off_orderid", columns_handle_content, selection, selectionArgs, null, null, null);
        List<OrderItemModel> orders = null;
        if (cursor != null && cursor.getCount() > 0) {
            orders = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                OrderItemModel order = new OrderItemModel();
                String oId = cursor.getString(cursor.getColumnIndex("order_id"));
                String isHandle = cursor.getString(cursor.getColumnIndex("is_finish"));

                order.setID(oId);
                order.setIsHandle(isHandle);

                orders.add(order);
            }
        } else {
            orders = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return orders;
    }

    //更新未完成的订单id
    public void updateHandleOrderById(OrderItemModel orderItem) {
        // Replaces the marker for this order by looking it up by id alone with an empty type,
        // deleting each match, and then inserting. These steps do not share a transaction, so if
        // the insert is rejected the order is left with no marker.
        String orderId = orderItem.getID();
        List<OrderItemModel> lists = findHandleOrderId(orderId, "");
        if (!lists.isEmpty()) {
            for (OrderItemModel order : lists) {
                // For a non-empty id, every match has the same order_id, so the first delete
                // already removes them all and later iterations delete nothing.
                deleteHandleOrderCache(order);
            }
        }
        insertHandleOrderId(orderItem);
    }

    //更新执行中的任务
    public void updateYJOrderById(ExecuteOrderModel executeOrder) {
        // With a non-empty order id, this removes that order's drafts and inserts the new one.
        // With an empty id, findExecuteOrders returns all drafts and each is deleted by its own
        // order id, so the whole table is cleared before the insert.
        String orderId = executeOrder.getOrderId();
        List<ExecuteOrderModel> lists = findExecuteOrders(orderId);
        if (!lists.isEmpty()) {
            for (ExecuteOrderModel order : lists) {
                deleteYjOrderCache(order);
            }
        }
        insertSaveExecuteOrder(executeOrder);
    }

    //更新巡查任务
    public void updatePlayOrderById(PlayOrderModel playOrder) {
        // Looks up the order's patrol drafts with no is_finish filter. If any exist, rows with
        // this order id are deleted before the insert, so a non-empty id ends with one row.
        String orderId = playOrder.getOrderId();
        List<PlayOrderModel> lists = findPlayOrders(orderId, "");
        if (!lists.isEmpty()) {
            for (PlayOrderModel order : lists) {
                deletePlayOrderCache(playOrder);
            }
        }
        insertSavePlayOrder(playOrder);
    }

    //删除执行中的任务
    public void deleteYjOrderCache(ExecuteOrderModel executeOrder) {
        // Removes every draft with this order id, whatever their number. deleteOrderStatus runs
        // the same delete given only the id.
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{executeOrder.getOrderId()};
        db.delete("table_save_execute_order", whereClause, whereArgs);
        db.close();
    }

    //删除未完成的任务
    public void deleteHandleOrderCache(OrderItemModel orderItem) {
        // Removes every marker whose order_id equals the item's ID, regardless of its order_type.
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderItem.getID()};
        db.delete("table_handle_off_orderid", whereClause, whereArgs);
        db.close();
    }

    //删除巡查任务
    public void deletePlayOrderCache(PlayOrderModel playOrder) {
        // Removes every patrol draft with this order id, whatever its is_finish.
        // deleteOrderPlayStatus runs the same delete given only the id.
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{playOrder.getOrderId()};
        db.delete("table_save_play_order", whereClause, whereArgs);
        db.close();
    }

    //删除订单列表
    public void deleteOrderListCache(String isPlayOrder, String tableType) {
        // Uses the same table and filter choice as findOrderList, so it clears exactly the rows
        // that overload would list for the same isPlayOrder and tableType.
        String table = null;
        String whereClause = "";
        String[] whereArgs = new String[]{isPlayOrder};
        db = dbHelper.getReadableDatabase();
        if (!StringUtils.isEmpty(tableType)) {
            table = "table_search_order";
            whereClause = " is_play_order = ? and table_type = ? ";
            whereArgs = new String[]{isPlayOrder, tableType};
        } else {
            table = "table_order";
            whereClause = " is_play_order = ? ";
        }
        db.delete(table, whereClause, whereArgs);
        db.close();
    }

    //删除订单详情
    public void deleteOrderDetailCache(String orderId) {
        // Removes every detail row stored under this order id.
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderId};
        db.delete("table_order_detail", whereClause, whereArgs);
        db.close();
    }

    //删除设备详情
    public void deleteEquipmentDetailCache(String orderId, String equipmentId) {
        // A row is removed only when both the order id and the equipment id match.
        String whereClause = " order_id = ? and equipment_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderId, equipmentId};
        db.delete("table_order_equipment", whereClause, whereArgs);
        db.close();
    }

    //删除订单历史节点
    public void deleteOrderProHistoryCache(String orderId) {
        // Removes only the history nodes. The order's pictures in table_order_pic and its step
        // titles stay until they are deleted separately, for example through deleteOrderPic for
        // each status.
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderId};
        db.delete("table_order_prohistory", whereClause, whereArgs);
        db.close();
    }

    //删除订单历史图
    public void deleteOrderPic(String orderId, String unitStatus) {
        // Both keys must match, and the status is compared as the same text that
        // addAllOrderProHistory stored.
        String whereClause = " order_id = ? and unit_status = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderId, unitStatus};
        db.delete("table_order_pic", whereClause, whereArgs);
        db.close();
    }

    //删除保存的订单
    public void deleteOrderStatus(String orderId) {
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderId};
        db.delete("table_save_execute_order", whereClause, whereArgs);
        db.close();
    }

    //删除巡查任务
    public void deleteOrderPlayStatus(String orderId) {
        String whereClause = " order_id = ? ";
        db = dbHelper.getReadableDatabase();
        String[] whereArgs = new String[]{orderId};
        db.delete("table_save_play_order", whereClause, whereArgs);
        db.close();
    }

    //删除保存的事项
    public void deleteMatters() {
        // A null where clause deletes every row in the matter table.
        db = dbHelper.getReadableDatabase();
        db.delete("table_the_matter", null, null);
        db.close();
    }

    //更新订单
    public void updateOrderById(String orderId, String isComplete) {
        // Changes is_handle only on table_order rows whose ID matches; table_search_order rows are
        // not touched. The affected-row count is discarded, so an unknown id changes nothing and
        // raises no error.
        db = dbHelper.getReadableDatabase();
        String whereClause = " ID = ? ";
        String[] whereArgs = new String[]{orderId};
        values = new ContentValues();
        // The flag is stored as given. The workunit-type findOrderList returns it as isHandle in
        // place of the "0" set at insert.
        values.put("is_handle", isComplete);
        db.update("table_order", values, whereClause, whereArgs);
        db.close();
    }

    /**
     * 删除保存的执行任务和巡查任务
     */
    public void deletAllCache() {
        // Empty where clauses add no WHERE, so both draft tables are emptied completely. Cached
        // orders, details, history, markers and the saved matter are left in place.
        db = dbHelper.getReadableDatabase();

        String table1 = "table_save_execute_order";
        db.delete(table1, "", null);

        String table2 = "table_save_play_order";
        db.delete(table2, "", null);
    }
}
