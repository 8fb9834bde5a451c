/*
 * Callback receiving the index of a newly selected tab.
 */
package app.wh.zzvhyx.com.interfaces;

public interface TabSwitch {
    public void TabSelected(int index);
}
