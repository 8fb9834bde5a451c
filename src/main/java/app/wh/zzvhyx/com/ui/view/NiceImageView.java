package app.wh.zzvhyx.com.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.wh.zzvhyx.com.model.Utils;

/**
 * An ImageView drawn with rounded corners. The radius is given in dp; a radius of at least half the
 * view's size draws the image as a circle (head icons use 100).
 */
public class NiceImageView extends ImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int cornerRadius;

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int cornerRadiusDp) {
        // Kept in pixels. The dp value is converted once, when it is set, and the view is redrawn
        // with it.
        this.cornerRadius = Utils.dip2px(getContext(), cornerRadiusDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less draws the image unclipped.
        if (cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The radius is capped at half the shorter side. For example, 300 px on a 120×120 view
        // gives 60, which draws a full circle.
        float radius = Math.min(cornerRadius, Math.min(getWidth(), getHeight()) / 2f);
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip from reaching anything drawn after this
        // view.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
