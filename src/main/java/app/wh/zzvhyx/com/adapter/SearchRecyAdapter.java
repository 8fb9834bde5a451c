/*
 * Shows search results for games as a list of names, reusing the item_search row layout, and opens
 * GameDetActivity for the tapped game. Rows exist only after setData supplies a list; while it is
 * null getItemCount reports 0. The activity passed in serves as the Intent context and starts the
 * detail screen.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.SearchBean;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class SearchRecyAdapter extends RecyclerView.Adapter<SearchRecyAdapter.SYViewHolder> {

    private Activity activity;
    private List<SearchBean.GameBean> gameBeans;

    public SearchRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        SYViewHolder holder = new SYViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SYViewHolder holder, int position) {
        // Only positions below getItemCount are bound, so gameBeans is set whenever this runs.
        final SearchBean.GameBean gameBean = gameBeans.get(position);
        holder.tvName.setText(gameBean.getGame_name());
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                // Concatenating with an empty string turns the id into a String extra, e.g. id 57
                // becomes "57" under "game_id".
                intent.putExtra("game_id", "" + gameBean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameBeans == null ? 0 : gameBeans.size();
    }

    /**
     * Stores the given list by reference and triggers a full redraw; null results in an empty
     * list.
     */
    public void setData(List<SearchBean.GameBean> gameBeans) {
        this.gameBeans = gameBeans;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        private final View view;

        public SYViewHolder(View view) {
            super(view);
            // tvName is bound from the inflated row here, and the root view is kept so
            // onBindViewHolder can attach the row click.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
