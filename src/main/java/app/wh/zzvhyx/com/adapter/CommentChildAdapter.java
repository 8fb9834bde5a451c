/*
 * Renders the child comments of one AllCommentBean as styled text lines, each giving a poster
 * name, a second name when the line is a reply, and the comment text. setData stores the bean and
 * refreshes the list. getItemCount and onBindViewHolder read the bean's comment list directly, so
 * setData must run before the list is laid out. Every occurrence of a name in a line gets a
 * coloured, underline-free ClickableSpan, and a tap on the text view opens a popup through
 * VideoCommentActivity's static instance.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.bean.AllCommentBean;
import app.wh.zzvhyx.com.tools.MCLog;
import app.wh.zzvhyx.com.ui.activity.VideoCommentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.ViewHolder> {
        private Activity activity;
        /**
         * Supplies both the user id compared in onBindViewHolder and the child comments shown one
         * per row. It stays null until setData is called.
         */
        private AllCommentBean bean;
        private String TAG = "CommentChildAdapter";
        public  CommentChildAdapter(Activity activity) {
                this.activity = activity;
        }
        /**
         * Replaces the whole data set and redraws every row; no per-item change is reported.
         */
        public void setData(AllCommentBean bean) {
                this.bean = bean;
                notifyDataSetChanged();
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_child, parent, false);
                return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
               // author comes from user_account and author2 from comment_account. Both appear in
               // the text and both get spans.
               String author = bean.getComment().get(position).getUser_account();
               String author2 = bean.getComment().get(position).getComment_account();
               String  commentMsg = bean.getComment().get(position).getContent();
               // When the child's comment_id equals the bean's user_id, the line shows only the
               // poster and the text; otherwise it is written as a reply that names two accounts.
               if(bean.getUser_id()==bean.getComment().get(position).getComment_id()){
                       // For author "Tom" and content "hi" this builds "Tom：hi", where a
                       // full-width colon separates the name from the text.
                       String msg = author+"：" + commentMsg;
                       SpannableString spannableString = new SpannableString(msg);
                       /**
                        * 利用正则匹配出所有用户名称，针对所有用户名称设置ClickableSpan事件，用于触发响应
                        */
                       if (!TextUtils.isEmpty(author)) {
                               // Pattern.quote makes the name match literally, so a name such as
                               // "a.b" does not also match "axb". Every hit gets a span, including
                               // hits inside the comment text: "Tom：hi Tom" gives spans at 0-3 and
                               // 7-10.
                               Pattern p = Pattern.compile(Pattern.quote(author));
                               Matcher matcher = p.matcher(msg);
                               while (matcher.find())
                                       spannableString.setSpan(new ClickableSpan() {
                                               @Override
                                               public void updateDrawState(TextPaint ds) {
                                                       // The name is marked only by its colour and the
                                                       // removed underline; the span's onClick does
                                                       // nothing.
                                                       ds.setColor(Color.parseColor("#618FC2"));
                                                       //去除下划线
                                                       ds.setUnderlineText(false);
                                               }

                                               @Override
                                               public void onClick(View view) {
                                                       // 点击此内容，不做处理
                                               }
                                       }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                       }
                       // A highlight colour of 0 is transparent, so pressing a span shows no
                       // highlight background.
                       holder.tvCommentMsg.setHighlightColor(0);
                       holder.tvCommentMsg.setText(spannableString);
                       // ClickableSpans receive touches only after LinkMovementMethod is set on
                       // the TextView.
                       holder.tvCommentMsg.setMovementMethod(LinkMovementMethod.getInstance());
               }else{
                       // Reply form: poster, the reply word, the second account, a colon, then the
                       // text.
                       String msg = author+"回复"+author2+"：" + commentMsg;
                       // Logs both names and the comment_level value at error level through MCLog.
                       MCLog.e(TAG,author+"回复"+author2+",getConment_level:"+ bean.getComment().get(position).getComment_level());
                       // When both names are equal and comment_level is the string "2", the second
                       // name is dropped. For example, author "A", author2 "A" and content "ok"
                       // give "A回复：ok".
                       if(author.equals(author2)){
                           if("2".equals(bean.getComment().get(position).getComment_level())){
                               msg = author+"回复：" + commentMsg;
                           }
                        }
                       // The spans are built only after msg is final, so their match offsets point
                       // into the text that is actually shown.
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
                        ds.setColor(Color.parseColor("#618FC2"));
                        //去除下划线
                        ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                        // 点击此内容，不做处理
                        }
                        }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // The second name gets the same styling. When it equals author, these
                        // spans cover the same ranges as the first loop.
                        if (!TextUtils.isEmpty(author2)) {
                        Pattern p = Pattern.compile(Pattern.quote(author2));
                        Matcher matcher = p.matcher(msg);
                        while (matcher.find())
                        spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#618FC2"));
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
                // A tap anywhere on the line calls showPopupWindow on
                // VideoCommentActivity.instance with the fixed value 3, this row's zi_id and its
                // user_account. That static instance must be set while this list is on screen.
                holder.tvCommentMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Log.i("aaaaaaaa","aaa");
                                VideoCommentActivity.instance.showPopupWindow(3,bean.getComment().get(position).getZi_id(),bean.getComment().get(position).getUser_account());
                        }
                });


        }

        @Override
        public int getItemCount() {
                // The row count is the size of the bean's comment list, so setData has to come
                // first.
                return bean.getComment().size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
                private List<AllCommentBean.CommentBean> list = new ArrayList<>();
                private View view;

                ViewHolder(View view) {
                        super(view);
                        this.view = view;
                        // ButterKnife.bind fills tvCommentMsg through
                        // CommentChildAdapter$ViewHolder_ViewBinding.
                        ButterKnife.bind(this, view);
                }

                @BindView(R.id.tv_comment_msg)
                TextView tvCommentMsg;
        }
}
