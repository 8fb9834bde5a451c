/*
 * Mutable holder for login options: two integer fields and three string fields, each read and
 * written through a plain getter and setter.
 */
package app.wh.zzvhyx.com.bean;

public class ThirdLoginTypeBean {
    /**
     * qq : 0
     * wx : 0
     */

    private int qq;
    private int wx;

    /**
     * Both switches are kept as raw Strings with no boolean helper, unlike WithdrawConfigEntity,
     * so callers must compare the text themselves.
     */
    private String youke_login_switch;
    private String smart_verify_switch;
    /**
     * A URL string, returned exactly as stored and null if never set.
     */
    private String new_yzm_h5_url;

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }

    public String getYouke_login_switch() {
        return youke_login_switch;
    }

    public void setYouke_login_switch(String youke_login_switch) {
        this.youke_login_switch = youke_login_switch;
    }

    public String getSmart_verify_switch() {
        return smart_verify_switch;
    }

    public void setSmart_verify_switch(String smart_verify_switch) {
        this.smart_verify_switch = smart_verify_switch;
    }

    public String getNew_yzm_h5_url() {
        return new_yzm_h5_url;
    }

    public void setNew_yzm_h5_url(String new_yzm_h5_url) {
        this.new_yzm_h5_url = new_yzm_h5_url;
    }
}
