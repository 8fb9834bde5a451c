/*
 * Stores games, recent search names and the logged-in user in one local SQLite file through one
 * shared helper. initDatabase must run before any static method, because every one of them uses
 * the static sqLiteOpenHelper. Most methods open a handle, run one operation and close it again.
 * Games and the user are written with replace, so a row with the same id is overwritten. The three
 * update methods therefore read a whole game, change one or two fields and write it back.
 */
package app.wh.zzvhyx.com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import java.util.ArrayList;

/**
 * 数据库处理类
 */
public class SQLiteDbHelper extends SQLiteOpenHelper {

    /**
     * Null until initDatabase runs; the accessors below fail with a NullPointerException if called
     * first, except getUser, which catches it and returns null.
     */
    public static SQLiteDbHelper sqLiteOpenHelper;
    private static final String DB_NAME = "MCdatabase.db";
    /**
     * Raising this number makes existing installs run onUpgrade on their next open.
     */
    private static final int DB_VERSION = 2;
    private static final String TAG = "SQLiteDbHelper";

    private static String TABLE_GAME = "game";
    /**
     * A single comma-joined string rather than separate names; the query builder joins projection
     * entries with commas, so both forms give the same SQL.
     */
    private static String[] GameValue = {"id,name,icon,url,packageName,status,taskid,cloudStatus"};
    private static String TABLE_LOGIN = "login";
    private static String[] LoginAccountValue = {"account,loginTime"};
    private static String TABLE_YKUSER = "ykuser";
    private static String TABLE_SREACH = "sreach";
    private static String[] SreachRecordValue = {"name,sreachTime"};
    private static String TABLE_USER = "user";
    private static String[] UserValue = {"id,account,token,login_type"};

    /**
     * Only the first call builds the helper; later calls, even with another context, keep the
     * existing one.
     */
    public static void initDatabase(Context context) {
        if (sqLiteOpenHelper == null) {
            MCLog.e(TAG, "初始化数据库");
            sqLiteOpenHelper = new SQLiteDbHelper(context);
        }
    }

