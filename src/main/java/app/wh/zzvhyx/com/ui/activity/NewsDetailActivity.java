/*
 * Shows one article. It sets the title from the intent, configures a WebView, posts the article id
 * to the detail endpoint and loads the returned article URL into the WebView. The WebView is
 * destroyed in onDestroy so it is released along with the screen.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.InformationDetBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 资讯详情: fetches the article by "article_id" and shows its page in a WebView under the "title"
 * extra.
 */
public class NewsDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_news_detail);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title keeps whatever text the layout gives tvTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // JavaScript is enabled so the article page can run its scripts.
        webview.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        webview.setWebViewClient(new WebViewClient());
        // The id comes straight from the intent extra; the title read above plays no part in the
        // request.
        OkGo.<McResponse<InformationDetBean>>post(HttpCom.INFORMATION_DETAIL).tag(this)
                .params("article_id", getIntent().getStringExtra("article_id"))
                .execute(new JsonCallback<McResponse<InformationDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<InformationDetBean>> response) {
                        // The page only loads on success; on failure the WebView stays blank, and
                        // a toast appears if the failure has an exception.
                        webview.loadUrl(response.body().data.getArticle_url());
                    }

                    @Override
                    public void onError(Response<McResponse<InformationDetBean>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView frees its resources; this runs before super.onDestroy while the
        // field is still set.
        webview.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
