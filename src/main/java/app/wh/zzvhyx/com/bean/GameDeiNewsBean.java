package app.wh.zzvhyx.com.bean;

/**
 * Article of a game. category_name is one of 活动, 公告, 资讯, 攻略.
 */
public class GameDeiNewsBean {

    /**
     * Kept as a String, so compare it with equals rather than ==.
     */
    private String category_id;
    private String category_name;
    private String post_title;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getPost_title() {
        return post_title;
    }
}
