/*
 * Stores the signed-in user in the user table of user.db through one shared helper: saveUser
 * clears the table and inserts the new row, and getUser reads the first row into a bean, keeping
 * the bean's defaults when the table is empty.
 */
package com.solvero.xinxiang.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the signed-in user in SQLite (one row at most).
 */
public class UserDBManager extends SQLiteOpenHelper {

    private static UserDBManager instance;
    private final Context appContext;

    private UserDBManager(Context appContext) {
        // Version 1; onCreate makes the table on first open and onUpgrade does nothing.
        super(appContext, "user.db", null, 1);
        this.appContext = appContext;
    }

    /**
     * The manager of the running application.
     */
    public static synchronized UserDBManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // Identity check: the same application context reuses the helper, a different one gets a
        // new helper.
        if (instance == null || instance.appContext != appContext) {
            if (instance != null) instance.close(); // 换了应用 (测试之间): 先关掉旧库
            instance = new UserDBManager(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getUser reads columns by index 0, 1, 2, so this column order must stay.
        db.execSQL("CREATE TABLE user (user_id INTEGER PRIMARY KEY, account TEXT, authentication_status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Never null: a bean with user id 0 when nobody is signed in.
     */
    public UserInfoBean getUser() {
        UserInfoBean user = new UserInfoBean();
        try (Cursor cursor = getReadableDatabase().query("user", null, null, null, null, null, null, "1")) {
            // Empty table: the bean keeps user id 0, a null account and status 0.
            if (cursor.moveToFirst()) {
                user.setUserId(cursor.getLong(0));
                user.setAccount(cursor.getString(1));
                user.setAuthenticationStatus(cursor.getInt(2));
            }
        }
        return user;
    }

    /**
     * Signs the user in, in place of any earlier one.
     */
    public void saveUser(UserInfoBean user) {
        SQLiteDatabase db = getWritableDatabase();
        // Delete then insert keeps at most one row; the two steps are not in a transaction.
        db.delete("user", null, null);
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUserId());
        values.put("account", user.getAccount());
        values.put("authentication_status", user.getAuthenticationStatus());
        db.insert("user", null, values);
    }
}
