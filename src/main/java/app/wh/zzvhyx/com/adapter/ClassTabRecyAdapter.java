/*
 * Shows category tabs where only one row is highlighted. The row at selectedPos has a visible
 * line, a white background and bold dark text; all other rows have a hidden line, a light grey
 * background and regular grey text. Clicks change nothing here: each one passes its position to
 * the ClassTabItemClickListener, and the highlight moves only when setSelectedItem is called,
 * which redraws every row.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.ClassTabBean;
import app.wh.zzvhyx.com.interfaces.ClassTabItemClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类Tab
 */
public class ClassTabRecyAdapter extends RecyclerView.Adapter<ClassTabRecyAdapter.MyViewHolder> {

    private Activity activity;
    private List<ClassTabBean> listBean = new ArrayList<>();
    private ClassTabItemClickListener clickListener;
    /**
     * Defaults to 0, so the first tab is highlighted until setSelectedItem is called. A value
     * outside the list highlights no row.
     */
    private int selectedPos;

    public ClassTabRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<ClassTabBean> moudle) {
        listBean = moudle;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows rather than just the old and new selection, which is simple but rebinds the
     * whole list.
     */
    public void setSelectedItem(int selectedPos) {
        this.selectedPos = selectedPos;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any row is clicked, since the click handler calls it without a null
     * check.
     */
    public void setOnItemClickListener(ClassTabItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_tab, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int i) {

        final ClassTabBean bean = listBean.get(i);
        // The bind-time position is copied into a final local for the listener. It stays correct
        // because setData and setSelectedItem both rebind every row.
        final int position = i;
        myViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position);
            }
        });
        // Every style property is set in both branches, so a recycled row never keeps the look of
        // its earlier selection state.
        if (selectedPos == i) {
            myViewHolder.viewLine.setVisibility(View.VISIBLE);
            myViewHolder.layoutBg.setBackgroundColor(Color.parseColor("#ffffff"));
            myViewHolder.tvName.setTextColor(Color.parseColor("#1b1b1b"));
            myViewHolder.tvName.setTypeface(Typeface.DEFAULT_BOLD);
            myViewHolder.tvName.setText(bean.getType_name());
        } else {
            myViewHolder.viewLine.setVisibility(View.GONE);
            myViewHolder.layoutBg.setBackgroundColor(Color.parseColor("#f5f5f5"));
            myViewHolder.tvName.setTextColor(Color.parseColor("#666666"));
            myViewHolder.tvName.setTypeface(Typeface.DEFAULT);
            myViewHolder.tvName.setText(bean.getType_name());
        }
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as no tabs.
        return listBean == null ? 0 : listBean.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.layout_bg)
        RelativeLayout layoutBg;

        private final View view;

        /**
         * The root view is kept so that onBindViewHolder can attach the click listener that
         * reports this row's position.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
        }

    }
}
