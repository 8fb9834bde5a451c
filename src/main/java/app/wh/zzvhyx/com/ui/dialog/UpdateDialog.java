/*
 * Shows an app update prompt with the release notes from an AboutUsBean. onCreate fills in the
 * scrollable notes, deletes an earlier updata.apk, and blocks the back key and outside touches. It
 * hides the close button when Constant.MUST_UPDATA is 1. OK closes the dialog and checks that
 * there is a download address. It then asks for storage permission; if granted, it starts
 * UpDataAppService with that address. If denied, it only shows a message.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.AboutUsBean;
import app.wh.zzvhyx.com.service.UpDataAppService;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.FileTools;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.permissions.PermissionUtils;
import app.wh.zzvhyx.com.tools.permissions.RxPermissions;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;

import java.util.List;

/**
 * 版本更新对话框
 */

public class UpdateDialog extends Dialog {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_updata_msg)
    TextView tvUpdataMsg;

    private FragmentActivity activity;
    private View inflate;
    /**
     * onCreate reads the notes from this bean without a null check, so it must be non-null by
     * then.
     */
    private AboutUsBean aboutUsBean;

    public UpdateDialog(FragmentActivity activity, int themeResId, AboutUsBean aboutUsBean) {
        super(activity, themeResId);
        this.aboutUsBean = aboutUsBean;
        this.activity = activity;
        inflate = LinearLayout.inflate(activity, R.layout.dialog_updata, null);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(inflate);
        ButterKnife.bind(this);
        // When MUST_UPDATA is 1 the close button is hidden, and because the dialog cannot be
        // cancelled, OK becomes the only way out.
        if (Constant.MUST_UPDATA==1){
            btnClose.setVisibility(View.GONE);
        }
        // Lets long release notes scroll inside the text view instead of being cut off.
        tvUpdataMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvUpdataMsg.setText(aboutUsBean.getRemark());
        // Removes any package left at that path each time the dialog is created, before a new
        // download can start.
        FileUtils.delete(FileTools.getInstance().getUpDataAppDir() + "/updata.apk");
        setCancelable(false);
    }


    @OnClick({R.id.btn_close, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_ok:
                // The dialog closes before the address check, so an empty address closes it too
                // and shows only the message.
                dismiss();
                //下载
                if (aboutUsBean != null && TextUtils.isEmpty(aboutUsBean.getApp_download())) {
                    MCUtils.TS("更新包下载链接为空！请稍候再试");
                    return;
                }
                PermissionUtils.requestExternalStorage(activity, new RxPermissions(activity), new PermissionUtils.RequestPermission() {
                    @Override
                    public void onSuccess() {
                        // The download address goes to the service under the extra key "url".
                        Intent intent = new Intent(getContext(), UpDataAppService.class);
                        intent.putExtra("url", aboutUsBean.getApp_download());
                        getContext().startService(intent);
                    }

                    @Override
                    public void onFailure(List<String> granted, List<String> denied) {
                        // When permission is denied, only the message is shown; no service is
                        // started.
                        MCUtils.TS("权限被拒绝，无法下载安装更新包");
                    }
                });

                break;
        }
    }
}
