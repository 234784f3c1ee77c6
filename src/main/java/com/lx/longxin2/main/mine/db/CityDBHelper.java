/*
 * Opens a SQLite file at a fixed path under the app's files directory and answers two lookups on
 * its tb_areas table: a name by id, and a list of provinces each with its cities. getInstance
 * creates one shared helper, and delInstance closes it and drops it. If the file is missing at
 * construction, opening is retried every second on a Handler, and until it opens both queries
 * return null. The no-argument Handler binds to the calling thread's Looper, so the first
 * getInstance call must run on a thread that has one.
 */
package com.lx.longxin2.main.mine.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class CityDBHelper {

    private static CityDBHelper mInstance = null;
    private static final String DB_FILE_NAME = "/bluetooth/city.db";
    private SQLiteDatabase mDatabase = null;
    private String mFileNamePath = null;

    public static CityDBHelper getInstance(Context context) {
        // The helper is built on the first call; the context passed on later calls is ignored
        // until delInstance clears the instance.
        if (mInstance == null) {
            mInstance = new CityDBHelper(context);
        }
        return mInstance;
    }

    public static void delInstance() {
        if (mInstance != null) {
            mInstance.release();
            // After release, the next getInstance builds a new helper, which reopens the file or
            // waits for it again.
            mInstance = null;
        }
    }

    private CityDBHelper(Context context) {
        initDatabase(context);
    }


    private void initDatabase(Context context) {
        // DB_FILE_NAME starts with a slash, so it is joined directly onto the absolute files path.
        mFileNamePath = context.getFilesDir().getAbsolutePath() + DB_FILE_NAME;
        File file = new File(mFileNamePath);
        if (file.exists()) {
            // This only runs once the file exists, so it opens the existing database rather than
            // creating an empty one.
            mDatabase = SQLiteDatabase.openOrCreateDatabase(mFileNamePath, null);
        } else {
            // 数据库文件尚未就绪，1 秒后重试
            new Handler().postDelayed(() -> initDatabase(context), 1000);

        }
    }


    private void release() {
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }

    /**
     * @param id 地区ID
     * @return 地区名称
     */
    public String queryProvince(String id) {
        // Null means the database is not open yet; an empty string (returned at the end) means no
        // row matched or the query threw.
        if (mDatabase == null)
            return null;

        Cursor cursor = null;
        try {
            cursor = mDatabase.query("tb_areas", null, "id=?", new String[]{id}, null, null, null);
            // Only the first row with this id is read.
            if (cursor.moveToNext()) {
                return cursor.getString(cursor.getColumnIndex("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return "";
    }

    public List<Areas> searchValueFromDB() {
        if (mDatabase == null)
            return null;
        List<Areas> listAreas ;
        Cursor cursor = null;
        Cursor cursor1 = null;
        try {
            // 查询省级地区（parent_id=1, type=2）
            cursor1 = mDatabase.query("tb_areas", null, "parent_id=? and type=?", new String[]{"1", "2"}, null, null, null);
            listAreas = new ArrayList<>();
            while (cursor1.moveToNext()) {

                Areas areas = new Areas();
                String pId = cursor1.getString(cursor1.getColumnIndex("id"));
                String pName = cursor1.getString(cursor1.getColumnIndex("name"));
                Areas.AreasBean provincebean = new Areas.AreasBean();
                // A non-numeric id throws NumberFormatException, which the SQLException catch
                // below does not handle, so it propagates; the finally block still closes both
                // cursors.
                provincebean.setId(Integer.parseInt(pId));
                provincebean.setName(pName);
                areas.setProvince(provincebean);

                // 查询该省下的城市（type=3）
                List<Areas.AreasBean> cityList = new ArrayList<>();
                // One extra query runs for each province row, filtering on that province's id and
                // type 3.
                cursor = mDatabase.query("tb_areas", null, "parent_id=? and type=?", new String[]{pId, "3"}, null, null, null);
                while (cursor.moveToNext()) {
                    String cId = cursor.getString(cursor.getColumnIndex("id"));
                    String cName = cursor.getString(cursor.getColumnIndex("name"));
                    Areas.AreasBean cbean = new Areas.AreasBean();
                    cbean.setId(Integer.parseInt(cId));
                    cbean.setName(cName);
                    cityList.add(cbean);
                }
                cursor.close();
                // Nulling the cursor after closing it keeps the finally block from closing the
                // same cursor a second time.
                cursor = null;
                areas.setCity(cityList);

                listAreas.add(areas);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            KLog.e("zhangsan", "查询城市失败 ：" + e.getMessage());
            // An SQL failure discards the provinces already collected and returns null.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (cursor1 != null) {
                cursor1.close();
            }
        }
        return listAreas;

    }
}
