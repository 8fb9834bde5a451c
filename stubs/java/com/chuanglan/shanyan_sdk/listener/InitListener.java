// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk: sign-in by the SIM's phone number), not served by any registry:
// the result of init.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
