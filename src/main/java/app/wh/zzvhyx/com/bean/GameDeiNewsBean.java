package app.wh.zzvhyx.com.bean;

/**
 * Article of a game. category_name is one of 活动, 公告, 资讯, 攻略.
 */
public class GameDeiNewsBean {

    private String article_id;
    private String category_name;
    private String post_title;

    public String getArticle_id() {
        return article_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getPost_title() {
        return post_title;
    }
}
