/*
 * Shows category games as rows with icon, name, type, size, download count and up to three tag
 * labels. Clicking a row opens GameDetActivity with that row's game_id. The global
 * Constant.CHANGE_GAME_TYPE picks the wording: at 1 the rows use download wording and show the
 * size, and at any other value they use play wording and hide it. setData swaps in a new list and
 * redraws every row.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.ClassGameBean;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类游戏
 */
public class ClassGameRecyAdapter extends RecyclerView.Adapter<ClassGameRecyAdapter.MyViewHolder> {

    private Activity activity;
    /**
     * Starts empty. setData may replace it with null, which getItemCount treats as zero rows.
     */
    private List<ClassGameBean> listBean = new ArrayList<>();


    public ClassGameRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<ClassGameBean> moudle) {
        listBean = moudle;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_class, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {

        final ClassGameBean bean = listBean.get(i);
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(myViewHolder.imgIcon);
        myViewHolder.tvName.setText(bean.getGame_name());
        myViewHolder.tvType.setText(bean.getGame_type_name());
        myViewHolder.tvSize.setText("  " + bean.getGame_size());
        myViewHolder.tvPlayNum.setText("  " + bean.getDow_num());

        // All labels are hidden first because holders are recycled; a row with fewer tags would
        // otherwise keep labels from an earlier row.
        myViewHolder.lable1.setVisibility(View.GONE);
        myViewHolder.lable2.setVisibility(View.GONE);
        myViewHolder.lable3.setVisibility(View.GONE);
        // Only the first three tags are shown. For example, tags [a, b, c, d] fill lable1 to
        // lable3, and d matches no case and is dropped. An empty list leaves all three hidden.
        // getTag_name must not return null here.
        if (bean.getTag_name().size() > 0) {
            for (int j = 0; j < bean.getTag_name().size(); j++) {
                String tag = (String) bean.getTag_name().get(j);
                switch (j) {
                    case 0:
                        myViewHolder.lable1.setVisibility(View.VISIBLE);
                        myViewHolder.lable1.setText(tag);
                        break;
                    case 1:
                        myViewHolder.lable2.setVisibility(View.VISIBLE);
                        myViewHolder.lable2.setText(tag);
                        break;
                    case 2:
                        myViewHolder.lable3.setVisibility(View.VISIBLE);
                        myViewHolder.lable3.setText(tag);
                        break;
                }
            }
        }
        // Each branch sets both the texts and tvSize visibility, so a recycled holder never keeps
        // the other mode's state. The mode is read at bind time, so a change to the constant only
        // shows after rows are rebound.
        if(Constant.CHANGE_GAME_TYPE==1){
            myViewHolder.tvDownHint.setText("人下载");
            myViewHolder.tvSize.setVisibility(View.VISIBLE);
            myViewHolder.downTv.setText("下载");
        }else{
            myViewHolder.tvDownHint.setText("人在玩");
            myViewHolder.tvSize.setVisibility(View.GONE);
            myViewHolder.downTv.setText("去玩");
        }
        // The listener captures this bind's bean, and every rebind replaces it, so a click opens
        // the game the row currently shows.
        myViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // The game id is passed under the key "game_id".
                intent.putExtra("game_id", bean.getGame_id());
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows, so the adapter stays usable after setData(null).
        return listBean == null ? 0 : listBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_play_num)
        TextView tvPlayNum;
        @BindView(R.id.tv_down_hint)//人下载 或者 人在玩
                TextView tvDownHint;
        @BindView(R.id.tv_size)
        TextView tvSize;
        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        @BindView(R.id.tv_down)
        TextView downTv;

        private final View view;

        public MyViewHolder(View view) {
            super(view);
            // Fills the annotated fields through ClassGameRecyAdapter$MyViewHolder_ViewBinding.
            // The root view is kept so that onBindViewHolder can attach the row click listener.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
