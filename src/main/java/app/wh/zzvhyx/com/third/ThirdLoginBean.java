package app.wh.zzvhyx.com.third;

/**
 * Holds third-party login fields; QQListener posts one after a QQ login.
 */
public class ThirdLoginBean {
    public String id;
    public String nickname;
    public String icon;
    public String token;
    public String wxCode; // 微信登录需要的code
}
