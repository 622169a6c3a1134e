/*
 * Reads and writes daily step records in table_step_num through one DBHelper. Each public method
 * opens the database, runs one insert, update, query or delete, and closes it again. The handle
 * and ContentValues live in shared fields that the next call overwrites. isNoToAdd and
 * isHadToUpdate query by date before they write, but insertAllData does not.
 */
package com.yz.ccdemo.ovu.base.basesqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yz.ccdemo.ovu.base.App;
import com.yz.ccdemo.ovu.base.basesqlite.DBInfo.TableStepNum;
import com.yz.ccdemo.ovu.framework.model.step.StepModel;

import java.util.ArrayList;
import java.util.List;

public class NewsDao {
    private DBHelper dbHelper = null;
    private SQLiteDatabase db = null;
    private ContentValues values = null;
    private String[] columns_step = { TableStepNum.TABLE_NUM, TableStepNum.TABLE_DATE };

    /**
     * Holder idiom: INSTANCE is built with App's application context on the first getInstance
     * call, when the JVM initializes this nested class. The public constructor still allows other
     * instances to be made.
     */
    private static class NewsDaoHolder {
        static final NewsDao INSTANCE = new NewsDao(App.getgAppContext());
    }

    public static NewsDao getInstance() {
        return NewsDaoHolder.INSTANCE;
    }

    public NewsDao(Context context) {
        dbHelper = new DBHelper(context);
    }

    // 当为第一次保存的时候插入 step_data
    public StepModel isNoToAdd(StepModel user) {
        // Returns the stored record when the date already exists and otherwise inserts the
        // argument. For example, if the date holds 500 steps, passing 800 for that date returns
        // the 500-step model and writes nothing.
        List<StepModel> gouPiaoModels = findStepData(user.getStep_date());
        if (gouPiaoModels.isEmpty()){
            insertStepNumCache(user);
            return user;
        }else {
            return gouPiaoModels.get(0);
        }
    }

    //  当存在的时候执行更新，不然添加到数据库
    public void isHadToUpdate(StepModel stepData){
        List<StepModel> gouPiaoModels = findStepData(stepData.getStep_date());
        if (gouPiaoModels.isEmpty()){
            insertStepNumCache(stepData);
        }else {
            updateStepData(stepData);
        }
    }

    // 多条数据插入
    public void insertAllData(List<StepModel> stepDatas){
        // Each element opens and closes the database on its own, with no date check, so a date
        // that is already stored gains a second row.
        for (StepModel step : stepDatas){
            insertStepNumCache(step);
        }
    }

    // insert step_data
    public long insertStepNumCache(StepModel stepData) {
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        values.put(TableStepNum.TABLE_NUM, stepData.getStep_num());
        values.put(TableStepNum.TABLE_DATE, stepData.getStep_date());
        // insert returns the new row id, or -1 when SQLite reports an error.
        long row = db.insert(TableStepNum.TABLE_STEP_NUM, null, values);
        db.close();
        return row;
    }

    // update step_data
    public void updateStepData(StepModel stepData) {
        db = dbHelper.getWritableDatabase();
        values = new ContentValues();
        values.put(TableStepNum.TABLE_NUM, stepData.getStep_num());
        // Every row whose table_date equals the date gets the new count, and the date column
        // itself is left unchanged.
        db.update(TableStepNum.TABLE_STEP_NUM, values, TableStepNum.TABLE_DATE +" = ?",
                new String[] { stepData.getStep_date() });
        db.close();
    }

    // query step_data
    public List<StepModel> findStepData(String stepDate) {
        db = dbHelper.getReadableDatabase();
        // 返回查询到数据的结果集
        Cursor cursor = db.query(TableStepNum.TABLE_STEP_NUM, columns_step,
                " " + TableStepNum.TABLE_DATE +" = ? ", new String[] { stepDate }, null, null, null);
        // 新建集合并循环查询结果集将对应的值添加到集合
        List<StepModel> list = null;
        // A null or empty cursor yields an empty list, never null, so callers can test isEmpty
        // directly.
        if (cursor != null && cursor.getCount() > 0) {
            list = new ArrayList<>(cursor.getCount());
            // 每次循环移动到下一条,可通过getInt,getString..等方法取出对应列的数据
            while (cursor.moveToNext()) {
                StepModel model = new StepModel();
                model.setStep_num(cursor.getInt(cursor.getColumnIndex(TableStepNum.TABLE_NUM)));
                model.setStep_date(cursor.getString(cursor.getColumnIndex(TableStepNum.TABLE_DATE)));
                list.add(model);
            }
        } else {
            list = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return list;
    }

    /**
     * Same read loop without a where clause. With no ORDER BY, rows come back in an order SQLite
     * does not guarantee.
     */
    public List<StepModel> findAllStepData(){
        db = dbHelper.getReadableDatabase();
        // 返回查询到数据的结果集
        Cursor cursor = db.query(TableStepNum.TABLE_STEP_NUM, columns_step, null, null, null, null, null);
        // 新建集合并循环查询结果集将对应的值添加到集合
        List<StepModel> list = null;
        if (cursor != null && cursor.getCount() > 0) {
            list = new ArrayList<>(cursor.getCount());
            // 每次循环移动到下一条,可通过getInt,getString..等方法取出对应列的数据
            while (cursor.moveToNext()) {
                StepModel model = new StepModel();
                model.setStep_num(cursor.getInt(cursor.getColumnIndex(TableStepNum.TABLE_NUM)));
                model.setStep_date(cursor.getString(cursor.getColumnIndex(TableStepNum.TABLE_DATE)));
                list.add(model);
            }
        } else {
            list = new ArrayList<>();
        }
        if (cursor != null) {
            cursor.close();
        }
        db.close();
        return list;
    }

    // 删除所有数据
    public void deleteAllStepCache() {
        db = dbHelper.getReadableDatabase();
        // Empties the table but keeps it. AUTOINCREMENT does not reset, so new rows carry on from
        // the last _id.
        db.execSQL("delete from " + TableStepNum.TABLE_STEP_NUM);
        db.close();
    }

}
