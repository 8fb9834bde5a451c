/*
 * Callback that receives the position of a tapped list item.
 */
package app.wh.zzvhyx.com.interfaces;

public interface VideoDZItemClickListener {

    /**
     * item点击事件
     */
    void onItemClick(int position);

}
