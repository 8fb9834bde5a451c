/*
 * Holds one message-centre entry: title, content, time, read flag, and an action code that decides
 * what tapping it opens.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Message of the message centre.
 * read_status : 1 已读
 * jump_event : 1 领取优惠券，2 进入开服游戏
 */
public class MyMsgBean {

    private String title;
    private String content;
    private String create_time;
    private int read_status;
    /**
     * jump_event reads 0 when absent, a value matching neither action in the note above.
     */
    private int jump_event;
    /**
     * game_id is a String here, unlike the int ids in most other beans, so compare it as text.
     */
    private String game_id;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getRead_status() {
        return read_status;
    }

    public int getJump_event() {
        return jump_event;
    }

    public String getGame_id() {
        return game_id;
    }
}
