/*
 * Mutable record of one game entry. It holds string identifiers, name, icon, features and total
 * play time, integer status and configuration codes, a boolean play-time flag and a redirect URL.
 * Private fields go through getters and setters with no checks. Three public boolean fields at the
 * end are read and written directly, and all start false, so a newly built entry has every such
 * flag off.
 */
package app.wh.zzvhyx.com.bean;

public class MyDownBean {

    /**
     * Named in camel case while the neighbouring fields use snake_case, so its accessors are
     * getDownStatus and setDownStatus.
     */
    private int downStatus;

    private String game_id;
    private String game_name;

    private String icon;

    private String features;

    private String total_play_time;

    private String id;

    private String user_id;

    /**
     * Stored as an int although game_id is a String, and this class never converts or compares the
     * two.
     */
    private int relation_game_id;
    private int sdk_version;
    private int screen_type;
    private int fullscreen;
    /**
     * A boolean flag, separate from total_play_time, which holds the time as a String; its getter
     * is isPlay_time.
     */
    private boolean play_time;

    private String redirect_url;

    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRelation_game_id() {
        return relation_game_id;
    }

    public void setRelation_game_id(int relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public int getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }

    public int getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(int fullscreen) {
        this.fullscreen = fullscreen;
    }

    public boolean isPlay_time() {
        return play_time;
    }

    public void setPlay_time(boolean play_time) {
        this.play_time = play_time;
    }

    public String getTotal_play_time() {
        return total_play_time;
    }

    public void setTotal_play_time(String total_play_time) {
        this.total_play_time = total_play_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    //点击编辑icon状态
    public boolean show = false;

    //按钮的点击状态
    public boolean Select = false;

    /**
     * Public, starts false and has no getter or setter, so callers set it directly on each entry.
     */
    public boolean isYunGame = false;
}
