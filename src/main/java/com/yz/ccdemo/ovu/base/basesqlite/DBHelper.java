/*
 * Builds the local SQLite database from the SQL strings in DBInfo. onCreate runs each create
 * statement in turn. onUpgrade drops every table and then calls onCreate, so any version change
 * throws away all cached rows.
 */
package com.yz.ccdemo.ovu.base.basesqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yz.ccdemo.ovu.base.basesqlite.DBInfo.CREATETABLE;
import com.yz.ccdemo.ovu.base.basesqlite.DBInfo.DB;
import com.yz.ccdemo.ovu.base.basesqlite.DBInfo.DROPTABLE;

/**
 * 功    能：创建数据库和表
 */

public class DBHelper extends SQLiteOpenHelper {
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Takes the name and version from DBInfo.DB, so raising DB.VERSION above the installed version
     * makes the framework call onUpgrade the next time the database opens.
     */
    public DBHelper(Context context) {
        this(context, DB.DB_NAME, null, DB.VERSION);
    }

    /**
     * Runs only when the database file does not exist yet. Each statement uses create table if not
     * exists, so calling this again from onUpgrade after the drops builds the same twelve tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建步数表
        db.execSQL(CREATETABLE.TABLE_STEP_NUM);
        // 创建工单表和搜索工单表
        db.execSQL(CREATETABLE.TABLE_ORDER);
        db.execSQL(CREATETABLE.TABLE_SEARCH_ORDER);
        // 创建工单详情表
        db.execSQL(CREATETABLE.TABLE_ORDER_DETAIL);
        // 创建工单关联设备表
        db.execSQL(CREATETABLE.TABLE_ORDER_EQUIPMENT);
        // 创建工单流程表和最后一步的评分评价
        db.execSQL(CREATETABLE.TABLE_ORDER_PROHISTORY);
        // 创建工单中施工前、中、后的照片表--服务器返回
        db.execSQL(CREATETABLE.TABLE_ORDER_PIC);
        // 创建工单中流程表内部联系人
        db.execSQL(CREATETABLE.TABLE_ORDER_PROHISTORY_CONTENT);
        // 创建工单中执行中缓存的编辑内容
        db.execSQL(CREATETABLE.TABLE_SAVE_EXECUTE_ORDER);
        // 创建巡视工单中缓存的编辑内容
        db.execSQL(CREATETABLE.TABLE_SAVE_PLAY_ORDER);
        // 创建工单移交的表
        db.execSQL(CREATETABLE.TABLE_HANDLE_OFF_ORDERID);
        // 创建工单中事务处理表
        db.execSQL(CREATETABLE.TABLE_THE_MATTER_HANDLE);
    }

    /**
     * oldVersion and newVersion are ignored, and every upgrade drops the same twelve tables. A new
     * table needs a drop call here as well as a create in onCreate. Without the drop its old
     * schema survives, because create table if not exists skips a table that is already there.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 删除步数表
        db.execSQL(DROPTABLE.DROP_TABLE_STEP);
        // 删除工单表
        db.execSQL(DROPTABLE.DROP_TABLE_ORDERS);
        // 删除搜索工单表
        db.execSQL(DROPTABLE.DROP_TABLE_SEARCH_ORDERS);
        // 删除工单详情表
        db.execSQL(DROPTABLE.DROP_TABLE_ORDER_DETAIL);
        // 删除工单关联设备表
        db.execSQL(DROPTABLE.DROP_TABLE_ORDER_EQUIPMENT);
        // 删除工单流程表和最后一步的评分评价
        db.execSQL(DROPTABLE.DROP_TABLE_ORDER_PROHISTORY);
        // 删除工单中施工前、中、后的照片表--服务器返回
        db.execSQL(DROPTABLE.DROP_TABLE_ORDER_PIC);
        // 删除工单中流程表内部联系人
        db.execSQL(DROPTABLE.DROP_TABLE_ORDER_PROHISTORY_CONTENT);
        db.execSQL(DROPTABLE.TABLE_SAVE_EXECUTE_ORDER);
        db.execSQL(DROPTABLE.TABLE_SAVE_PLAY_ORDER);
        db.execSQL(DROPTABLE.TABLE_HANDLE_OFF_ORDERID);
        db.execSQL(DROPTABLE.TABLE_THE_MATTER_HANDLE);
        onCreate(db);
    }

}
