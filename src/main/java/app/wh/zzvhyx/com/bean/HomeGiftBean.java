package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Gift packs of one game.
 */
public class HomeGiftBean {

    private String game_name;
    private String icon;
    /**
     * Null when the reply has no gblist key.
     */
    private List<GblistBean> gblist;

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public List<GblistBean> getGblist() {
        return gblist;
    }

    /**
     * geted : 0 未领取
     * vip : 领取所需VIP等级
     * novice : 已领取的激活码
     */
    public static class GblistBean {
        private int gift_id;
        private String giftbag_name;
        private String digest;
        /**
         * An int, so a missing key parses as 0, which reads as unclaimed.
         */
        private int geted;
        private int vip;
        private String novice;

        public int getGift_id() {
            return gift_id;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getDigest() {
            return digest;
        }

        public int getGeted() {
            return geted;
        }

        /**
         * The only setter, so the list can change a pack's claimed state locally without
         * reloading.
         */
        public void setGeted(int geted) {
            this.geted = geted;
        }

        public int getVip() {
            return vip;
        }

        public String getNovice() {
            return novice;
        }
    }
}
