/*
 * Lists the user's messages (MyMsgBean) and runs an action when a row is tapped. Binding fills the
 * time, title and content, shows the pint marker unless read_status is 1, and gives only the first
 * row a top margin. A tap picks the action by jump_event: 1 opens the coupon page through
 * MCUtils.getAuthCode, and 2 calls getServerGame. That method posts the message's game id and
 * starts GameDetActivity with the id the server returns. setStyle builds the same actions into
 * highlighted, clickable text.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.MyMsgBean;
import app.wh.zzvhyx.com.http.HttpCom;
import app.wh.zzvhyx.com.http.okgo.JsonCallback;
import app.wh.zzvhyx.com.http.okgo.McResponse;
import app.wh.zzvhyx.com.http.okgo.OkGo;
import app.wh.zzvhyx.com.http.okgo.model.Response;
import app.wh.zzvhyx.com.http.okgo.request.PostRequest;
import app.wh.zzvhyx.com.model.Utils;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.tools.MCUtils;
import app.wh.zzvhyx.com.ui.activity.GameDetActivity;
import app.wh.zzvhyx.com.ui.dialog.TipsDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 我的消息
 */

public class MyMsgRecyAdapter extends RecyclerView.Adapter<MyMsgRecyAdapter.SYViewHolder> {


    private final FragmentActivity activity;
    private TipsDialog giftDialog;
    /**
     * Empty until setListData, which stores the caller's list rather than a copy.
     */
    private List<MyMsgBean> listData = new ArrayList<>();

    public MyMsgRecyAdapter(FragmentActivity activity) {
        this.activity = activity;
    }


    public void setListData(ArrayList<MyMsgBean> data) {
        this.listData = data;
        // Redraws all rows after the list is swapped.
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SYViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_msg, parent, false);
        return new SYViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull SYViewHolder holder, int position) {
        final MyMsgBean bean = listData.get(position);


        holder.tvTime.setText(bean.getCreate_time());
        holder.tvTitle.setText(bean.getTitle());
        // read_status 1 hides the marker and any other value, e.g. 0, shows it; both branches are
        // needed because a recycled holder keeps its last visibility.
        if (bean.getRead_status() == 1) {
            holder.pint.setVisibility(View.GONE);
        } else {
            holder.pint.setVisibility(View.VISIBLE);
        }

        holder.tvCon.setText(bean.getContent());

        // The cast needs the row's parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.rootV.getLayoutParams();
        // Position 0 gets a top margin from Utils.dip2px(activity, 12); every other row resets it
        // to 0, because a recycled holder may still carry the first row's margin.
        if (position == 0) {
            params.topMargin = Utils.dip2px(activity, 12);
        } else {
            params.topMargin = 0;
        }
        // Setting the params again makes the view lay out with the new margin.
        holder.rootV.setLayoutParams(params);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only 1 and 2 have actions; any other value makes the tap do nothing.
                switch (bean.getJump_event()) {
                    case 1:
                        //领取优惠券
                        MCUtils.getAuthCode(activity, HttpCom.COUPON_URL + "/type/1");
                        break;
                    case 2:
                        //进入开服游戏专区
                        getServerGame(bean , activity);
                        break;
                }
            }
        });

    }

    /**
     * 设置颜色
     *
     * @param view
     * @param bean
     */
    private void setStyle(TextView view, final MyMsgBean bean, String keyword) {
        // Appends three spaces and the keyword to the content so the keyword shows as a trailing
        // link, e.g. content "Hi" and keyword "Go" give "Hi   Go".
        String source = bean.getContent() + "   " + keyword;
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(source);

        // 设置点击事件
        Pattern phonePattern = Pattern.compile(keyword);
        // keyword is compiled as a regular expression, so any metacharacters in it change what
        // matches.
        Matcher matcher = phonePattern.matcher(source);

        // Each match, in the content or in the appended keyword, gets its own clickable span that
        // runs the same jump_event action as a row tap.
        while (matcher.find()) {
            //设置高亮显示
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    switch (bean.getJump_event()) {
                        case 1:
                            //领取优惠券
                            MCUtils.getAuthCode(activity, HttpCom.COUPON_URL + "/type/1");
                            break;
                        case 2:
                            //进入开服游戏专区
                            getServerGame(bean , activity);
                            break;
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Matched text is drawn blue and underlined.
                    ds.setColor(Color.parseColor("#2089FE"));
                    ds.setUnderlineText(true);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        // A transparent highlight stops a colored background from showing on a pressed link.
        view.setHighlightColor(android.graphics.Color.TRANSPARENT);
        // 设置文本
        view.setText(sp);

        // 必须设置一下，否则点击无效果
        view.setMovementMethod(LinkMovementMethod.getInstance());


    }


    @Override
    public int getItemCount() {
        return listData.size();
    }


    public class SYViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pint)
        View pint;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_con)
        TextView tvCon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.item_root)
        ViewGroup rootV;
        private final View view;

        public SYViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
        }
    }

    /**
     * 获取开服游戏的数据
     * 进入到开服游戏中
     */
    private void getServerGame(final MyMsgBean bean, final Activity acti) {
        // Sends the message's game_id as tip_game_id; the request is tagged with this adapter.
        PostRequest<McResponse<String>> request = OkGo.<McResponse<String>>post(HttpCom.NOTICE_GAME).tag(this)
                .params("tip_game_id", bean.getGame_id());

        request.execute(new JsonCallback<McResponse<String>>() {
            @Override
            public void onSuccess(Response<McResponse<String>> response) {

                // data is the id passed to GameDetActivity; empty or null data opens no screen.
                String data = response.body().data;
                if (!TextUtils.isEmpty(data)) {
                    Intent intent = new Intent(acti, GameDetActivity.class);
                    // Hands the returned id to GameDetActivity as the "game_id" extra.
                    intent.putExtra("game_id", data);
                    acti.startActivity(intent);
                }
            }

            @Override
            public void onError(Response<McResponse<String>> response) {
                // Closes the loading dialog before reporting the error.
                MCUtils.DissLoadDialog();
                if (response.getException() != null) {
                    MCLog.e("获取开服的游戏信息失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }
}
