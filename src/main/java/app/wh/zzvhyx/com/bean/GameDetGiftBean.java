/*
 * Holds one gift pack as listed for a game: ids, names, a code string, an icon, counts and time
 * bounds, all behind getter and setter pairs with no logic. The start_time and end_time fields are
 * ints here, whereas GiftDetBean stores fields of the same names as Strings, so values cannot move
 * between the two types without conversion. The class is Serializable, and its fields are only
 * primitives and Strings.
 */
package app.wh.zzvhyx.com.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization covers the whole state.
 */
public class GameDetGiftBean implements Serializable {


    /**
     * game_id : 游戏id
     * game_name : 游戏名称
     * gift_id : 礼包id
     * start_time : 礼包活动开始时间
     * end_time : 礼包活动结束时间
     * giftbag_name : 礼包名称
     * novice : 礼包号
     * icon : 礼包图标
     * sdk_version : 0普通1sdk接入游戏
     * novice_num : 总量
     * remain_num : 可领数量
     * relation_game_name : 比如新区开服类型礼包关联游戏名称,与sdk_version 1搭配,不为空才需要显示
     * digest : 礼包说明
     */

    private int game_id;
    private String game_name;
    private int gift_id;
    /**
     * This is an int that is never converted here and reads 0 when unset.
     */
    private int start_time;
    /**
     * It is stored independently of start_time, and nothing checks that it falls after start_time.
     */
    private int end_time;
    private String giftbag_name;
    private String novice;
    private String icon;
    private int sdk_version;
    /**
     * The total and the remaining count are set separately, and nothing here keeps remain_num
     * within novice_num.
     */
    private int novice_num;
    private int remain_num;
    private String relation_game_name;
    private String digest;

    /**
     * This field has no entry in the note above, and it reads null until it is set.
     */
    private String desribe;
    /**
     * This is an int with no note and reads 0 when unset.
     */
    private int vip;
    /**
     * It is kept as text and never compared or parsed here.
     */
    private String giftbag_version;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getGiftbag_name() {
        return giftbag_name;
    }

    public void setGiftbag_name(String giftbag_name) {
        this.giftbag_name = giftbag_name;
    }

    public String getNovice() {
        return novice;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public int getNovice_num() {
        return novice_num;
    }

    public void setNovice_num(int novice_num) {
        this.novice_num = novice_num;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public String getDesribe() {
        return desribe;
    }

    public void setDesribe(String desribe) {
        this.desribe = desribe;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getGiftbag_version() {
        return giftbag_version;
    }

    public void setGiftbag_version(String giftbag_version) {
        this.giftbag_version = giftbag_version;
    }

    /**
     * These accessors refer to fields declared at the end of the class, which Java allows; the
     * position of the declarations has no effect.
     */
    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    /**
     * The two fields are undocumented ints that each read 0 until set.
     */
    private int received;
    private int surplus;
}
