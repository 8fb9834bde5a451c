/*
 * Shows game video entries as rows, each with a cover image, the game name, a line with type and
 * count, and an action label. setData swaps in the rows and redraws them. Taps are passed on as
 * row positions to the VideoDZItemClickListener set through setOnItemClickListener, which decides
 * what happens next.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.VideoBean;
import app.wh.zzvhyx.com.interfaces.VideoDZItemClickListener;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoDZRecyAdapter extends RecyclerView.Adapter<VideoDZRecyAdapter.ViewHolder> {
    private List<VideoBean> beans = new ArrayList<>();
    private Activity activity;
    /**
     * Must be set before any row is tapped, because onClick calls it without a null check.
     */
    private VideoDZItemClickListener clickListener ;

    public VideoDZRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list itself, not a copy. A null list would make getItemCount throw.
     */
    public void setData(List<VideoBean> beans) {
        this.beans = beans;

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(VideoDZItemClickListener clickListener){
        this.clickListener = clickListener ;
    }

    @Override
    public VideoDZRecyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_dz, viewGroup, false);
        return new VideoDZRecyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoDZRecyAdapter.ViewHolder viewHolder, final int position) {
        VideoBean bean = beans.get(position);
        Glide.with(MCUtils.con)
                .load(bean.getVideo_cover())
                .apply(GlideUtils.getInstance().getApply())
                .into(viewHolder.imgIcon);
        viewHolder.tvTitle.setText(bean.getGame_name());
        // An sdk_version of 1 picks the download wording, and any other value picks the play
        // wording. For example, type RPG with dow_num 120 shows RPG  |  120人下载, or otherwise RPG
        // |  120人在玩.
        if (bean.getSdk_version() == 1) {
            viewHolder.tvType.setText(bean.getGame_type_name() + "  |  " + bean.getDow_num()+"人下载");
        }else {
            viewHolder.tvType.setText(bean.getGame_type_name() + "  |  " + bean.getDow_num()+"人在玩");
        }
        // Passes on the position captured at bind time. The listener is reset on every bind, so a
        // reused row reports its current position.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
        // The same sdk_version test as above sets the button to 下载 (download) or 去玩 (go play).
        if (bean.getSdk_version() == 1) {
            viewHolder.downTv.setText("下载");
            bean.getDown_status();
        }else {
            viewHolder.downTv.setText("去玩");
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Inner class. ButterKnife fills the annotated fields, and the row view is kept so
     * onBindViewHolder can attach the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_item_dz_down)
        TextView downTv;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;

        private final View view ;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            this.view = view ;
            // Applied once per holder, because holders are reused.
            imgIcon.setCornerRadius(2);
        }
    }




}
