package app.wh.zzvhyx.com.bean;

/**
 * Server of a game. start_time is a Unix time in seconds.
 */
public class GameDetServerBean {

    private String server_name;
    /**
     * This is in seconds, so multiply by 1000 before building a Date. For example, 1600000000
     * becomes 1600000000000 ms.
     */
    private String start_time;

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }
}
