/*
 * Keeps two SQLite tables behind one shared helper: home screen buttons and a notification list
 * capped at ten rows. Each button is saved with its fragment's class name and rebuilt by
 * reflection when read. Callers get the helper through getInstance. Methods that touch the
 * database open it with getWritableDatabase and close it before returning, so they can call one
 * another in sequence. insertNotification reads the list through getAllNotification, deletes the
 * oldest rows, inserts, then calls removeOldNotifications, so the table ends with at most ten rows
 * by id.
 */
package com.zendaza.main.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.fragment.app.Fragment;

import com.zendaza.main.model.HomeScreenButtonModel;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper {
    private final static String TAG = "DBHelper";

    /**
     * File name passed to SQLiteOpenHelper at construction; changing it later does not affect a
     * helper already built.
     */
    public static String DB_NAME = "ptcldb_v1";
    /**
     * Shared helper created lazily by getInstance.
     */
    private static DBHelper instance;
    /**
     * The fragment column holds Class.toString() text, and column_timestamp defaults to the UTC
     * insert time, which orders the buttons when read.
     */
    private static final String CREATE_TABLE_SELECTIONS =" CREATE TABLE IF NOT EXISTS home_icon(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,image INTEGER,fragment TEXT,column_timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
    /**
     * The timestamp default applies SQLite's 'LOCALTIME' modifier, so notification times are
     * device-local rather than UTC.
     */
    private static final String CREATE_TABLE_NOTIFICATION =" CREATE TABLE IF NOT EXISTS notification(id INTEGER PRIMARY KEY AUTOINCREMENT,title TEXT,msg TEXT,img TEXT,thumbnail TEXT,video TEXT,url TEXT,status INTEGER,column_timestamp DATETIME DEFAULT (DATETIME(CURRENT_TIMESTAMP, 'LOCALTIME')))";

    /**
     * Synchronized so that concurrent first calls build only one helper; later calls ignore their
     * context and return the helper built with the first one.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DBHelper(context);
        }
        return instance;
    }

    /**
     * Version 1 is passed, so onUpgrade runs only if this number is raised.
     */
    public DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * SQLiteOpenHelper calls this only when the database file is first created; IF NOT EXISTS
     * makes a repeat run harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SELECTIONS);
        db.execSQL(CREATE_TABLE_NOTIFICATION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns buttons oldest-first and builds a new fragment for each row; rows whose class cannot
     * be found or instantiated are logged and skipped, so the list can be shorter than the table.
     */
    public List<HomeScreenButtonModel> getAlHomeButtons() {
        List<HomeScreenButtonModel> models = new ArrayList<>();

        String selectQuery = "SELECT  * FROM home_icon ORDER BY column_timestamp ASC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {

                    HomeScreenButtonModel buttonModel = new HomeScreenButtonModel();
                    // stored value is Class.toString(), i.e. "class <name>"
                    String className = cursor.getString(cursor.getColumnIndex("fragment")).replace("class ","");
                    // newInstance needs an accessible no-argument constructor and yields a fresh
                    // fragment, not the object that was stored.
                    Fragment fragment = (Fragment) Class.forName(className).newInstance();
                    buttonModel.setName(cursor.getString(cursor.getColumnIndex("name")));
                    buttonModel.setImage(cursor.getInt(cursor.getColumnIndex("image")));
                    buttonModel.setFragment(fragment);
                    models.add(buttonModel);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        // On an empty table the loop never runs and an empty list is returned.
        cursor.close();
        db.close();
        return models;
    }

    /**
     * One ContentValues is reused, and each put overwrites the same three keys, so every row gets
     * the current button's data. Each insert commits on its own, and a repeated name adds another
     * row because the table has no unique constraint.
     */
    public void insertAlHomeButtons(List<HomeScreenButtonModel> buttonModels) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        for (HomeScreenButtonModel buttonModel : buttonModels) {
            values.put("name", buttonModel.getName());
            values.put("image", buttonModel.getImage());
            // Stores text such as "class pkg.MyFragment"; getAlHomeButtons strips the "class "
            // prefix before loading it.
            values.put("fragment", buttonModel.getFragment().getClass().toString());

            db.insert("home_icon", null, values);
        }
        db.close();
    }

    public void insertHomeButtons(HomeScreenButtonModel buttonModels) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();


        values.put("name", buttonModels.getName());
        values.put("image", buttonModels.getImage());
        values.put("fragment", buttonModels.getFragment().getClass().toString());

        db.insert("home_icon", null, values);
        db.close();
    }

    /**
     * Deletes every row with that name, so buttons sharing a name are removed together;
     * String.valueOf turns a null name into the text "null". Returns true whether or not anything
     * matched.
     */
    public boolean deleteHomeButton(HomeScreenButtonModel buttonModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("home_icon", "name = ?", new String[]{String.valueOf(buttonModel.getName())});

        db.close();
        return true;
    }
    /**
     * Clears home_icon; AUTOINCREMENT keeps new ids from reusing old ones.
     */
    public boolean deleteAllHomeButton() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("home_icon", null, null);

        db.close();
        return true;
    }


    /**
     * New rows start with status 0. Returns the new row id, or -1 when SQLiteDatabase.insert
     * fails.
     */
    public long insertNotification(String title,String msg,String img,String thumbnail,String video,String url) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("msg", msg);
        values.put("img", img);
        values.put("thumbnail", thumbnail);
        values.put("video", video);
        values.put("url", url);
        values.put("status", 0);


        // Ascending order puts the lowest id, the oldest row, at index 0.
        List<ContentValues> allNotification = getAllNotification("ASC");
        int max_count = 10;
        int removed=0;
        SQLiteDatabase db;
        long id;
        // With fewer than ten rows there is nothing to trim before inserting.
        if(allNotification.size()<max_count){
            db =this.getWritableDatabase();
             id = db.insert("notification", null, values);
        }else{
            // drop the oldest entries beyond the limit before inserting
            for (int i = max_count;i<allNotification.size();i++){
                // With 12 rows, i runs over 10 and 11 and deletes indices 0 and 1, leaving 10
                // before the insert makes 11.
                deleteNotification(allNotification.get(removed).getAsInteger("id"));
                removed++;
            }
            // Reopened because getAllNotification and deleteNotification each closed the database.
            db =this.getWritableDatabase();
             id = db.insert("notification", null, values);

        }


        db.close();
        // Trims after the insert: with exactly ten rows the loop above deletes none, the insert
        // makes 11, and this call removes the oldest, leaving ten.
        removeOldNotifications();



        return id;
    }

    /**
     * Returns true whether or not a row matched the id.
     */
    public boolean deleteNotification(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("notification", "id = ?", new String[]{String.valueOf(id)});

        db.close();
        return true;
    }

    /**
     * Sets status to 1 on the given row and returns true regardless of how many rows changed.
     */
    public boolean updateNotificationStatus(long id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("status", 1);


        db.update("notification",values, "id = ?", new String[]{String.valueOf(id)});


        db.close();
        return true;
    }

    /**
     * The sort text is appended after ORDER BY id, and callers here pass "ASC" or "DESC". Every
     * column is read as a string, so callers turn id back into a number with getAsInteger; a row
     * that throws while being read is logged and skipped.
     */
    public List<ContentValues> getAllNotification(String sort) {
        List<ContentValues> contentValues = new ArrayList<>();

        String selectQuery = "SELECT  * FROM notification ORDER BY id "+sort;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                try {
                    ContentValues values = new ContentValues();
                   values.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    values.put("title", cursor.getString(cursor.getColumnIndex("title")));
                    values.put("msg", cursor.getString(cursor.getColumnIndex("msg")));
                    values.put("img", cursor.getString(cursor.getColumnIndex("img")));
                    values.put("thumbnail", cursor.getString(cursor.getColumnIndex("thumbnail")));
                    values.put("video", cursor.getString(cursor.getColumnIndex("video")));
                    values.put("url", cursor.getString(cursor.getColumnIndex("url")));
                    values.put("status", cursor.getString(cursor.getColumnIndex("status")));
                    values.put("column_timestamp", cursor.getString(cursor.getColumnIndex("column_timestamp")));
                    contentValues.add(values);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return contentValues;
    }
    /**
     * Keeps the ten highest ids: the list is newest-first and is trimmed from its tail. With 11
     * rows, i=11 deletes index 10 once.
     */
    public void removeOldNotifications(){
        List<ContentValues> allNotification = getAllNotification("DESC");
        for (int i = allNotification.size();i>10;i--){
            System.out.println("akjhdkjhksjhdakhsdkajhsj : "+allNotification.get(i-1).getAsString("title"));
            deleteNotification(allNotification.get(i-1).getAsInteger("id"));
        }
    }
    /**
     * Returns an empty ContentValues when no row has this id; only the first match is read.
     */
    public ContentValues getNotification(long notification_id) {
        ContentValues values = new ContentValues();
        Cursor cursor;
        String[] columns = null;
        String selection = "id=? ";
        // The id is bound as a string argument rather than built into the SQL text.
        String[] selectionArgs = {notification_id + ""};
        String groupBy = null;
        String having = null;
        String orderBy = null;

        SQLiteDatabase db = this.getWritableDatabase();
        cursor = db.query("notification", columns, selection, selectionArgs, groupBy, having, orderBy);
        try {
            if (cursor.moveToFirst()) {
                values.put("id", cursor.getString(cursor.getColumnIndex("id")));
                values.put("title", cursor.getString(cursor.getColumnIndex("title")));
                values.put("msg", cursor.getString(cursor.getColumnIndex("msg")));
                values.put("img", cursor.getString(cursor.getColumnIndex("img")));
                values.put("thumbnail", cursor.getString(cursor.getColumnIndex("thumbnail")));
                values.put("video", cursor.getString(cursor.getColumnIndex("video")));
                values.put("url", cursor.getString(cursor.getColumnIndex("url")));
                values.put("status", cursor.getString(cursor.getColumnIndex("status")));
                values.put("column_timestamp", cursor.getString(cursor.getColumnIndex("column_timestamp")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cursor and database are closed after reading, even when the read threw.
        cursor.close();
        db.close();
        return values;
    }
}
