/*
 * CopyDataBaseFromAsset, openDataBase and getAllValurFromTable must run in that order: the copy
 * puts the file at the app's database path, the open fills the shared database field read-only,
 * and the read turns a whole table into a JSON string. getAllValurFromTable uses database with no
 * null check. close does nothing when no open succeeded. The helper owns the database it opened,
 * so its owner must call close.
 */
package com.obvelin.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Read-only access to the database bundled in the assets. It is copied once to the app's
 * database path, where SQLite can open it.
 */
public class SqlLiteDbHelper {
    public static final String DATABASE_NAME = "shivpuran.db";

    public Context context;
    public SQLiteDatabase database;

    public SqlLiteDbHelper(Context context) {
        this.context = context;
    }

    /**
     * Copies the asset database unless an earlier call already did, so an open copy is never
     * overwritten. A copy that fails is deleted, so the next call starts again.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        File file = context.getDatabasePath(DATABASE_NAME);
        if (file.exists()) {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream cannot
        // create missing parent folders.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DATABASE_NAME);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int length;
            // read gives -1 at the end of the stream. Writing only length bytes keeps a short last
            // chunk, for example 100 bytes after full 8192-byte chunks, from carrying stale bytes
            // from the buffer.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        } catch (IOException e) {
            file.delete();
            throw e;
        }
    }

    public void openDataBase() {
        database = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * Every row of the table as a JSON array, one object per row keyed by column name. A table
     * that is not there gives null.
     */
    public String getAllValurFromTable(String table) {
        JsonArray rows = new JsonArray();
        // try-with-resources closes the cursor both on the normal path and when rawQuery or a row
        // read throws, before the catch turns the error into null.
        try (Cursor cursor = database.rawQuery("SELECT * FROM " + table, null)) {
            while (cursor.moveToNext()) {
                JsonObject row = new JsonObject();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every cell is read as a string, so a number arrives as a JSON string such as
                    // "1" and a NULL cell becomes JsonNull. If two columns share a name, the later
                    // one wins.
                    row.addProperty(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        } catch (SQLiteException e) {
            return null;
        }
        return rows.toString();
    }
}
