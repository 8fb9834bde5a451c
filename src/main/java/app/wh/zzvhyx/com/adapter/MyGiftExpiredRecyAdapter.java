/*
 * Shows expired gift packs from MyGiftBean.OverdueBean in a RecyclerView and lets the user delete
 * one. A row's delete button stores that row's id in del_id and opens a TipsDialog. The dialog's
 * confirm listener dismisses it and calls deleteGift, which posts del_id to the server. On success
 * the list is reloaded through the static MyGiftExpiredFragment.instance; on failure the error is
 * logged and shown as a toast.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.MyGiftBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.dialog.TipsDialog;
import app.wh.zzvhyx.com.ui.fragment.MyGiftExpiredFragment;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 过期礼包适配器
 */

public class MyGiftExpiredRecyAdapter extends RecyclerView.Adapter<MyGiftExpiredRecyAdapter.SYViewHolder> {


    private final FragmentActivity activity;
    /**
     * Starts empty so getItemCount returns 0 before setListData runs; setListData keeps the
     * caller's list itself, not a copy.
     */
    private List<MyGiftBean.OverdueBean> listData = new ArrayList<>();
    /**
     * Id of the gift to delete, shared by every row's click handler and deleteGift, so it holds
     * whichever id was written last.
     */
    private int del_id;

    public MyGiftExpiredRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    public void setListData(List<MyGiftBean.OverdueBean> data) {
        this.listData = data;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses parent for layout params but passes attachToRoot false, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gift_expired, parent, false);
        return new SYViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final SYViewHolder holder, int position) {
        final MyGiftBean.OverdueBean bean = listData.get(position);

        del_id = bean.getId();
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);
        // Game name and gift name are joined with no separator, e.g. "GameA" and "Pack1" show as
        // "GameAPack1".
        holder.tvGiftName.setText(bean.getGame_name() + bean.getGift_name());
        // Shows the validity period as a label, the start time, a "to" joiner and the end time.
        holder.tvGiftTime.setText("有效期：" + bean.getStart_time() + "至" + bean.getEnd_time());
        //删除
        holder.btnDelate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Writes this row's id at tap time, because deleteGift reads the shared field only
                // after the user confirms.
                del_id = bean.getId();
                // The dialog gets the shared listener, so confirming runs deleteGift; the
                // reference is kept in a field so that listener can dismiss it.
                giftDialog = new TipsDialog(activity, R.style.MyDialogStyle, listener, "确认删除过期礼包？", "确定");
                giftDialog.show();

            }
        });
        // Empty handler, so tapping the row body does nothing.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    private TipsDialog giftDialog;
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dismisses only a dialog that exists and is showing, then deletes either way.
            if (giftDialog != null && giftDialog.isShowing()) {
                giftDialog.dismiss();
            }
            deleteGift();
        }
    };


    /**
     * 删除过期礼包
     */
    private void deleteGift() {
        // Tagged with this adapter; gift_id is sent as the string form of del_id.
        PostRequest<McResponse<Object>> request = OkGo.<McResponse<Object>>post(HttpCom.DELETE_GIFT).tag(this)
                .params("gift_id", String.valueOf(del_id));

        request.execute(new JsonCallback<McResponse<Object>>() {
            @Override
            public void onSuccess(Response<McResponse<Object>> response) {

                // The fragment may be gone, so the refresh is skipped when its static instance is
                // null.
                if (MyGiftExpiredFragment.instance != null) {
                    MyGiftExpiredFragment.instance.getExpiredGift();
                }

            }


            @Override
            public void onError(Response<McResponse<Object>> response) {
                // Reports only when an exception is attached; an error response without one is
                // silent.
                if (response.getException() != null) {
                    MCLog.e("删除礼包失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_gift_time)
        TextView tvGiftTime;
        @BindView(R.id.btn_delate)
        TextView btnDelate;
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // Rounds the icon corners with radius 9.
            imgIcon.setCornerRadius((int) 9);
        }
    }
}
