package app.wh.zzvhyx.com.bean;

/**
 * Download address of a game package.
 */
public class GameDownUrlBean {

    /**
     * Gson leaves this null when the reply has no url key.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
