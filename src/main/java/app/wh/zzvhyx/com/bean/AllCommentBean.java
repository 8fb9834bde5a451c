/*
 * Holds one top-level comment as read from data: author, text, counts, creation time, and its
 * replies as CommentBean items. Every field has a getter. Only follow_num and follow_status also
 * have setters, so those two can be changed on the object after it is filled.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * One top-level comment with its replies.
 * top_id : 评论id
 * total_num : 该用户共发表的评论数
 * comment_count : 回复数
 */
public class AllCommentBean {

    private String top_id;
    private int user_id;
    private String user_account;
    private String head_img;
    private String content;
    /**
     * total_num and comment_count are Strings while follow_num is an int, so these counts need
     * parsing before any arithmetic.
     */
    private String total_num;
    private String comment_count;
    private int follow_num;
    private int follow_status;
    private String create_time;
    /**
     * This field has no initializer, so getComment returns null until it is filled; check for null
     * before iterating.
     */
    private List<CommentBean> comment;

    public String getTop_id() {
        return top_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_account() {
        return user_account;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getContent() {
        return content;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getComment_count() {
        return comment_count;
    }

    public int getFollow_num() {
        return follow_num;
    }

    /**
     * After a change here, the displayed row shows the new count only once its adapter redraws it.
     */
    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    /**
     * zi_id : 回复id
     * comment_id : 被回复用户id
     * comment_account : 被回复用户账号
     * comment_level : 回复层级
     */
    public static class CommentBean {
        private String zi_id;
        private String user_account;
        /**
         * This is an int, while zi_id and comment_level are Strings.
         */
        private int comment_id;
        private String comment_account;
        private String content;
        private String comment_level;

        public String getZi_id() {
            return zi_id;
        }

        public String getUser_account() {
            return user_account;
        }

        public int getComment_id() {
            return comment_id;
        }

        public String getComment_account() {
            return comment_account;
        }

        public String getContent() {
            return content;
        }

        public String getComment_level() {
            return comment_level;
        }
    }
}
