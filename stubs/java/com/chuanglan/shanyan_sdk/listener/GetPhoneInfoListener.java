// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk: sign-in by the SIM's phone number), not served by any registry:
// the result of fetching the phone number in advance.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
