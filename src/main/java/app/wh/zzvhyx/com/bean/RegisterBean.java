/*
 * Carries the register reply: user id, account and session token, with no password or register
 * flag.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Register reply.
 */
public class RegisterBean {

    private String user_id;
    private String account;
    private String token;

    public String getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
