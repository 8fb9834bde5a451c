package app.wh.zzvhyx.com.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.wh.zzvhyx.com.R;

/**
 * Share sheet (QQ, QQ zone, WeChat, WeChat moments). A choice closes the sheet and goes to the
 * caller's listener, which tells the targets apart by view id; a touch outside closes it.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        // The last argument makes the sheet focusable, so it takes key events such as back.
        super(LayoutInflater.from(context).inflate(R.layout.pop_share, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The sheet closes before the listener runs, so it is closed even if the listener opens
        // another screen or throws.
        View.OnClickListener onClick = v -> {
            dismiss();
            itemsOnClick.onClick(v);
        };
        View view = getContentView();
        view.findViewById(R.id.btn_qq).setOnClickListener(onClick);
        view.findViewById(R.id.btn_kongjian).setOnClickListener(onClick);
        view.findViewById(R.id.btn_weixin).setOnClickListener(onClick);
        view.findViewById(R.id.btn_pengyouquan).setOnClickListener(onClick);
        // Outside touches close the sheet, which on older platform versions works only when a
        // background is set.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }
}
