/*
 * Holder for the single row SQLiteDbHelper reads back from the user table.
 */
package app.wh.zzvhyx.com.db;

/**
 * 登陆用户表
 */
public class DBUser {
    public String id;
    public String account;
    public String token;
}
