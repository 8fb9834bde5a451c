/*
 * Shows one game's details and drives its download, install or launch button. onCreate binds the
 * views, registers for download events and calls getData. getData's response fills the header,
 * tags, screenshots and tab counts, and is stored in data. Clicks then branch on data's sdk
 * version and on the status of the local DBGame record. getGameDowmUrl fetches a link and either
 * starts DownLoadService for an .apk or hands the link to another app, while the download
 * callbacks relayed by the listener proxy update the labels only for the task whose key equals
 * dbGame.url. onResume rereads the local record, reconciles its status with what is installed or
 * on disk, and refetches details after any pause.
 */
package app.wh.zzvhyx.com.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.adapter.pager.GameDetPagerAdapter;
import app.wh.zzvhyx.com.base.BaseActivity;
import app.wh.zzvhyx.com.bean.GameDetBean;
import app.wh.zzvhyx.com.bean.GameDownUrlBean;
import app.wh.zzvhyx.com.db.DBGame;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.interfaces.TabSwitch;
import app.wh.zzvhyx.com.model.YunGameManager;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.service.DownLoadService;
import app.wh.zzvhyx.com.third.ThirdUtils;
import app.wh.zzvhyx.com.tools.BarUtils;
import app.wh.zzvhyx.com.tools.FileTools;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.tools.PromoteTools;
import app.wh.zzvhyx.com.tools.StatusBarUtil;
import app.wh.zzvhyx.com.tools.permissions.PermissionUtils;
import app.wh.zzvhyx.com.tools.permissions.RxPermissions;
import app.wh.zzvhyx.com.ui.view.FlikerProgressBar;
import app.wh.zzvhyx.com.ui.view.GameDetTabView;
import app.wh.zzvhyx.com.ui.view.NiceImageView;
import app.wh.zzvhyx.com.ui.view.SharePopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情
 */
public class GameDetActivity extends BaseActivity implements TabSwitch{

