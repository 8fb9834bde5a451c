package app.wh.zzvhyx.com.bean;

/**
 * Hot search game. sdk_version 1 is a mobile game, otherwise H5.
 */
public class SearchHotGameBean {

    private int game_id;
    private String game_name;
    /**
     * An int, so a missing key parses as 0, and the game then counts as H5.
     */
    private int sdk_version;

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public int getSdk_version() {
        return sdk_version;
    }
}
