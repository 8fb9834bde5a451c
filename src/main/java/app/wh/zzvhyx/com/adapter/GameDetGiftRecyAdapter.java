/*
 * Lists a game's gift packs in a RecyclerView and lets the user claim, copy or inspect each one.
 * setData supplies the gift list and the user's VIP level. onBindViewHolder styles the claim
 * button from login state, received flag, remaining stock and VIP level, and wires three click
 * targets. A claim goes through ReceiveGift, which posts the gift id, shows the returned code in a
 * dialog and asks the gift fragments to reload. A click on the info area opens a detail dialog,
 * and a click on the whole row opens the gift detail screen.
 */
package app.wh.zzvhyx.com.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GameDetGiftBean;
import app.wh.zzvhyx.com.bean.GiftReceiveBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GiftDetActivity;
import app.wh.zzvhyx.com.ui.dialog.GiftDetDialog;
import app.wh.zzvhyx.com.ui.dialog.ReceiveGiftsDialog;
import app.wh.zzvhyx.com.ui.fragment.GameDetGiftFragment;
import app.wh.zzvhyx.com.ui.fragment.GameGiftFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class GameDetGiftRecyAdapter extends RecyclerView.Adapter<GameDetGiftRecyAdapter.SYViewHolder> {
    private FragmentActivity activity;
    private ArrayList<GameDetGiftBean> gameDetGiftBeans;
    /**
     * The user's VIP level, compared against each gift's required level; it stays 0 until setData
     * runs.
     */
    private int userVip;

    public GameDetGiftRecyAdapter(FragmentActivity act) {
        this.activity = act;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_game_det_gift, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        // Captured by the click listeners below; every bind replaces those listeners, so a
        // recycled holder acts on its current gift.
        final GameDetGiftBean gameDetGiftBean = gameDetGiftBeans.get(position);
        holder.tvName.setText(gameDetGiftBean.getGiftbag_name());
        // Shows "Remaining: N%", with N from MCUtils.getPercentage of getNovice_num and
        // getSurplus.
        holder.tvNum.setText("剩余：" + MCUtils.getPercentage(gameDetGiftBean.getNovice_num(), gameDetGiftBean.getSurplus()) + "%");
        holder.tvJieshao.setText(gameDetGiftBean.getDigest());
        // Every branch sets the text, background and text colour, so a recycled holder keeps
        // nothing from its previous gift. Logged-out users see an active "claim" button, and its
        // click leads to login.
        if (SQLiteDbHelper.getUser() == null) {
            holder.btnLingqu.setText("领取");
            holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
        } else if (gameDetGiftBean.getReceived() == 1) {
            // 已领取
            holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
            holder.btnLingqu.setText("复制");
        } else {
            // 未领取
            if (gameDetGiftBean.getSurplus() > 0) {
                if (userVip >= gameDetGiftBean.getVip()) {
                    holder.btnLingqu.setText("领取");
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                    holder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.btnLingqu.setText("领取");
                    holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                    holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                }

            } else {
                holder.btnLingqu.setText("领取");
                holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                holder.btnLingqu.setTextColor(Color.parseColor("#999999"));
            }
        }
        // The click checks repeat the bind checks, so a grey button does nothing. Only a logged-in
        // user on an unclaimed gift with surplus above 0 and userVip at least its VIP level
        // reaches ReceiveGift.
        holder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(activity);
                } else {
                    // For a claimed gift, the code from getNovice is put on the clipboard as plain
                    // text, and a "copied" message follows.
                    if (gameDetGiftBean.getReceived() == 1) {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", gameDetGiftBean.getNovice());
                        clipboard.setPrimaryClip(clip);
                        MCUtils.TS("已复制");
                    } else {
                        if (gameDetGiftBean.getSurplus() > 0) {
                            if (userVip >= gameDetGiftBean.getVip()) {
                                // 接口
                                ReceiveGift(gameDetGiftBean);
                            }
                        }
                    }
                }
            }
        });
        holder.btnShuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the gift's description in a dialog hosted by the activity's fragment
                // manager.
                new GiftDetDialog(activity, gameDetGiftBean).show(activity.getSupportFragmentManager(), "GiftDetDialog");
            }
        });
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, GiftDetActivity.class);
                // The gift id goes as a String extra; for example, id 42 becomes "42".
                intent.putExtra("gift_id", gameDetGiftBean.getGift_id()+"");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Posts the gift id to HttpCom.GIFT_RECEIVE and handles the result in the callback below. Both
     * the success and error paths dismiss the loading dialog through MCUtils.
     */
    private void ReceiveGift(GameDetGiftBean gameDetGiftBean) {
        OkGo.<McResponse<GiftReceiveBean>>post(HttpCom.GIFT_RECEIVE)
                .tag(this)
                .params("gift_id", gameDetGiftBean.getGift_id())
                .execute(new JsonCallback<McResponse<GiftReceiveBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        GiftReceiveBean giftReceiveBean = response.body().data;
                        // The code returned in data.getNovice is shown in ReceiveGiftsDialog on
                        // the same activity.
                        new ReceiveGiftsDialog(activity, giftReceiveBean.getNovice()).show(activity.getSupportFragmentManager(), "ReceiveGiftsDialog");

                        // Each fragment is reached through its static instance, and only when that
                        // instance is set, so whichever gift list exists fetches its data again
                        // and can show the gift as claimed.
                        if(GameGiftFragment.instance != null){
                            GameGiftFragment.instance.getData();
                        }
                        if(GameDetGiftFragment.instance != null){
                            GameDetGiftFragment.instance.getData();
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<GiftReceiveBean>> response) {
                        MCUtils.DissLoadDialog();
                        // Logs only when the response carries an exception; nothing is shown to
                        // the user.
                        if (response.getException() != null) {
                            MCLog.e("领取礼包失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Until setData supplies a list, the adapter reports no rows, so onBindViewHolder never
        // reads the null list.
        return gameDetGiftBeans == null ? 0 : gameDetGiftBeans.size();
    }

    /**
     * Keeps the caller's list and VIP level and redraws every row, since both affect each button's
     * state.
     */
    public void setData(ArrayList<GameDetGiftBean> gameDetGiftBeans, int userVip) {
        this.gameDetGiftBeans = gameDetGiftBeans;
        this.userVip = userVip;
        notifyDataSetChanged();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        private final View view;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_lingqu)
        TextView btnLingqu;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.btn_shuoming)
        LinearLayout btnShuoming;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;

        public SYViewHolder(View view) {
            super(view);
            // Fills the @BindView fields before any bind reads them; the row view is kept for the
            // whole-row click.
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }
}
