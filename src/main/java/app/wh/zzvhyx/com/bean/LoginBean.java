/*
 * Carries the login reply: user id, account, session token and, for guest accounts, a generated
 * password.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Login reply.
 * is_register : 0 已有账号，其他 新手机号需设置密码
 * password : 游客账号的密码
 */
public class LoginBean {

    private String user_id;
    private String account;
    private String token;
    private String password;
    /**
     * is_register is an int flag. An absent key reads as 0, the value the note above treats as an
     * existing account, so a missing flag never triggers password setup.
     */
    private int is_register;

    public String getUser_id() {
        return user_id;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public String getPassword() {
        return password;
    }

    public int getIs_register() {
        return is_register;
    }
}
