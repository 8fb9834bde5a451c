/*
 * Shows top-level comments on a comment detail screen, using the same comment beans and like
 * request as the plain comment list but a different row layout and child adapter. setListData
 * swaps the list and redraws all rows. onBindViewHolder fills the row's text and avatar, attaches
 * one CommentChildDetAdapter per holder for replies, and wires the like button. A successful like
 * reply toggles the like state in the bean, which the rebound row reads back. Tapping a row opens
 * VideoCommentDetActivity's popup through its static instance.
 */
package app.wh.zzvhyx.com.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.AllCommentBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.VideoCommentDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommentGroupDetAdapter extends RecyclerView.Adapter<CommentGroupDetAdapter.ViewHolder> {

    private String TAG = "CoummentGroupAdapter";
    private Activity activity;
    /**
     * Empty by default, so the list shows no rows before the first setListData.
     */
    private List<AllCommentBean> listData = new ArrayList<>();

    public CommentGroupDetAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the given list by reference and redraws every row. A null list makes getItemCount
     * throw on the next layout pass.
     */
    public void setListData(List<AllCommentBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentGroupDetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView places the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group_det, parent, false);
        return new CommentGroupDetAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final CommentGroupDetAdapter.ViewHolder holder, int position) {
        final AllCommentBean bean = listData.get(position);
        holder.tvNickName.setText(bean.getUser_account());
        holder.tvPublishNum.setText("共发表" + bean.getTotal_num() + "个评论");
        holder.tvCommentMsg.setText(bean.getContent());
        // The reply count is passed to setText as returned by the bean.
        holder.tvPlNum.setText(bean.getComment_count());
        holder.tvDzNum.setText(String.valueOf(bean.getFollow_num()));
        holder.tvTime.setText(bean.getCreate_time());
        Glide.with(MCUtils.con).load(bean.getHead_img()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        // Unlike the plain comment list, only the icon shows the like state here; the count's
        // selected state is never set.
        if (bean.getFollow_status() == 1) {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
        } else {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
        }
        // getComment must not be null.
        if (bean.getComment().size() > 0) {
            // Shown again on every bind with replies, because a recycled holder may have hidden it
            // for an earlier bean.
            holder.recyclerView.setVisibility(View.VISIBLE);
            // Builds the child adapter on the first bind with replies; later binds only pass it a
            // new bean.
            if (holder.childAdapter == null) {
                holder.childAdapter = new CommentChildDetAdapter(activity);
                holder.recyclerView.setAdapter(holder.childAdapter);
            }
            holder.childAdapter.setData(bean);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Replaced on each bind, so the click always uses this row's current bean and holder.
        holder.btnLayoutDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the comment's top_id; the result is taken from the bean's current status,
                // not from the response body.
                OkGo.<McResponse<Object>>post(HttpCom.COMMENT_DZ).tag(this)
                        .params("comment_id", bean.getTop_id())
                        .execute(new JsonCallback<McResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Object>> response) {
                                // Status 1 with follow_num 3 goes to status 0 and shows 2. Any
                                // other status with 3 goes to 1 and shows 4. The text is set
                                // before the bean changes, so it uses the old count plus or minus
                                // one.
                                if (bean.getFollow_status() == 1) {
                                    holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
                                    holder.tvDzNum.setText(String.valueOf(bean.getFollow_num() - 1));
                                    bean.setFollow_num(bean.getFollow_num() - 1);
                                    bean.setFollow_status(0);
                                } else {
                                    holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
                                    holder.tvDzNum.setText(String.valueOf(bean.getFollow_num() + 1));
                                    bean.setFollow_num(bean.getFollow_num() + 1);
                                    bean.setFollow_status(1);
                                }
                            }

                            @Override
                            public void onError(Response<McResponse<Object>> response) {
                                // The toast appears only when an exception is attached to the
                                // failed response.
                                if (response.getException() != null) {
                                    MCUtils.TS("点赞失败：" + MCUtils.getErrorString(response));
                                }
                            }
                        });
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fails with a NullPointerException if VideoCommentDetActivity.instance has not
                // been set.
                VideoCommentDetActivity.instance.showPopupWindow(2, bean.getTop_id(), bean.getUser_account());
            }
        });

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.tv_publish_num)
        TextView tvPublishNum;
        @BindView(R.id.tv_comment_msg)
        TextView tvCommentMsg;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_dz)
        ImageView imgDz;
        @BindView(R.id.tv_dz_num)
        TextView tvDzNum;
        @BindView(R.id.btn_layout_dz)
        LinearLayout btnLayoutDz;
        @BindView(R.id.img_pl)
        ImageView imgPl;
        @BindView(R.id.tv_pl_num)
        TextView tvPlNum;
        @BindView(R.id.btn_layout_pl)
        LinearLayout btnLayoutPl;
        /**
         * One per holder and reused across rebinds, so scrolling does not build a new adapter for
         * each row.
         */
        private CommentChildDetAdapter childAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgIcon.setCornerRadius(100);
        }
    }

}
