package app.wh.zzvhyx.com.interfaces;

/**
 * Fragment Back 事件处理进行拦截
 *
 */
public interface HandleBackInterface {

    /**
     * @return true拦截Activity的 Back事件， false不拦截
     */
    public boolean onBackPressed();
}
