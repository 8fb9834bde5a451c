/*
 * Holds one upcoming server opening for a game, with its tags and whether the user asked for a
 * reminder.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Upcoming server. notice_status 0 means no reminder is set.
 */
public class ServerAfterBean {

    private int game_id;
    private String game_name;
    private String icon;
    /**
     * server_id is kept as a string and identifies the server itself, separate from game_id.
     */
    private String server_id;
    private String server_name;
    private String start_time;
    /**
     * notice_status is the only field with a setter. A caller can flip the reminder state in place
     * after toggling it, without reloading the list.
     */
    private int notice_status;
    private List<String> tag_name;

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getNotice_status() {
        return notice_status;
    }

    public void setNotice_status(int notice_status) {
        this.notice_status = notice_status;
    }

    public List<String> getTag_name() {
        return tag_name;
    }
}
