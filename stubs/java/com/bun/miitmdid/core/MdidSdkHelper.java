// Stand-in for the MSA device identifier SDK (com.bun.miitmdid / com.bun.supplier: advertising id, OAID), not served by any registry:
// a device without that id: InitSdk answers an error code and the listener is never called.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {

    /** Error code: this device offers no advertising id. */
    private static final int DEVICE_NOT_SUPPORTED = -1;

    public static int InitSdk(Context context, boolean isLog, IIdentifierListener listener) {
        return DEVICE_NOT_SUPPORTED;
    }
}
