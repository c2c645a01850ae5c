// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie:pager-bottom-tab-strip, not served): one tab of the bottom bar.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the tab as selected or not.
     */
    public abstract void setChecked(boolean checked);

    /**
     * Shows the number on the tab's badge; 0 or less hides it.
     */
    public abstract void setMessageNumber(int number);

    /**
     * Shows or hides the tab's dot badge.
     */
    public abstract void setHasMessage(boolean hasMessage);
}
