/*
 * Groups the servers opening today under one time string. Each entry names the game, its type,
 * icon and the server.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Today's servers grouped by opening time.
 */
public class ServerTodayBean {

    /**
     * The group time is a raw string, and this class does no sorting. Groups keep the order of the
     * list they came in.
     */
    private String time;
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * This entry has no start time of its own. It takes the time of the group that contains it.
     */
    public static class ListBean {
        private int game_id;
        private String game_name;
        private String game_type_name;
        private String icon;
        private String server_name;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getServer_name() {
            return server_name;
        }
    }
}
