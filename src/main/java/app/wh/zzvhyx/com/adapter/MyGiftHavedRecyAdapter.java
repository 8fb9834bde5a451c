/*
 * Lists received gift packs from MyGiftBean.ReceivedBean; each row shows the icon, game and gift
 * name, validity period and redeem code. The copy button puts the row's code on the system
 * clipboard and shows a toast, or shows a failure toast when the code is empty or null. Data
 * arrives only through setListData, which swaps the list and redraws every row.
 */
package app.wh.zzvhyx.com.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.MyGiftBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 已领取的礼包适配器
 */

public class MyGiftHavedRecyAdapter extends RecyclerView.Adapter<MyGiftHavedRecyAdapter.SYViewHolder> {


    private final FragmentActivity activity;
    /**
     * Empty until setListData, so getItemCount returns 0; setListData keeps the caller's list
     * itself, not a copy.
     */
    private List<MyGiftBean.ReceivedBean> listData = new ArrayList<>();

    public MyGiftHavedRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    public void setListData(List<MyGiftBean.ReceivedBean> data) {
        this.listData = data;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_gift_haved, parent, false);
        return new SYViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        final MyGiftBean.ReceivedBean bean = listData.get(position);

        // Loads the icon through Glide with the shared request options from GlideUtils, using
        // MCUtils.con as the context.
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);
        // Same joining as the expired list: game name and gift name with no separator.
        holder.tvGiftName.setText(bean.getGame_name() + bean.getGift_name());
        holder.tvGiftTime.setText("有效期：" + bean.getStart_time() + "至" + bean.getEnd_time());
        holder.tvCode.setText(bean.getNovice());

        //复制
        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // TextUtils.isEmpty is true for both null and "", so either case goes to the
                // failure toast.
                if (!TextUtils.isEmpty(bean.getNovice())) {
                    // The clipboard service comes from the activity passed to the constructor.
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // A plain-text clip with a fixed label; only the code itself is copied.
                    ClipData mClipData = ClipData.newPlainText("Label", bean.getNovice());
                    cmb.setPrimaryClip(mClipData);
                    MCUtils.TS("复制成功");
                } else {
                    MCUtils.TS("复制失败，兑换码为空");
                }
            }
        });
        // No action for taps on the row body.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        @BindView(R.id.tv_code)
        TextView tvCode;
        @BindView(R.id.btn_copy)
        TextView btnCopy;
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
