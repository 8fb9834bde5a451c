/*
 * Lists the games in one group. Each row shows the game's name, type, server name and icon, and
 * tapping the row opens GameDetActivity with that game's id. The list comes from the constructor
 * and is kept by reference. The owner of the list, such as ServerTodayGroupAdapter, changes its
 * contents in place and calls notifyDataSetChanged to refresh the rows.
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
import app.wh.zzvhyx.com.bean.ServerTodayBean;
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
 * 今日开服
 */
public class ServerTodayChildAdapter extends RecyclerView.Adapter<ServerTodayChildAdapter.ViewHolder> {
    private String TAG = "ServerTodayChildAdapter" ;
    private List<ServerTodayBean.ListBean> listData = new ArrayList<>() ;
    private Activity activity ;

    public ServerTodayChildAdapter(Activity activity,List<ServerTodayBean.ListBean> list){
        this.activity = activity ;
        // No copy is made. A null list would make getItemCount throw.
        this.listData = list ;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_today_child, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final ServerTodayBean.ListBean bean = listData.get(i) ;
        viewHolder.tvGameName.setText(bean.getGame_name());
        viewHolder.tvGameType.setText(bean.getGame_type_name());
        viewHolder.tvServerName.setText(bean.getServer_name());
        Glide.with(MCUtils.con).load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(viewHolder.imgGameIcon);
        // Set on every bind so the listener's captured bean is the one this reused row now shows.
        // game_id is sent as a String.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id",""+bean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. ButterKnife fills the annotated
     * fields from the row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.img_game_icon)
        NiceImageView imgGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_type)
        TextView tvGameType;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Applied once, when the holder is created, because the holder is then reused.
            imgGameIcon.setCornerRadius(9);
        }
    }
}
