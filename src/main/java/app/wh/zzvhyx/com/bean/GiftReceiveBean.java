/*
 * Holds one novice string behind a single getter and setter pair.
 */
package app.wh.zzvhyx.com.bean;

public class GiftReceiveBean {


    /**
     * novice : 激活码
     */

    private String novice;

    public String getNovice() {
        return novice;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }
}
