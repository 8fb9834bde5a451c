/*
 * Connects WebView file uploads and page-load progress to the hosting activity. When a page
 * requests a file, the callback is parked in the WebUploadFileManager singleton and a picker is
 * started for result. The activity's result is then routed back through that manager.
 * Lollipop-and-up requests take the multi-URI path with the WebView-built intent. Older WebViews
 * call the openFileChooser variants, which take the single-URI path with an image-only chooser.
 * When progress reaches 100, the shared loading dialog is dismissed.
 */
package app.wh.zzvhyx.com.tools.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.wh.zzvhyx.com.tools.MCUtils;

public class ZpWebChromeClient extends WebChromeClient{

    private Activity mActivity;

    public ZpWebChromeClient(Activity activity){
        this.mActivity = activity;
    }

    // >=5.0上运行
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Any callback still waiting from an earlier request gets null first, so the page is told
        // that upload ended before the new callback replaces it.
        if (WebUploadFileManager.getInstance().mUploadMsgs != null) {
            WebUploadFileManager.getInstance().mUploadMsgs.onReceiveValue(null);
        }
        WebUploadFileManager.getInstance().mUploadMsgs = filePathCallback;
        showSelectPictrueDialog(1,fileChooserParams);
        // Returning true tells WebView that this client will invoke filePathCallback itself.
        return true;
    }

    // 5.0以下运行
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        WebUploadFileManager.getInstance().mUploadMsg = uploadMsg;
        showSelectPictrueDialog(0,null);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg,acceptType);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress is reported from 0 to 100, and only the final value closes the loading dialog.
        if (newProgress == 100) {
            MCUtils.DissLoadDialog();
        }
    }

    private void showSelectPictrueDialog(int type,FileChooserParams params) {
        // Type 0 is the legacy single-file path and ignores params; any other type needs non-null
        // params from onShowFileChooser.
        if(type == 0){
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            mActivity.startActivityForResult(Intent.createChooser(i, "Image Browser"), WebUploadFileManager.getInstance().REQUEST_FILE_CHOOSER_CODE);
        }else{
            try {
                Intent intent = params.createIntent();
                mActivity.startActivityForResult(intent, WebUploadFileManager.getInstance().REQUEST_SELECT_FILE_CODE);
            } catch (ActivityNotFoundException e) {
                // When no app can handle the intent, the stored callback is dropped so that no
                // later result is delivered to it.
                WebUploadFileManager.getInstance().mUploadMsgs = null;
            }
        }
    }


}
