/*
 * Shows server entries grouped by their time value. Each ServerTodayBean becomes a row with its
 * time as a heading and a nested list of its games. Every holder owns a list and a
 * ServerTodayChildAdapter that shares that list. Binding refills the list from the bean, then
 * either creates the child adapter on first use or notifies the existing one.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.ServerTodayBean;
import app.wh.zzvhyx.com.model.Utils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日开服
 */
public class ServerTodayGroupAdapter extends RecyclerView.Adapter<ServerTodayGroupAdapter.ViewHolder>{
    private String TAG = "ServerTodayGroupAdapter" ;
    private List<ServerTodayBean> listData = new ArrayList<>() ;
    private Activity activity ;

    public ServerTodayGroupAdapter(Activity activity){
        this.activity = activity ;
    }

    /**
     * Stores the given list itself, not a copy. A null list would make getItemCount throw.
     */
    public void setListData(List<ServerTodayBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_today_group, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final ServerTodayBean bean = listData.get(i) ;
        viewHolder.tvDate.setText(bean.getTime());
        // The list is cleared and refilled in place rather than replaced, because the child
        // adapter holds this same list object. A null bean list would throw in addAll.
        viewHolder.list.clear();
        viewHolder.list.addAll(bean.getList());
        // The first bind of a holder sets up the layout manager and the adapter. Later binds of a
        // reused holder only refresh it, so no new adapter is created per bind.
        if(viewHolder.childAdapter == null) {
            viewHolder.childAdapter = new ServerTodayChildAdapter(activity,viewHolder.list);
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            viewHolder.recyclerViewGroup.setLayoutManager(manager);
            viewHolder.recyclerViewGroup.setAdapter(viewHolder.childAdapter);
        }else {
            viewHolder.childAdapter.notifyDataSetChanged();
        }
        // Only row 0 gets a top margin, taken from Utils.dip2px(activity, 12). Other rows reset it
        // to 0, so a reused first-row holder loses its margin. setLayoutParams then applies the
        // change.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.rootV.getLayoutParams();
        if (i == 0) {
            layoutParams.topMargin = Utils.dip2px(activity,12);
        } else {
            layoutParams.topMargin = 0;
        }
        viewHolder.rootV.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
    
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerViewGroup;
        @BindView(R.id.item_root)
        ViewGroup rootV ;
        /**
         * Created lazily in onBindViewHolder and kept for the holder's lifetime.
         */
        private ServerTodayChildAdapter childAdapter ;
        private List<ServerTodayBean.ListBean> list = new ArrayList<>() ;
        
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
