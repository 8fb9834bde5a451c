/*
 * Callback that receives the position of a tapped item.
 */
package app.wh.zzvhyx.com.interfaces;

public interface ClassTabItemClickListener {

    /**
     * item点击事件
     */
    void onItemClick(int position);

}