    /**
     * All views below are bound by ButterKnife.bind in onCreate; nothing here touches them before
     * that call.
     */
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.btn_collect)
    RelativeLayout btnCollect;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.img_game)
    NiceImageView imgGame;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.view_shu_2)
    View shu2;
    @BindView(R.id.tv_game_fen)
    TextView tvGameFen;
    @BindView(R.id.tv_downNum)
    TextView tvDownNum;
    @BindView(R.id.view_shu_1)
    View shu1;
    /**
     * btnDowm and btnDowmProgress share one click path into DownOrOpenGame; the progress bar also
     * carries the download labels set by the callbacks and onResume.
     */
    @BindView(R.id.btn_dowm)
    TextView btnDowm;
    @BindView(R.id.btn_dowm_progress)
    FlikerProgressBar btnDowmProgress;
    @BindView(R.id.gameTabView)
    GameDetTabView gameTabView;
    @BindView(R.id.game_pager)
    ViewPager gamePager;
    @BindView(R.id.img_btn_comment)
    TextView imgBtnComment;
    @BindView(R.id.img_btn_comment2)
    TextView imgBtnComment2;
    @BindView(R.id.layout_top2)
    RelativeLayout layoutTop2;
    @BindView(R.id.btn_top_down)
    RelativeLayout btnTopDown;
    @BindView(R.id.btn_cloud_game)
    TextView btnCloudGame;
    /**
     * Hidden in onCreate and made visible only for H5 games whose down_status is 1; its text
     * mirrors the same states as the progress bar.
     */
    @BindView(R.id.btn_weiduan)
    TextView btnWeiDuan;
    @BindView(R.id.ll_dowm_progress)
    LinearLayout llDownloadProgress;
    @BindView(R.id.layout_fen)
    RelativeLayout layoutFen;
    @BindView(R.id.btn_daijinquan)
    LinearLayout btnDaijinquan;
    @BindView(R.id.btn_fanli)
    LinearLayout btnFanli;
    /**
     * Shown only when cloud_weiduan_status is "1"; a tap runs DownOrOpenGame asking for the cloud
     * package.
     */
    @BindView(R.id.btn_cloudgame_dowm)
    TextView btnCloudGameDown;
    @BindView(R.id.layout_top3)
    LinearLayout layoutTop3;

    /**
     * Only the first three tags of the detail response are shown, one per label.
     */
    @BindView(R.id.lable_1)
    TextView lable1;
    @BindView(R.id.lable_2)
    TextView lable2;
    @BindView(R.id.lable_3)
    TextView lable3;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    //重新下载
    @BindView(R.id.btn_re_dowm)
    TextView btnRedowmload;

    /**
     * Shown for H5 games by getData; hidden as soon as a local record exists in onResume or a
     * native game's link arrives.
     */
    @BindView(R.id.ll_layout_down)
    LinearLayout llLayoutDown;


    private GameDetPagerAdapter gameDetPagerAdapter;

    /**
     * Two-decimal pattern used by running(); for values below 1 it drops the leading zero, e.g.
     * 0.5 formats as ".50".
     */
    private DecimalFormat df;

    /**
     * Static, so it is shared by every instance and overwritten by whichever instance last ran
     * onCreate or onNewIntent; every request and database lookup here reads it.
     */
    public static String game_id;
    /**
     * Local record whose url is the key the download callbacks compare against. It is set from the
     * database in onResume and the click handlers, or created in getGameDowmUrl when no record
     * exists; while it is null, all callbacks are ignored.
     */
    private DBGame dbGame;

    /**
     * Most recent task matching dbGame.url; when non-null, the pause, wait and prepare states stop
     * it instead of fetching a new link.
     */
    DownloadTask downloadTask;

    /**
     * True until the first onPause; onCreate already loads the details, so onResume reloads them
     * only from the second resume on.
     */
    private boolean isFirst=true;

    private SharePopupWindow sharePopupWindow;//分享弹出框

    /**
     * Filled from the detail response; the share button refuses to open the popup while title, url
     * or icon is empty.
     */
    private String shareTitle,shareMsg,shareUrl,shareIconUrl;

    private static final String TAG="GameDetActivity";


    /**
     * Detail response; null until getData succeeds, which is why the download clicks check it
     * before use.
     */
    private GameDetBean data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        ButterKnife.bind(this);

        // The status bar is made translucent, and imgTop is then sized to the status bar height,
        // reserving that strip at the top of the layout.
        BarUtils.setTranslucentStatus2(this);
        StatusBarUtil.setLightStatusBar(this,true,true);
        imgTop.getLayoutParams().height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgTop,this);

        imgGame.setCornerRadius(9);
        btnWeiDuan.setVisibility(View.GONE);

        // Read before getData below, which posts this id.
        game_id = getIntent().getStringExtra("game_id");

        //注册从业务层
        Aria.download(this).register();

        // The cloud-download, rebate and coupon controls start hidden; the detail response decides
        // whether they appear.
        layoutTop3.setVisibility(View.GONE);
        btnFanli.setVisibility(View.GONE);
        btnDaijinquan.setVisibility(View.GONE);

        // Keeps four pages on each side of the current one, so switching tabs does not rebuild
        // their fragments.
        gamePager.setOffscreenPageLimit(4);
        gameDetPagerAdapter = new GameDetPagerAdapter(getSupportFragmentManager());
        gamePager.setAdapter(gameDetPagerAdapter);
        // Pager and tab view are synced both ways: a swipe moves the tab highlight here, and a tab
        // tap comes back through TabSelected.
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                gameTabView.setPos(position);

            }
        });
        gameTabView.setListener(this);

        // Counts stay blank until the detail response arrives; the description count is never
        // filled in this class.
        gameTabView.setDescNum("");
        gameTabView.setHuoDongNum("");
        gameTabView.setOpenNum("");
        gameTabView.setGiftNum("");

        // The progress button starts as a full bar with its container hidden; getData shows it
        // only for games that are not H5.
        btnDowmProgress.setText("立即下载");
        btnDowmProgress.setProgress(100);
        btnDowmProgress.setVisibility(View.INVISIBLE);
        llDownloadProgress.setVisibility(View.INVISIBLE);

        df=new DecimalFormat("#.00");

        btnCloudGameDown.setVisibility(View.GONE);

        getData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only the id is swapped; the views keep the previous game until getData runs again, which
        // onResume does once the activity has been paused before.
        game_id = getIntent().getStringExtra("game_id");
    }

    /**
     * Posts game_id to the detail endpoint and fills the screen from the reply. On error it only
     * logs, leaving the placeholders set in onCreate.
     */
    private void getData(){
            PostRequest request = OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DETAIL).tag(this);
            request.params("game_id",game_id);
            request.execute(new JsonCallback<McResponse<GameDetBean>>() {
                @Override
                public void onSuccess(Response<McResponse<GameDetBean>> response) {

                    // Stored for the click handlers and getGameDowmUrl, which read it later.
                    data = response.body().data;

                    boolean open = "1".equals(data.getCloud_weiduan_status());
                    btnCloudGameDown.setVisibility(open ? View.VISIBLE:View.GONE);


                    // The row holding both buttons hides when closeDiscountAndCoupon() is true;
                    // otherwise each button follows its own flag below.
                    layoutTop3.setVisibility(data.closeDiscountAndCoupon() ? View.GONE:View.VISIBLE);

                    btnFanli.setVisibility(data.discountOpen()?View.VISIBLE:View.GONE);
                    btnDaijinquan.setVisibility(data.couponOpen()?View.VISIBLE:View.GONE);

                    gameDetPagerAdapter.setGameDesc(data.getIntroduction());

                    shareTitle = data.getGame_name();
                    shareMsg = data.getFeatures();

                    // Built from the detail base, the game id, "/pid/" and the promote id, e.g.
                    // game 12 and promote 5 give the base followed by "12/pid/5".
                    shareUrl = HttpCom.GAME_DET_URL+data.getGame_id()+"/pid/"+ PromoteTools.getInstance().getPromoteId();
                    shareIconUrl = data.getIcon();

                    // Set again on every successful load; each click builds a new popup whose
                    // items go through shareItemsOnClick.
                    btnShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The message text may be empty; only title, url and icon are
                            // required.
                            if(TextUtils.isEmpty(shareTitle)
                                    ||TextUtils.isEmpty(shareUrl)
                                    ||TextUtils.isEmpty(shareIconUrl)){
                                MCUtils.TS("分享失败！分享参数有空值");
                                return;
                            }

                            sharePopupWindow = new SharePopupWindow(GameDetActivity.this, shareItemsOnClick);
                            //显示窗口
                            if (!sharePopupWindow.isShowing()) {
                                sharePopupWindow.showAtLocation(rlMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                            }
                        }
                    });

                    // sdk_version 3 marks an H5 game: size and progress are hidden and the button
                    // reads as "go play". Any other value is laid out as downloadable here,
                    // although DownOrOpenGame acts only on 1 and 3.
                    if(data.getSdk_version()==3){
                        tvDownNum.setText(""+data.getDow_num()+"人在玩");
                        btnDowm.setText("去玩");
                        btnDowm.setBackgroundResource(R.drawable.btn_gamedown_hui_bg);
                        btnDowmProgress.setVisibility(View.INVISIBLE);
                        llDownloadProgress.setVisibility(View.INVISIBLE);

                        llLayoutDown.setVisibility(View.VISIBLE);

                        // The web-client button appears only when down_status is 1.
                        if(data.getDown_status()==1){
                            btnWeiDuan.setVisibility(View.VISIBLE);
                        }

                        shu2.setVisibility(View.GONE);
                        tvSize.setVisibility(View.GONE);

                    }else{
                        // For downloadable games the cloud-play button appears only when
                        // is_cloud_game is "1".
                        btnCloudGame.setVisibility("1".equals(data.getIs_cloud_game())?View.VISIBLE:View.GONE);
                        tvDownNum.setText(""+data.getDow_num()+"人下载");
                        btnDowm.setText("立即下载");
                        llDownloadProgress.setVisibility(View.VISIBLE);
                        btnDowmProgress.setVisibility(View.VISIBLE);

                        if(data.getDown_status()==0){
                            //不能下载
                            btnDowm.setBackgroundResource(R.drawable.btn_gamedown_hui1_bg);
                        }else{
                            btnDowm.setBackgroundResource(R.drawable.btn_gamedown_hui_bg);
                        }

                        shu2.setVisibility(View.VISIBLE);
                        tvSize.setVisibility(View.VISIBLE);
                    }
                    // The divider next to the type name hides when there is no type name.
                    if(TextUtils.isEmpty(data.getGame_type_name())){
                        shu1.setVisibility(View.GONE);
                    }else{
                        shu1.setVisibility(View.VISIBLE);
                    }

                    tvName.setText(data.getGame_name());
                    Glide.with(MCUtils.con).load(data.getIcon()).apply(GlideUtils.getInstance().getApply()).into(imgGame);

                    List<String> tag_name = data.getTag_name();
                    // Tags beyond the third are ignored; a null or empty list leaves the labels as
                    // the layout has them.
                    if(tag_name!=null&&tag_name.size()>0){
                        for (int i = 0; i < tag_name.size(); i++) {
                            if(i==0){
                                lable1.setVisibility(View.VISIBLE);
                                lable1.setText(tag_name.get(i));
                            }
                            if(i==1){
                                lable2.setVisibility(View.VISIBLE);
                                lable2.setText(tag_name.get(i));
                            }
                            if(i==2){
                                lable3.setVisibility(View.VISIBLE);
                                lable3.setText(tag_name.get(i));
                            }
                        }
                    }


                    tvSize.setText(data.getGame_size());
                    tvType1.setText(data.getGame_type_name());

                    tvType2.setVisibility(View.GONE);

                    tvGameFen.setText(""+data.getGame_score());


                    List<GameDetBean.ScreenshotBean> screenshot = data.getScreenshot();

                    // A missing or empty list is replaced by one item of type 1, so the pager
                    // always gets at least one entry. A null list becomes a new list, while an
                    // empty one gets the item appended.
                    if(screenshot==null||screenshot.size()==0){
                        if(screenshot==null){
                            screenshot = new ArrayList<>();
                        }
                        GameDetBean.ScreenshotBean screenshotBean = new GameDetBean.ScreenshotBean();
                        screenshotBean.setType(1);
                        screenshot.add(screenshotBean);
                    }
                    gameDetPagerAdapter.setPicData(screenshot);
                    gameDetPagerAdapter.setVipPic(data.getVip_table_pic());

                    // Counts are prefixed with "" to turn the numbers into the strings the tab
                    // view takes.
                    gameTabView.setHuoDongNum(""+data.getArticle_count());
                    gameTabView.setOpenNum(""+data.getServer_count());
                    gameTabView.setGiftNum(""+data.getGift_count());
                    tvTopName.setText(data.getGame_name());

                    // is_collect 1 shows the filled icon and any other value the empty one, the
                    // same two icons collectGame toggles between.
                    if(data.getIs_collect()==1){
                        imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                    }else{
                        imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                    }
                }

                @Override
                public void onError(Response<McResponse<GameDetBean>> response) {
                    if(response.getException()!=null){
                        MCLog.e("游戏详情失败",MCUtils.getErrorString(response));
                    }
                }
            });

    }

    /**
     * Called by gameTabView on tab taps; the pager's listener in onCreate echoes the new page back
     * to the tab view.
     */
    @Override
    public void TabSelected(int pos) {
        gamePager.setCurrentItem(pos);
    }

    /**
     * Single handler for all listed buttons. The first check sends logged-out users to login for
     * the coupon, my-games and collect buttons before the switch runs.
     */
    @OnClick({R.id.img_btn_comment, R.id.img_btn_comment2, R.id.btn_back, R.id.btn_collect,
            R.id.btn_dowm, R.id.btn_dowm_progress, R.id.btn_top_down,R.id.btn_daijinquan,
            R.id.btn_weiduan, R.id.btn_re_dowm, R.id.btn_cloud_game, R.id.btn_fanli, R.id.btn_cloudgame_dowm})
    public void onViewClicked(View view) {

        if(view.getId()==R.id.btn_daijinquan
        ||view.getId()==R.id.btn_top_down
        ||view.getId()==R.id.btn_collect) {
            //需要判断有没有登录
            if (SQLiteDbHelper.getUser() == null) {
                CHLLoginManager.getInstance().launcherLogin(this);
                return;
            }
        }

        switch (view.getId()){

            case R.id.btn_daijinquan:
                Intent intent1 = new Intent(GameDetActivity.this,ReceiveDJQActivity.class);
                intent1.putExtra("game_id",game_id);
                startActivity(intent1);
                break;
            case R.id.btn_weiduan:
                downWeiDuan(game_id,false);
                break;

            case R.id.btn_re_dowm:
                DBGame game = SQLiteDbHelper.getGame(game_id);
                if(game != null){
                    // Re-download reuses the stored taskid and cloudStatus, so the same package
                    // variant is requested again; without a local record nothing happens.
                    getGameDowmUrl(game.taskid,game_id,"1".equals(game.cloudStatus));
                }
                break;

            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_cloud_game:
                //云游戏
                if(!TextUtils.isEmpty(data.getCloud_game_url())){
                    YunGameManager.getInstance().openYnGame(this,data.getCloud_game_url());
                }else{
                    MCUtils.TS("云游戏地址错误");
                }
                break;

            case R.id.btn_top_down:
                //跳转到我的游戏
                Intent intent = new Intent(GameDetActivity.this, MyGameActivity.class);
                startActivity(intent);
                break;
            case R.id.img_btn_comment:
            case R.id.img_btn_comment2:

                //需要判断有没有登录
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(this);
                    return;
                }

                Intent intent2 = new Intent(GameDetActivity.this, VideoCommentDetActivity.class);
                intent2.putExtra("game_id",game_id);
                startActivity(intent2);
                break;
            case R.id.btn_fanli:
                Intent intent3 = new Intent(GameDetActivity.this, CashBackActivity.class);
                intent3.putExtra("game_id",game_id);
                startActivity(intent3);
                break;
            case R.id.btn_collect:
                //收藏、取消收藏
                collectGame();
                break;
            case R.id.btn_dowm:
            case R.id.btn_dowm_progress:
                // data is null until the detail loads, so taps before that do nothing.
                if(data!=null){
                    DownOrOpenGame(game_id,false);
                }
                break;

                case R.id.btn_cloudgame_dowm:
                    //云游戏
                    if(data!=null){
                        // true makes getGameDowmUrl send is_cloud=1 and store cloudStatus "1".
                        DownOrOpenGame(game_id,true);
                    }
                    break;

            default:
                break;
        }
    }

    /**
     * Toggles the favourite on the server; the reply gives the new state, "1" collected and "2"
     * removed, and any other reply changes nothing.
     */
    private void collectGame(){
            PostRequest request = OkGo.<McResponse<String>>post(HttpCom.GAME_COLLECT).tag(this);
            request.params("game_id",game_id);
            request.execute(new JsonCallback<McResponse<String>>() {
                @Override
                public void onSuccess(Response<McResponse<String>> response) {
                    String data = response.body().data;
                    //1-已收藏
                    //2-已取消收藏
                    if(data.equals("1")){
                        imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                        MCUtils.TS("已收藏");
                    }
                    if(data.equals("2")){
                        imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                        MCUtils.TS("已取消收藏");
                    }
                }

                @Override
                public void onError(Response<McResponse<String>> response) {
                    if(response.getException()!=null){
                        MCUtils.TS("收藏失败："+MCUtils.getErrorString(response));
                    }
                }
            });

    }

    private boolean appDownloadStatus(String game_id){
        DBGame game = SQLiteDbHelper.getGame(game_id);
        MCLog.e("按钮状态","appDownloadStatus");
        if(game != null) {
            MCLog.e("按钮状态","appDownloadStatus:"+game.status);
        }else{
            return false;
        }
        return (game.status==2)||(game.status==3)||(game.status==6);
    }

    /**
     * 下载或者打开游戏
     */
    private void DownOrOpenGame(final String gameid, final boolean isCloudGame){

        // sdk_version 1 is a native package: nothing happens unless down_status is 1, and storage
        // permission is requested before any file work. Version 3 opens the H5 game after login;
        // other versions do nothing.
        if(data.getSdk_version()==1){
            if(data.getDown_status()!=1){
                return;
            }

            //原生游戏
            PermissionUtils.requestExternalStorage(GameDetActivity.this,new RxPermissions(GameDetActivity.this), new PermissionUtils.RequestPermission() {
                @Override
                public void onSuccess() {

                    //判断游戏数据库对象是否存在，没有则重新获取下载链接
                    DBGame game = SQLiteDbHelper.getGame(gameid);
                    if(game==null){
                        getGameDowmUrl("",gameid,isCloudGame);
                        return;
                    }else if(game.status == 6){
                        getGameDowmUrl(game.taskid,gameid,isCloudGame);
                        markGameDown();
                        return;
                    }

                    // Remembered so the download callbacks recognise this game's task by its url.
                    dbGame = game;

                    MCLog.e("按钮状态",""+game.status);
                    //0-未下载
                    //1-下载中
                    //2-下载完成
                    //3-已安装
                    //4-暂停
                    //5-下载失败
                    //6-等待下载

                    switch (game.status){
                        // Status 0 requests a fresh link and then falls through; since the status
                        // is not 5, the service is also started with the stored url.
                        case 0:
                            getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            markGameDown();
                            //继续往下执行，启动下载服务
                        case 1:
                        case 5:
                        case 6:
                            // A failed download (5) fetches a new link; the other statuses
                            // reaching this block restart the service with the stored url, id and
                            // taskid.
                            if(game.status==5){
                                //下载失败
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }else{
                                Intent intent = new Intent(GameDetActivity.this,DownLoadService.class);
                                //路径
                                intent.putExtra("url",game.url);
                                //生成的apk的名称
                                intent.putExtra("id",game.id);
                                //通知栏通知的唯一id
                                intent.putExtra("taskid",game.taskid);
                                startService(intent);
                            }
                            break;
                        case 2:
                            //已下载状态，则点击按钮使其安装
                            MCUtils.installAPK(FileTools.getInstance().getGamePath(gameid));
                            break;
                        case 3:
                            //已安装，打开对应包名应用
                            MCUtils.OpenGame(game.packageName);
                            break;
                        // States 4, 7 and 8 behave alike: with a known task they stop it and show
                        // "continue download"; without one, e.g. after the activity was recreated,
                        // they fetch a new link.
                        case 4:
                            //已暂停
                            if(downloadTask !=null){
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnDowmProgress.setText("继续下载");
                            }else {
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }
                            break;
                        case 7:
                            //等待下载
                            if(downloadTask !=null){
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnDowmProgress.setText("继续下载");
                            }else {
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }
                            break;
                        case 8:
                            //准备下载
                            if(downloadTask !=null){
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnDowmProgress.setText("继续下载");
                            }else {
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }
                            break;

                            default:
                                break;
                    }
                }

                @Override
                public void onFailure(List<String> grantedPermission, List<String> deniedPermission) {
                    MCUtils.TS("权限被拒绝，无法下载游戏");
                }
            });

        }else if(data.getSdk_version()==3){
            //H5游戏
            //需要判断有没有登录
            if (SQLiteDbHelper.getUser() == null) {
                CHLLoginManager.getInstance().launcherLogin(this);
                return;
            }
            //跳转到游戏webView活动
            String url = HttpCom.OPEN_H5_GAME+data.getGame_id()+"/pid/"+PromoteTools.getInstance().getPromoteId();
            // The play url is built like the share url, from the H5 base, game id and promote id;
            // the screen type is passed along.
            MCUtils.getAuthCodePlayH5Game(this,url,data.getScreen_type());
        }

    }

    /**
     * 下载或者打开微端
     */
    private void downWeiDuan(final String gameid, final boolean isCloudGame){

            // Same status handling as the native path, but for the web-client package with labels
            // on btnWeiDuan. There is no sdk or down_status check, status 6 only refetches, and
            // status 0 starts the service directly with the stored url.
            PermissionUtils.requestExternalStorage(GameDetActivity.this,new RxPermissions(GameDetActivity.this), new PermissionUtils.RequestPermission() {
                @Override
                public void onSuccess() {

                    //判断游戏数据库对象是否存在，没有则重新获取下载链接
                    DBGame game = SQLiteDbHelper.getGame(gameid);
                    if(game==null){
                        getGameDowmUrl("",gameid,isCloudGame);
                        return;
                    }else if(game.status == 6){
                        getGameDowmUrl(game.taskid,gameid,isCloudGame);
                        return;
                    }

                    dbGame = game;

                    MCLog.e("按钮状态",""+game.status);
                    //0-未下载
                    //1-下载中
                    //2-下载完成
                    //3-已安装
                    //4-暂停
                    //5-下载失败
                    //6-等待下载

                    switch (game.status){
                        case 0:
                        case 5:
                        case 1:
                        case 6:
                            if(game.status==5){
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }else{
                                Intent intent = new Intent(GameDetActivity.this,DownLoadService.class);
                                //路径
                                intent.putExtra("url",game.url);
                                //生成的apk的名称
                                intent.putExtra("id",game.id);
                                //通知栏通知的唯一id
                                intent.putExtra("taskid",game.taskid);
                                startService(intent);
                            }

                            break;

                        case 2:
                            //已下载状态，则点击按钮使其安装
                            MCUtils.installAPK(FileTools.getInstance().getGamePath(gameid));
                            break;
                        case 3:
                            //已安装，打开对应包名应用
                            MCUtils.OpenGame(game.packageName);
                            break;
                        case 4:
                            //已暂停
                            if(downloadTask !=null){
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnWeiDuan.setText("继续下载");
                            }else {
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }
                            break;

                        case 7:
                            //等待下载
                            if(downloadTask !=null){
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnWeiDuan.setText("继续下载");
                            }else {
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }
                            break;
                        case 8:
                            //准备下载
                            if(downloadTask !=null){
                                Aria.download(this).load(downloadTask.getDownloadEntity().getId()).stop();
                                btnWeiDuan.setText("继续下载");
                            }else {
                                getGameDowmUrl(game.taskid,gameid,isCloudGame);
                            }
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onFailure(List<String> grantedPermission, List<String> deniedPermission) {
                    MCUtils.TS("权限被拒绝，无法下载微端包");
                }
            });

    }

    /**
     * 获取游戏下载链接
     * @param taskid 启动服务下载时的通知id
     * @param gameid 游戏id
     */
    private void getGameDowmUrl(final String taskid,final String gameid,final boolean is_cloud_game){
        // The loading dialog is dismissed on error, on a non-empty URL and when the URL is empty.
        MCUtils.ShowLoadDialog(this);
            // Asks for the link of the normal or cloud package; the taskid passes through
            // unchanged to the service intent and to a new record.
            PostRequest request = OkGo.<McResponse<GameDownUrlBean>>post(HttpCom.GET_DOWN_URL).tag(this);
            request.params("game_id",gameid);
            request.params("is_cloud",is_cloud_game?"1":"0");
            request.execute(new JsonCallback<McResponse<GameDownUrlBean>>() {
                @Override
                public void onSuccess(Response<McResponse<GameDownUrlBean>> response) {

                    GameDownUrlBean urlBean = response.body().data;
                    String url = urlBean.getUrl();
                    if(!TextUtils.isEmpty(url)){

                        // The last four characters pick the handling, e.g. ".../game.apk" yields
                        // ".apk" and is downloaded by DownLoadService; any other ending is opened
                        // with ACTION_VIEW by whatever app handles the link.
                        String type = url.substring(url.length()-4);
                        MCLog.w(TAG,"下载链接后缀："+type);

                        // Native games hide the H5 button row once a link arrives.
                        if(data.getSdk_version()==1){
                            llLayoutDown.setVisibility(View.GONE);
                        }

                        if(type.equals(".apk")){
                            //判断游戏数据库对象是否存在，没有则新增
                            DBGame game = SQLiteDbHelper.getGame(game_id);
                            // A new record starts at status 0 and becomes dbGame, so callbacks for
                            // this url match. An existing record is kept as is, and dbGame is not
                            // changed.
                            if (game == null) {
                                //插入数据库
                                dbGame = new DBGame();
                                //0-未下载
                                //1-下载中
                                //2-下载完成
                                //3-已安装
                                //4-暂停
                                //5-下载失败
                                //6-等待下载
                                dbGame.status = 0;
                                dbGame.icon = data.getIcon();
                                dbGame.id = gameid;
                                dbGame.name = data.getGame_name();
                                dbGame.url = url;
                                dbGame.taskid = taskid;
                                dbGame.cloudStatus = is_cloud_game?"1":"0";
                                dbGame.packageName = data.getPackageName();
                                SQLiteDbHelper.addGame(dbGame);
                            }

                            // The service gets the fresh url, even when an existing record stores
                            // a different one.
                            Intent intent = new Intent(GameDetActivity.this,DownLoadService.class);
                            //路径
                            intent.putExtra("url",url);
                            //生成的apk的名称
                            intent.putExtra("id",gameid);
                            //通知栏通知的唯一id
                            intent.putExtra("taskid",taskid);
                            startService(intent);
                        }else{
                            // Non-apk links leave the app; a failure to start the viewer is caught
                            // and shown as a toast.
                            try{
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            }catch (Exception e){
                                MCLog.e(TAG,e.toString());
                                MCUtils.TS("跳转异常，请稍候再试");
                            }

                        }

                        // Reports the download after either branch, once for every non-empty link.
                        markGameDown();

                        MCUtils.DissLoadDialog();
                    }else{
                        MCUtils.DissLoadDialog();
                        MCUtils.TS("下载链接为空");
                    }

                }

                @Override
                public void onError(Response<McResponse<GameDownUrlBean>> response) {
                    // The dialog is dismissed before the error check, so it closes even when the
                    // response carries no exception.
                    MCUtils.DissLoadDialog();
                    if(response.getException()!=null){
                        MCUtils.TS("下载失败"+MCUtils.getErrorString(response));
                    }
                }
            });


    }

    //------------------------Aria 下载监听回调---------------------------
    void onWait(DownloadTask task) {
        //下载监听（等待中）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            // Every download callback ignores tasks whose key differs from dbGame.url and does
            // nothing while dbGame is null; matching ones keep the task in downloadTask.
            downloadTask = task;
            btnDowmProgress.setText("等待");
            // Wait and prepare show the task's own percent on the bar, which can be above zero
            // from an earlier run.
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("等待");
        }

    }

    protected void onPre(DownloadTask task) {
        //下载监听（准备）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;
            btnDowmProgress.setText("准备");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("准备");
        }
    }

    /**
     * Start, resume and complete only record the task; the labels come from running, the other
     * callbacks and onResume.
     */
    void taskStart(DownloadTask task) {
        //下载监听（开始）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;
        }
    }

    protected void running(DownloadTask task) {
        //下载监听（中间某一刻，执行太快。如果下载失败，不能确保一定会执行）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;

            // Progress is bytes done over file size times 100, e.g. 2,500,000 of 10,000,000 gives
            // 25.0, formatted as "25.00".
            double total = task.getFileSize();
            double p = task.getCurrentProgress();

            double progress = p/total*100; // 当前下载进度，范围：0~100

            String str =  df.format(progress); // 格式化后的下载进度
            // Below 1 the pattern drops the leading zero, so 0.5 becomes ".50" and the prefix
            // makes "0.50%".
            if(progress<1){
                btnDowmProgress.setText("0"+str+"%");
                btnWeiDuan.setText("0"+str+"%");
            }else{
                btnDowmProgress.setText(str+"%");
                btnWeiDuan.setText(str+"%");
            }
            // The bar is set from the formatted string, so it moves in steps of 0.01.
            btnDowmProgress.setProgress(Float.parseFloat(str));
        }
    }

    void taskResume(DownloadTask task) {
        //下载监听（恢复）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;
        }
    }

    void taskStop(DownloadTask task) {
        //下载监听（暂停）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;
            // Stopping shows "continue download" with the saved percent; the same label is what
            // the status 4, 7 and 8 taps show after stopping a task.
            btnDowmProgress.setText("继续下载");
            btnDowmProgress.setProgress(task.getPercent());
            btnWeiDuan.setText("继续下载");
        }
    }

    void taskCancel(DownloadTask task) {
        //下载监听（取消）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;
            // Cancel resets both buttons to their start texts and the bar to full.
            btnDowmProgress.setText("下载游戏");
            btnDowmProgress.setProgress(100);
            btnWeiDuan.setText("下载微端");
        }
    }

    void taskFail(DownloadTask task) {
        try {
            //下载监听（失败）
            if (dbGame != null && task != null) {
                MCLog.e(TAG, task.getDownloadEntity().getKey());
                // Matches on the download entity's key; any exception thrown while matching is
                // caught and still shown as a failure on both buttons.
                if(task.getDownloadEntity().getKey().equals(dbGame.url)){
                    downloadTask = task;
                    btnDowmProgress.setText("下载失败");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载失败");
                }
            }

        }catch (Exception e){
            MCLog.e(TAG,"下载异常，"+e.toString());
            btnDowmProgress.setText("下载失败");
            btnDowmProgress.setProgress(100);
            btnWeiDuan.setText("下载失败");
        }
    }

    void taskComplete(DownloadTask task) {
        //下载监听（完成）
        if(dbGame!=null&&task.getKey().equals(dbGame.url)){
            downloadTask = task;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume: with a record, the H5 row is hidden and dbGame is set again so the
        // callbacks match.
        DBGame game = SQLiteDbHelper.getGame(game_id);
        if(game != null){
            llLayoutDown.setVisibility(View.GONE);

            MCLog.e("数据不为空","数据不为空");
            dbGame = game;
            //0-未下载
            //1-下载中
            //2-下载完成
            //3-已安装
            //4-暂停
            //5-下载失败
            //6-等待下载
            switch (game.status){
                case 0:
                case 6:
                    // Statuses 0 and 6 drop the record, so the next tap finds none and starts over
                    // with a fresh link.
                    SQLiteDbHelper.deleteGame(game.id);
                    btnDowmProgress.setText("立即下载");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载微端");
                    break;
                case 1:
                    // The bar takes the percent of the unfinished task whose key is the stored
                    // url; both labels then end as "continue download", replacing the percent text
                    // set in the loop.
                    List<DownloadEntity> allNotCompleteTask = Aria.download(this).getAllNotCompleteTask();
                    for (int i=0;i<allNotCompleteTask.size();i++){
                        DownloadEntity d = allNotCompleteTask.get(i);
                        if(d.getKey().equals(game.url)){
                            btnDowmProgress.setProgress(d.getPercent());
                            btnWeiDuan.setText(d.getPercent()+"%");
                        }
                    }

                    btnDowmProgress.setText("继续下载");
                    btnWeiDuan.setText("继续下载");
                    break;
                case 2:
                case 3:
                    // Without a package name it returns early, which also skips the detail reload
                    // at the end of this method.
                    if(TextUtils.isEmpty(game.packageName)){
                        MCLog.e(TAG,"包名为空");
                        return;
                    }

                    // Installed: status becomes 3, the button opens the game, and the downloaded
                    // package at the game path is deleted.
                    boolean installed = AppUtils.isAppInstalled(game.packageName);
                    if(installed){
                        SQLiteDbHelper.updateGameStatus(game_id,3);
                        btnDowmProgress.setProgress(100);
                        btnDowmProgress.setText("打开");
                        btnWeiDuan.setText("打开微端");

                        String apk_path = FileTools.getInstance().getGamePath(game_id);
                        MCLog.w("准备删除的路径为",apk_path);
                        boolean del = FileUtils.delete(apk_path);
                        MCLog.w("删除安装包是否成功",""+del);
                    }else{
                        // Not installed: a package on disk means status 2 and an install label; no
                        // package means status 6, which the next resume turns into a deleted
                        // record.
                        boolean fileExists = FileUtils.isFileExists(FileTools.getInstance().getGamePath(game_id));
                        if(fileExists){
                            btnDowmProgress.setProgress(100);
                            btnDowmProgress.setText("安装");
                            btnWeiDuan.setText("安装微端");
                            SQLiteDbHelper.updateGameStatus(game_id,2);
                        }else{
                            SQLiteDbHelper.updateGameStatus(game_id,6);
                            btnDowmProgress.setProgress(100);
                            btnDowmProgress.setText("下载游戏");
                            btnWeiDuan.setText("下载微端");
                        }
                    }
                    break;
                case 5:
                    // Failure and waiting only set labels; the next tap decides whether a new link
                    // is fetched.
                    btnDowmProgress.setText("下载失败");
                    btnDowmProgress.setProgress(100);
                    btnWeiDuan.setText("下载失败");
                    break;
                case 7:
                    //等待下载
                    btnDowmProgress.setText("等待");
                    btnDowmProgress.setProgress(0);
                    btnWeiDuan.setText("等待");
                    break;
                case 8:
                    //准备
                    List<DownloadEntity> allNotCompleteTask2 = Aria.download(this).getAllNotCompleteTask();
                    for (int i=0;i<allNotCompleteTask2.size();i++){
                        DownloadEntity d = allNotCompleteTask2.get(i);
                        if(d.getKey().equals(game.url)){
                            // Preparing restores the percent the same way as status 1, but labels
                            // both buttons as preparing.
                            btnDowmProgress.setProgress(d.getPercent());
                            btnWeiDuan.setText(d.getPercent()+"%");
                        }
                    }
                    btnDowmProgress.setText("准备");
                    btnWeiDuan.setText("准备");
                    break;
                    default:
                        break;

            }
        }else{
            // No record: the default labels are used, and the H5 row keeps the visibility getData
            // gave it.
            btnWeiDuan.setText("下载微端");
            btnDowmProgress.setText("立即下载");
            btnDowmProgress.setProgress(100);
        }

        // Skipped on the resume right after onCreate, whose getData call is already in flight.
        if(!isFirst){
            getData();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, each resume reloads the details.
        isFirst = false;
    }

    /**
     * 上报下载
     */
    private void markGameDown(){

        //需要判断有没有登录
        if (SQLiteDbHelper.getUser() == null) {
            return;
        }

            // Reports the current game_id as downloaded, only for logged-in users; the reply body
            // is not used, and failures show a toast.
            PostRequest request = OkGo.<McResponse<Object>>post(HttpCom.DOWN_GAME_MARK).tag(this);
            request.params("game_id",game_id);
            request.execute(new JsonCallback<McResponse<Object>>() {
                @Override
                public void onSuccess(Response<McResponse<Object>> response) {

                    Object data = response.body().data;

                }

                @Override
                public void onError(Response<McResponse<Object>> response) {
                    if(response.getException()!=null){
                        MCUtils.TS("上报下载的游戏-失败："+MCUtils.getErrorString(response));
                    }
                }
            });


    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, after which no download events reach this
        // activity.
        super.onDestroy();

        //反注册
        Aria.download(this).unRegister();
    }

    /**
     * Share popup items post messages 1 to 4 to the handler below; taps on other ids post nothing.
     */
    private View.OnClickListener shareItemsOnClick  = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_qq:
                    shareItemsClickHandler.sendEmptyMessage(1);

                    break;
                case R.id.btn_kongjian:
                    shareItemsClickHandler.sendEmptyMessage(2);

                    break;
                case R.id.btn_weixin:
                    shareItemsClickHandler.sendEmptyMessage(3);

                    break;
                case R.id.btn_pengyouquan:
                    shareItemsClickHandler.sendEmptyMessage(4);

                    break;
            }
        }
    };

    /**
     * Runs on the main looper: 1 and 2 call QQShare with true and false, 3 and 4 call WXShare the
     * same way. Each call passes the share fields from the last detail load.
     */
    Handler shareItemsClickHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:

                    ThirdUtils.QQShare(GameDetActivity.this,shareTitle,shareMsg,shareUrl,shareIconUrl,true);

                    break;
                case 2:
                    ThirdUtils.QQShare(GameDetActivity.this,shareTitle,shareMsg,shareUrl,shareIconUrl,false);
                    break;
                case 3:
                    ThirdUtils.WXShare(GameDetActivity.this,shareTitle,shareMsg,shareUrl,shareIconUrl,true);
                    break;

                case 4:
                    ThirdUtils.WXShare(GameDetActivity.this,shareTitle,shareMsg,shareUrl,shareIconUrl,false);
                    break;

                    default:
                        break;
            }
        }
    };


}
