/*
 * Lists downloaded games with a status line, an icon, a launch button shown for isYunGame beans,
 * and an edit mode for picking rows. Two flags on each bean drive the rows. show, set on every row
 * by Show, reveals the select box and disables the row click. Select, set by the box or by
 * isSelectAll, marks a row for getDelete. Checking or clearing a box reports back through
 * MyGameDownFragment.instance so the fragment can update its select-all state. setListData swaps
 * the backing list and redraws every row.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.MyDownBean;
import app.wh.zzvhyx.com.model.YunGameManager;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.fragment.MyGameDownFragment;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GameDownRecyAdapter extends RecyclerView.Adapter<GameDownRecyAdapter.MyDownHolder> {
    private String TAG = "GameDownRecyAdapter";
    private Activity activity;
    /**
     * This list is shared by reference with the caller, and Show and isSelectAll write their flags
     * straight into its beans.
     */
    private List<MyDownBean> listData;

    public GameDownRecyAdapter(Activity activity, List<MyDownBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    public void setListData(List<MyDownBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public MyDownHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_my_down, parent, false);
        return new MyDownHolder(view);
    }

    @Override
    public void onBindViewHolder(MyDownHolder holder, int position) {
        final MyDownBean bean = listData.get(position);
        holder.tvGameName.setText(bean.getGame_name());
        // Codes 0 to 5 map to fixed status texts, and any other value, such as 6 or -1, falls to
        // the default waiting text.
        switch (bean.getDownStatus()) {
            case 0:
                holder.tvGameMsg.setText("未下载");
                break;
            case 1:
                holder.tvGameMsg.setText("已暂停下载");
                break;
            case 2:
                holder.tvGameMsg.setText("已下载，未安装");
                break;
            case 3:
                holder.tvGameMsg.setText("已安装");
                break;
            case 4:
                holder.tvGameMsg.setText("正在下载中...");
                break;
            case 5:
                holder.tvGameMsg.setText("下载失败!");
                break;
            default:
                holder.tvGameMsg.setText("等待中...");
                break;
        }
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        if (bean.show) {
            holder.imgSelect.setVisibility(View.VISIBLE);
            // In edit mode the row is disabled, so a tap on it does not open the game detail page
            // while rows are being picked.
            holder.itemView.setEnabled(false);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }
        if (bean.Select) {
            holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_selected);
        } else {
            holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_unselected);
        }
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener flips the bean's flag and the box image directly instead of
                // rebinding the row.
                if (bean.Select) {
                    bean.Select = false;
                    holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_unselected);
                    if (MyGameDownFragment.instance != null) {
                        // Any deselection means not every row is chosen, so the fragment's
                        // select-all state is turned off.
                        MyGameDownFragment.instance.selectAllDown(false);
                    }
                } else {
                    bean.Select = true;
                    holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_selected);
                    // getDelete counts every selected bean; with 4 rows, checking the last
                    // unchecked one gives 4 == 4 and turns select-all on.
                    if (getDelete().size() == listData.size()) {
                        if (MyGameDownFragment.instance != null) {
                            MyGameDownFragment.instance.selectAllDown(true);
                        }
                    }
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // game_id is passed as a String built from getGame_id().
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });

        holder.llBtnLauncherYunGame.setVisibility(bean.isYunGame ? View.VISIBLE:View.GONE);
        holder.llBtnLauncherYunGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty redirect URL is handed to YunGameManager; otherwise MCUtils.TS
                // is called with an error text.
                if(!TextUtils.isEmpty(bean.getRedirect_url())){
                    YunGameManager.getInstance().openYnGame(activity,bean.getRedirect_url());
                }else{
                    MCUtils.TS("云游戏地址错误");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Turns edit mode on or off for every row. Passing false also clears all selections, so no
     * hidden row stays marked for deletion.
     */
    public void Show(boolean show) {
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).show = show;
        }
        notifyDataSetChanged();
        if (!show)
            isSelectAll(false);
    }

    /**
     * Sets Select on every bean and redraws all rows, but unlike the box listener it does not
     * notify the fragment.
     */
    public void isSelectAll(boolean select) {
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).Select = select;
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the beans whose Select flag is set, in display order; the list is empty
     * when nothing is picked.
     */
    public ArrayList<MyDownBean> getDelete() {
        ArrayList<MyDownBean> select = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            MyDownBean bean = listData.get(i);
            if (bean.Select) {
                select.add(bean);
            }
        }
        return select;
    }


    public class MyDownHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_msg)
        TextView tvGameMsg;
        @BindView(R.id.ll_btn_launcher_yungame)
        TextView llBtnLauncherYunGame;
        private final View view;

        public MyDownHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

}
