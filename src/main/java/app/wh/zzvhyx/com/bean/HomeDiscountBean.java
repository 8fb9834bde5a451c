/*
 * Holds one game's discount offer: a rebate ratio, first and continuing recharge discounts and
 * their bind_ counterparts, each discount paired with a status string that means on only when it
 * is exactly "1", plus game display fields. getDisInfoList is the only derived member. It uses the
 * status helpers and MCUtils checks to turn these fields into label entries in a fixed order:
 * ratio, first, continue, bind first, bind continue. That list object is created once per bean and
 * reused, so every call clears and refills the same instance.
 */
package app.wh.zzvhyx.com.bean;

import app.wh.zzvhyx.com.tools.MCUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscountBean {

    /**
     * game_id : 游戏id
     * first_discount : 首充折扣
     * continue_discount : 续充折扣
     */
    private int game_id;
    private String icon;
    private String game_type_name;
    private String game_size;
    /**
     * The ratio has no status field, so only MCUtils.canRatio decides whether it produces an
     * entry.
     */
    private String ratio;
    private String first_discount;
    private String first_status;
    private String continue_discount;
    private String continue_status;
    /**
     * It is read only through its accessor; getDisInfoList never uses it.
     */
    private String bind_recharge_discount;
    private String bind_first_discount;
    private String bind_first_status;
    private String bind_continue_discount;
    private String bind_continue_status;

    private String url;
    private int dow_num;
    private String relation_game_name;
    private int relation_game_id;

    /**
     * This single instance is returned by every getDisInfoList call, so a list held from an
     * earlier call changes when the method runs again.
     */
    private List<HomeDiscountInfoEntity> disInfoList = new ArrayList<>();

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public int getRelation_game_id() {
        return relation_game_id;
    }

    public void setRelation_game_id(int relation_game_id) {
        this.relation_game_id = relation_game_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFirst_discount() {
        return first_discount;
    }

    public void setFirst_discount(String first_discount) {
        this.first_discount = first_discount;
    }

    public String getContinue_discount() {
        return continue_discount;
    }

    public void setContinue_discount(String continue_discount) {
        this.continue_discount = continue_discount;
    }

    /**
     * Comparing against the literal never throws on null; only exactly "1" gives true, the same
     * rule the other three status helpers follow.
     */
    public boolean firstStatus() {
        return "1".equals(first_status);
    }

    public String getFirst_status() {
        return first_status;
    }

    public void setFirst_status(String first_status) {
        this.first_status = first_status;
    }

    public boolean continueStatus() {
        return "1".equals(continue_status);
    }

    public String getContinue_status() {
        return continue_status;
    }

    public void setContinue_status(String continue_status) {
        this.continue_status = continue_status;
    }


    public String getBind_recharge_discount() {
        return bind_recharge_discount;
    }

    public void setBind_recharge_discount(String bind_recharge_discount) {
        this.bind_recharge_discount = bind_recharge_discount;
    }

    public boolean bindFirstStatus() {
        return "1".equals(bind_first_status);
    }

    public String getBind_first_status() {
        return bind_first_status;
    }

    public void setBind_first_status(String bind_first_status) {
        this.bind_first_status = bind_first_status;
    }

    public String getBind_first_discount() {
        return bind_first_discount;
    }

    public void setBind_first_discount(String bind_first_discount) {
        this.bind_first_discount = bind_first_discount;
    }

    public boolean bindContinueStatus() {
        return "1".equals(bind_continue_status);
    }

    public String getBind_continue_status() {
        return bind_continue_status;
    }

    public void setBind_continue_status(String bind_continue_status) {
        this.bind_continue_status = bind_continue_status;
    }

    public String getBind_continue_discount() {
        return bind_continue_discount;
    }

    public void setBind_continue_discount(String bind_continue_discount) {
        this.bind_continue_discount = bind_continue_discount;
    }

    /**
     * The entries are rebuilt from the current field values on each call, with at most five
     * entries, and the internal list is returned rather than a copy.
     */
    public List<HomeDiscountInfoEntity> getDisInfoList() {
        // Clearing first stops repeated calls from stacking duplicates, so calling twice yields
        // each entry once, not twice.
        disInfoList.clear();
        // The ratio text gets "%" appended, so a ratio of "5" that canRatio accepts becomes "5%"
        // with the rebate label.
        if(MCUtils.canRatio(ratio)) {
            disInfoList.add(new HomeDiscountInfoEntity(ratio  +"%", "返利"));
        }
        // For example, with first_status "1" and first_discount "8" accepted by canDiscount, the
        // entry is "8折" with the first-recharge label; with first_status "0" the entry is skipped
        // whatever the discount is.
        if(firstStatus() && MCUtils.canDiscount(first_discount)) {
            disInfoList.add(new HomeDiscountInfoEntity(first_discount  +"折", "首充"));
        }
        // This entry is gated the same way as the first-recharge one, but by continue_status and
        // continue_discount.
        if(continueStatus() && MCUtils.canDiscount(continue_discount)) {
            disInfoList.add(new HomeDiscountInfoEntity(continue_discount  +"折", "续充"));
        }
        // The bind entries come after the non-bind ones, so their position in the list depends on
        // how many earlier checks passed.
        if(bindFirstStatus() && MCUtils.canDiscount(bind_first_discount)) {
            disInfoList.add(new HomeDiscountInfoEntity(bind_first_discount  +"折", "首充绑币"));
        }
        // This last entry is gated by bind_continue_status and canDiscount; if it is the only
        // check that passes, the list holds just this one entry.
        if(bindContinueStatus() && MCUtils.canDiscount(bind_continue_discount)) {
            disInfoList.add(new HomeDiscountInfoEntity(bind_continue_discount  +"折", "续充绑币"));
        }
        return disInfoList;
    }
}
