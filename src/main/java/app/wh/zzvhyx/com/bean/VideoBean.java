/*
 * Serializable record of one game shown with a video. It holds display strings such as name, icon,
 * cover and video URL, and integer codes for download and follow state. Its counts are a mix of
 * ints and Strings, and it also keeps server name and time strings and two string lists. Every
 * field has a plain getter and setter with no validation. Because the class is Serializable, its
 * fields are written along with it, and the two lists must be serializable list implementations
 * for that to succeed.
 */
package app.wh.zzvhyx.com.bean;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    private String game_name;
    private String relation_game_name;
    private String icon;
    /**
     * Cover image string, kept separate from both icon and video_url.
     */
    private String video_cover;

    private String game_type_name;
    private String features;
    private int down_port;
    private int sdk_version;
    private String game_size;
    /**
     * The download count is an int here, whereas RankingBean keeps a field of the same name as a
     * String.
     */
    private int dow_num;
    /*------------------------------------------视频------------------------------------------*/
    private String video_url;

    private int down_status;
    /**
     * Integer follow state stored beside follow_num; setting one never changes the other.
     */
    private int follow_status;
    private int follow_num;

    /**
     * The comment count is a String while follow_num is an int, so combining the two counts
     * requires parsing this one first.
     */
    private String comment_num;

    private String server_name;

    /**
     * The time is a raw String; no parsing or format check happens in this class.
     */
    private String server_time;
    /**
     * Typed as List<String>, so elements can be read without casting. The getter returns the list
     * object the setter stored, so a change through either reference is visible through the other.
     */
    private List<String> tag_name;
    private List<String> comment;

    private String game_id;

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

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

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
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

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getComment_num() {
        return comment_num;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public List<String> getComment() {
        return comment;
    }

    public void setComment(List<String> comment) {
        this.comment = comment;
    }
}
