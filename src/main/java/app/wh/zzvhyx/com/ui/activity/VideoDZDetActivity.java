/*
 * Shows a vertically paged list of videos handed over in the Intent, starting at the chosen index,
 * and plays whichever page comes into view. A custom layout manager drives the paging. Its
 * listener does three things: it starts the first laid-out page and each newly selected one, it
 * releases the page scrolled away from, and it asks the server for the next page when the last
 * item is selected. The fields playVideoView, txVideoView and playDanmmu hold the views of the
 * page most recently started by playVideo, and the lifecycle methods pause, resume and stop that
 * player. The barrage button flips the global Constant.IS_SHOW_DANMU flag and stores it through
 * SharedPreferencesUtils.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.VideoTJAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.VideoBean;
import app.wh.zzvhyx.com.easybarrage.Barrage;
import app.wh.zzvhyx.com.easybarrage.BarrageView;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.OnViewPagerListener;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.MyLayoutManager;
import app.wh.zzvhyx.com.tools.SharedPreferencesUtils;
import app.wh.zzvhyx.com.tools.StatusBarUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoDZDetActivity extends BaseActivity {

    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_danmu)
    ImageView imgDanmu;
    @BindView(R.id.btn_tanmu)
    RelativeLayout btnTanmu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * It is incremented before a load-more request and decremented again if the request fails, so
     * the next attempt asks for the same page.
     */
    private int page;//分页
    private MyLayoutManager myLayoutManager;
    private VideoTJAdapter videoTJAdapter;
    /**
     * Lets onInitComplete start playback only once; every later page is started from
     * onPageSelected.
     */
    private boolean isFirst = true;
    private List<VideoBean> listData = new ArrayList<>();
    /**
     * Index in listData of the page now playing. playVideo and danmuOn read barrage comments from
     * this index, so it must be set before playVideo runs.
     */
    private int selectedPos;
    private BarrageView playDanmmu;
    /**
     * Reused buffer of barrage items for the current page, cleared before each refill.
     */
    private List<Barrage> listDanMu = new ArrayList<>();

    private TXCloudVideoView txVideoView;
    private TXVodPlayer playVideoView;
    private String TAG = VideoDZDetActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_dz_det);
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);

        // Sizes the top placeholder to the status bar height, so the content sits below the
        // translucent status bar set just above.
        imgTop.getLayoutParams().height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgTop, this);

        page = getIntent().getIntExtra("page", 0);
        selectedPos = getIntent().getIntExtra("selected_pos", 0);
        // Replaces the initial empty list with the one from the Intent; load-more appends to this
        // list and hands it back to the adapter.
        listData = (List<VideoBean>) getIntent().getSerializableExtra("list_data");

        // The button icon mirrors the global barrage flag at start-up.
        if (Constant.IS_SHOW_DANMU) {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
        } else {
            imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
        }

        // With an empty list, no adapter or paging listener is set up, so nothing plays.
        if (listData.size() > 0) {
            initListener(selectedPos);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_tanmu})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_tanmu:
                // Toggling flips the global flag, persists it, and shows or hides barrages on the
                // current page only; other pages read the flag when playVideo next runs.
                if (Constant.IS_SHOW_DANMU) {
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_off);
                    Constant.IS_SHOW_DANMU = false;
                    SharedPreferencesUtils.setDanmu(this, false);
                    danmuOff();
                } else {
                    imgDanmu.setBackgroundResource(R.mipmap.sp_btn_bullet_on);
                    Constant.IS_SHOW_DANMU = true;
                    SharedPreferencesUtils.setDanmu(this, true);
                    danmuOn();
                }
                break;
        }
    }

    private void initListener(int selectedPos) {
        videoTJAdapter = new VideoTJAdapter(this);
        videoTJAdapter.setListData(listData);

        myLayoutManager = new MyLayoutManager(this, OrientationHelper.VERTICAL, false);
        // The selected page is requested as the initial position before the adapter and the layout
        // manager are attached to the RecyclerView.
        myLayoutManager.scrollToPositionWithOffset(selectedPos, 0);
        myLayoutManager.setStackFromEnd(true);
        recyclerView.setAdapter(videoTJAdapter);
        recyclerView.setLayoutManager(myLayoutManager);
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete(int position, boolean isNext) {
                //初始化完成操作
                if (isFirst) {
                    // Adopts the position reported by the layout manager as the current page, so
                    // the barrage lookup in playVideo uses it.
                    isFirst = false;
                    VideoDZDetActivity.this.selectedPos = position;
                    playVideo(position);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                //切换监听，释放
                Log.i(TAG, "释放位置:" + position + " 下一页:" + isNext);
                // Picks which attached child to release: child 0 when paging forward, child 1 when
                // paging back.
                if (isNext) {
                    releaseVideo(0);
                } else {
                    releaseVideo(1);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                //切换监听，播放
                if (position == VideoDZDetActivity.this.selectedPos) {
                    // Selecting the page that is already playing is ignored, so its player is not
                    // restarted.
                    return;
                }
                VideoDZDetActivity.this.selectedPos = position;
                Log.i(TAG, "选择位置:" + position + " 下一页:" + isNext);
                playVideo(position);

                // Selecting the last item loads the next server page; for example, with 10 items,
                // selecting index 9 raises page by one and requests it.
                if (position == listData.size() - 1) {//加载更多
                    MCLog.w(TAG, "加载更多视频数据");
                    page += 1;
                    getDzVides(page);
                }
            }


        });
    }

    // 点赞视频列表
    private void getDzVides(int pageNum) {
        // Posts the page number to the video list endpoint, with the request tagged by this
        // activity.
        PostRequest request = OkGo.<McResponse<List<VideoBean>>>post(HttpCom.VIDEO_LIST_DZ)
                .tag(this);
        request.params("page", String.valueOf(pageNum));

        request.execute(new JsonCallback<McResponse<List<VideoBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<List<VideoBean>>> response) {

                // Nothing is appended when the data comes back null or empty, and page keeps its
                // incremented value.
                if (response.body().data != null && response.body().data.size() > 0) {
                    listData.addAll(response.body().data);
                    // While RecyclerView is computing layout, the adapter update is deferred with
                    // post, because notifying data changes during a layout pass throws.
                    if (recyclerView.isComputingLayout()) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                videoTJAdapter.setListData(listData);
                            }
                        });
                    } else {
                        videoTJAdapter.setListData(listData);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<List<VideoBean>>> response) {
                if (response.getException() != null) {
                    MCLog.e("获取点赞视频列表失败", MCUtils.getErrorString(response));
                }
                // Undoes the increment made before the request, so the same page is fetched next
                // time.
                page -= 1;
            }
        });
    }

    /**
     * Always works on child 0 of the RecyclerView. The position argument picks the video URL,
     * while barrages come from selectedPos, so both callers set selectedPos first.
     */
    private void playVideo(int position) {
        View itemView = recyclerView.getChildAt(0);
        // With no attached child there is nothing to play, and the player fields keep their
        // previous values.
        if (itemView == null) return;
        VideoTJAdapter.VideoViewHolder viewHolder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);

        playVideoView = viewHolder.mVodPlayer;//推流播放器
        ImageView coverView = itemView.findViewById(R.id.btn_start);
        txVideoView = itemView.findViewById(R.id.video_view);
        playDanmmu = itemView.findViewById(R.id.danmuView);

        // 播放弹幕
        if (Constant.IS_SHOW_DANMU && listData.get(selectedPos).getComment().size() > 0) {
            // Rebuilds the barrages from the page's comments, clearing the view first; this only
            // happens when barrages are on and the page has comments.
            listDanMu.clear();
            playDanmmu.destroy();
            for (int i = 0; i < listData.get(selectedPos).getComment().size(); i++) {
                String msg = listData.get(selectedPos).getComment().get(i);
                Barrage danmu = new Barrage(msg);
                danmu.setColor(R.color.bai);
                listDanMu.add(danmu);
            }
            playDanmmu.setBarrages(listDanMu);
        }
        // When Constant.CAN_PLAY_VIDEO is false, the start button stays visible and nothing plays;
        // onResume checks the same flag.
        if (Constant.CAN_PLAY_VIDEO) {//播放推流视频
            // coverView actually holds the start button, which fades out as playback begins.
            coverView.animate().alpha(0).start();
            playVideoView.startPlay(listData.get(position).getVideo_url());
        } else {
            coverView.animate().alpha(1).start();
        }
    }

    /**
     * Stops the player of the attached child at index and destroys its video and barrage views. It
     * then shows the cover image and hides the start button, so a page scrolled back to shows its
     * cover again.
     */
    private void releaseVideo(int index) {
        View itemView = recyclerView.getChildAt(index);
        if (itemView == null) return;
        ImageView coverView = itemView.findViewById(R.id.img_cover);
        ImageView startView = itemView.findViewById(R.id.btn_start);
        BarrageView danmuView = itemView.findViewById(R.id.danmuView);
        TXCloudVideoView videoView = itemView.findViewById(R.id.video_view);

        VideoTJAdapter.VideoViewHolder viewHolder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);

        TXVodPlayer player = viewHolder.mVodPlayer;

        player.stopPlay(true); // true 代表清除最后一帧画面

        //释放资源
        videoView.onDestroy();
        danmuView.destroy();
        coverView.animate().alpha(1).start();
        startView.animate().alpha(0).start();
    }

    /**
     * Clears and fades out the barrages of the current page; it does nothing before any page has
     * been played.
     */
    private void danmuOff() {
        if (playDanmmu != null) {
            playDanmmu.destroy();
            playDanmmu.animate().alpha(0).start();
        }
    }

    /**
     * Refills the current page's barrages from the comments at selectedPos and fades the view back
     * in; a page with no comments stays hidden.
     */
    private void danmuOn() {
        if (playDanmmu != null && listData.get(selectedPos).getComment().size() > 0) {
            listDanMu.clear();
            for (int i = 0; i < listData.get(selectedPos).getComment().size(); i++) {
                String msg = listData.get(selectedPos).getComment().get(i);
                Barrage danmu = new Barrage(msg);
                danmu.setColor(R.color.bai);
                listDanMu.add(danmu);
            }
            playDanmmu.setBarrages(listDanMu);
            playDanmmu.animate().alpha(1).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes only a player that is not playing, and only while playback is allowed, pairing
        // with onPause.
        if (playVideoView != null && !playVideoView.isPlaying()) {
            if (Constant.CAN_PLAY_VIDEO) {
                playVideoView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (playVideoView != null && playVideoView.isPlaying()) {
            playVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the most recently started player and destroys its video view.
        if (playVideoView != null) {
            playVideoView.stopPlay(true);
        }
        if (txVideoView != null) {
            txVideoView.onDestroy();
        }
    }
}
