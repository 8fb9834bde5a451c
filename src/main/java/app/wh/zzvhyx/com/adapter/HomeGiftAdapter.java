/*
 * Shows gift bags in an expandable list, with one group per game in homeGiftBeans and one child
 * per entry of that game's gblist. Group rows show the game icon, its name and the gift count.
 * Each child row's button either claims the gift through a POST request or copies its code,
 * depending on the geted flag, login state and the userVIP level set by setUserVIP. A successful
 * claim sets geted to 1 and calls notifyDataSetChanged, so every row is rebound from the updated
 * beans.
 */
package app.wh.zzvhyx.com.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.GiftReceiveBean;
import app.wh.zzvhyx.com.bean.HomeGiftBean;
import app.wh.zzvhyx.com.db.SQLiteDbHelper;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.model.quicklogin.CHLLoginManager;
import app.wh.zzvhyx.com.tools.GlideUtils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GiftDetActivity;
import app.wh.zzvhyx.com.ui.dialog.ReceiveGiftsDialog;
import app.wh.zzvhyx.com.ui.view.NiceImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HomeGiftAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this list with the caller's, so changes the caller makes to that
     * list show up after notifyDataSetChanged.
     */
    private ArrayList<HomeGiftBean> homeGiftBeans = new ArrayList<>();
    private final FragmentActivity context;
    /**
     * This is a single field shared by every child row and reassigned on each getChildView call,
     * not a per-row holder.
     */
    private ItemViewHolder itemViewHolder;
    /**
     * Defaults to 0 until setUserVIP is called, so before that any gift with a vip above 0 renders
     * grey and cannot be claimed.
     */
    private int userVIP;

    public HomeGiftAdapter(FragmentActivity context, ArrayList<HomeGiftBean> homeGiftBeans) {
        this.context = context;
        this.homeGiftBeans = homeGiftBeans;
    }

    public void setUserVIP(int userVIP) {
        this.userVIP = userVIP;
    }

    @Override
    public int getGroupCount() {
        if (homeGiftBeans.size() > 0) {
            return homeGiftBeans.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null group bean counts as having no children, so its group can still show without
        // expanding into rows.
        HomeGiftBean homeGiftBean = homeGiftBeans.get(groupPosition);
        if (homeGiftBean != null && homeGiftBean.getGblist().size() > 0) {
            return homeGiftBeans.get(groupPosition).getGblist().size();
        } else {
            return 0;
        }
    }

    /**
     * Both item lookups return null and every id is 0. The views read homeGiftBeans directly by
     * position instead.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflation happens only for a fresh view. A recycled view keeps its holder in the
            // tag, which saves repeating the view lookups.
            convertView = View.inflate(context, R.layout.item_gift_group, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        HomeGiftBean homeGiftBean = homeGiftBeans.get(groupPosition);

        Glide.with(MCUtils.con).load(homeGiftBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(groupViewHolder.imgGift);
        groupViewHolder.tvName.setText(homeGiftBean.getGame_name());
        // The count shown is the size of the game's gblist, for example 3 for a game with three
        // gift bags.
        groupViewHolder.tvNum.setText(homeGiftBean.getGblist().size() + "");

        // Both branches set topMargin because recycled views keep old params. Only the first group
        // gets a 30pt gap, and the reset to 0 stops a reused first-group view from carrying that
        // gap lower down.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) groupViewHolder.rootV.getLayoutParams();
        if (groupPosition == 0) {
            layoutParams.topMargin = AdaptScreenUtils.pt2Px(30);
            groupViewHolder.rootV.setLayoutParams(layoutParams);
        } else {
            layoutParams.topMargin = 0;
            groupViewHolder.rootV.setLayoutParams(layoutParams);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_gift_child, null);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }

        // The bean is captured by the listeners below, so each click acts on the gift at this
        // exact position.
        HomeGiftBean.GblistBean gblistBean = homeGiftBeans.get(groupPosition).getGblist().get(childPosition);
        itemViewHolder.tvName.setText(gblistBean.getGiftbag_name());
        itemViewHolder.tvJieshao.setText(gblistBean.getDigest());

        // White text is reset on every bind because the grey branch below changes it and the view
        // may be recycled.
        itemViewHolder.btnLingqu.setTextColor(Color.parseColor("#ffffff"));
        // With geted 0 the button reads 领取. A logged-out user always gets the blue background so
        // the click can lead to login. A logged-in user whose userVIP is below the gift's vip, for
        // example 1 against 2, gets a grey background and #999999 text.
        if (gblistBean.getGeted() == 0) {
            itemViewHolder.btnLingqu.setText("领取");
            if (SQLiteDbHelper.getUser() == null) {
                itemViewHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
            } else {
                MCLog.e("领取礼包失败", userVIP + "-vip-" + gblistBean.getVip());
                if (userVIP >= gblistBean.getVip()) {
                    itemViewHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                } else {
                    itemViewHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_hui_bg);
                    itemViewHolder.btnLingqu.setTextColor(Color.parseColor("#999999"));
                }
            }
        } else {
            itemViewHolder.btnLingqu.setText("复制");
            itemViewHolder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
        }

        // A new listener is set on each bind because recycled views must not keep the previous
        // row's bean.
        itemViewHolder.btnLingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same checks as the display run again at click time. No user starts login; an
                // unclaimed gift is claimed only when userVIP >= vip; a claimed gift copies
                // getNovice to the clipboard.
                if (SQLiteDbHelper.getUser() == null) {
                    CHLLoginManager.getInstance().launcherLogin(context);
                } else {
                    if (gblistBean.getGeted() == 0) {
                        if (userVIP >= gblistBean.getVip()) {
                            ReceiveGift(gblistBean, itemViewHolder);
                        } else {
                            MCLog.e("领取礼包失败", "用户vip等级不符合领取条件");
                        }
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData data = ClipData.newPlainText("Label", gblistBean.getNovice());
                        clipboard.setPrimaryClip(data);
                        MCUtils.TS("已复制");
                    }
                }
            }
        });
        // A tap on the row itself opens GiftDetActivity with the gift id passed as a string extra,
        // whatever the claim state.
        itemViewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiftDetActivity.class);
                intent.putExtra("gift_id", gblistBean.getGift_id() + "");
                context.startActivity(intent);
            }
        });

        // The last child uses the rounded white drawable, hides its divider and takes a 30pt
        // bottom margin. Other children use plain white, show the divider and get a 0 margin. Both
        // branches set every value because views are recycled.
        if (isLastChild) {
            itemViewHolder.bgRl.setBackgroundResource(R.drawable.bg_white_rl_shape);
            itemViewHolder.viewLine.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemViewHolder.bgRl.getLayoutParams();
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(30);
            itemViewHolder.bgRl.setLayoutParams(layoutParams);
        } else {
            itemViewHolder.bgRl.setBackgroundColor(0xffffffff);
            itemViewHolder.viewLine.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemViewHolder.bgRl.getLayoutParams();
            layoutParams.bottomMargin = AdaptScreenUtils.pt2Px(0);
            itemViewHolder.bgRl.setLayoutParams(layoutParams);
        }

        return convertView;
    }

    /**
     * 领取礼包
     */
    private void ReceiveGift(HomeGiftBean.GblistBean gblistBean, ItemViewHolder holder) {
        // The loading dialog opened here is dismissed in both onSuccess and onError, so every
        // finished request closes it.
        MCUtils.ShowLoadDialog(context);
        PostRequest<McResponse<GiftReceiveBean>> request = OkGo.<McResponse<GiftReceiveBean>>post(HttpCom.GIFT_RECEIVE).tag(this);
        // The server works out which gift to claim only from gift_id. The user is not sent here.
        request.params("gift_id", gblistBean.getGift_id());
        request.execute(new JsonCallback<McResponse<GiftReceiveBean>>() {
            @Override
            public void onSuccess(Response<McResponse<GiftReceiveBean>> response) {
                MCUtils.DissLoadDialog();
                // The response data must be present, because its getNovice value is passed
                // straight into the dialog that shows the received code.
                GiftReceiveBean data = response.body().data;
                ReceiveGiftsDialog dialog = new ReceiveGiftsDialog(context, data.getNovice());
                dialog.show(context.getSupportFragmentManager(), "ReceiveGiftsDialog");
                // Marking the bean received makes later binds and clicks take the copy path. The
                // holder is also updated directly so the button changes before the rebind.
                gblistBean.setGeted(1);
                holder.btnLingqu.setText("复制");
                holder.btnLingqu.setBackgroundResource(R.drawable.btn_gift_lan_bg);
                // The rebind redraws every row from the beans, so the copy label persists when
                // views are recycled.
                notifyDataSetChanged();
            }

            @Override
            public void onError(Response<McResponse<GiftReceiveBean>> response) {
                MCUtils.DissLoadDialog();
                // Only failures that carry an exception are logged. Other errors just close the
                // dialog silently.
                if (response.getException() != null)
                    MCLog.e("领取礼包失败", MCUtils.getErrorString(response));
            }
        });
    }

    /**
     * Rows are not selectable; taps are handled by the listeners set in getChildView.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class GroupViewHolder {
        @BindView(R.id.img_gift)
        NiceImageView imgGift;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.rl_gift_group_root)
        ViewGroup rootV;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
            // The corner radius is set once per holder, since the holder lives as long as its
            // recycled view.
            imgGift.setCornerRadius(5);
        }
    }

    class ItemViewHolder {
        @BindView(R.id.btn_lingqu)
        TextView btnLingqu;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        @BindView(R.id.rl_gift_chile_bg)
        RelativeLayout bgRl;
        @BindView(R.id.view_gift_child_line)
        View viewLine;
        /**
         * Holds the whole row view so getChildView can attach the row tap listener to it.
         */
        private final View view;

        ItemViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
