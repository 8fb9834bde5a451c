// Stand-in for the MSA device identifier SDK (com.bun.miitmdid / com.bun.supplier: advertising id, OAID), not served by any registry:
// its native loader, which has nothing to load here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
