/*
 * Holds one coupon with getters only. money is a String while the threshold limit_money is an int,
 * so comparing the two needs a conversion first.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Coupon of a game.
 * limit_money : 满多少可用，0 无门槛
 * receive_status : 0 未领取
 * limit_num : 剩余领取次数
 */
public class DjqBean {

    private int id;
    private String coupon_name;
    private String money;
    private int limit_money;
    private String coupon_game;
    private String start_time;
    private String end_time;
    /**
     * These are ints, so a missing value reads as 0; for receive_status, 0 means the coupon is not
     * yet received.
     */
    private int receive_status;
    private int limit_num;

    public int getId() {
        return id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public int getLimit_money() {
        return limit_money;
    }

    public String getCoupon_game() {
        return coupon_game;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getReceive_status() {
        return receive_status;
    }

    public int getLimit_num() {
        return limit_num;
    }
}
