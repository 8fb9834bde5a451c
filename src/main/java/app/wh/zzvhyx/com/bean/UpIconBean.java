/*
 * Holds one string; the field is url, but the accessors are named Head_icon.
 */
package app.wh.zzvhyx.com.bean;

public class UpIconBean {

    private String url;

    public String getHead_icon() {
        return url;
    }

    public void setHead_icon(String url) {
        this.url = url;
    }
}
