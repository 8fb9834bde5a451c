/*
 * Shows a list of top-level comments: author avatar and name, text, time, like and reply counts,
 * and a nested list of replies under each. setListData replaces the whole list and redraws.
 * onBindViewHolder fills a row, gives its holder one CommentChildAdapter for the replies, and
 * wires a like button that posts to the server and flips the bean's like state and count only
 * after a successful reply. Tapping a row asks VideoCommentActivity's static instance to open its
 * popup for that comment. The like handler changes the same bean objects held in listData, so a
 * new like state survives when the row is rebound.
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
import app.wh.zzvhyx.com.ui.activity.VideoCommentActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CommentGroupAdapter extends RecyclerView.Adapter<CommentGroupAdapter.ViewHolder> {

    private String TAG = "CoummentGroupAdapter";
    private Activity activity;
    /**
     * Starts empty, so getItemCount returns 0 until setListData is called.
     */
    private List<AllCommentBean> listData = new ArrayList<>();

    public CommentGroupAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list object itself and rebinds every visible row. Passing null makes the
     * next getItemCount throw.
     */
    public void setListData(List<AllCommentBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final AllCommentBean bean = listData.get(position);
        holder.tvNickName.setText(bean.getUser_account());
        // A total_num of 5 shows as "共发表5个评论".
        holder.tvPublishNum.setText("共发表" + bean.getTotal_num() + "个评论");
        holder.tvCommentMsg.setText(bean.getContent());
        holder.tvPlNum.setText(bean.getComment_count());
        holder.tvDzNum.setText(String.valueOf(bean.getFollow_num()));
        holder.tvTime.setText(bean.getCreate_time());
        // Uses the app-wide context MCUtils.con and the shared request options from GlideUtils,
        // not the activity.
        Glide.with(MCUtils.con).load(bean.getHead_img()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        // Only a status of exactly 1 counts as liked. Any other value, including 0, shows the
        // unliked icon and an unselected count.
        if (bean.getFollow_status() == 1) {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
            holder.tvDzNum.setSelected(true);
        } else {
            holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
            holder.tvDzNum.setSelected(false);
        }
        // getComment must not be null. An empty reply list hides the nested list, so a recycled
        // row does not keep showing another comment's replies.
        if (bean.getComment().size() > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            // The child adapter is created once per holder; a reused holder gets the new bean.
            if (holder.childAdapter == null) {
                holder.childAdapter = new CommentChildAdapter(activity);
                holder.recyclerView.setAdapter(holder.childAdapter);
            }
            // The child adapter receives the whole bean, not just its reply list.
            holder.childAdapter.setData(bean);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
        // Each bind sets a new listener, replacing the old one, so a recycled row acts on the bean
        // it now shows.
        holder.btnLayoutDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkGo.<McResponse<Object>>post(HttpCom.COMMENT_DZ).tag(this)
                        .params("comment_id", bean.getTop_id())
                        .execute(new JsonCallback<McResponse<Object>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Object>> response) {
                                // The server call carries no wanted state; the local toggle
                                // follows the bean's current status. With status 1 and follow_num
                                // 8, the row shows 7 and the status becomes 0. With status 0 and
                                // 8, it shows 9 and the status becomes 1.
                                if (bean.getFollow_status() == 1) {
                                    holder.imgDz.setBackgroundResource(R.mipmap.sp_comment_sc_n);
                                    holder.tvDzNum.setText(String.valueOf(bean.getFollow_num() - 1));
                                    bean.setFollow_num(bean.getFollow_num() - 1);
                                    bean.setFollow_status(0);
                                    holder.tvDzNum.setSelected(false);
                                } else {
                                    holder.imgDz.setBackgroundResource(R.mipmap.sp_btn_dz_s);
                                    holder.tvDzNum.setText(String.valueOf(bean.getFollow_num() + 1));
                                    bean.setFollow_num(bean.getFollow_num() + 1);
                                    bean.setFollow_status(1);
                                    holder.tvDzNum.setSelected(true);
                                }
                            }

                            @Override
                            public void onError(Response<McResponse<Object>> response) {
                                // The toast shows only when the response carries an exception;
                                // other failures pass silently.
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
                // Needs VideoCommentActivity.instance to be set, or this throws a
                // NullPointerException. The comment's top_id and author account go to the popup.
                VideoCommentActivity.instance.showPopupWindow(2, bean.getTop_id(), bean.getUser_account());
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
        @BindView(R.id.tv_pl_num)
        TextView tvPlNum;
        /**
         * Created on the first bind that has replies and reused by later binds of this holder.
         */
        private CommentChildAdapter childAdapter;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgIcon.setCornerRadius(100);
        }
    }

}
