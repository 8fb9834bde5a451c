package app.wh.zzvhyx.com.easybarrage;

/**
 * One danmu line for BarrageView: its text, its colour (a colour resource id) and whether it is
 * drawn with a border.
 */
public class Barrage {

    private final String content;
    /**
     * A colour resource id, not an ARGB value. It stays 0 until setColor is called.
     */
    private int color;
    /**
     * Nothing in this class sets it, so it stays false.
     */
    private boolean showBorder;

    public Barrage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isShowBorder() {
        return showBorder;
    }
}
