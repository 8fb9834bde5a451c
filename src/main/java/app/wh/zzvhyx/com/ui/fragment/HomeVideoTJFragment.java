/*
 * Shows the recommended video feed: VideoBean pages are fetched from HttpCom.VIDEO_LIST_TJ into
 * listVideo and displayed in a RecyclerView whose MyLayoutManager reports page changes. The first
 * non-empty reply creates the adapter and listener. After that, onInitComplete plays the first
 * item, onPageSelected plays each new item and loads the next page at the last item, and
 * onPageRelease stops the outgoing one. playVideo stores the current item's player, pause button
 * and BarrageView in fields, and the bus handlers (VIDEO_TJ_S/N, DANMU_ON/OFF) and lifecycle
 * methods act on those fields. Playback depends on static flags in Constant set by the host
 * screen, and a login or logout reloads from page 1.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.VideoTJAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.VideoBean;
import app.wh.zzvhyx.com.easybarrage.Barrage;
import app.wh.zzvhyx.com.easybarrage.BarrageView;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.interfaces.OnViewPagerListener;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.MyLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频——推荐
 */
public class HomeVideoTJFragment extends BaseFragment implements LoginNotice {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;

    private VideoTJAdapter videoTJAdapter;
    private MyLayoutManager myLayoutManager;
    /**
     * Stays -1 until the first item plays; onPageSelected compares against it to skip a repeated
     * selection.
     */
    private int selectedPos = -1;// 当前播放位置

    private List<VideoBean> listVideo = new ArrayList<>();  //视频列表
    private List<Barrage> listDanMu = new ArrayList<>();    //弹幕列表

    /**
     * 1-based page number; page 1 replaces the list when its reply arrives.
     */
    private int page = 1;
    /**
     * Cleared by the first onInitComplete, so later layout callbacks do not restart the first
     * video.
     */
    private boolean isFirst = true;

    /**
     * These three are set by playVideo from the on-screen item and stay null until the first play,
     * which is why the handlers check for null.
     */
    private TXVodPlayer playVideoView;      //当前播放的视频
    private ImageView playBtnStop;    //当前播放视频暂停按钮
    private BarrageView playDanmmu;   //当前播放视频弹幕

