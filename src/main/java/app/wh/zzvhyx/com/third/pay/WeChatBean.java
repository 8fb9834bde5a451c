/*
 * Gson fills these fields from the server's pay JSON. Every field name equals its JSON key except
 * packageX.
 */
package app.wh.zzvhyx.com.third.pay;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters from the server, copied into a PayReq.
 */
public class WeChatBean {

    private String appid;
    private String partnerid;
    private String out_trade_no;
    private String noncestr;
    private long timestamp;
    /**
     * The JSON key "package" is a Java keyword and cannot name a field, so it is mapped here by
     * annotation.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
