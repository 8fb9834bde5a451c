/*
 * Splits the user's gifts into two lists: claimed ones and expired ones. The types differ in one
 * key way: only expired entries carry an id, and only claimed entries carry the activation code.
 * Either list getter returns null when the reply omits it.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * My gifts: claimed and expired.
 */
public class MyGiftBean {

    private List<ReceivedBean> received;
    private List<OverdueBean> overdue;

    public List<ReceivedBean> getReceived() {
        return received;
    }

    public List<OverdueBean> getOverdue() {
        return overdue;
    }

    /**
     * A claimed gift. It has no id field, so nothing in this type identifies a single claimed
     * entry for deletion.
     */
    public static class ReceivedBean {
        private String game_name;
        private String gift_name;
        private String icon;
        /**
         * novice holds the activation code the user received, shown or copied as-is.
         */
        private String novice;
        /**
         * Start and end times stay strings. Any ordering or expiry check must parse them outside
         * this class.
         */
        private String start_time;
        private String end_time;

        public String getGame_name() {
            return game_name;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getNovice() {
            return novice;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * id : 删除过期礼包时使用
     */
    public static class OverdueBean {
        /**
         * An int id that reads 0 if the key is missing, so a delete call should not be built from
         * a 0 id.
         */
        private int id;
        private String game_name;
        private String gift_name;
        private String icon;
        private String start_time;
        private String end_time;

        public int getId() {
            return id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
