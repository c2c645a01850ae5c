// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie:pager-bottom-tab-strip, not
// served): the bottom bar view; custom() builds it from the app's own tab items.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context) {
        super(context);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        /**
         * Lays the tabs out in a row of equal widths, replacing any earlier ones, with the first
         * tab selected.
         */
        public NavigationController build() {
            removeAllViews();
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (BaseTabItem item : items) {
                row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            final NavigationController controller = new NavigationController(items);
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                items.get(i).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        controller.setSelect(index);
                    }
                });
            }
            return controller;
        }
    }
}
