/*
 * Shows hot-search games by name; tapping one opens GameDetActivity with the game id as a string
 * extra. setData replaces the list and redraws everything, and a null list is treated as empty.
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
import app.wh.zzvhyx.com.bean.SearchHotGameBean;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class SearchHotRecyAdapter extends RecyclerView.Adapter<SearchHotRecyAdapter.SYViewHolder> {
    private ArrayList<SearchHotGameBean> data;
    private Activity activity;

    public SearchHotRecyAdapter(Activity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hot, parent, false);
        return new SYViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SYViewHolder mHolder, final int position) {
        final SearchHotGameBean searchHotGameBean = data.get(position);
        // sdk_version 1 shows the plain name; any other value appends "H5", so "Foo" with version
        // 2 shows as "FooH5", with no space.
        if (searchHotGameBean.getSdk_version() == 1) {
            mHolder.tvName.setText(searchHotGameBean.getGame_name());
        } else {
            mHolder.tvName.setText(searchHotGameBean.getGame_name() + "H5");
        }
        // Created again on each bind so the tap opens the game of the row this holder currently
        // shows.
        mHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", searchHotGameBean.getGame_id() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setData or after a null is passed, so the list is never read while it
        // is null.
        return data == null ? 0 : data.size();
    }

    /**
     * Stores the given list directly; later changes to it are not shown until setData or another
     * notify call.
     */
    public void setData(ArrayList<SearchHotGameBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
