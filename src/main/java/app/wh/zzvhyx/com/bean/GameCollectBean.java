/*
 * Groups collected games under one date string. Each entry carries the server's ids, plus two
 * public flags that list code reads and writes directly instead of through accessors.
 */
package app.wh.zzvhyx.com.bean;

import java.util.List;

/**
 * Collected games grouped by collection date.
 */
public class GameCollectBean {

    private String date;
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * record_id : 收藏记录id，删除时使用
     * show, Select : 编辑状态，仅本地使用
     */
    public static class ListBean {
        /**
         * record_id and game_id are separate keys. Per the note above, deletion uses record_id,
         * not the game id.
         */
        private int record_id;
        private int game_id;
        private String game_name;
        private String icon;
        /**
         * show and Select have no getters and default to false. A newly built entry is therefore
         * hidden from edit mode and unselected until code sets them.
         */
        public boolean show;
        public boolean Select;

        public int getRecord_id() {
            return record_id;
        }

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
