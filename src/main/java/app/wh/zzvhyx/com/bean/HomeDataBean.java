/*
 * Models the home page payload as one object with typed sub-lists. Slides and the hot and new
 * banners share SlideBean's fields, and the hot and new game lists share RecommendBean's fields
 * through empty subclasses. Any list getter returns null when that part is absent, so callers must
 * check before iterating.
 */
package app.wh.zzvhyx.com.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home page data: adverts, recommended, recently played, hot and new games, and notices.
 */
public class HomeDataBean {

    private AdvBean adv;
    private List<RecommendBean> recommend;
    private List<RecentPlayBean> recent_play;
    private List<HotBeanX> hot;
    /**
     * The JSON key "new" is a Java keyword and cannot be a field name. Gson maps that key onto
     * newX instead, so renaming the field is safe but removing the annotation would leave the list
     * null.
     */
    @SerializedName("new")
    private List<NewBeanX> newX;
    private List<ArticleBean> article;

    /**
     * adv bundles the banner slides together with single hot and new banner objects. Those two are
     * single objects, not lists.
     */
    public AdvBean getAdv() {
        return adv;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<RecentPlayBean> getRecent_play() {
        return recent_play;
    }

    public List<HotBeanX> getHot() {
        return hot;
    }

    public List<NewBeanX> getNewX() {
        return newX;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public static class AdvBean {
        private List<SlideBean> slide;
        private HotBean hot;
        /**
         * This uses the same keyword workaround as the outer newX. Without the annotation the
         * "new" banner would not be read into this field.
         */
        @SerializedName("new")
        private NewBean newX;

        public List<SlideBean> getSlide() {
            return slide;
        }

        public HotBean getHot() {
            return hot;
        }

        public NewBean getNewX() {
            return newX;
        }

        /**
         * data : 图片地址
         * type : 0 打开url，其他 打开游戏详情
         */
        public static class SlideBean {
            private String data;
            /**
             * type selects which other field matters. With 0 the url is opened and game_id is
             * ignored. With any other value, for example 2, the game detail for game_id is opened
             * and url is ignored.
             */
            private int type;
            private String url;
            private String title;
            private int game_id;

            public String getData() {
                return data;
            }

            /**
             * This is the one setter in the home payload. It lets a caller replace the image
             * address of a slide in place.
             */
            public void setData(String data) {
                this.data = data;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public int getGame_id() {
                return game_id;
            }
        }

        /**
         * This subclass is empty, so the hot banner has exactly a slide's fields. The separate
         * type only names which banner it is.
         */
        public static class HotBean extends SlideBean {
        }

        public static class NewBean extends SlideBean {
        }
    }

    /**
     * A game card shared by the recommend list and, through HotBeanX and NewBeanX, the hot and new
     * lists. A change here changes all three.
     */
    public static class RecommendBean {
        private int game_id;
        private String game_name;
        private String icon;
        private String game_type_name;
        /**
         * down_status is a plain int, so it reads 0 when the key is missing. That is
         * indistinguishable from a real 0.
         */
        private int down_status;
        private String server_name;
        /**
         * The server time stays a string with no parsing here. Its format is whatever the reply
         * carries.
         */
        private String server_time;
        /**
         * tag_name may be null or empty. A card with no tags must still render.
         */
        private List<String> tag_name;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public int getDown_status() {
            return down_status;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getServer_time() {
            return server_time;
        }

        public List<String> getTag_name() {
            return tag_name;
        }
    }

    /**
     * screen_type : H5游戏的横竖屏
     */
    public static class RecentPlayBean {
        private int game_id;
        private String game_name;
        private String icon;
        private int screen_type;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * screen_type is an int code for the H5 game's orientation. An absent value reads as 0.
         */
        public int getScreen_type() {
            return screen_type;
        }
    }

    /**
     * This is empty on purpose. Hot and new games reuse the recommend card fields, and the type
     * only tells the lists apart.
     */
    public static class HotBeanX extends RecommendBean {
    }

    public static class NewBeanX extends RecommendBean {
    }

    /**
     * A home page notice with the same four fields as InformationBean, kept as its own nested
     * type.
     */
    public static class ArticleBean {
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
}
