/*
 * Callbacks telling listeners that a user logged in or out.
 */
package app.wh.zzvhyx.com.interfaces;

public interface LoginNotice {

    /**
     * 登录通知
     */
    void LoginNotice();

    /**
     * 退出登录通知
     */
    void LogOutNotice();

}
