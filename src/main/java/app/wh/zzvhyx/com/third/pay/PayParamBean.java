/*
 * Plain holder with three public String fields, code, game_id and price, and no logic; callers set
 * and read them directly.
 */
package app.wh.zzvhyx.com.third.pay;

public class PayParamBean {
    public String code;
    public String game_id;
    public String price;
}
