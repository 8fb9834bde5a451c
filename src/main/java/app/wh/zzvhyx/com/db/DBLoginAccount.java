/*
 * Holder for rows of the login table: id, account and loginTime.
 */
package app.wh.zzvhyx.com.db;

/**
 * 登陆过的账号表
 */
public class DBLoginAccount {
    public int id;
    public String account;
    public long loginTime;
}
