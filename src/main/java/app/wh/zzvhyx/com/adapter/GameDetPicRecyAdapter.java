/*
 * Shows a game's screenshots in a RecyclerView, choosing between two layouts for each item.
 * getItemViewType reads each ScreenshotBean's type, and onCreateViewHolder inflates the matching
 * layout into a shuViewHolder or hengViewHolder. onBindViewHolder casts the holder back by the
 * same rule and loads the screenshot URL with Glide. Tapping any item opens ScreenshotsActivity
 * with the whole list and the tapped position. The list is kept by reference and is not modified
 * here.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GameDetBean;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.ScreenshotsActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class GameDetPicRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GameDetBean.ScreenshotBean> objects;
    private Activity activity;

    /**
     * The activity serves as the Intent context and starts ScreenshotsActivity, while the images
     * load through MCUtils.con instead.
     */
    public GameDetPicRecyAdapter(List<GameDetBean.ScreenshotBean> objects, Activity activity) {
        this.objects = objects;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType comes from getItemViewType, so 1 yields a shuViewHolder and any other value a
        // hengViewHolder; onBindViewHolder relies on this pairing for its casts.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_pic_shu, parent, false);
            holder = new shuViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gamedet_pic_heng, parent, false);
            holder = new hengViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String url = objects.get(position).getUrl();
        if (getItemViewType(position) == 1) {
            shuViewHolder holder1 = (shuViewHolder) holder;
            Glide.with(MCUtils.con).load(url).apply(GlideUtils.getInstance().getApply()).into(holder1.imgShu);
        } else {
            hengViewHolder holder1 = (hengViewHolder) holder;
            Glide.with(MCUtils.con).load(url).apply(GlideUtils.getInstance().getApply()).into(holder1.imgHeng);
        }
      holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The tap is ignored when the list is empty or its first entry has an empty URL,
              // even if the tapped entry has a URL of its own.
              if(objects.size() > 0 && !TextUtils.isEmpty(objects.get(0).getUrl())){
                  Intent intent = new Intent(activity, ScreenshotsActivity.class);
                  intent.putExtra("list_bean",( Serializable) objects);
                  // position is the adapter index at bind time, so tapping the third screenshot
                  // sends 2 as select_pos.
                  intent.putExtra("select_pos",position);
                  activity.startActivity(intent);
              }
          }
      });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1: portrait screenshot layout, 0: landscape screenshot layout
        if (objects.get(position).getType() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    public class shuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_shu)
        NiceImageView imgShu;
        private final View view;

        public shuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // The corner radius is set once per holder, so recycled holders keep it across binds
            // without resetting it in onBindViewHolder.
            imgShu.setCornerRadius(9);
        }
    }

    public class hengViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_heng)
        NiceImageView imgHeng;
        private final View view;

        public hengViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgHeng.setCornerRadius(9);
        }
    }

}
