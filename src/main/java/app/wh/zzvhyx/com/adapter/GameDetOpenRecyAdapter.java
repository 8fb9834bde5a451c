/*
 * Lists a game's servers with each one's name, opening time and status. onBindViewHolder formats
 * the start time as month, day, hours and minutes, then asks MCUtils.getTimeType for a status
 * code. It maps codes 1, 2 and 3 to a dot colour, a selected state and a label. setData hands over
 * the list and redraws.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GameDetServerBean;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class GameDetOpenRecyAdapter extends RecyclerView.Adapter<GameDetOpenRecyAdapter.SYViewHolder> {
    private Activity activity;
    private ArrayList<GameDetServerBean> list;

    public GameDetOpenRecyAdapter(Activity act) {
        this.activity = act;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_det_open, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        final GameDetServerBean gameDetServerBean = list.get(position);
        // Appending "000" to the start time multiplies its decimal text by 1000 before
        // getServerTime formats it; for example, 60 becomes "60000".
        String getTime = MCUtils.getServerTime(gameDetServerBean.getStart_time() + "000", "MM-dd  HH:mm");
        holder.tvServer.setText(gameDetServerBean.getServer_name());
        holder.tvTime.setText(getTime);
        // Code 1 shows a red dot and "today"; code 2 a blue dot, selected text and "not open yet";
        // code 3 a grey dot and "opened". Each branch sets the dot, both selected states and the
        // label, so a recycled row keeps none of its old status.
        int getTimeType = MCUtils.getTimeType(gameDetServerBean.getStart_time());
        if (getTimeType == 1) {
            holder.imgDian.setBackgroundResource(R.drawable.circle_hong_bg);
            holder.tvServerType.setSelected(false);
            holder.tvServer.setSelected(false);
            holder.tvServerType.setText("今日");
        }
        if (getTimeType == 2) {
            holder.imgDian.setBackgroundResource(R.drawable.circle_lan_bg);
            holder.tvServerType.setSelected(true);
            holder.tvServer.setSelected(true);
            holder.tvServerType.setText("未开服");
        }
        if (getTimeType == 3) {
            holder.imgDian.setBackgroundResource(R.drawable.circle_hui_bg);
            holder.tvServerType.setSelected(false);
            holder.tvServer.setSelected(false);
            holder.tvServerType.setText("已开服");
        }


        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // No rows until setData supplies a list, so onBindViewHolder never reads a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list itself and redraws all rows.
     */
    public void setData(ArrayList<GameDetServerBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.img_dian)
        NiceImageView imgDian;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_server_type)
        TextView tvServerType;
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            // Must come after ButterKnife.bind, which fills imgDian; the dot gets corner radius 20
            // once per holder, not on each bind.
            imgDian.setCornerRadius(20);
        }
    }
}
