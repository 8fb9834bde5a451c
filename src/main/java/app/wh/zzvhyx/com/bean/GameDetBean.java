/*
 * Describes one game's detail record: identity and text fields, download data, counts, tag names,
 * screenshots and several display switches. Almost every member is a plain accessor. The
 * exceptions are discountOpen, couponOpen and closeDiscountAndCoupon, which turn two text status
 * fields into booleans, with the third built from the first two. Screenshots are held as a list of
 * the nested ScreenshotBean, which is Serializable even though the outer class is not. Int and
 * float fields read 0 when unset, and String and List fields read null.
 */
package app.wh.zzvhyx.com.bean;

import java.io.Serializable;
import java.util.List;

public class GameDetBean {
    /**
     * is_collect : 是否收藏 1：是 0：否 -1 显示登录
     * game_id : 游戏id
     * game_name : 游戏名称
     * introduction : 介绍
     * cloud_game_url : 云游戏链接地址，不为空的时候就走这个链接跳转到对应的云游戏平台
     * icon : 游戏图标
     * game_type_name : 游戏角标名
     * dow_num : 下载数
     * server_count : 关联开服数
     * gift_count : 关联礼包数
     * tag_name : 标签数组
     * sdk_version : sdk类型 0.否 1.是
     * screen_type : 横竖屏的类型
     * screenshot : 游戏截图
     */

    private int is_collect;
    private int game_id;
    private String game_name;
    private String features;
    private String introduction;
    private String icon;
    private String game_type_name;
    private int dow_num;
    private String game_size;
    /**
     * It is stored as a float and returned unrounded, so any formatting for display is left to the
     * caller.
     */
    private float game_score;
    private int down_port;
    private String down_url;
    private int down_status;
    private int article_count;
    private int server_count;
    private int gift_count;
    /**
     * The getter returns this list itself, not a copy, so changes made through it alter the bean,
     * and it is null when no list was set.
     */
    private List<String> tag_name;
    /**
     * It follows the same rule as tag_name: the stored list is returned directly and may be null.
     */
    private List<ScreenshotBean> screenshot;
    private String vip_table_pic;
    private int sdk_version;
    private int screen_type;
    /**
     * This is kept as text, and only the exact string "1" counts as open in discountOpen.
     */
    private String discount_show_status;
    /**
     * Only the exact string "1" makes couponOpen return true.
     */
    private String coupon_show_status;
    /**
     * This field has no boolean helper, so callers compare the string themselves, unlike the
     * discount and coupon status fields.
     */
    private String is_cloud_game;
    private String cloud_game_url;
    private String packageName;//官包下载包名
    /**
     * Plain text with no helper; any meaning of its values is decided by the code that reads it.
     */
    private String cloud_weiduan_status;
    public String getCloud_weiduan_status() {
        return cloud_weiduan_status;
    }

    public void setCloud_weiduan_status(String cloud_weiduan_status) {
        this.cloud_weiduan_status = cloud_weiduan_status;
    }

    /**
     * Returns true only when neither switch is on. For example, with discount "0" and coupon null
     * the result is true, while with discount "1" and coupon "0" it is false, because discountOpen
     * is true.
     */
    public boolean closeDiscountAndCoupon() {
        return !discountOpen() && !couponOpen();
    }

    /**
     * Comparing from the literal side never throws on a null field, and null, "0", "true" and " 1"
     * all give false.
     */
    public boolean discountOpen() {
        return "1".equals(discount_show_status);
    }

    /**
     * It applies the same exact-"1" rule as discountOpen, here to coupon_show_status.
     */
    public boolean couponOpen() {
        return "1".equals(coupon_show_status);
    }

    public String getDiscount_show_status() {
        return discount_show_status;
    }

    public void setDiscount_show_status(String discount_show_status) {
        this.discount_show_status = discount_show_status;
    }

    public String getCoupon_show_status() {
        return coupon_show_status;
    }

    public void setCoupon_show_status(String coupon_show_status) {
        this.coupon_show_status = coupon_show_status;
    }

    public int getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public float getGame_score() {
        return game_score;
    }

    public void setGame_score(float game_score) {
        this.game_score = game_score;
    }

    public int getDown_port() {
        return down_port;
    }

    public void setDown_port(int down_port) {
        this.down_port = down_port;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public int getArticle_count() {
        return article_count;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public int getServer_count() {
        return server_count;
    }

    public void setServer_count(int server_count) {
        this.server_count = server_count;
    }

    public int getGift_count() {
        return gift_count;
    }

    public void setGift_count(int gift_count) { this.gift_count = gift_count; }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public List<ScreenshotBean> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<ScreenshotBean> screenshot) {
        this.screenshot = screenshot;
    }

    public String getVip_table_pic() {
        return vip_table_pic;
    }

    public void setVip_table_pic(String vip_table_pic) {
        this.vip_table_pic = vip_table_pic;
    }

    public String getIs_cloud_game() {
        return is_cloud_game;
    }

    public void setIs_cloud_game(String is_cloud_game) {
        this.is_cloud_game = is_cloud_game;
    }

    public String getCloud_game_url() {
        return cloud_game_url;
    }

    public void setCloud_game_url(String cloud_game_url) {
        this.cloud_game_url = cloud_game_url;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * This nested class is static, so it can be created without a GameDetBean instance, and it is
     * Serializable even though its enclosing class is not.
     */
    public static class ScreenshotBean implements Serializable {
        /**
         * url : 图片url
         */
        private int type;
        /**
         * The empty-string start means a fresh instance returns "" rather than null, until a
         * setter or deserialization stores another value, including null.
         */
        private String url = "";

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
