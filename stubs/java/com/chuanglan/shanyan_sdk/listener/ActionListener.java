// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk: sign-in by the SIM's phone number), not served by any registry:
// what the user does on the authorisation page.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int code, int cmd, String message);
}
