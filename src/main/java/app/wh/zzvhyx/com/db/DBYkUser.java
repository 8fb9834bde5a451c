/*
 * Plain holder of an id, account and pass, all as strings.
 */
package app.wh.zzvhyx.com.db;

public class DBYkUser {
    public String id;
    public String account;
    public String pass;
}
