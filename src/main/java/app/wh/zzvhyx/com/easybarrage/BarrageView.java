/*
 * Shows a list of Barrage items as text labels that slide right to left across randomly chosen
 * free rows. setBarrages copies the list and arms mHandler. Each tick decrements size, calls
 * checkBarrage to place at most one label when the row and child limits allow, and reschedules
 * itself until size reaches 0, then calls destroy. showBarrage reserves a top margin in
 * existMarginValues and starts a translate animation whose end callback removes the label and
 * releases that margin.
 */
package app.wh.zzvhyx.com.easybarrage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.wh.zzvhyx.com.R;
import app.wh.zzvhyx.com.tools.MCLog;

import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class BarrageView extends RelativeLayout {
    /**
     * Child limit used when the attribute is absent; checkBarrage stops adding once the child
     * count exceeds it.
     */
    private final int DEFAULT_BARRAGESIZE = 200;
    private final int DEFAULT_MAXTEXTSIZE = 14;
    private final int DEFAULT_MINTEXTSIZE = 14;
    private final int DEFAULT_LINEHEIGHT = 20;
    private final int DEFAULT_BORDERCOLOR = Color.BLACK;
    private final boolean DEFAULT_RANDOMCOLOR = false;
    private final boolean DEFAULT_ALLOWREPEAT = false;

    private int maxBarrageSize;
    private int maxTextSize;
    private int minTextSize;
    private int lineHeight;
    private int borderColor;
    private boolean random_color;

    private TextView textView;
    /**
     * Number of rows that fit the view, computed on the first margin request and then kept; 0
     * means not yet known.
     */
    private int linesCount;
    /**
     * Usable height inside the padding, cached once it is non-zero, so later size changes are not
     * picked up.
     */
    private int validHeightSpace;
    /**
     * Top margins held by labels still on screen; a margin is added when a label is placed and
     * removed when its animation ends.
     */
    private Set<Integer> existMarginValues = new HashSet<>();
    /**
     * Ticks left in the current run; a tick is spent even when checkBarrage adds nothing.
     */
    private int size = 0;
    private List<Barrage> barrages = new ArrayList<>();
    private int INTERVAL = 1000;
    private int ANIM_SPEED = 2500;
    private Random random = new Random(System.currentTimeMillis());

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so ticks run
     * on that thread.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(size>0){
                size--;
                checkBarrage();
                // Next tick comes after INTERVAL times a factor from 1 to 2, i.e. 1000 to 1999 ms.
                sendEmptyMessageDelayed(0, (int) (INTERVAL*(1+Math.random())));
            }else{
                destroy();
            }
        }
    };

    /**
     * Index of the next barrage to show.
     */
    int pos = 0;
    public BarrageView(Context context) {
        this(context,null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.getTheme().obtainStyledAttributes(attrs,R.styleable.BarrageView,0,0);
        try{
            // Each attribute is read by its index in the styleable array and falls back to its
            // DEFAULT_ constant when absent; the lineHeight default is 20dp converted to pixels.
            maxBarrageSize = array.getInt(6, DEFAULT_BARRAGESIZE);
            maxTextSize = array.getInt(3, DEFAULT_MAXTEXTSIZE);
            minTextSize = array.getInt(4, DEFAULT_MINTEXTSIZE);
            lineHeight = array.getDimensionPixelSize(2, BarrageTools.dp2px(context,DEFAULT_LINEHEIGHT));
            borderColor = array.getColor(1, DEFAULT_BORDERCOLOR);
            random_color = array.getBoolean(5, DEFAULT_RANDOMCOLOR);
        }finally {
            array.recycle();
        }
    }

    public void setBarrages(List<Barrage> barrages){
        // An empty list is ignored and leaves any running sequence untouched.
        if(!barrages.isEmpty()){
            this.barrages.clear();
            this.barrages.addAll(barrages);
            size = this.barrages.size();
            pos = 0;
            // Pending ticks are removed so a second call does not start a parallel loop; the first
            // label appears after INTERVAL.
            if(mHandler.hasMessages(0)){
                mHandler.removeMessages(0);
            }
            mHandler.sendEmptyMessageDelayed(0, INTERVAL);
        }
    }

    public void checkBarrage(){
        // Skipped while linesCount is 0, i.e. before the first margin request. After that, no more
        // labels than rows stay on screen, which leaves a free row for getRandomTopMargin's loop.
        if(linesCount!=0 && getChildCount()>=linesCount){
            return;
        }
        if(getChildCount()>maxBarrageSize)return;
        if(pos<barrages.size()){
            showBarrage(barrages.get(pos++));
        }else{
            pos++;
            destroy();
        }
    }

    private void showBarrage(Barrage barrage){
        if(barrage.isShowBorder()){
            textView = new BorderTextView(getContext(), borderColor);
        }else{
            textView = new TextView(getContext());
        }
        // Text size is 42pt converted to pixels by AdaptScreenUtils and passed with the pixel
        // unit, so no further scaling applies.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,AdaptScreenUtils.pt2Px(42));
        // Content longer than 20 characters is cut to its first 20 plus an ellipsis, e.g. 25
        // characters show as 23.
        if(barrage.getContent().length()>20){
            String str = barrage.getContent().substring(0,20)+"...";
            textView.setText(str);
        }else{
            textView.setText(barrage.getContent());
        }
        // Either a random colour with each channel from 0 to 255, or the barrage's colour used as
        // a colour resource id.
        textView.setTextColor(random_color ? Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)) : getResources().getColor(barrage.getColor()));
        // Start x is the view width minus the left padding, so the label enters at the right edge
        // and slides to minus one screen width.
        int width = getRight()-getLeft()-getPaddingLeft();
        int topMargin = getRandomTopMargin();
        textView.setTag(topMargin);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽高
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);//在屏幕中的位置
        layoutParams.topMargin = topMargin;
        textView.setLayoutParams(layoutParams);
        // A final copy is needed because the next label overwrites the textView field, while the
        // listener must remove this label and free its margin.
        final TextView animatedView = textView;
        Animation animation = AnimationHelper.createTranslateAnim(getContext(), width, -BarrageTools.getScreenWidth(getContext()), ANIM_SPEED);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束时移除控件
                removeView(animatedView);
                int tag = (int) animatedView.getTag();
                // Frees the row so getRandomTopMargin can reuse it.
                existMarginValues.remove(tag);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        textView.startAnimation(animation);
        addView(textView);
    }


    private int getRandomTopMargin(){
        try{
            if(validHeightSpace==0){
                validHeightSpace = getBottom()-getTop() - getPaddingTop() - getPaddingBottom();
            }

            // Before layout the height is 0, so linesCount stays 0 and both values are worked out
            // again on the next call.
            if(linesCount==0){
                linesCount = validHeightSpace / lineHeight;
                // Height below one lineHeight: returns 0 without reserving it in
                // existMarginValues.
                if(linesCount == 0) {
                    MCLog.e("弹幕","Not enough space to show text");
                    return 0;
                }
            }

            int topMargin ;
            do{
                // 计算出marginTop值，且要求与本次生成的其它弹幕之间不冲突（是指文本内容在上下方向上不重叠）
                int line = (int) (Math.random() * linesCount); //生成第几行的索引
                // Rows are spaced by validHeightSpace/linesCount rather than lineHeight, e.g.
                // 310px of height and 60px lines give 5 rows at 0, 62, 124, 186 and 248.
                topMargin = line * (validHeightSpace / linesCount);
            }while(existMarginValues.contains(topMargin)); // 防止上下相邻的弹幕处在同一高度

            existMarginValues.add(topMargin);
            return topMargin;
        }catch (Exception e){
            MCLog.e("弹幕异常",e.toString());
        }
        return 0;
    }

    public void destroy(){
        if(mHandler.hasMessages(0)){
            mHandler.removeMessages(0);
        }
        // Labels already on screen are not removed here; their animations remove them when they
        // finish.
        if(pos!=0){
            pos = 0;
        }
        if(barrages.size()>0)barrages.clear();
    }
}
