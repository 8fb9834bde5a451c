/*
 * Holds the pending WebView file-chooser callbacks in one lazily created shared instance and
 * delivers the user's pick back to the page. A chrome client stores a callback here before it
 * launches a picker with one of the two request codes. The hosting activity must then forward its
 * onActivityResult to this object, which hands the result to the matching callback and clears it,
 * so each stored callback is answered at most once.
 */
package app.wh.zzvhyx.com.tools.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public class WebUploadFileManager {
    private static WebUploadFileManager uploadFileManager;
    /**
     * Single-URI callback used by the pre-Lollipop openFileChooser path; it is paired with
     * REQUEST_FILE_CHOOSER_CODE.
     */
    public ValueCallback<Uri> mUploadMsg;
    /**
     * Multi-URI callback from onShowFileChooser; it is paired with REQUEST_SELECT_FILE_CODE.
     */
    public ValueCallback<Uri[]> mUploadMsgs;
    public final int REQUEST_SELECT_FILE_CODE = 100;
    public final int REQUEST_FILE_CHOOSER_CODE = 101;


    public static WebUploadFileManager getInstance() {
        if (uploadFileManager == null) {
            uploadFileManager = new WebUploadFileManager();
        }
        return uploadFileManager;
    }

    private WebUploadFileManager() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == REQUEST_SELECT_FILE_CODE) {
            // Below Lollipop a REQUEST_SELECT_FILE_CODE result is ignored, because only the
            // Lollipop-and-up path stores mUploadMsgs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMsgs == null) {
                    return;
                }
                // parseResult yields null on a cancelled or failed pick, which tells the page that
                // no file was chosen.
                results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                mUploadMsgs.onReceiveValue(results);
                mUploadMsgs = null;
            }
        } else if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            if (null == mUploadMsg) return;
            // For example, a cancelled picker (resultCode RESULT_CANCELED) or a null intent
            // delivers null, while RESULT_OK delivers the picked content URI.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            mUploadMsg.onReceiveValue(result);
            mUploadMsg = null;
        }
    }

}
