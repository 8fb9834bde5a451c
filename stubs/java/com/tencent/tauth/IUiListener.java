// Stand-in for the QQ open SDK (com.tencent.tauth: QQ sign-in and share), not served by any registry:
// the callback that Tencent's login and share calls answer.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
