/*
 * Holder for sreach rows; SQLiteDbHelper keeps that table at ten names or fewer.
 */
package app.wh.zzvhyx.com.db;

/**
 * 搜索记录表
 */
public class DBSreachRecord {
    public int id;
    public String name;
    public long sreachTime;
}
