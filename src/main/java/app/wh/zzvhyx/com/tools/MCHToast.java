/*
 * Wraps an Android Toast around an inflated custom layout so the message shows in its own styled
 * view. makeText inflates the layout and builds the toast in one step. show centers the toast
 * before displaying it. setText changes the same TextView afterwards.
 */
package app.wh.zzvhyx.com.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.wh.zzvhyx.com.R;

public class MCHToast {
    private Toast mToast;
    private TextView textView;

    private MCHToast(Context c, CharSequence text, int duration) {
        // Inflating with a null root means layout params set on the XML root are ignored.
        View view = LayoutInflater.from(c).inflate(R.layout.util_mch_toast, null);
        textView = (TextView) view.findViewById(R.id.tv_mch_toast);
        textView.setText(text);

        mToast = new Toast(c);
        mToast.setDuration(duration);
        mToast.setView(view);
    }

    public static MCHToast makeText(Context c, CharSequence text, int duration) {
        return new MCHToast(c, text, duration);
    }

    public void show() {
        if (mToast != null) {
            // show always resets the gravity to center, so any position set through setGravity is
            // overwritten before display.
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        if (mToast != null) {
            mToast.setGravity(gravity, xOffset, yOffset);
        }
    }

    public void setText(String text){
        textView.setText(text);
    }
}
