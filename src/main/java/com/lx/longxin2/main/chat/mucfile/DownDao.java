/*
 * Keeps one download record per url in the table down of muc_down.db, through a single shared
 * helper made on the first call to instance(). query reads a record back into a DownBean or gives
 * null, insert writes one and replaces any row with the same url, and delete removes it by url.
 */
package com.lx.longxin2.main.chat.mucfile;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.main.chat.mucfile.bean.DownBean;

/**
 * Download records of chat files, kept by url in a small database of their own.
 */
public class DownDao extends SQLiteOpenHelper {

    private static DownDao sInstance;

    /**
     * Synchronized so two threads calling it first at the same moment cannot each build a helper
     * on the same database file.
     */
    public static synchronized DownDao instance() {
        if (sInstance == null) {
            sInstance = new DownDao();
        }
        return sInstance;
    }

    private DownDao() {
        super(ContextHolder.getContext(), "muc_down.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // url is the primary key, which is what lets insert's CONFLICT_REPLACE overwrite the
        // earlier row when a file is downloaded again.
        db.execSQL("CREATE TABLE down (url TEXT PRIMARY KEY, name TEXT, max INTEGER, cur INTEGER, state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DownBean query(String url) {
        try (Cursor cursor = getReadableDatabase().query("down", new String[]{"name", "max", "cur", "state"},
                "url = ?", new String[]{url}, null, null, null)) {
            // No row for this url gives null; DownManager then builds a fresh record instead.
            if (!cursor.moveToFirst()) {
                return null;
            }
            DownBean bean = new DownBean();
            bean.url = url;
            // Column indexes follow the projection order: name, max, cur, state.
            bean.name = cursor.getString(0);
            bean.max = cursor.getLong(1);
            bean.cur = cursor.getLong(2);
            bean.state = cursor.getInt(3);
            return bean;
        }
    }

    /**
     * Adds the record, or replaces the one with the same url.
     */
    public void insert(DownBean bean) {
        ContentValues values = new ContentValues();
        values.put("url", bean.url);
        values.put("name", bean.name);
        values.put("max", bean.max);
        values.put("cur", bean.cur);
        values.put("state", bean.state);
        getWritableDatabase().insertWithOnConflict("down", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String url) {
        getWritableDatabase().delete("down", "url = ?", new String[]{url});
    }
}
