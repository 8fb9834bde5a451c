package app.wh.zzvhyx.com.bean;

import java.io.Serializable;

/**
 * Splash advert. Passed to AdActivity as the "addata" extra.
 * data : 图片地址
 * type : 0 打开url，其他 打开游戏详情
 */
public class AdvBean implements Serializable {

    /**
     * Serializable so it can travel as the "addata" extra. Any field added must be serializable
     * too.
     */
    private String data;
    private int type;
    private String url;
    /**
     * url is read for type 0; game_id for any other type.
     */
    private int game_id;

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getGame_id() {
        return game_id;
    }
}
