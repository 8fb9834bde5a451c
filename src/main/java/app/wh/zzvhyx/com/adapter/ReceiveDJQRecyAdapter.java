/*
 * Lists DjqBean coupons and lets the user claim one. Binding fills each row from its bean and sets
 * the button state from receive_status. Tapping the button calls ReceiveDJQ, which starts login if
 * no user is stored, and otherwise posts the coupon id to the claim endpoint while a loading
 * dialog is shown. On code 200 it shows a toast and calls getData on the owning
 * ReceiveDJQActivity, so the adapter holds that concrete activity type.
 */
package app.wh.zzvhyx.com.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.DjqBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.ReceiveDJQActivity;
import app.wh.zzvhyx.com.ui.dialog.TipsDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveDJQRecyAdapter extends RecyclerView.Adapter<ReceiveDJQRecyAdapter.SYViewHolder> {
    private TipsDialog giftDialog;
    private List<DjqBean> listData = new ArrayList<>();
    private ReceiveDJQActivity activity;

    public ReceiveDJQRecyAdapter(ReceiveDJQActivity mActivity) {
        this.activity = mActivity;
    }

    public void setListData(ArrayList<DjqBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_djq, parent, false);
        return new SYViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SYViewHolder mHolder, int position) {
        final DjqBean bean = listData.get(position);
        // A limit of 0 shows the no-threshold text; any other value, such as 100, goes into the
        // template as "满100元可用".
        if (bean.getLimit_money() == 0) {
            mHolder.tvMan.setText("无门槛");
        } else {
            mHolder.tvMan.setText("满" + bean.getLimit_money() + "元可用");
        }

        mHolder.tvName.setText(bean.getCoupon_name());

        // Concatenating with an empty string makes sure setText receives a String.
        mHolder.tvMoney.setText(bean.getMoney() + "");

        mHolder.tvShuoming.setText("适用" + bean.getCoupon_game());

        mHolder.tvTime.setText("有效期：" + bean.getStart_time() + "-" + bean.getEnd_time());

        // Status 0 shows the claim button enabled, with the remaining count. Both branches set the
        // enabled state, text and visibility, because a recycled holder keeps whatever its
        // previous row left. INVISIBLE keeps the row's layout space, where GONE would remove it.
        if (bean.getReceive_status() == 0) {
            mHolder.btnLingqu.setEnabled(true);
            mHolder.btnLingqu.setText("领取");
            mHolder.tvShengyu.setVisibility(View.VISIBLE);
            mHolder.tvShengyu.setText("剩余" + bean.getLimit_num() + "次");
        } else {
            mHolder.btnLingqu.setEnabled(false);
            mHolder.btnLingqu.setText("已领取");
            mHolder.tvShengyu.setVisibility(View.INVISIBLE);
        }

        // Set again on each bind so a tap claims the coupon this holder currently shows.
        mHolder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReceiveDJQ(bean);
            }
        });
    }

    /**
     * Without a stored user no request is sent; the login flow starts and the method returns.
     */
    private void ReceiveDJQ(DjqBean bean) {
        if (SQLiteDbHelper.getUser() == null) {
            CHLLoginManager.getInstance().launcherLogin(activity);
            return;
        }
        // Each callback below dismisses this dialog.
        MCUtils.ShowLoadDialog(activity);
        ((PostRequest) ((PostRequest) OkGo.post(HttpCom.receive_daijinquan).tag(this))
                .params("coupon_id", bean.getId() + "", new boolean[0]))
                .execute(new JsonCallback<String>() {
                    // Parses the body as JSON; only code 200 triggers the toast and getData. Any
                    // other code, invalid JSON or a missing code leaves the list as it was, and a
                    // parse failure is only printed.
                    @Override
                    public void onSuccess(Response<String> response) {
                        MCUtils.DissLoadDialog();
                        String json = response.body();
                        try {
                            JSONObject obj = new JSONObject(json);
                            if (obj.getInt("code") == 200) {
                                MCUtils.TS("领取成功");

                                // The row's new state comes from whatever getData loads; the
                                // adapter does not change the bean itself.
                                activity.getData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        MCUtils.DissLoadDialog();
                        // Only errors that carry an exception are logged and shown as a toast;
                        // others just close the dialog.
                        if (response.getException() != null) {
                            MCLog.e("领取代金券失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_man)
        TextView tvMan;
        @BindView(R.id.tv_shuoming)
        TextView tvShuoming;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_lingqu)
        TextView btnLingqu;
        @BindView(R.id.tv_shengyu)
        TextView tvShengyu;
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
