/*
 * Turns the child comments of one AllCommentBean into rows inflated from item_comment_child_det.
 * Each row colours the poster name and, for replies, the answered name, and makes them
 * span-clickable. It follows the same text rules as CommentChildAdapter but uses the colour
 * #336BA7 and opens its popup on VideoCommentDetActivity's static instance. setData must be called
 * before the RecyclerView asks for a count, because getItemCount and onBindViewHolder both read
 * bean, and each later setData redraws all rows.
 */
package app.wh.zzvhyx.com.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.AllCommentBean;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.ui.activity.VideoCommentDetActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentChildDetAdapter extends RecyclerView.Adapter<CommentChildDetAdapter.ViewHolder> {
        private Activity activity;
        /**
         * Holds the user id tested in onBindViewHolder and the list of child comments, one per
         * row. It stays null until setData runs.
         */
        private AllCommentBean bean;
        private String TAG = "CommentChildAdapter";
        public CommentChildDetAdapter(Activity activity) {
                this.activity = activity;
        }
        /**
         * Swaps in the new bean and redraws all rows at once, with no item-level diff.
         */
        public void setData(AllCommentBean bean) {
                this.bean = bean;
                notifyDataSetChanged();
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflates the detail-screen row layout; attachToRoot is false because
                // RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_child_det, parent, false);
                return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder,final int position) {
                // author is read from user_account and author2 from comment_account for the
                // current position.
                String author = bean.getComment().get(position).getUser_account();
                String author2 = bean.getComment().get(position).getComment_account();
                String  commentMsg = bean.getComment().get(position).getContent();
                // A comment_id equal to the bean's user_id selects the single-name form; any other
                // value selects the reply form that shows two names.
                if(bean.getUser_id()==bean.getComment().get(position).getComment_id()){
                        // author "Ann" and content "good" give "Ann：good".
                        String msg = author+"：" + commentMsg;
                        SpannableString spannableString = new SpannableString(msg);
                       /**
                        * 利用正则匹配出所有用户名称，针对所有用户名称设置ClickableSpan事件，用于触发响应
                        */
                        if (!TextUtils.isEmpty(author)) {
                                // The quoted pattern treats the name literally, and the loop spans
                                // every match. "Ann：Ann" gets spans at 0-3 and 4-7.
                                Pattern p = Pattern.compile(Pattern.quote(author));
                                Matcher matcher = p.matcher(msg);
                                while (matcher.find())
                                        spannableString.setSpan(new ClickableSpan() {
                                                @Override
                                                public void updateDrawState(TextPaint ds) {
                                                        // The colour and the removed underline are the only
                                                        // visible marking; tapping the span itself does
                                                        // nothing.
                                                        ds.setColor(Color.parseColor("#336BA7"));
                                                        //去除下划线
                                                        ds.setUnderlineText(false);
                                                }

                                                @Override
                                                public void onClick(View view) {
                                                        // 点击此内容，不做处理
                                                }
                                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // A highlight colour of 0 is transparent, so a pressed span is not tinted.
                        holder.tvCommentMsg.setHighlightColor(0);
                        holder.tvCommentMsg.setText(spannableString);
                        // Without LinkMovementMethod the ClickableSpans would not react to touch.
                        holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());
                }else{
                        // Reply form: poster, the reply word, the second account, a colon, then
                        // the content.
                        String msg = author+"回复"+author2+"：" + commentMsg;
                        // Error-level log of both names and the comment_level value.
                        MCLog.e(TAG,author+"回复"+author2+",getConment_level:"+ bean.getComment().get(position).getComment_level());
                        // With equal names and comment_level "2", the text shortens to the poster,
                        // the reply word and the content. "Ann", "Ann", "ok" becomes "Ann回复：ok".
                        if(author.equals(author2)){
                                if("2".equals(bean.getComment().get(position).getComment_level())){
                                        msg = author+"回复：" + commentMsg;
                                }
                        }
                        // The string is wrapped only after msg may have been shortened, so the
                        // match offsets fit the final text.
                        SpannableString spannableString = new SpannableString(msg);
                        /**
                         * 利用正则匹配出所有用户名称，针对所有用户名称设置ClickableSpan事件，用于触发响应
                         */
                        if (!TextUtils.isEmpty(author)) {
                                Pattern p = Pattern.compile(Pattern.quote(author));
                                Matcher matcher = p.matcher(msg);
                                while (matcher.find())
                                        spannableString.setSpan(new ClickableSpan() {
                                                @Override
                                                public void updateDrawState(TextPaint ds) {
                                                        ds.setColor(Color.parseColor("#336BA7"));
                                                        //去除下划线
                                                        ds.setUnderlineText(false);
                                                }

                                                @Override
                                                public void onClick(View view) {
                                                        // 点击此内容，不做处理
                                                }
                                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // The answered name is styled the same way. If it equals author, these
                        // spans repeat the first loop's ranges.
                        if (!TextUtils.isEmpty(author2)) {
                                Pattern p = Pattern.compile(Pattern.quote(author2));
                                Matcher matcher = p.matcher(msg);
                                while (matcher.find())
                                        spannableString.setSpan(new ClickableSpan() {
                                                @Override
                                                public void updateDrawState(TextPaint ds) {
                                                        ds.setColor(Color.parseColor("#336BA7"));
                                                        //去除下划线
                                                        ds.setUnderlineText(false);
                                                }

                                                @Override
                                                public void onClick(View view) {
                                                        // 点击此内容，不做处理
                                                }
                                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        holder.tvCommentMsg.setHighlightColor(0);
                        holder.tvCommentMsg.setText(spannableString);
                        holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());

                }
                // A tap on the line calls VideoCommentDetActivity.instance.showPopupWindow with
                // the fixed value 3, this row's zi_id and its user_account. That instance must be
                // set while this screen is showing.
                holder.tvCommentMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                VideoCommentDetActivity.instance.showPopupWindow(3,bean.getComment().get(position).getZi_id(),bean.getComment().get(position).getUser_account());
                        }
                });


        }

        @Override
        public int getItemCount() {
                // The row count comes straight from the bean's comment list, so setData must have
                // been called first.
                return bean.getComment().size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
                private List<AllCommentBean.CommentBean> list = new ArrayList<>();
                private View view;

                ViewHolder(View view) {
                        super(view);
                        this.view = view;
                        // ButterKnife.bind fills tvCommentMsg through
                        // CommentChildDetAdapter$ViewHolder_ViewBinding.
                        ButterKnife.bind(this, view);
                }

                @BindView(R.id.tv_comment_msg)
                TextView tvCommentMsg;
        }
}
