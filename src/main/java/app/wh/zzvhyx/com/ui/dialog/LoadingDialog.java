/*
 * A Dialog shows the dialog_load layout and runs a frame animation on its image. Each created
 * instance stores itself in a static field so other code can reach it.
 */
package app.wh.zzvhyx.com.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import app.wh.zzvhyx.com.R;

public class LoadingDialog extends Dialog {
    /**
     * Set in onCreate to the most recently created dialog and not cleared in this class.
     */
    public static LoadingDialog mInstace;

    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private ImageView jiazai;
    private AnimationDrawable background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        mInstace = this;
        jiazai = findViewById(R.id.jiazai);
        jiazai.setBackgroundResource(R.drawable.loading);
        // The cast holds only while R.drawable.loading is an animation list, which yields an
        // AnimationDrawable.
        background = (AnimationDrawable) jiazai.getBackground();
        // If the drawable is already running it is stopped rather than restarted, so the image
        // stays still.
        if (background.isRunning()) {
            background.stop();
            return;
        }
        background.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
