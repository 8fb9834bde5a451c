/*
 * Carries a group of integer feature flags and one layout mode, each behind a plain getter and
 * setter. Every field is a primitive int, so no value is ever null, and any flag that was not
 * assigned reads 0, which the existing notes treat as off. One field, modelX, is bound to the JSON
 * key "model" through Gson's SerializedName annotation, while Gson matches every other field to a
 * key of the same name.
 */
package app.wh.zzvhyx.com.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike several beans in this package, this class does not implement Serializable.
 */
public class AppGameTypeBean {

    /**
     * discount_show : 优惠开关，1开启，0不开启
     * server_show : 开服开关，1开启，0不开启
     * rank_show : 排行开关，1开启，0不开启
     * category_show : 分类开关，1开启，0不开启
     * video_show : 在线视频开关，1开启，0不开启
     * real_register : 是否开启登录时的实名认证 0.否 1.是
     * mcard_status : 是否开启平台卡卷获取 0.否 1.是
     * trade_show : 交易开关 1.开启 0.不开启
     * model:页面修饰 0默认 1左图标 2右图标全
     */
    private int discount_show;
    private int server_show;
    private int rank_show;
    private int category_show;
    private int video_show;
    private int real_register;
    private int mcard_status;
    private int trade_show;
    /**
     * The JSON key comes from this annotation, so the Java field can be renamed without changing
     * what fills it, but editing the annotation string changes which key is read.
     */
    @SerializedName("model")
    private int modelX;
    private int discount_entry;//开启遮罩层
    private int vip_status;//是否开启vip功能
    private int forced_update;//是否开启强制更新
    /**
     * This is an int flag like the rest and reads 0 unless it is set.
     */
    private int default_show_sy_h5;//是否开福利礼包显示老版本
    /**
     * It defaults to 0 like every other flag in this class.
     */
    private int zhuanjin;//是否开启zhuanjin

    public int getZhuanjin() {
        return zhuanjin;
    }

    public void setZhuanjin(int zhuanjin) {
        this.zhuanjin = zhuanjin;
    }

    public int getDefault_show_sy_h5(){
        return default_show_sy_h5;
    }

    public void setDefault_show_sy_h5(int default_show_sy_h5) {
        this.default_show_sy_h5 = default_show_sy_h5;
    }

    public int getForced_update(){
        return forced_update;
    }

    public void setForced_update(int forced_update) {
        this.forced_update = forced_update;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public int getDiscount_entry() {
        return discount_entry;
    }

    public void setDiscount_entry(int discount_entry) {
        this.discount_entry = discount_entry;
    }

    public int getVideo_show() {
        return video_show;
    }

    public void setVideo_show(int video_show) {
        this.video_show = video_show;
    }

    public int getReal_register() {
        return real_register;
    }

    public void setReal_register(int real_register) {
        this.real_register = real_register;
    }

    public int getMcard_status() {
        return mcard_status;
    }

    public void setMcard_status(int mcard_status) {
        this.mcard_status = mcard_status;
    }

    public int getTrade_show() {
        return trade_show;
    }

    public void setTrade_show(int trade_show) {
        this.trade_show = trade_show;
    }

    public int getModelX() {
        return modelX;
    }

    public void setModelX(int modelX) {
        this.modelX = modelX;
    }

    public int getDiscount_show() {
        return discount_show;
    }

    public void setDiscount_show(int discount_show) {
        this.discount_show = discount_show;
    }

    public int getServer_show() {
        return server_show;
    }

    public void setServer_show(int server_show) {
        this.server_show = server_show;
    }

    public int getRank_show() {
        return rank_show;
    }

    public void setRank_show(int rank_show) {
        this.rank_show = rank_show;
    }

    public int getCategory_show() {
        return category_show;
    }

    public void setCategory_show(int category_show) {
        this.category_show = category_show;
    }
}
