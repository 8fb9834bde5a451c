/*
 * Runs an H5 game page in a WebView with JavaScript and DOM storage enabled, in the orientation
 * the caller passes. The activity closes when a FINISH_H5_GAME bus post arrives. The bus
 * registration made in onCreate is paired with the unregister in onDestroy.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.tools.MCBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;

/**
 * Plays an H5 game: loads "url" full screen in the orientation "screenOrientation" (the game's
 * screen_type, an ActivityInfo orientation: 0 landscape, 1 portrait); a FINISH_H5_GAME post
 * closes it.
 */
public class LoadH5GameActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView; without the extra the value is 1.
        setRequestedOrientation(getIntent().getIntExtra("screenOrientation", 1));
        setContentView(R.layout.act_load_h5_game);
        ButterKnife.bind(this);
        BusUtils.register(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @BusUtils.Bus(tag = MCBus.FINISH_H5_GAME)
    public void finishH5Game() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // After unregistering, bus posts no longer reach this instance, and the WebView is
        // destroyed before super.onDestroy runs.
        BusUtils.unregister(this);
        webview.destroy();
        super.onDestroy();
    }
}
