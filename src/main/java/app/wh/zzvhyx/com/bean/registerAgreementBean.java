package app.wh.zzvhyx.com.bean;

/**
 * Titles and addresses of the registration agreement and the privacy policy.
 */
public class registerAgreementBean {

    /**
     * post_title and url belong to the registration agreement. The privacy_ pair belongs to the
     * privacy policy.
     */
    private String post_title;
    private String url;
    private String privacy_title;
    private String privacy_url;

    public String getPost_title() {
        return post_title;
    }

    public String getUrl() {
        return url;
    }

    public String getPrivacy_title() {
        return privacy_title;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }
}
