/*
 * Callback receiving a code and session id during logout checking.
 */
package app.wh.zzvhyx.com.interfaces;

/**
 * 登出时校验回调
 */
public interface LogoutVerifyCallback {
    void onResult(String code, String sessionId);
}
