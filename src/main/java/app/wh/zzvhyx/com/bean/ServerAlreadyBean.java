/*
 * Holds one server that has already opened: its game, name, start time, tags and whether the game
 * can be downloaded.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Opened server. down_status 1 means the game can be downloaded.
 */
public class ServerAlreadyBean {

    private int game_id;
    private String game_name;
    private String icon;
    private String server_name;
    private String start_time;
    /**
     * down_status is an int that reads 0 when absent, which is treated the same as not
     * downloadable.
     */
    private int down_status;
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

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getDown_status() {
        return down_status;
    }

    public List<String> getTag_name() {
        return tag_name;
    }
}
