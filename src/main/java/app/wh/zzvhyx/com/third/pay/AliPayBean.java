package app.wh.zzvhyx.com.third.pay;

/**
 * Alipay order string signed by the server, handed to PayTask.payV2.
 */
public class AliPayBean {

    /**
     * Passed through as received; the server's signature covers it.
     */
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
