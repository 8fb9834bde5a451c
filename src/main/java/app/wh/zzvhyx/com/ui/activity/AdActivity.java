/*
 * Shows a splash advertisement image and then moves on to MainActivity. The AdvBean passed in the
 * intent supplies the image, the ad type, a link URL and a game id. The countdown starts only
 * after Glide has loaded the image; if loading fails, the activity skips straight to MainActivity.
 * Handler messages with what = 1 drive a three-second countdown on the skip button. Every exit
 * path (skip button, tapping the ad, countdown end) starts MainActivity, removes the pending tick
 * and finishes. onDestroy also removes it, so no tick can run against a finished activity. Tapping
 * the image either opens the ad URL in an external viewer or passes the game id to MainActivity.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.AdvBean;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class AdActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.btn_jump)
    TextView btnJump;

    /**
     * This comes from the "addata" intent extra and must be non-null, because onCreate and
     * onViewClicked dereference it without a check.
     */
    private AdvBean addata;

    private static final String TAG = "AdActivity";

    /**
     * Seconds left on the countdown; each handler tick decrements it by one.
     */
    private int time = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_ad);
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);

        // getSerializableExtra returns null when the extra is missing, which would make the Glide
        // load below throw.
        addata = (AdvBean)getIntent().getSerializableExtra("addata");

        Glide.with(MCUtils.con)
                .load(addata.getData())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false after finish() still lets Glide run its own error
                        // handling on the target.
                        MCUtils.TS("启动页广告图加载失败...");
                        Intent intent = new Intent(AdActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // The first tick is scheduled only once the image is ready, so a slow load
                        // does not eat into the visible countdown.
                        handler.sendEmptyMessageDelayed(1, 1000);
                        return false;
                    }
                }).apply(GlideUtils.getInstance().getApply())
                .into(img);

        btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                startActivity(intent);
                handler.removeMessages(1);
                finish();
            }
        });
    }

    /**
     * Trace with time starting at 3: the tick after 1 s shows 跳过2s, the next shows 跳过1s, and the
     * third sets 0 and opens MainActivity, so the ad stays on screen for about three seconds after
     * loading.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            time--;
            btnJump.setText("跳过" + time + "s");
            if (time == 0) {
                Intent intent = new Intent(AdActivity.this, MainActivity.class);
                startActivity(intent);
                handler.removeMessages(1);
                finish();
                return;
            }
            // Each tick schedules the next one, which keeps the chain going until time reaches 0
            // or a message removal stops it.
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeMessages(1);
        super.onDestroy();
    }

    @OnClick(R.id.img)
    public void onViewClicked() {
        // Type 0 is treated as an external link: MainActivity starts first, so it stays underneath
        // whatever app handles the VIEW intent. Any other type forwards game_id to MainActivity
        // instead.
        if(addata.getType() == 0){
            startActivity(new Intent(AdActivity.this,MainActivity.class));
            try{
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(addata.getUrl());
                intent.setData(content_url);
                startActivity(intent);
            }catch (Exception e){
                MCLog.e(TAG,e.toString());
                MCUtils.TS("跳转异常，请稍候再试");
            }
            handler.removeMessages(1);
            finish();
        }else {
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("game_id",addata.getGame_id());
            startActivity(intent);
            handler.removeMessages(1);
            finish();
        }
    }
}
