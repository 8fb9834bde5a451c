/*
 * Holds one page of game payment orders and the total paid. Each order gives the game, amount,
 * time and payment way, all as strings.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Game bill: one page of orders and the total paid.
 */
public class GameBillBean {

    private String total;
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String game_name;
        /**
         * The amount is text and is not parsed here. A null or malformed value surfaces only where
         * a caller converts it.
         */
        private String pay_amount;
        private String pay_time;
        private String pay_way;

        public String getGame_name() {
            return game_name;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_way() {
            return pay_way;
        }
    }
}
