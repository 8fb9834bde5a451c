/*
 * Row holder for the game table; SQLiteDbHelper maps each field to its same-named column.
 */
package app.wh.zzvhyx.com.db;

public class DBGame {
    public String id = "";
    public String name = "";
    public String icon = "";
    public String url = "";
    public String packageName = "";
    public String taskid = "";
    public int status;
    public String cloudStatus;
}
