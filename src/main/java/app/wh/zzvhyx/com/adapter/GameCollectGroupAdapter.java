/*
 * Shows collected games grouped by date. Each row has a date label and a four-column grid driven
 * by a GameCollectChildAdapter. The constructor stores the adapter in a static field, and child
 * adapters use it to count selected items through getDelete. Show switches edit mode on or off for
 * every game in all groups, and switching it off also clears every selection. isSelectAll sets or
 * clears all selections, and getDelete collects the selected beans for removal.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GameCollectBean;
import app.wh.zzvhyx.com.tools.GridSpacingItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GameCollectGroupAdapter extends RecyclerView.Adapter<GameCollectGroupAdapter.ViewHolder> {
    private String TAG = "GameCollectGroupAdapter";

    private Activity activity;
    private List<GameCollectBean> listData = new ArrayList<>();
    /**
     * Holds the most recently constructed adapter; child adapters read it when a selection
     * changes.
     */
    public static GameCollectGroupAdapter instance;
    /**
     * Copied into each child adapter when it is created, so only grids built after setAllSize see
     * a new value.
     */
    private int allSize = 0;

    public GameCollectGroupAdapter(Activity activity) {
        instance = this;
        this.activity = activity;
    }

    public void setListData(List<GameCollectBean> list) {
        listData = list;
        notifyDataSetChanged();
    }

    public void setAllSize(int allSize) {
        this.allSize = allSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GameCollectBean bean = listData.get(position);
        holder.tvTime.setText(bean.getDate());

        // The holder owns one list and refills it on each bind, so a recycled holder shows its new
        // group. The child adapter shares this list, so a notify is enough to refresh it.
        holder.list.clear();
        holder.list.addAll(listData.get(position).getList());

        // The grid is set up only on a holder's first bind. This keeps extra spacing decorations
        // from stacking each time the holder is rebound.
        if (holder.childAdapter == null) {
            holder.childAdapter = new GameCollectChildAdapter(activity, holder.list, allSize);
            // Four columns per row; the decoration below uses the same count.
            GridLayoutManager manager = new GridLayoutManager(activity, 4);
            holder.recyclerViewGroup.setLayoutManager(manager);
            holder.recyclerViewGroup.addItemDecoration(new GridSpacingItemDecoration(4, 20, false));
            holder.recyclerViewGroup.setAdapter(holder.childAdapter);
        } else {
            // The shared list was just refilled, so a full refresh redraws the grid with the new
            // group's games.
            holder.childAdapter.notifyDataSetChanged();
        }



    }


    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private List<GameCollectBean.ListBean> list = new ArrayList<>();

        @BindView(R.id.recyclerView_group)
        RecyclerView recyclerViewGroup;
        @BindView(R.id.tv_time)
        TextView tvTime;
        private GameCollectChildAdapter childAdapter;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Sets show on every game in every group. When edit mode is turned off, the selections are
     * also cleared, which triggers a second refresh.
     */
    public void Show(boolean isShow) {
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList().size(); j++) {
                listData.get(i).getList().get(j).show = isShow;
            }
        }
        notifyDataSetChanged();
        if (!isShow) {
            isSelectAll(false);
        }
    }

    /**
     * Writes Select on every game in all groups, then redraws so each cell's check image follows
     * its flag.
     */
    public void isSelectAll(boolean isSelect) {
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList().size(); j++) {
                listData.get(i).getList().get(j).Select = isSelect;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the groups in order and returns a new list of the selected beans. For example, with
     * groups of 3 and 2 games where the first game of each is selected, the list holds 2 beans.
     */
    public ArrayList<GameCollectBean.ListBean> getDelete() {
        ArrayList<GameCollectBean.ListBean> list = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < listData.get(i).getList().size(); j++) {
                GameCollectBean.ListBean bean = listData.get(i).getList().get(j);
                if (bean.Select) {
                    list.add(bean);
                }
            }
        }
        return list;
    }
}
