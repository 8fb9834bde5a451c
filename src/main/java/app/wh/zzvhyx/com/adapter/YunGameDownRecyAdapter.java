/*
 * Shows a list of played games, each row with its icon, name and minutes played, plus an edit mode
 * in which every row has a select box. The adapter keeps no selection state of its own. The show
 * and Select flags live on each MyDownBean in the list. Show and isSelectAll write those flags for
 * every row and rebind, and getDelete reads them back. A click on a select box keeps
 * MyGameDownFragment.instance's select-all state in step. A row click opens GameDetActivity, and a
 * separate button opens the game through YunGameManager when isYunGame is set.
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

import androidx.annotation.NonNull;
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

public class YunGameDownRecyAdapter extends RecyclerView.Adapter<YunGameDownRecyAdapter.MyDownHolder> {
    private String TAG = "GameDownRecyAdapter";
    /**
     * Kept by reference, so flag changes made here are visible to whoever passed the list in. It
     * must not be null, since every method indexes it.
     */
    private List<MyDownBean> listData;
    private Activity activity;

    public YunGameDownRecyAdapter(Activity activity, List<MyDownBean> listData) {
        this.activity = activity;
        this.listData = listData;
    }

    @NonNull
    @Override
    public MyDownHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yungame, parent, false);
        return new MyDownHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyDownHolder holder, int position) {
        // Total play time goes into the format string as the bean returns it, with no unit
        // conversion.
        MyDownBean bean = listData.get(position);
        holder.tvGameName.setText(bean.getGame_name());
        holder.tvGameMsg.setText(String.format("已玩%s分钟", bean.getTotal_play_time()));
        Glide.with(MCUtils.con)
                .load(bean.getIcon())
                .apply(GlideUtils.getInstance().getApply())
                .into(holder.imgIcon);

        // In edit mode the row view is disabled, so tapping it does not open details and only the
        // select box reacts. The else branch re-enables it, because recycled holders keep the
        // previous row's state.
        if (bean.show) {
            holder.imgSelect.setVisibility(View.VISIBLE);
            holder.itemView.setEnabled(false);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
            holder.itemView.setEnabled(true);
        }

        // The box drawable is set from Select on every bind, since a recycled holder still shows
        // the last row's drawable.
        if (bean.Select) {
            holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_selected);
        } else {
            holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_unselected);
        }

        // This listener is replaced on each bind and captures the current bean and holder. A
        // recycled holder therefore always toggles the row it now shows.
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.Select) {
                    bean.Select = false;
                    holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_unselected);
                    // Unticking any row clears the fragment's select-all state. The fragment is
                    // reached through a static field and is skipped when that field is null.
                    if (MyGameDownFragment.instance != null) {
                        MyGameDownFragment.instance.selectAllDown(false);
                    }
                } else {
                    bean.Select = true;
                    holder.imgSelect.setBackgroundResource(R.drawable.withdraw_pay_selected);
                    // Select-all is raised only when every bean is ticked. For example, with 3
                    // rows and 3 ticked, selectAllDown(true) is sent, but with 2 of 3 ticked
                    // nothing is sent. getDelete walks the whole list on each tick.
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
                // The game id is converted to a String before it goes into the extra.
                intent.putExtra("game_id", "" + bean.getGame_id());
                activity.startActivity(intent);
            }
        });

        // The launch button is hidden unless isYunGame is set, and the listener is attached either
        // way.
        holder.llBtnLauncherYunGame.setVisibility(bean.isYunGame ? View.VISIBLE : View.GONE);
        holder.llBtnLauncherYunGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty covers both null and empty URLs. In either case the game is
                // not opened, and MCUtils.TS is called with an error message instead.
                if (!TextUtils.isEmpty(bean.getRedirect_url())) {
                    YunGameManager.getInstance().openYnGame(activity, bean.getRedirect_url());
                } else {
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
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are set
     * before any bind.
     */
    public class MyDownHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_game_msg)
        TextView tvGameMsg;
        @BindView(R.id.ll_btn_launcher_yungame)
        TextView llBtnLauncherYunGame;
        private final View view;

        public MyDownHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // A radius of 9 is set once when the holder is created, not on each bind, and imgIcon
            // is already bound at this point.
            imgIcon.setCornerRadius(9);
        }
    }


    /**
     * 是否显示编辑
     */
    public void Show(boolean show) {
        // Writes show onto every bean and rebinds all rows. Leaving edit mode (show false) also
        // unticks every row through isSelectAll, which rebinds a second time.
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).show = show;
        }
        notifyDataSetChanged();
        if (!show) {
            isSelectAll(false);
        }
    }

    /**
     * 全选或全不选
     */
    public void isSelectAll(boolean isSelect) {
        // Sets Select on every bean and redraws. It does not call MyGameDownFragment, so the
        // caller keeps any select-all control in step itself.
        for (int i = 0; i < listData.size(); i++) {
            listData.get(i).Select = isSelect;
        }
        notifyDataSetChanged();
    }

    /**
     * 被标记选中的列表
     */
    public ArrayList<MyDownBean> getDelete() {
        // Returns a new list of the ticked beans in list order, which is empty when none is
        // ticked. The click handler compares its size with listData's size to detect that all rows
        // are ticked.
        ArrayList<MyDownBean> deleteList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            MyDownBean bean = listData.get(i);
            if (bean.Select) {
                deleteList.add(bean);
            }
        }
        return deleteList;
    }
}
