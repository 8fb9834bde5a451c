// Stand-in for the QQ open SDK (com.tencent.tauth: QQ sign-in and share), not served by any registry:
// the error that IUiListener.onError receives.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
