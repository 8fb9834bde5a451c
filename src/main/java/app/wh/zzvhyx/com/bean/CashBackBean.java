/*
 * Groups three lists of a game's terms: rebate tiers, bound-balance recharge discounts and
 * recharge discounts. None of the lists is initialized, so a getter returns null for any list the
 * data left out.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Rebate and discount terms of a game.
 */
public class CashBackBean {

    private List<RebateListBean> rebate_list;
    private List<BalanceListEntity> balance_list;
    private List<WelfareListBean> welfare_list;

    public List<RebateListBean> getRebate_list() {
        return rebate_list;
    }

    public List<BalanceListEntity> getBalance_list() {
        return balance_list;
    }

    public List<WelfareListBean> getWelfare_list() {
        return welfare_list;
    }

    /**
     * ratio : 返利比例，多档以/分隔
     * money : 充值金额，多档以/分隔
     * status : 1 阶梯返利，其他 单次返利
     */
    public static class RebateListBean {
        /**
         * ratio and money each hold one or more values split by '/', so ratio "5/10" with money
         * "100/500" carries two values in each.
         */
        private String ratio;
        private String money;
        private int status;

        public String getRatio() {
            return ratio;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 绑币充值折扣
     */
    public static class BalanceListEntity {
        private boolean first_status;
        private String first_discount;
        private boolean continue_status;
        private String continue_discount;

        /**
         * Boolean getters here use the get prefix, not is.
         */
        public boolean getFirst_status() {
            return first_status;
        }

        public String getFirst_discount() {
            return first_discount;
        }

        public boolean getContinue_status() {
            return continue_status;
        }

        public String getContinue_discount() {
            return continue_discount;
        }
    }

    /**
     * 充值折扣
     */
    public static class WelfareListBean extends BalanceListEntity {
    }
}
