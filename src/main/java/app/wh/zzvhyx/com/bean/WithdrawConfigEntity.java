/*
 * Serializable configuration record with six String fields kept as raw text, and boolean helpers
 * that turn four of them into on/off flags. Each helper returns true only when its field equals
 * exactly "1". A null or any other value reads as off.
 */
package app.wh.zzvhyx.com.bean;

import java.io.Serializable;

public class WithdrawConfigEntity implements Serializable {

    /**
     * limit_money : 1.00
     * payment_fee : 0,50000
     * tx_status : 1
     * alipay_show : 1
     * weixin_show : 1
     */

    private String limit_money;
    private String payment_fee;
    private String tx_status;
    private String alipay_show;
    private String weixin_show;
    /**
     * This field has no sample in the comment above; isRecharge reads it the same way as the other
     * switches.
     */
    private String app_recharge_switch;

    public String getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(String limit_money) {
        this.limit_money = limit_money;
    }

    public String getPayment_fee() {
        return payment_fee;
    }

    public void setPayment_fee(String payment_fee) {
        this.payment_fee = payment_fee;
    }

    public String getTx_status() {
        return tx_status;
    }

    /**
     * Calling equals on the literal keeps this null-safe. If tx_status is null it returns false
     * instead of throwing. "1" gives true, while "01", " 1" or "true" give false.
     */
    public boolean isWithdraw() {
        return "1".equals(tx_status);
    }

    public void setTx_status(String tx_status) {
        this.tx_status = tx_status;
    }

    public String getAlipay_show() {
        return alipay_show;
    }

    public void setAlipay_show(String alipay_show) {
        this.alipay_show = alipay_show;
    }

    public boolean isAlipay() {
        return "1".equals(alipay_show);
    }

    public String getWeixin_show() {
        return weixin_show;
    }

    public void setWeixin_show(String weixin_show) {
        this.weixin_show = weixin_show;
    }

    public boolean isWX() {
        return "1".equals(weixin_show);
    }

    public String getApp_recharge_switch() {
        return app_recharge_switch;
    }

    public void setApp_recharge_switch(String app_recharge_switch) {
        this.app_recharge_switch = app_recharge_switch;
    }

    public boolean isRecharge() {
        return "1".equals(app_recharge_switch);
    }
}
