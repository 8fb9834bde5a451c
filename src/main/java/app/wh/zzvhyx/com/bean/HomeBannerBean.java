/*
 * Holds one img string in a public field without accessors.
 */
package app.wh.zzvhyx.com.bean;

public class HomeBannerBean {


    /**
     * img : banner图url
     */

    public String img;
}
