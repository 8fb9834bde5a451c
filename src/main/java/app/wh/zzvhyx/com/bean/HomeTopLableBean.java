/*
 * Mutable holder of an integer position and a string tag, both public fields with no accessors.
 */
package app.wh.zzvhyx.com.bean;

/**
 * 首页分类标签
 */

public class HomeTopLableBean {

    public int pos;
    public String tag;
}
