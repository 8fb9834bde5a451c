/*
 * Mutable record of one game's details. It holds identifier and name strings, icon, type and size
 * strings, an integer count, a float score, an integer status, two URL strings and two untyped
 * lists. Every field has a plain getter and setter with no checks. Null strings or lists pass
 * through unchanged, and numbers that were never set read as zero.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

public class InformationDetBean {

    private String game_id;
    private String game_name;
    private String features;
    private String icon;
    private String game_type_name;
    /**
     * The count is stored as an int here, whereas RankingBean keeps a field of the same name as a
     * String.
     */
    private int dow_num;
    private String game_size;
    /**
     * Held as a float, so a score that was never set reads as 0.0.
     */
    private float game_score;
    private int down_status;
    private String down_url;
    private String article_url;
    /**
     * Wildcard-typed list: the element type is not fixed here, so readers must cast each element.
     * The getter returns the same list object the setter stored, so a change made through either
     * reference shows in both.
     */
    private List<?> tag_name;
    private List<?> screenshot;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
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

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public List<?> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<?> tag_name) {
        this.tag_name = tag_name;
    }

    public List<?> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<?> screenshot) {
        this.screenshot = screenshot;
    }
}