    /**
     * Private, so initDatabase is the only way to get an instance.
     */
    private SQLiteDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet, creating the game, login, sreach and
     * user tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        CreateGameTable(db);
        CreateLoginAccountTable(db);
        CreateSreachRecordTable(db);
        CreateUserTable(db);
    }

    /**
     * Only an upgrade from version 1 does anything: the game table is dropped and rebuilt empty,
     * so stored games are lost while the other tables are kept.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        MCLog.e(TAG, "onUpgrade");
        if (oldVersion == 1) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_GAME);
            CreateGameTable(db);
        }

    }

    private void CreateGameTable(SQLiteDatabase db) {
        // id is a text primary key, which is what lets addGame's replace overwrite an existing
        // game instead of adding a second row.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_GAME +
                " ( id VERCHAR PRIMARY KEY,name varchar,icon varchar,url varchar,packageName varchar,status integer,taskid varcha,cloudStatus varchar) ";
        db.execSQL(sql);
    }

    private void CreateLoginAccountTable(SQLiteDatabase db) {
        // The autoincrement id means two rows with the same account never collide.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_LOGIN +
                " ( id INTEGER PRIMARY KEY AUTOINCREMENT,account varchar,loginTime long) ";
        db.execSQL(sql);
    }

    private void CreateSreachRecordTable(SQLiteDatabase db) {
        // name is not unique here; addSreachRecord keeps one row per name by querying before it
        // inserts.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_SREACH +
                " ( id INTEGER PRIMARY KEY AUTOINCREMENT,name varchar,sreachTime long) ";
        db.execSQL(sql);
    }

    private void CreateUserTable(SQLiteDatabase user) {
        // id is the key, so replacing with the same id keeps one row, while a different id adds
        // another one that getUser will not necessarily return.
        String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_USER +
                " ( id VERCHAR PRIMARY KEY,account varchar,token varchar) ";
        user.execSQL(sql);
    }

    /**
     * replace removes any row with the same id and then inserts, so saving the same user twice
     * leaves one row.
     */
    public static void addUser(DBUser user) {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        ContentValues cv = userToContentValues(user);
        database.replace(TABLE_USER, null, cv);
        database.close();
    }

    /**
     * Returns the first row the cursor yields. It returns null when the table is empty or on any
     * exception, including an uninitialized helper.
     */
    public static DBUser getUser() {
        try {
            SQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
            Cursor cursor = database.query(TABLE_USER, null, null, null, null, null, null);
            // Works as an if: the method returns on the first row.
            while (cursor.moveToNext()) {
                DBUser user = new DBUser();
                user.id = cursor.getString(cursor.getColumnIndex("id"));
                user.account = cursor.getString(cursor.getColumnIndex("account"));
                user.token = cursor.getString(cursor.getColumnIndex("token"));
                return user;
            }
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Removes every row, so no user is left stored.
     */
    public static void deleteLoginUser() {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        database.delete(TABLE_USER, null, null);
        database.close();
    }

    /**
     * All eight columns are written, so a null field replaces the stored value with NULL.
     */
    public static void addGame(DBGame game) {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        ContentValues cv = gameToContentValues(game);
        database.replace(TABLE_GAME, null, cv);
        database.close();
    }

    /**
     * The id must already be stored: getGame returns null otherwise, and the assignment below then
     * throws.
     */
    public static void updateGameStatus(String id, int status) {
        DBGame dbGame = getGame(id);
        dbGame.status = status;
        addGame(dbGame);
    }

    /**
     * Same precondition as updateGameStatus; the stored package is whatever MCUtils.getPackageName
     * returns for the argument, not the raw string.
     */
    public static void updateGamePackage(String id, int status, String packageName) {
        DBGame dbGame = getGame(id);
        dbGame.status = status;
        dbGame.packageName = MCUtils.getPackageName(packageName);
        addGame(dbGame);
    }

    public static void updateGameTask(String id, long taskId) {
        DBGame dbGame = getGame(id);
        // Stored as decimal text because the field and column are strings, e.g. 42 becomes "42".
        dbGame.taskid = taskId + "";
        addGame(dbGame);
    }

    /**
     * urlID is bound as a query argument. The projection yields all eight named columns that
     * createByCursor looks up.
     */
    public static DBGame getGame(String urlID) {
        SQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
        String selection = "id = ?";
        String[] selectionArgs = {urlID};
        Cursor cursor = database.query(TABLE_GAME, GameValue, selection, selectionArgs, null, null, null);

        // Returns on the first row; since id is the primary key, there is at most one match, and
        // null means none.
        while (cursor.moveToNext()) {
            DBGame game = createByCursor(cursor);
            return game;
        }
        database.close();
        return null;
    }

    /**
     * Unfiltered and unordered; an empty table gives an empty list, never null.
     */
    public static ArrayList<DBGame> getAllGame() {
        SQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
        Cursor cursor = database.query(TABLE_GAME, null, null, null, null, null, null);

        ArrayList<DBGame> games = new ArrayList<>();
        while (cursor.moveToNext()) {
            DBGame game = createByCursor(cursor);
            games.add(game);
        }
        database.close();
        return games;
    }

    /**
     * Looks each column up by name. If one lookup throws, the error is printed and the game comes
     * back partly filled, with the rest left at the DBGame defaults (empty string or 0).
     */
    private static DBGame createByCursor(Cursor cursor) {
        DBGame game = new DBGame();
        try {
            game.id = cursor.getString(cursor.getColumnIndex("id"));
            game.name = cursor.getString(cursor.getColumnIndex("name"));
            game.icon = cursor.getString(cursor.getColumnIndex("icon"));
            game.url = cursor.getString(cursor.getColumnIndex("url"));
            game.packageName = cursor.getString(cursor.getColumnIndex("packageName"));
            game.taskid = cursor.getString(cursor.getColumnIndex("taskid"));
            game.status = cursor.getInt(cursor.getColumnIndex("status"));
            game.cloudStatus = cursor.getString(cursor.getColumnIndex("cloudStatus"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return game;
    }

    /**
     * An unknown id deletes nothing, yet the success message is still logged.
     */
    public static void deleteGame(String id) {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        String where = "id = ?";
        String[] values = {id};
        database.delete(TABLE_GAME, where, values);
        database.close();

        MCLog.w(TAG, "删除成功，游戏id为" + id);
    }

    /**
     * A null or empty list returns before any database is opened; otherwise one delete per game
     * runs on a single handle.
     */
    public static void deleteGames(ArrayList<DBGame> games) {
        if (games == null || games.size() == 0) {
            return;
        }
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        for (int i = 0; i < games.size(); i++) {
            DBGame game = games.get(i);
            String where = "id = ?";
            String[] values = {game.id};
            database.delete(TABLE_GAME, where, values);
        }
        database.close();
    }

    /**
     * Clears the game table completely.
     */
    public static void deleteAllGames() {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        database.delete(TABLE_GAME, null, null);
        database.close();
    }

    /**
     * Keeps one row per name. For a known name only sreachTime is set to the current clock, and
     * record.sreachTime is ignored. A new name is inserted with record.sreachTime after any
     * eviction.
     */
    public static void addSreachRecord(DBSreachRecord record) {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        SQLiteDatabase rudatabase = sqLiteOpenHelper.getReadableDatabase();

        Cursor cursor1 = rudatabase.query(TABLE_SREACH, SreachRecordValue, "name = ?", new String[]{record.name}, null, null, null);

        boolean exist = false;
        // The loop only drains the cursor; a single matching row is enough to set exist.
        while (cursor1.moveToNext()) {
            MCLog.e(TAG, "记录已经存在");
            exist = true;
        }

        if (exist) {
            ContentValues cv = new ContentValues();
            cv.put("sreachTime", System.currentTimeMillis());
            database.update(TABLE_SREACH, cv, "name = ?", new String[]{record.name});
        } else {
            // Newest first, so the last element of the list is the oldest search.
            Cursor cursor2 = rudatabase.query(TABLE_SREACH, null, null, null, null, null, "sreachTime" + " desc");
            ArrayList<DBSreachRecord> records = new ArrayList<>();
            while (cursor2.moveToNext()) {
                DBSreachRecord sreachRecord = new DBSreachRecord();
                sreachRecord.name = cursor2.getString(cursor2.getColumnIndex("name"));
                records.add(sreachRecord);
            }
            // keep at most 10 records: drop the oldest before adding a new one
            if (records.size() == 10) {
                // With ten names stored, get(9) is the one with the smallest sreachTime. Deleting
                // it leaves nine, and the insert below brings the table back to ten.
                database.delete(TABLE_SREACH, "name = ?", new String[]{records.get(9).name});
            }
            ContentValues cv = SreachRecordToContentValues(record);
            // No id is supplied, so the autoincrement key gives the new row a fresh id.
            database.replace(TABLE_SREACH, null, cv);
        }

        rudatabase.close();
        database.close();

    }

    /**
     * Deletes every row whose name matches, which is one row when names were added through
     * addSreachRecord.
     */
    public static void deleteSreachRecord(DBSreachRecord record) {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        database.delete(TABLE_SREACH, "name = ?", new String[]{record.name});
        database.close();
    }

    public static void deleteAllSreachRecord() {
        SQLiteDatabase database = sqLiteOpenHelper.getWritableDatabase();
        database.delete(TABLE_SREACH, null, null);
        database.close();
    }

    /**
     * Newest first by sreachTime; an empty table gives an empty list.
     */
    public static ArrayList<DBSreachRecord> getSreachRecords() {
        SQLiteDatabase database = sqLiteOpenHelper.getReadableDatabase();
        ArrayList<DBSreachRecord> records = new ArrayList<>();
        Cursor cursor2 = database.query(TABLE_SREACH, null, null, null, null, null, "sreachTime" + " desc");
        while (cursor2.moveToNext()) {
            DBSreachRecord sreachRecord = new DBSreachRecord();
            sreachRecord.id = cursor2.getInt(cursor2.getColumnIndex("id"));
            sreachRecord.name = cursor2.getString(cursor2.getColumnIndex("name"));
            sreachRecord.sreachTime = cursor2.getLong(cursor2.getColumnIndex("sreachTime"));
            records.add(sreachRecord);
        }
        database.close();
        return records;
    }

    /**
     * Writes only the three columns the user table defines.
     */
    private static ContentValues userToContentValues(DBUser user) {
        ContentValues values = new ContentValues();
        values.put("id", user.id);
        values.put("account", user.account);
        values.put("token", user.token);
        return values;
    }

    /**
     * status goes in as an integer; null string fields are stored as NULL.
     */
    private static ContentValues gameToContentValues(DBGame game) {
        ContentValues values = new ContentValues();
        values.put("id", game.id);
        values.put("name", game.name);
        values.put("icon", game.icon);
        values.put("url", game.url);
        values.put("packageName", game.packageName);
        values.put("status", game.status);
        values.put("taskid", game.taskid);
        values.put("cloudStatus", game.cloudStatus);
        return values;
    }

    /**
     * Includes id, so a replace with these values would overwrite the login row that has the same
     * id.
     */
    private static ContentValues LoginAccountToContentValues(DBLoginAccount account) {
        ContentValues values = new ContentValues();
        values.put("id", account.id);
        values.put("account", account.account);
        values.put("loginTime", account.loginTime);
        return values;
    }

    /**
     * id is left out so the table assigns one on insert.
     */
    private static ContentValues SreachRecordToContentValues(DBSreachRecord se) {
        ContentValues values = new ContentValues();
        values.put("name", se.name);
        values.put("sreachTime", se.sreachTime);
        return values;
    }
}
