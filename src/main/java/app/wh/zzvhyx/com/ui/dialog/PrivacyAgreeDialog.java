/*
 * A DialogFragment shows a privacy-consent notice. Agree sets
 * CHLLoginManager.getInstance().isAgree to true and Cancel sets it to false; each then dismisses
 * the dialog and runs its optional callback. setMsgData builds the message around
 * Constant.AGREEMENT_TITLE and Constant.YINSI_TITLE and turns each occurrence into a link that
 * opens AGREEMENT_URL or YINSI_URL with a VIEW intent. The nested Builder stores both callbacks
 * and shows the fragment in the same way as GetMoneyDialog.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyAgreeDialog extends DialogFragment {
    private static final String TAG = "PlatformLogin";
    private Context mContext;
    /**
     * Assigned in initView, which must run before setMsgData writes to it.
     */
    TextView tvMsg;

    public PrivacyAgreeDialog() {
        // Empty constructor required for DialogFragment
    }

    public PrivacyAgreeDialog(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy_policy_1, container, false);
        initView(view);
        setMsgData();
        // Closing by back key or outside touch runs neither click listener, so isAgree keeps its
        // previous value.
        this.setCancelable(true);
        return view;
    }

    private void initView(View view) {
        tvMsg = view.findViewById(R.id.tv_msg);
        view.findViewById(R.id.btn_ok).setOnClickListener(agreeClick);
        view.findViewById(R.id.btn_cancel).setOnClickListener(closeClick);
    }

    View.OnClickListener agreeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is set before the callback runs, so the callback already sees the choice.
            CHLLoginManager.getInstance().isAgree = true;
            dismissAllowingStateLoss();
            if (mAgreeClick != null) {
                mAgreeClick.onClick(v);
            }
        }
    };

    View.OnClickListener closeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CHLLoginManager.getInstance().isAgree = false;
            dismissAllowingStateLoss();
            if (mCancelClick != null) {
                mCancelClick.onClick(v);
            }
        }
    };

    private void setMsgData() {
        String content = "亲，感谢您对本平台一直以来的信任与支持！\n" +
                "我们依据最新的监管要求更新了" + Constant.AGREEMENT_TITLE + "与" + Constant.YINSI_TITLE + "，特向您说明如下：\n" +
                "1、为向您提供交易相关基础功能，我们会收集使用必要的信息；\n" +
                "2、基于您的授权我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                "3、我们会采取业界先进的安全措施保护您的信息安全;\n" +
                "4、未经您的同意，我们不会从第三方获取、共享或向其提供您的信息；\n" +
                "5、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。";
        SpannableString spannableString = new SpannableString(content);

        // The titles are compiled as regular expressions, so any regex metacharacters in them are
        // read as syntax rather than literal text.
        Pattern agreement = Pattern.compile(Constant.AGREEMENT_TITLE);
        Pattern yinsi = Pattern.compile(Constant.YINSI_TITLE);
        Matcher matcherAgreement = agreement.matcher(content);
        // Each match gets its own span, so a title that appears twice becomes two links; a match
        // at index 30 with length 6 covers characters 30 to 36.
        while (matcherAgreement.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent t = new Intent();
                    // If no app can handle the URI, startActivity throws
                    // ActivityNotFoundException, and it is not caught here.
                    t.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(Constant.AGREEMENT_URL);
                    t.setData(content_url);
                    startActivity(t);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Each span draws its text in that color with no underline, overriding the
                    // default link style.
                    ds.setColor(Color.parseColor("#2089FE"));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, matcherAgreement.start(),
                    matcherAgreement.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcherYinsi = yinsi.matcher(content);
        while (matcherYinsi.find()) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent t = new Intent();
                    t.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(Constant.YINSI_URL);
                    t.setData(content_url);
                    startActivity(t);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#2089FE"));
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, matcherYinsi.start(),
                    matcherYinsi.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // A transparent highlight stops a tapped link from showing a selection background.
        tvMsg.setHighlightColor(Color.TRANSPARENT);
        tvMsg.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.MyDialogStyle);
    }

    private View.OnClickListener mCancelClick;

    /**
     * Builder calls this from setCancelClick; the different names refer to the same cancel
     * callback.
     */
    public void setCancelBind(View.OnClickListener cancelClick) {
        this.mCancelClick = cancelClick;
    }

    private View.OnClickListener mAgreeClick;

    public void setAgreeClick(View.OnClickListener mAgreeClick) {
        this.mAgreeClick = mAgreeClick;
    }

    public static class Builder {
        private Bundle mmBundle = new Bundle();
        private View.OnClickListener mmCancelClick;
        private View.OnClickListener mmAgreeClick;

        public Builder setCancelClick(View.OnClickListener mmCancelClick) {
            this.mmCancelClick = mmCancelClick;
            return this;
        }

        public Builder setAgreeClick(View.OnClickListener mmAgreeClick) {
            this.mmAgreeClick = mmAgreeClick;
            return this;
        }

        /**
         * Builder never puts anything into mmBundle, so the arguments are always empty and both
         * callbacks exist only in the fields.
         */
        private PrivacyAgreeDialog create(Context context) {
            PrivacyAgreeDialog newFragment = new PrivacyAgreeDialog(context);
            newFragment.setArguments(mmBundle);
            newFragment.setCancelBind(mmCancelClick);
            newFragment.setAgreeClick(mmAgreeClick);
            return newFragment;
        }

        /**
         * With no manager nothing is shown and null is returned.
         */
        public PrivacyAgreeDialog show(Context context, FragmentManager manager) {
            if (manager == null) {
                MCLog.e(TAG, "show error : fragment manager is null.");
                return null;
            }
            PrivacyAgreeDialog newFragment = create(context);

            MCLog.e(TAG, "show PlatformLoginDialog.");
            FragmentTransaction ft = manager.beginTransaction();
            // Uses the same tag as GetMoneyDialog, so a lookup by that tag cannot tell the two
            // dialogs apart.
            ft.add(newFragment, "shouyouapp_fragment");
            ft.show(newFragment);
            // Commit the transaction
            ft.commitAllowingStateLoss();

            return newFragment;
        }
    }

}
