/*
 * Holds one game of a category list with getters only. Every value is a String, including the
 * download count, except the tag list, which is null if the data left it out.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Game in a category list. game_id is passed on as the "game_id" String extra.
 */
public class ClassGameBean {

    private String game_id;
    private String game_name;
    private String icon;
    private String game_type_name;
    private String game_size;
    private String dow_num;
    private List<String> tag_name;

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getDow_num() {
        return dow_num;
    }

    public List<String> getTag_name() {
        return tag_name;
    }
}
