/*
 * Bundles search results in three lists: games, gift packs and articles. Each list uses its own
 * small nested type with just an id and a name. Any list may be null when the reply lacks it, and
 * an empty result shows as empty or null lists.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Search results: games, gifts and articles.
 */
public class SearchBean {

    private List<GameBean> game;
    private List<GiftBean> gift;
    private List<ArticleBean> article;

    public List<GameBean> getGame() {
        return game;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public static class GameBean {
        /**
         * Game and gift ids are ints, while the article id below is a string, matching the other
         * beans.
         */
        private int game_id;
        private String game_name;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }
    }

    public static class GiftBean {
        private int gift_id;
        private String giftbag_name;

        public int getGift_id() {
            return gift_id;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }
    }

    /**
     * This is a different type from HomeDataBean.ArticleBean despite the same name. It has only id
     * and title, and the two are not interchangeable.
     */
    public static class ArticleBean {
        private String article_id;
        private String post_title;

        public String getArticle_id() {
            return article_id;
        }

        public String getPost_title() {
            return post_title;
        }
    }
}
