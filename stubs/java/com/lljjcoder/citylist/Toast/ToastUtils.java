// Stand-in for the city-picker library's toast helper (com.lljjcoder.citylist.Toast), not served by any registry:
// a small working replacement that shows the toast its caller asks for.
package com.lljjcoder.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
