/*
 * Immutable pair of two strings, a value and a title, set once by the constructor and then only
 * read back.
 */
package app.wh.zzvhyx.com.bean;

public class HomeDiscountInfoEntity {

    private String disValue, disTitle;

    public HomeDiscountInfoEntity(String disValue, String disTitle) {
        this.disTitle = disTitle;
        this.disValue = disValue;
    }

    public String getDisValue() {
        return disValue;
    }

    public String getDisTitle() {
        return disTitle;
    }
}
