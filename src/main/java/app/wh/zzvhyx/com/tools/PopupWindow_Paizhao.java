package app.wh.zzvhyx.com.tools;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.wh.zzvhyx.com.R;

/**
 * Avatar source picker: take a photo (mch_paizhao) or choose one from the album (mch_xiangce). Both
 * go to the caller's listener, which closes the window; a touch outside closes it too.
 */
public class PopupWindow_Paizhao extends PopupWindow {

    public PopupWindow_Paizhao(Activity context, View.OnClickListener itemsOnClick) {
        // Focusable is true, so the popup takes touches and the back key, and back closes it
        // before the activity sees it.
        super(LayoutInflater.from(context).inflate(R.layout.pop_paizhao, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.mch_paizhao).setOnClickListener(itemsOnClick);
        getContentView().findViewById(R.id.mch_xiangce).setOnClickListener(itemsOnClick);
        // A background is set so that touches outside the window close it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }
}
