/*
 * Public-field pair of a drawable image and a display name, with no accessors.
 */
package app.wh.zzvhyx.com.bean;

import android.graphics.drawable.Drawable;

/**
 * 我的 - GridView实体类
 */

public class MyGridBean {
    public Drawable img;
    public String name;
}
