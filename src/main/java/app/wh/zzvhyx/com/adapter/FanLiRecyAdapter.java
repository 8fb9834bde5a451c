/*
 * Shows a plain list of strings, one TextView row for each entry. setListData replaces the list
 * and redraws, and each bind writes the string at that position into the row's text as is.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class FanLiRecyAdapter extends RecyclerView.Adapter<FanLiRecyAdapter.SYViewHolder> {

    private FragmentActivity activity;
    /**
     * Empty until setListData, so the list starts with no rows.
     */
    private List<String> listData = new ArrayList<>();

    public FanLiRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the given list itself rather than a copy. A null list would make getItemCount throw.
     */
    public void setListData(List<String> listData) {
        this.listData = listData;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_fanli, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        // position always lies within the list's size, because getItemCount reports that size.
        String str = listData.get(position);
        holder.tvZi.setText(str);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zi)
        TextView tvZi;
        private final View view;

        public SYViewHolder(@NonNull View view) {
            super(view);
            // Fills tvZi from the row before the holder is used in any bind.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
