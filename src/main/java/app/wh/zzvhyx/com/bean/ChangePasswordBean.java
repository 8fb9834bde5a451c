package app.wh.zzvhyx.com.bean;

/**
 * Reply to a password change: the new login token.
 */
public class ChangePasswordBean {

    /**
     * The only field in this reply: the token issued by the password change.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
