/*
 * Feeds a list of recommended game videos in which each row holder owns a TXVodPlayer layered
 * under a cover image, together with a game card and like, comment and share buttons. setListData
 * replaces the list and redraws it, and onCreateViewHolder inflates a row whose holder builds the
 * player. onBindViewHolder resets the row's visual state, fills it from the VideoBean and installs
 * fresh listeners that capture that holder and bean. Playback starts only when the video area is
 * tapped; player events then fade the cover and loader or show an error. Like, comment and share
 * first require a stored user and otherwise open the login flow.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.VideoBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.easybarrage.BarrageView;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.activity.VideoCommentActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VideoTJAdapter extends RecyclerView.Adapter<VideoTJAdapter.VideoViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setListData; the list passed in is kept by
     * reference, not copied.
     */
    private List<VideoBean> listData = new ArrayList<>();
    /**
     * Used as the context for starting the detail, comment and login screens from row clicks.
     */
    private Activity activity;

    public VideoTJAdapter(Activity activity){
        this.activity = activity;
    }

    /**
     * Replaces the whole list and redraws every row; there are no per-item change notifications.
     */
    public void setListData(List<VideoBean> data){
        this.listData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, since RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_tj,parent,false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, int position) {
        final VideoBean bean = listData.get(position);

        // The sharp cover sits over the video until playback starts, while the same image,
        // blurred, fills tjIv behind it.
        Glide.with(MCUtils.con).load(bean.getVideo_cover()).into(holder.imgCover);
        RequestOptions options = new RequestOptions();
        // Blur radius 50 on an image downsampled by a factor of 3.
        options.apply(RequestOptions.bitmapTransform(new BlurTransformation(50, 3)));
        Glide.with(MCUtils.con)
                .load(bean.getVideo_cover())
                .apply(options)
                .into(holder.tjIv);
        // The loader gif is reloaded on every bind and stays visible until the player reports
        // event 2004 or 2103, or the user pauses.
        Glide.with(MCUtils.con).load(R.drawable.loadinggif).into(holder.imgLoding);
        // Hides an error text left behind by an earlier bind of this recycled row.
        holder.tvError.setVisibility(View.GONE);
        // A recycled holder may still carry the faded cover and the play button of the previous
        // row; both go back to their inflated state, as releasing a row leaves them.
        holder.imgCover.animate().cancel();
        holder.imgCover.setAlpha(1f);
        holder.btnStart.animate().cancel();
        holder.btnStart.setAlpha(0f);

        //视频监听
        holder.mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                switch (event) {
                    case 2004:
                        //视频开始播放，隐藏封面
                        holder.imgCover.animate().alpha(0).setDuration(200).start();
                        //隐藏缓冲view
                        holder.imgLoding.animate().alpha(0).setDuration(200).start();
                        break;
                    case 2006:
                        // On event 2006 the same player is resumed in place, without a new
                        // startPlay.
                        holder.mVodPlayer.resume();
                        break;
                    case 2103:
                        // The error text replaces the loader; the cover stays visible because its
                        // fade runs only on 2004.
                        holder.tvError.setText("该视频无法播放");
                        holder.tvError.setVisibility(View.VISIBLE);
                        holder.imgLoding.animate().alpha(0).start();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNetStatus(final TXVodPlayer player, final Bundle status) {
            }

        });

        //视频点击监听
        holder.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the play state. Constant.CAN_PLAY_VIDEO records the last choice in
                // a static flag shared beyond this adapter.
                if(holder.mVodPlayer.isPlaying()){
                    Constant.CAN_PLAY_VIDEO = false;
                    //隐藏缓冲view
                    holder.imgLoding.animate().alpha(0).start();
                    //显示播放按钮
                    holder.btnStart.animate().alpha(1).start();
                    holder.mVodPlayer.pause();
                }else{
                    Constant.CAN_PLAY_VIDEO = true;
                    // A playable duration of 0 is taken to mean nothing is loaded into this player
                    // yet, so the bean's URL is started; otherwise the paused stream resumes.
                    if (holder.mVodPlayer.getPlayableDuration() == 0) {
                        holder.mVodPlayer.startPlay(bean.getVideo_url()); // 播放地址
                    } else {
                        holder.mVodPlayer.resume();
                    }
                    //显示缓冲view
                    holder.imgLoding.animate().alpha(1).start();
                    holder.btnStart.animate().alpha(0).start();
                }
            }
        });

        //游戏icon
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);

        // Colour and visibility are set on every bind so that values from a previously bound row
        // never carry over into this one.
        holder.tvName.setTextColor(Color.parseColor("#ffffff"));
        holder.tvName.setText(bean.getGame_name());

        holder.tvType1.setTextColor(Color.parseColor("#ffffff"));
        holder.tvType1.setText(bean.getGame_type_name());
        // tvType2 is always hidden, so only one type name is shown.
        holder.tvType2.setVisibility(View.GONE);

        // With no server name, both the server and time lines are hidden. A name without a time is
        // shown in full. When a time is present the name is capped at 10 characters, so a
        // 12-character name shows its first 10 followed by "...".
        if(TextUtils.isEmpty(bean.getServer_name())){
            holder.tvServer.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        }else{
            holder.tvServer.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(bean.getServer_time())){
                holder.tvServer.setText(bean.getServer_name());
                holder.tvTime.setVisibility(View.GONE);
            }else{
                if(bean.getServer_name().length() > 10){
                    holder.tvServer.setText(bean.getServer_name().substring(0,10) + "...");
                }else{
                    holder.tvServer.setText(bean.getServer_name());
                }
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(bean.getServer_time());
            }
        }

        //是否有下载按钮
        if(bean.getSdk_version() == 1){
            //下载sdk
            holder.btnDown.setText("下载");
            bean.getDown_status();
        }else{
            //普通游戏
            holder.btnDown.setText("去玩");
        }

        // All three labels are hidden first and then shown one per tag. Tags past the third match
        // no case and are not displayed, and two tags leave lable3 hidden.
        holder.lable1.setVisibility(View.GONE);
        holder.lable2.setVisibility(View.GONE);
        holder.lable3.setVisibility(View.GONE);
        if(bean.getTag_name().size() > 0){
            for(int i = 0; i < bean.getTag_name().size();i++){
                String name = bean.getTag_name().get(i);
                switch (i){
                    case 0:
                        holder.lable1.setVisibility(View.VISIBLE);
                        holder.lable1.setText(name);
                        break;
                    case 1:
                        holder.lable2.setVisibility(View.VISIBLE);
                        holder.lable2.setText(name);
                        break;
                    case 2:
                        holder.lable3.setVisibility(View.VISIBLE);
                        holder.lable3.setText(name);
                        break;
                }

            }
        }

        // The like count and icon come from the bean, which the like callback below updates in
        // place so that a later rebind shows the new state.
        holder.tvDZNum.setText(String.valueOf(bean.getFollow_num()));
        holder.tvPlNum.setText(bean.getComment_num());
        if (bean.getFollow_status() == 1) {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
        } else {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_n);
        }

        //游戏item点击
        holder.layoutGameItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the game's detail screen, keyed by game_id.
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id());
                activity.startActivity(intent);
            }
        });

        //点赞
        holder.btnDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user, the tap goes to the login flow and no request is sent.
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                    return;
                }
                PostRequest request = OkGo.post(HttpCom.VIDEO_DZ)
                        .tag(this)
                        .params("game_id", bean.getGame_id());
                // On success the local state is flipped without reading the response body: status
                // 0 with count 5 becomes status 1 with count 6, and status 1 drops back by one.
                // REFRESH_VIEDOS_DZ is then posted through BusUtils.
                request.execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        if (bean.getFollow_status() == 0) {
                            bean.setFollow_status(1);
                            bean.setFollow_num(bean.getFollow_num() + 1);
                            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
                            holder.tvDZNum.setText(String.valueOf(bean.getFollow_num()));
                        } else {
                            bean.setFollow_status(0);
                            bean.setFollow_num(bean.getFollow_num() - 1);
                            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_n);
                            holder.tvDZNum.setText(String.valueOf(bean.getFollow_num()));
                        }
                        BusUtils.post("REFRESH_VIEDOS_DZ");
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.DissLoadDialog();
                        // Only failures that carry an exception are logged and passed to
                        // MCUtils.TS; any other failure ends after the loading dialog is
                        // dismissed.
                        if (response.getException() != null) {
                            MCLog.e("视频点赞", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
            }
        });

        //评论
        holder.btnPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                    return;
                }
                // The comment screen receives the current comment count, the game id and type 2.
                Intent intent = new Intent(activity, VideoCommentActivity.class);
                intent.putExtra("comment_size", bean.getComment_num());
                intent.putExtra("game_id", bean.getGame_id());
                intent.putExtra("type", 2);
                activity.startActivity(intent);
            }
        });

        //分享
        holder.btnFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                    return;
                }
                // Share requests an auth code for the invite URL through MCUtils.getAuthCode, with
                // the activity as context.
                MCUtils.getAuthCode(activity, HttpCom.INVITE_URL);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the list most recently given to setListData, or the initial empty list.
        return listData.size();
    }

    /**
     * Inner holder that owns one player bound to its own video surface, so players are reused as
     * rows recycle rather than created per item.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_view)
        RelativeLayout rootView;//外层根view

        @BindView(R.id.layout_video)
        RelativeLayout layoutVideo;

        @BindView(R.id.video_view)
        public TXCloudVideoView videoView;

        //封面
        @BindView(R.id.img_cover)
        ImageView imgCover;

        @BindView(R.id.img_loding)
        ImageView imgLoding;

        @BindView(R.id.tv_error)
        TextView tvError;

        //开始按钮
        @BindView(R.id.btn_start)
        ImageView btnStart;

        //弹幕
        @BindView(R.id.danmuView)
        BarrageView danmuView;

        //底部游戏item
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;

        @BindView(R.id.btn_down)
        TextView btnDown;

        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_type1)
        TextView tvType1;

        @BindView(R.id.tv_type2)
        TextView tvType2;

        @BindView(R.id.tv_server)
        TextView tvServer;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.lable_1)
        TextView lable1;

        @BindView(R.id.lable_2)
        TextView lable2;

        @BindView(R.id.lable_3)
        TextView lable3;

        @BindView(R.id.layout_game_item)
        LinearLayout layoutGameItem;

        @BindView(R.id.img_dz)
        ImageView imgDz;

        @BindView(R.id.btn_dz)
        LinearLayout btnDz;

        @BindView(R.id.btn_pl)
        LinearLayout btnPl;

        @BindView(R.id.btn_fx)
        LinearLayout btnFx;

        @BindView(R.id.tv_pl_num)
        TextView tvPlNum;

        @BindView(R.id.tv_dz_num)
        TextView tvDZNum;

        @BindView(R.id.iv_video_tj_bg)
        ImageView tjIv;

        /**
         * Created once per holder and reused across binds; the listeners installed in
         * onBindViewHolder drive it.
         */
        public TXVodPlayer mVodPlayer;

        public VideoViewHolder(View itemView) {
            super(itemView);
            // Must run first, because it fills the annotated fields, including the videoView used
            // just below.
            ButterKnife.bind(this, itemView);
            imgIcon.setCornerRadius(9);
            mVodPlayer = new TXVodPlayer(MCUtils.con);
            mVodPlayer.setPlayerView(videoView);
            mVodPlayer.setRenderMode(1);
            mVodPlayer.setRenderRotation(0);
        }
    }
}
