/*
 * Holds one article row of a news list: id, title, thumbnail address and creation time, all as
 * strings.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Article in a news list.
 */
public class InformationBean {

    /**
     * The article id is a string here, while several game ids elsewhere are ints.
     */
    private String article_id;
    private String post_title;
    private String thumbnail;
    private String create_time;

    public String getArticle_id() {
        return article_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getCreate_time() {
        return create_time;
    }
}
