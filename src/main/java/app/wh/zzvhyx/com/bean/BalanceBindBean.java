/*
 * Carries a game's name, icon address and bound balance as Strings, with getters only.
 */
package app.wh.zzvhyx.com.bean;

/**
 * Bound balance of one game.
 */
public class BalanceBindBean {

    private String game_name;
    private String icon;
    private String bind_balance;

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getBind_balance() {
        return bind_balance;
    }
}
