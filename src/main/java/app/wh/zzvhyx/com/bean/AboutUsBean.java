package app.wh.zzvhyx.com.bean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization of a filled instance covers all of its state
 * without extra handling.
 */
public class AboutUsBean implements Serializable {


    /**
     * qq : 客服QQ
     * qq_group : 客服QQ群
     * qq_group_key : 群的key
     * network : 网络名称
     * icon : 网络头像
     * app_copyright : 版权信息
     * app_copyright_en : 英文版权信息
     * guide_1 : 新手引导第一页
     * guide_2 : 新手引导第二页
     * guide_3 : 新手引导第三页
     * about_icon : 关于我们头像
     * app_backgroup : app启动图
     * yidun_login_switch : 是否开启易盾登录 0.否 1.是
     * app_xgkf_url : 新观客服链接地址,app_xgkf_switch为1时生效,为空时走原来的快服.
     * app_xgkf_switch : 新观客服开关 0.否 1.是 默认0
     */

    private String qq;
    private String qq_group;
    private String qq_group_key;
    /**
     * Like the other switches, this is raw text that this class never interprets; what each value
     * means is decided entirely by the code that reads it.
     */
    private String one_click_login_switch;
    private String one_click_login_app_id;
    private String network;
    private String icon;
    /**
     * The version and version_name values are stored independently and never parsed or compared
     * here, so any version check must do its own parsing.
     */
    private String version;
    private String version_name;
    /**
     * A plain text value with no default; it stays null until it is set.
     */
    private String app_name;
    private String app_copyright;
    private String app_copyright_en;
    private String guide_1;
    private String guide_2;
    private String guide_3;
    private String about_icon;
    private String app_backgroup;
    /**
     * The stored text is returned unchanged, and nothing here checks that it holds a usable
     * address.
     */
    private String app_download;
    private String remark;
    /**
     * Kept as a string, so the existing note's 0 and 1 arrive as "0" and "1" and must be compared
     * as text.
     */
    private String yidun_login_switch;
    /**
     * The bean does not link this URL to app_xgkf_switch; both getters return their values
     * independently, so a caller must check the switch before it uses the URL.
     */
    private String app_xgkf_url;
    /**
     * Kept as a string like the other switches; a missing value is null here, not the documented
     * default, so a caller reading null has to treat it as that default itself.
     */
    private String app_xgkf_switch;

    public String getOne_click_login_switch() {
        return one_click_login_switch;
    }

    public void setOne_click_login_switch(String one_click_login_switch) {
        this.one_click_login_switch = one_click_login_switch;
    }

    public String getOne_click_login_app_id() {
        return one_click_login_app_id;
    }

    public void setOne_click_login_app_id(String one_click_login_app_id) {
        this.one_click_login_app_id = one_click_login_app_id;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQq_group() {
        return qq_group;
    }

    public void setQq_group(String qq_group) {
        this.qq_group = qq_group;
    }

    public String getQq_group_key() {
        return qq_group_key;
    }

    public void setQq_group_key(String qq_group_key) {
        this.qq_group_key = qq_group_key;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_copyright() {
        return app_copyright;
    }

    public void setApp_copyright(String app_copyright) {
        this.app_copyright = app_copyright;
    }

    public String getApp_copyright_en() {
        return app_copyright_en;
    }

    public void setApp_copyright_en(String app_copyright_en) {
        this.app_copyright_en = app_copyright_en;
    }

    public String getGuide_1() {
        return guide_1;
    }

    public void setGuide_1(String guide_1) {
        this.guide_1 = guide_1;
    }

    public String getGuide_2() {
        return guide_2;
    }

    public void setGuide_2(String guide_2) {
        this.guide_2 = guide_2;
    }

    public String getGuide_3() {
        return guide_3;
    }

    public void setGuide_3(String guide_3) {
        this.guide_3 = guide_3;
    }

    public String getAbout_icon() {
        return about_icon;
    }

    public void setAbout_icon(String about_icon) {
        this.about_icon = about_icon;
    }

    public String getApp_backgroup() {
        return app_backgroup;
    }

    public void setApp_backgroup(String app_backgroup) {
        this.app_backgroup = app_backgroup;
    }

    /**
     * This is the same plain getter as the others, only written on one line.
     */
    public String getApp_download() {return app_download;}

    public void setApp_download(String app_download) {
        this.app_download = app_download;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getYidun_login_switch() {
        return yidun_login_switch;
    }

    public void setYidun_login_switch(String yidun_login_switch) {
        this.yidun_login_switch = yidun_login_switch;
    }

    public String getApp_xgkf_switch() {
        return app_xgkf_switch;
    }

    public void setApp_xgkf_switch(String app_xgkf_switch) {
        this.app_xgkf_switch = app_xgkf_switch;
    }

    public String getApp_xgkf_url() {
        return app_xgkf_url;
    }

    public void setApp_xgkf_url(String app_xgkf_url) {
        this.app_xgkf_url = app_xgkf_url;
    }
}
