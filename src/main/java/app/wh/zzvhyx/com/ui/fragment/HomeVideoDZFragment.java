/*
 * Shows a paged list of videos from HttpCom.VIDEO_LIST_DZ with pull-to-refresh and load-more, plus
 * a blurred background image set over the bus. listVideo accumulates every page loaded; a page-1
 * request clears it first, and each non-empty response appends and re-hands the whole list to the
 * adapter. page tracks the last page requested and is stepped back when a later page fails.
 * Tapping an item opens VideoDZDetActivity with the page, the position and the full list. The
 * fragment registers with BusUtils and BusManager in initView and removes itself from both in
 * onDestroy.
 */
package app.wh.zzvhyx.com.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.VideoDZRecyAdapter;
import app.wh.zzvhyx.com.base.BaseFragment;
import app.wh.zzvhyx.com.bean.VideoBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.interfaces.LoginNotice;
import app.wh.zzvhyx.com.interfaces.VideoDZItemClickListener;
import app.wh.zzvhyx.com.tools.BusManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.VideoDZDetActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class HomeVideoDZFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.iv_video_dz_bg)
    ImageView dzIv;

    private VideoDZRecyAdapter dzRecyAdapter;
    /**
     * Shared by every page; the adapter receives this same list, and the detail screen is passed
     * it as well.
     */
    private List<VideoBean> listVideo = new ArrayList<>();
    private int page = 1;

    @Override
    protected int setContentView() {
        return R.layout.fm_video_dz;
    }

    /**
     * Empty because initView already starts the first load.
     */
    @Override
    protected void lazyLoad() {}

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        BusManager.getInstance().addBus(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        dzRecyAdapter = new VideoDZRecyAdapter(getActivity());
        recyclerview.setAdapter(dzRecyAdapter);
        // The first request goes out before the refresh listeners are set; a pull during that
        // request would send a second page-1 load.
        getDzVides(page);

        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        smartRefresh.setRefreshFooter(new BallPulseFooter(getContext()));
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getDzVides(page);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request and back if it fails, so a failed
                // load-more asks for that page again.
                page = page + 1;
                getDzVides(page);
            }
        });
    }

    private void getDzVides(int pagePoint) {
        // Emptying the list before the request clears old rows immediately on refresh; for
        // example, after three pages, a refresh shows nothing until page 1 arrives and is
        // appended.
        if (pagePoint == 1) {
            listVideo.clear();
            dzRecyAdapter.notifyDataSetChanged();
        }
        OkGo.<McResponse<List<VideoBean>>> post(HttpCom.VIDEO_LIST_DZ)
                .tag(this)
                .params("page", String.valueOf(pagePoint))
                .execute(new JsonCallback<McResponse<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<VideoBean>>> response) {
                        // Both indicators are closed whichever gesture started the load, since the
                        // callback does not know which one it was.
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        smartRefresh.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        // A null or empty result on a later page leaves the list and page
                        // unchanged, so after an empty page 3 the next load-more asks for page 4.
                        if (response.body().data != null && response.body().data.size() > 0) {
                            listVideo.addAll(response.body().data);
                            // RecyclerView throws if its adapter is changed while it is computing
                            // a layout, so in that case the update is posted to run after the
                            // current pass.
                            if (!recyclerview.isComputingLayout()) {
                                dzRecyAdapter.setData(listVideo);
                            } else {
                                recyclerview.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dzRecyAdapter.setData(listVideo);
                                    }
                                });
                            }
                            // The listener is replaced after each non-empty page, so pagePoint in
                            // it is the most recent page loaded.
                            dzRecyAdapter.setOnItemClickListener(new VideoDZItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    Intent intent = new Intent(getActivity(), VideoDZDetActivity.class);
                                    intent.putExtra("page", pagePoint);
                                    intent.putExtra("selected_pos", position);
                                    // The whole accumulated list is passed, not just the current
                                    // page, so the selected position indexes into all loaded
                                    // videos.
                                    intent.putExtra("list_data", (Serializable) listVideo);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            if (pagePoint == 1) {
                                smartRefresh.setVisibility(View.GONE);
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<VideoBean>>> response) {
                        smartRefresh.finishRefresh();
                        smartRefresh.finishLoadMore();
                        // An error hides the list only on page 1; a later page keeps the videos
                        // loaded earlier and is stepped back.
                        if (pagePoint == 1) {
                            smartRefresh.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                        } else {
                            page -= 1;
                        }
                        if (response.getException() != null) {
                            MCLog.e("获取点赞视频列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * Page-1 reload requested through the bus.
     */
    @BusUtils.Bus(tag = "REFRESH_VIEDOS_DZ")
    public void refresh() {
        page = 1;
        getDzVides(page);
    }

    @BusUtils.Bus(tag = "REFRESH_VIEDOS_IMG")
    public void refreshImg(String imgUrl) {
        RequestOptions options = new RequestOptions();
        // BlurTransformation takes a blur radius of 50 and a downsampling factor of 3, so the
        // image is shrunk before it is blurred.
        options.apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 3)));
        // Glide.with(getActivity()) ties the load to the activity's lifecycle, and the result
        // replaces the background image.
        Glide.with(getActivity())
                .load(imgUrl)
                .apply(options)
                .into(dzIv);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        // Mirrors both registrations made in initView.
        BusManager.getInstance().RemoveBus(this);
    }

    /**
     * Login and logout both reload page 1, which clears the list first.
     */
    @Override
    public void LoginNotice() {
        page = 1;
        getDzVides(page);
    }

    @Override
    public void LogOutNotice() {
        page = 1;
        getDzVides(page);
    }
}
