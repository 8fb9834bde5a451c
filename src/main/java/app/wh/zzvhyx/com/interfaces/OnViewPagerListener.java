/*
 * Paging callbacks for setup finished, page released and page selected, each with a position.
 */
package app.wh.zzvhyx.com.interfaces;

public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInitComplete(int position,boolean isBottom);

    /**
     * 释放
     */
    void onPageRelease(boolean isNext,int position);

    /**
     * 滚动到当前
     */
    void onPageSelected(int position, boolean isBottom);
}
