/*
 * Mutable record of one ranked game. It holds an integer id and a related game's id and name. The
 * name, icon, download count, type, size, tag and features are strings, and there are three
 * integer codes. Each getter and setter stores and returns its value unchanged, so missing strings
 * stay null and missing integers stay zero.
 */
package app.wh.zzvhyx.com.bean;

public class RankingBean {

    private int id;

    private String game_name;

    /**
     * Held as a String while id is an int, so comparing the two needs an explicit conversion.
     */
    private String relation_game_id;

    private String relation_game_name;

    private String icon;

    /**
     * The download count is a String here, so sorting or arithmetic on it needs parsing first; for
     * example "1200" must become 1200 before it can be compared numerically.
     */
    private String dow_num;

    private String game_type_name;

    private String game_size;

    /**
     * A single String rather than a list, unlike the tag_name lists in InformationDetBean and
     * VideoBean.
     */
    private String tag_name;
    private String features;

    private int down_port;
    private int down_status;

    private int sdk_version;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getRelation_game_id() {
        return relation_game_id;
    }

    public void setRelation_game_id(String relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public int getDown_port() {
        return down_port;
    }

    public void setDown_port(int down_port) {
        this.down_port = down_port;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }
}
