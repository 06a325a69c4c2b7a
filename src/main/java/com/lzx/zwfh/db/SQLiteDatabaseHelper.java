/*
 * Stores WarehouseBean objects as JSON text in the warehouse table, one row per bean id. One
 * shared instance, built on first getInstance from the application context, wraps DataBaseHelper.
 * saveWarehouse checks hasData to choose update or insert and stamps the current time.
 * queryWarehouse parses every row back, newest write first.
 */
package com.lzx.zwfh.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.JSONObject;
import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.entity.WarehouseBean;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDatabaseHelper {

    private DataBaseHelper mDataBaseHelper;

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static SQLiteDatabaseHelper mSQLiteDatabaseHelper;

    public static SQLiteDatabaseHelper getInstance() {
        if (mSQLiteDatabaseHelper == null) {
            mSQLiteDatabaseHelper = new SQLiteDatabaseHelper(new DataBaseHelper(MainApplication.getInstance()));
        }
        return mSQLiteDatabaseHelper;
    }

    private SQLiteDatabaseHelper(DataBaseHelper dataBaseHelper) {
        mDataBaseHelper = dataBaseHelper;
    }

    /**
     * 存储仓库实体
     * @param bean 仓库实体
     */
    public void saveWarehouse(WarehouseBean bean) {
        SQLiteDatabase database = mDataBaseHelper.getWritableDatabase();
        // Presence of the id decides update versus insert. Both branches refresh writeTime, so
        // re-saving an existing bean moves it to the front of queryWarehouse results.
        boolean hasData = hasData(database, bean.getId());
        if (hasData) {
            ContentValues contentValues = new ContentValues();
            String jsonString = JSONObject.toJSONString(bean);
            contentValues.put("content", jsonString);
            contentValues.put("writeTime", System.currentTimeMillis());
            // The update replaces only content and writeTime, matching on id. The id column itself
            // is left as it was.
            database.update("warehouse", contentValues, "id=?", new String[]{bean.getId()});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", bean.getId());
            String jsonString = JSONObject.toJSONString(bean);
            contentValues.put("content", jsonString);
            contentValues.put("writeTime", System.currentTimeMillis());
            database.insert("warehouse", null, contentValues);
        }
    }

    /**
     * 删除仓库实体
     * @param id 仓库id
     */
    public void deleteWarehouse(String id) {
        SQLiteDatabase database = mDataBaseHelper.getWritableDatabase();
        database.delete("warehouse", "id=?", new String[]{id});
    }

    /**
     * 判断是否已存在仓库实体
     * @param database SQLiteDatabase
     * @param id 仓库id
     * @return true表示存在
     */
    public boolean hasData(SQLiteDatabase database, String id) {
        // All columns are selected but only the row count is used. The cursor is closed before
        // returning, and a count of 0 means no row holds this id.
        Cursor query = database.query("warehouse", null, "id=?", new String[]{id}, null, null, null);
        int count = query.getCount();
        query.close();
        return count > 0;
    }

    /**
     * 查询仓库实体
     * @return List<WarehouseBean>
     */
    public List<WarehouseBean> queryWarehouse() {
        SQLiteDatabase database = mDataBaseHelper.getWritableDatabase();
        // Rows come back sorted by writeTime descending; for example, rows written at 1000 and
        // 2000 ms are returned with 2000 first. An empty table yields an empty list.
        Cursor cursor = database.query("warehouse", null, null, null, null, null, "writeTime DESC");
        List<WarehouseBean> warehouseBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Index 1 is the content column, because selecting all columns returns them in table
            // order id, content, writeTime.
            WarehouseBean warehouseBean = JSONObject.parseObject(cursor.getString(1), WarehouseBean.class);
            warehouseBeans.add(warehouseBean);
        }
        cursor.close();
        return warehouseBeans;
    }
}