    @Override
    protected int setContentView() {
        return R.layout.fm_video_tj;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);
        BusUtils.register(this);
        // Makes this fragment a receiver for the LoginNotice callbacks; onDestroy removes it with
        // RemoveBus.
        BusManager.getInstance().addBus(this);
        //获取视频列表
        getTJVides(page);
    }

    /**
     * 获取推荐视频列表
     *
     * @param pageCount 页数
     */
    private void getTJVides(int pageCount) {
        OkGo.<McResponse<List<VideoBean>>>post(HttpCom.VIDEO_LIST_TJ)
                .tag(this)
                .params("page", String.valueOf(pageCount))
                .execute(new JsonCallback<McResponse<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<VideoBean>>> response) {
                        // A null or empty page counts as no data: page 1 hides the list and shows
                        // the empty view, while a later empty page leaves the current list on
                        // screen.
                        if (response.body().data != null && response.body().data.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            layoutNoData.setVisibility(View.GONE);

                            // The adapter and layout manager are created on the first non-empty
                            // reply only, so a feed that starts empty never installs them.
                            if (videoTJAdapter == null) {
                                //初始化数据
                                initListener();
                            }
                            // Page 1 replaces the list, as after a login reset; later pages
                            // append, so a second page of 10 items grows 10 entries to 20.
                            if (pageCount == 1) {
                                listVideo.clear();
                            }
                            listVideo.addAll(response.body().data);
                            // If RecyclerView is in the middle of a layout pass, the adapter
                            // update is posted to run after that pass.
                            if (recyclerView.isComputingLayout()) {
                                recyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        videoTJAdapter.setListData(listVideo);
                                    }
                                });
                            }else {
                                videoTJAdapter.setListData(listVideo);
                            }
                        } else {
                            if (pageCount == 1) {
                                recyclerView.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<VideoBean>>> response) {
                        // An error hides the list and shows the empty view only on page 1; a
                        // later page is stepped back so the next load asks for it again.
                        if (pageCount == 1) {
                            recyclerView.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            page -= 1;
                        }
                        // Shows an error toast only when the failure carries an exception.
                        if (response.getException() != null) {
                            MCUtils.TS("获取推荐视频失败：" + MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        videoTJAdapter = new VideoTJAdapter(getActivity());
        recyclerView.setAdapter(videoTJAdapter);
        // Vertical, not reversed: each video takes one page and the next one is reached by
        // scrolling down.
        myLayoutManager = new MyLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(myLayoutManager);
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(int position, boolean isBottom) {
                //初始化完成，播放第一个视频
                if (isFirst) {
                    isFirst = false;
                    selectedPos = position;
                    playVideo(selectedPos);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                Log.i("LazyLoadFragment", "释放位置:" + position + " 下一页:" + isNext);
                int index;
                // Moving forward releases attached child 0 and moving back releases child 1, the
                // outgoing page in each direction.
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // A selection of the page already playing is ignored so the video does not
                // restart.
                if (position == selectedPos) {
                    return;
                }
                selectedPos = position;
                Log.i("LazyLoadFragment", "选择位置:" + position + "是否有下一页:" + isBottom);
                playVideo(selectedPos);

                //加载更多视频
                if (position == listVideo.size() - 1) {
                    MCLog.w("LazyLoadFragment", "加载更多视频数据");
                    page += 1;
                    getTJVides(page);
                }
            }
        });
    }

    /**
     * 播放视频
     *
     * @param itemPosition 当前item下标
     */
    private void playVideo(int itemPosition) {
        // Plays only when IS_CHECK_VIDEO is set and the host shows the recommended tab
        // (VIDEO_TITLE_POS 0); otherwise it only logs.
        if (Constant.IS_CHECK_VIDEO && Constant.VIDEO_TITLE_POS == 0) {
            //填充封面
            BusUtils.post("REFRESH_VIEDOS_IMG", listVideo.get(itemPosition).getVideo_cover());
            //获取布局界面
            View itemView = recyclerView.getChildAt(0);
            // Takes the first attached child as the selected item's view and reads its holder's
            // player.
            VideoTJAdapter.VideoViewHolder videoHolder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(itemView);
            playVideoView = videoHolder.mVodPlayer;
            playBtnStop = itemView.findViewById(R.id.btn_start);
            ImageView loadingImg = itemView.findViewById(R.id.img_loding);
            playDanmmu = itemView.findViewById(R.id.danmuView);
            // When playback is not allowed, the start button stays visible and no stream is
            // started.
            if (Constant.CAN_PLAY_VIDEO) {
                //播放视频
                playBtnStop.animate().alpha(0).start();
                loadingImg.animate().alpha(1).start();
                playVideoView.startPlay(listVideo.get(itemPosition).getVideo_url());
            } else {
                //禁止播放视频
                playBtnStop.animate().alpha(1).start();
            }
            // When getNetWorkType returns 1 the tip is shown once, then the flag is cleared so
            // later plays skip it.
            if (Constant.CAN_SHOW_NET_WORK_TIPS && MCUtils.getNetWorkType() == 1) {
                MCUtils.TS("当前非WiFi网络播放，请注意流量消耗");
                Constant.CAN_SHOW_NET_WORK_TIPS = false;
            }
            //加载弹幕
            if (Constant.IS_SHOW_DANMU && listVideo.get(itemPosition).getComment().size() > 0) {
                // Clears the old list and barrages before refilling, so the previous video's
                // comments do not carry over.
                listDanMu.clear();
                playDanmmu.destroy();
                for (int i = 0; i < listVideo.get(itemPosition).getComment().size(); i++) {
                    Barrage barrage = new Barrage(listVideo.get(itemPosition).getComment().get(i));
                    // Every barrage gets the same colour resource.
                    barrage.setColor(R.color.bai);
                    listDanMu.add(barrage);
                }
                playDanmmu.setBarrages(listDanMu);
            }
        } else {
            MCLog.w("当前不在视频界面", "不播放视频");
        }
    }

    /**
     * 释放视频
     *
     * @param index 子控件下标
     */
    public void releaseVideo(int index) {
        // May run from lifecycle callbacks after the views are gone, or with no child at that
        // index; either case returns without action.
        if (recyclerView == null) return;
        View view = recyclerView.getChildAt(index);
        if (view == null) {
            return;
        }

        ImageView imgCover = view.findViewById(R.id.img_cover);
        ImageView btnStart = view.findViewById(R.id.btn_start);
        BarrageView danmuView = view.findViewById(R.id.danmuView);
        TXCloudVideoView mTXCloudVideoView = view.findViewById(R.id.video_view);
        VideoTJAdapter.VideoViewHolder videoHolder = (VideoTJAdapter.VideoViewHolder) recyclerView.getChildViewHolder(view);
        // Stops the player, destroys the video surface and barrages, then shows the cover and
        // hides the start button so the item looks idle.
        videoHolder.mVodPlayer.stopPlay(true);
        mTXCloudVideoView.onDestroy();
        danmuView.destroy();


        imgCover.animate().alpha(1).start();
        btnStart.animate().alpha(0).start();

    }

    /**
     * 点击推荐时的视频流程
     */
    @BusUtils.Bus(tag = "VIDEO_TJ_S")
    public void chooseTJ() {
        // Resumes only a paused player and keeps its position, unlike onResume, which restarts
        // from the URL.
        if (playVideoView != null && !playVideoView.isPlaying()) {
            //播放视频
            if (Constant.CAN_PLAY_VIDEO) {
                playBtnStop.animate().alpha(0).start();
                playVideoView.resume();
            }
        }
    }

    /**
     * 点击赞时的视频流程
     */
    @BusUtils.Bus(tag = "VIDEO_TJ_N")
    public void chooseDZ() {
        if (playVideoView != null && playVideoView.isPlaying()) {
            //暂停视频
            playVideoView.pause();
        }
    }

    /**
     * 关闭弹幕流程
     */
    @BusUtils.Bus(tag = "DANMU_OFF")
    public void danmuOff() {
        // Destroys the shown barrages and fades the view out; listDanMu keeps its items until the
        // next load.
        if (playDanmmu != null) {
            playDanmmu.destroy();
            playDanmmu.animate().alpha(0).start();
        }
    }

    /**
     * 开启弹幕流程
     */
    @BusUtils.Bus(tag = "DANMU_ON")
    public void danmuOn() {
        if (playDanmmu != null) {
            // Rebuilds barrages from the selected item's comments; if it has none, nothing is
            // shown.
            if (listVideo.get(selectedPos).getComment().size() > 0) {
                //加载弹幕
                listDanMu.clear();
                for (int i = 0; i < listVideo.get(selectedPos).getComment().size(); i++) {
                    Barrage barrage = new Barrage(listVideo.get(selectedPos).getComment().get(i));
                    barrage.setColor(R.color.bai);
                    listDanMu.add(barrage);
                }
                //开启弹幕
                playDanmmu.setBarrages(listDanMu);
                playDanmmu.animate().alpha(1).start();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses startPlay rather than resume, because onPause released the item's player and video
        // view.
        if (playVideoView != null && !playVideoView.isPlaying()) {
            //播放视频
            if (Constant.CAN_PLAY_VIDEO && Constant.IS_CHECK_VIDEO && Constant.VIDEO_TITLE_POS == 0) {
                playBtnStop.animate().alpha(0).start();
                playVideoView.startPlay(listVideo.get(selectedPos).getVideo_url());
            }
        }

        //显示弹幕
        if (!Constant.IS_SHOW_DANMU_A && Constant.IS_SHOW_DANMU && playDanmmu != null) {
            if (listVideo.get(selectedPos).getComment().size() > 0) {
                //加载弹幕
                listDanMu.clear();
                for (int i = 0; i < listVideo.get(selectedPos).getComment().size(); i++) {
                    Barrage barrage = new Barrage(listVideo.get(selectedPos).getComment().get(i));
                    barrage.setColor(R.color.bai);
                    listDanMu.add(barrage);
                }
                //开启弹幕
                playDanmmu.setBarrages(listDanMu);
                playDanmmu.animate().alpha(1).start();
                Constant.IS_SHOW_DANMU_A = Constant.IS_SHOW_DANMU;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            MCLog.e("LazyLoadFragment", "setUserVisibleHint");
            //当前fragment处于不可见状态
            if (playVideoView != null) {
                playVideoView.pause();
            }
            // Child 0 is released whether or not the player was set.
            releaseVideo(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playVideoView != null && playVideoView.isPlaying()) {
            //暂停视频
            if (Constant.CAN_PLAY_VIDEO) {
                playVideoView.pause();
            }
        }
        // Releasing the item here is what makes onResume restart the video from its URL.
        releaseVideo(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        BusManager.getInstance().RemoveBus(this);
        if (playDanmmu != null) {
            playDanmmu.destroy();
        }
    }

    //登录 或 登出 通知
    @Override
    public void LoginNotice() {
        // Login and logout both reset to page 1, whose reply replaces the whole list.
        page = 1;
        getTJVides(1);
    }

    @Override
    public void LogOutNotice() {
        page = 1;
        getTJVides(1);
    }
}
