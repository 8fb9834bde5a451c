/*
 * Provides a home title bar that switches between two game categories, which the code labels
 * mobile games and H5, and opens a search screen. The constructor inflates the layout into this
 * view and binds the widgets. setActivity must be called next: it registers the view on BusUtils
 * and supplies the activity that starts SearchActivity. Choosing a tab writes
 * Constant.CHANGE_GAME_TYPE and, when the choice differs from btnStyle, posts eleven bus tags. Of
 * these, TOP_SY and TOP_H5 are handled here to restyle the tabs and update btnStyle.
 */
package app.wh.zzvhyx.com.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.Constant;
import app.wh.zzvhyx.com.ui.activity.SearchActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BusUtils;

public class HomeTopTtitleView extends LinearLayout {

    /**
     * These fields are not private, so the binding class can assign them directly.
     */
    @BindView(R.id.btn_title_shouyou) TextView btnTitleShouyou;
    @BindView(R.id.btn_title_h5) TextView btnTitleH5;
    @BindView(R.id.btn_sreach) RelativeLayout btnSreach;
    @BindView(R.id.iv_title_search) ImageView titleIv;
    @BindView(R.id.tv_title_search) TextView titleTv;

    /**
     * inflate with this as the parent attaches the layout and returns the parent, so view is this
     * same object.
     */
    private final View view;
    private Activity activity;
    /**
     * Set only by the two bus handlers. It starts at 1, so choosing mobile games before any
     * handler has run posts nothing and keeps the layout's own styling.
     */
    private int btnStyle = 1;  //1 手游 2 H5
    public HomeTopTtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = LayoutInflater.from(context).inflate(R.layout.view_home_title, this);
        ButterKnife.bind(this, view);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Registration lets topSY and topH5 receive the tags posted by setBtnStyle.
        BusUtils.register(this);
        // The starting tab follows Constant.CHOOSE_GAME_TYPE only when Constant.GAMET_TYPE is 3: a
        // value of 2 selects H5, and any other value selects mobile games. For other GAMET_TYPE
        // values, neither the tab nor CHANGE_GAME_TYPE is touched.
        if(Constant.GAMET_TYPE == 3){
            if (Constant.CHOOSE_GAME_TYPE == 2) {
                setBtnStyle(2);
            } else {
                setBtnStyle(1);
            }
        }
    }
    @OnClick({R.id.btn_title_shouyou, R.id.btn_title_h5, R.id.btn_sreach})
    public void  onViewClicked(View view) {
        // Branches on id because the two tabs and the search bar share this handler.
        switch (view.getId()) {
            case R.id.btn_title_shouyou:
                setBtnStyle(1);
                break;
            case R.id.btn_title_h5:
                setBtnStyle(2);
                break;
            case R.id.btn_sreach:
                // Depends on setActivity having been called, since activity is null until then.
                activity.startActivity(new Intent(HomeTopTtitleView.this.activity, SearchActivity.class));
                break;
        }
    }
    //设置手游与H5切换，切换时通知各页面
    private void setBtnStyle(int type) {
        // Example: with btnStyle at 1, tapping H5 sets CHANGE_GAME_TYPE to 2 and posts the eleven
        // H5 tags. Once the TOP_H5 handler has set btnStyle to 2, another H5 tap only rewrites
        // CHANGE_GAME_TYPE. A type other than 1 or 2 does nothing.
        switch (type) {
            case 1:  //手游
                Constant.CHANGE_GAME_TYPE = 1;
                // The guard checks btnStyle, not CHANGE_GAME_TYPE, so it depends on a bus handler
                // having run.
                if(btnStyle != 1){
                    BusUtils.post("TOP_SY");
                    BusUtils.post("TOP_TJ_SY");
                    BusUtils.post("TOP_ZK_SY");
                    BusUtils.post("TOP_KF_JR_SY");
                    BusUtils.post("TOP_KF_JJ_SY");
                    BusUtils.post("TOP_KF_YK_SY");
                    BusUtils.post("TOP_PH_SY");
                    BusUtils.post("TOP_PH_GROUP_SY");
                    BusUtils.post("TOP_TOP_SY");
                    BusUtils.post("TOP_GIFT_SY");
                    BusUtils.post("TOP_FL_SY");
                }
                break;

            case 2:  //H5
                Constant.CHANGE_GAME_TYPE = 2;
                if(btnStyle != 2){
                    BusUtils.post("TOP_H5");
                    BusUtils.post("TOP_TJ_H5");
                    BusUtils.post("TOP_ZK_H5");
                    BusUtils.post("TOP_KF_JR_H5");
                    BusUtils.post("TOP_KF_JJ_H5");
                    BusUtils.post("TOP_KF_YK_H5");
                    BusUtils.post("TOP_PH_H5");
                    BusUtils.post("TOP_PH_GROUP_H5");
                    BusUtils.post("TOP_TOP_H5");
                    BusUtils.post("TOP_GIFT_H5");
                    BusUtils.post("TOP_FL_H5");
                }
                break;
        }
    }

    /**
     * 更改搜索栏样式
     * @param style 0 白色 其他灰色
     */
    public void updateSearchView(int style){
        // Changes the bar background, icon and text colour together, so the three always show the
        // same variant.
        switch (style){
            case 0:  //白色
                btnSreach.setBackgroundResource(R.drawable.search_bg);
                titleIv.setBackgroundResource(R.mipmap.icon_search_white);
                titleTv.setTextColor(getResources().getColor(R.color.white));
                break;
            default: //灰色
                btnSreach.setBackgroundResource(R.drawable.sreach_bg);
                titleIv.setBackgroundResource(R.mipmap.home_seach_ico_seach);
                titleTv.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }
    //选中手游按钮
    @BusUtils.Bus(tag = "TOP_SY")
    public void topSY(){
        // btnStyle is set here, not in setBtnStyle, so it reflects the tab that was actually
        // restyled.
        btnStyle = 1;
        //手游字体选中和背景颜色调整
        btnTitleShouyou.setTextColor(getResources().getColor(R.color.color_1D1D1D));
        btnTitleH5.setTextColor(getResources().getColor(R.color.mch_main_color));
        btnTitleShouyou.setBackground(getResources().getDrawable(R.drawable.bg_home_sy));
        btnTitleH5.setBackground(null);

        // The selected tab is widened to 187 pt and the other narrowed to 158 pt through
        // AdaptScreenUtils.pt2Px. The cast requires both tabs to sit directly inside a
        // LinearLayout.
        LinearLayout.LayoutParams shouyou = (LinearLayout.LayoutParams) btnTitleShouyou.getLayoutParams();
        shouyou.width = AdaptScreenUtils.pt2Px(187.0F);
        btnTitleShouyou.setLayoutParams(shouyou);
        btnTitleShouyou.setPadding(AdaptScreenUtils.pt2Px(25.0F), 0, 0, 0);

        LinearLayout.LayoutParams h5 = (LinearLayout.LayoutParams) btnTitleH5.getLayoutParams();
        h5.width = AdaptScreenUtils.pt2Px(158.0F);
        btnTitleH5.setLayoutParams(h5);
        btnTitleH5.setPadding(0, 0, AdaptScreenUtils.pt2Px(45.0F), 0);
    }
    //选中H5按钮
    @BusUtils.Bus(tag = "TOP_H5")
    public void topH5(){
        btnStyle = 2;
        //H5字体选中和背景颜色调整
        btnTitleShouyou.setTextColor(getResources().getColor(R.color.mch_main_color));
        btnTitleH5.setTextColor(getResources().getColor(R.color.color_1D1D1D));
        btnTitleShouyou.setBackground(null);
        btnTitleH5.setBackground(getResources().getDrawable(R.drawable.bg_home_sy));

        // Mirrors topSY with the widths swapped: mobile games gets 158 pt and H5 gets 187 pt.
        LinearLayout.LayoutParams shouyou = (LinearLayout.LayoutParams) btnTitleShouyou.getLayoutParams();
        shouyou.width = AdaptScreenUtils.pt2Px(158.0F);
        btnTitleShouyou.setLayoutParams(shouyou);
        btnTitleShouyou.setPadding(AdaptScreenUtils.pt2Px(25.0F), 0, 0, 0);

        LinearLayout.LayoutParams h5 = (LinearLayout.LayoutParams) btnTitleH5.getLayoutParams();
        h5.width = AdaptScreenUtils.pt2Px(187.0F);
        btnTitleH5.setLayoutParams(h5);
        btnTitleH5.setPadding(0, 0, AdaptScreenUtils.pt2Px(40.0F), 0);
    }
}
