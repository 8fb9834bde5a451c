/*
 * Serializable holder for one title string and one URL string, each with a plain getter and
 * setter. Both fields are Strings, so the whole object can go through Java serialization as it
 * stands.
 */
package app.wh.zzvhyx.com.bean;

import java.io.Serializable;

public class LogoutAgreeEntity implements Serializable {

    private String unsubscribe_protocol_title;
    private String unsubscribe_protocol_url;

    public String getUnsubscribe_protocol_title() {
        return unsubscribe_protocol_title;
    }

    public void setUnsubscribe_protocol_title(String unsubscribe_protocol_title) {
        this.unsubscribe_protocol_title = unsubscribe_protocol_title;
    }

    public String getUnsubscribe_protocol_url() {
        return unsubscribe_protocol_url;
    }

    public void setUnsubscribe_protocol_url(String unsubscribe_protocol_url) {
        this.unsubscribe_protocol_url = unsubscribe_protocol_url;
    }

}
