/*
 * Holds one category tab's id and name. Setters let a tab such as the local 全部 tab be built in
 * code instead of read from data.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Game category tab. category_id 0 is the local "全部" tab.
 */
public class ClassTabBean {

    private int category_id;
    private String type_name;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
