/*
 * Copies the city.db asset into the app's databases folder; the copy is skipped when the file
 * exists, and a failed copy deletes the partial file so the next call tries again.
 */
package com.solvero.xinxiang.base.db;

import android.content.Context;

import com.solvero.xinxiang.local_utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The bundled city database.
 */
public class DBManager {

    private static final String DB_NAME = "city.db";
    private final Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    /**
     * Copies the city database from the assets to the databases folder, once.
     */
    public void copyDBFile() {
        File file = mContext.getDatabasePath(DB_NAME);
        // Existence alone counts as done, so a changed asset is not copied over an existing file.
        if (file.exists()) return;
        file.getParentFile().mkdirs();
        try (InputStream in = mContext.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (Exception e) {
            file.delete();
            LogUtil.d("DBManager", "copyDBFile: " + e);
        }
    }
}
