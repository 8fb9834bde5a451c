/*
 * Draws a rounded progress bar: a stroked rounded border, a fill whose width follows
 * progress/maxProgress, and centred text drawn twice. The first copy is in progressColor, and the
 * second is black and clipped to the filled part, so the text changes colour where the fill passes
 * under it. Attributes are read in the constructor. Paints, the border rectangle and the offscreen
 * pgBitmap are created on the first onMeasure, because they need the measured size. setProgress
 * clamps the value to maxProgress and invalidates. setText only stores the label for the next
 * draw.
 */
package app.wh.zzvhyx.com.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.wh.zzvhyx.com.R;

import com.blankj.utilcode.util.AdaptScreenUtils;

public class FlikerProgressBar extends View {

    private int borderWidth;//边框宽度
    private int loadingColor;//下载中背景颜色
    private int progressColor;//背景颜色
    private Rect textRect;
    private RectF bgRectf;
    private int whiteColor;//白色
    private float flickerLeft;//控制移动的左边left

    private int textSize;//字体的大小
    private float progress;//下载的进度
    private Paint bgPaint;
    private Paint textPaint;
    private Paint pgPaint;
    private Bitmap pgBitmap;
    private Canvas pgCanvas;
    private Bitmap flikerBitmap;
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);

    private int radius;

    private int DEFAULT_HEIGHT_DP=117;

    private int stopColor;
    /**
     * Scale of progress: 40 of 100 fills 40% of the measured width.
     */
    private float maxProgress = 100;
    private String progressText="";

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }


    private void initAttrs(AttributeSet attrs) {
        // A TypedArray has to be recycled. The finally block recycles it even if a lookup throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.FlikerProgressBar);
        try {
            // styleable indices: 4 = text size, 1 = loading color, 3 = stop color
            textSize = (int) ta.getDimension(4, AdaptScreenUtils.pt2Px(44));
            loadingColor = ta.getColor(1, getResources().getColor(R.color.mch_main_color));
            stopColor = ta.getColor(3, Color.parseColor("#ff9800"));
            // Radius and border width are fixed pt values converted to px. They are not read from
            // XML attributes.
            radius = AdaptScreenUtils.pt2Px(22);
            borderWidth = AdaptScreenUtils.pt2Px(7);
            whiteColor=getResources().getColor(R.color.bai);
        } finally {
            ta.recycle();
        }

    }

    /**
     * Runs from onMeasure after setMeasuredDimension, because bgRectf and pgBitmap take the
     * measured size.
     */
    private void init() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);// 抗锯齿
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(borderWidth);//边框


        pgPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        pgPaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);//字体大小

        textRect = new Rect();
        // Insetting by the full border width keeps the stroke, which straddles the edge by half
        // its width, inside the view. Example: 300x100 with border 7 gives (7,7,293,93).
        bgRectf = new RectF(borderWidth, borderWidth, (float) (getMeasuredWidth() - borderWidth), (float) (getMeasuredHeight() - borderWidth));

        progressColor = loadingColor;
        flikerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.flicker);
        flickerLeft = -flikerBitmap.getWidth();
        initPgBimap();
    }

    private void initPgBimap() {
        // Needs a first measured size larger than borderWidth in both directions, since
        // createBitmap rejects zero or negative sizes.
        pgBitmap = Bitmap.createBitmap(getMeasuredWidth() - borderWidth, getMeasuredHeight()-borderWidth, Bitmap.Config.ARGB_8888);
        pgCanvas=new Canvas(pgBitmap);
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Width always takes the spec size. EXACTLY and UNSPECIFIED keep the spec height, and only
        // AT_MOST replaces it with the default pt height converted to px.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                // match parent|精确数值
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                // wrap content
                height = AdaptScreenUtils.pt2Px(DEFAULT_HEIGHT_DP);
                break;
            default:
                height = 0;
                break;
        }
        setMeasuredDimension(width, height);
        // init runs only while pgBitmap is null, so the bitmap and bgRectf keep the size from the
        // first measure.
        if (pgBitmap==null){
            init();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters. The fill must cover the background, and drawProgressText measures
        // textRect, which drawColorProgressText then reuses.
        super.onDraw(canvas);
        //draw background 背景
        drawBackGround(canvas);
        //draw Progress 进度
        drawProgress(canvas);
        //draw text
        drawProgressText(canvas);
        //draw color text
        drawColorProgressText(canvas);
    }

    private void drawBackGround(Canvas canvas) {
        bgPaint.setColor(progressColor);
        canvas.drawRoundRect(bgRectf,radius,radius,bgPaint);
    }

    private void drawProgress(Canvas canvas) {
        pgPaint.setColor(progressColor);
        // Example: progress 25 of 100 on a 400 px wide view gives a fill 100 px wide.
        float drawpProgress=progress/maxProgress*getMeasuredWidth();
        pgCanvas.save();
        // Paints the whole bitmap white as the empty track, then paints progressColor inside the
        // narrower clip. save/restore drops both clips before the next frame.
        pgCanvas.clipRect(0,0,getMeasuredWidth(),getMeasuredHeight());
        pgCanvas.drawColor(whiteColor);
        pgCanvas.clipRect(0,0,drawpProgress,getMeasuredHeight());
        pgCanvas.drawColor(progressColor);
        pgCanvas.restore();

        // Drawing the rounded rectangle with a shader over pgBitmap gives the square-edged fill
        // the bar's rounded corners. CLAMP repeats edge pixels beyond the bitmap.
        bitmapShader=new BitmapShader(pgBitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
        pgPaint.setShader(bitmapShader);

        canvas.drawRoundRect(bgRectf,radius,radius,pgPaint);
    }

    BitmapShader bitmapShader;
    private void drawProgressText(Canvas canvas) {
        textPaint.setColor( progressColor);
        textPaint.setFakeBoldText(true);
        textPaint.getTextBounds(progressText, 0, progressText.length(), textRect);
        int textWidth = textRect.width();
        int textHeight = textRect.height();
        // The integer division truncates before the float cast. Example: width 401 and text width
        // 100 give startX 150.
        float startX= (float) ((getMeasuredWidth()-textWidth)/2);
        float startY= (float) ((getMeasuredHeight()+ textHeight-8)/2);
        canvas.drawText(progressText, startX,startY, textPaint);
    }

    private void drawColorProgressText(Canvas canvas) {
        textPaint.setColor(Color.BLACK);
        int textWidth = textRect.width();
        int textHeight = textRect.height();
        float startX= (float) ((getMeasuredWidth()-textWidth)/2);
        float startY= (float) ((getMeasuredHeight()+ textHeight-8)/2);

        //求出字体实际的大小，把它显示文字
        float drawpProgress=progress/maxProgress*getMeasuredWidth();
        // The black copy appears only once the fill reaches the text. Example: startX 150, text
        // width 100 and a fill at 200 clip to 150..200, so the left half of the text is black.
        if (drawpProgress>startX){
            canvas.save();
            canvas.clipRect( startX,0,Math.min(drawpProgress, startX+textWidth*1.1f),getMeasuredHeight());
            canvas.drawText(progressText, startX,startY, textPaint);
            canvas.restore();
        }
    }

    public void setProgress(float newProgress) {
        //第一件事，就判断写在进度
        if (newProgress < maxProgress) {
            progress = newProgress;
        } else {
            progress = maxProgress;
        }
        invalidate();
    }

    public void setText(String text){
        // Does not invalidate, so the new text appears on the next redraw, such as the one
        // setProgress triggers.
        this.progressText=text;
    }
}
