/*
 * Holds one page of rebate records and a total. The class has only getters, so it never changes
 * these values itself.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * My rebates: one page of records and the total amount.
 */
public class FanLiBean {

    /**
     * The total is kept as text, so a caller that sums or compares it must parse it first.
     */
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
        private String ratio_amount;
        private String create_time;

        public String getGame_name() {
            return game_name;
        }

        public String getRatio_amount() {
            return ratio_amount;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
