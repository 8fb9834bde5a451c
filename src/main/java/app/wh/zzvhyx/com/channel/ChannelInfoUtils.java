/*
 * Obtains the device OAID through MdidSdkHelper and caches it in a lazily created singleton. init
 * passes the application context to CallFromReflect, which registers this object as the SDK
 * listener. The SDK then delivers the ID through OnSupport. Until that happens, OAID() returns the
 * empty string.
 */
package app.wh.zzvhyx.com.channel;

import android.app.Application;
import android.content.Context;

import app.wh.zzvhyx.com.tools.MCLog;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class ChannelInfoUtils implements IIdentifierListener {
    private final String TAG = "ChannelInfoUtils";
    private String oaid = "";

    public void init(Application activity) {
        CallFromReflect(activity.getApplicationContext());
    }

    private static ChannelInfoUtils keyUtil;

    public static ChannelInfoUtils getInstance() {
        if (keyUtil == null) {
            keyUtil = new ChannelInfoUtils();
        }

        return keyUtil;
    }

    public String OAID() {
        return oaid;
    }

    public void CallFromReflect(Context context) {
        // The return code is only logged and never checked; the OAID itself arrives later through
        // OnSupport.
        int code = MdidSdkHelper.InitSdk(context, true, this);
        MCLog.w(TAG, "oaid return value: " + code);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        MCLog.e(TAG, "OnSupport:" + b);
        // A null supplier leaves any earlier OAID in place.
        if (idSupplier == null) {
            return;
        }
        oaid = idSupplier.getOAID();
        MCLog.e(TAG, "oaid:" + oaid);
    }
}
