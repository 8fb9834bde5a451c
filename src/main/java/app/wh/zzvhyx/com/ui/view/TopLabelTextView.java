package app.wh.zzvhyx.com.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label of the game page's top tabs: the selected tab is drawn bold.
 */
public class TopLabelTextView extends TextView {

    public TopLabelTextView(Context context) {
        super(context);
    }

    public TopLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // A null typeface keeps the default family and changes only the style. It is applied on
        // every selection change, including from a pager listener.
        setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
