/*
 * Holds one page of withdrawal records: amount, creation time and a type, all as strings.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Withdrawal history: one page of records.
 */
public class WithdrawRecordEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String apply_amount;
        private String create_time;
        /**
         * type is a string code, and this class does no mapping. Display text for it has to be
         * chosen elsewhere.
         */
        private String type;

        public String getApply_amount() {
            return apply_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getType() {
            return type;
        }
    }
}
