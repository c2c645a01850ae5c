/*
 * Builds the tab view in code: a vertical column holding a 24dp icon over a 12sp title, centred in
 * the item, plus a red oval badge near the top. The two drawable ids, the two text colours and the
 * checked flag are kept as state. initialize and the colour setters each reapply the current
 * checked state through setChecked, so a change shows at once in whichever state the tab is in.
 */
package com.solmerio.yunyue.wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One tab of the main screen's bottom bar: an icon over a title, each with a normal and a checked
 * look, and a red badge (a number, or a dot) at the icon's top right.
 */
public class MTTabNormalItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    private final TextView badge;
    /**
     * 0 means no drawable has been given yet; setChecked then leaves the icon unchanged.
     */
    private int defaultDrawable;
    private int checkedDrawable;
    private int defaultTextColor = Color.GRAY;
    private int checkedTextColor = Color.BLACK;
    /**
     * The last state passed to setChecked, kept so that later setters redraw in that same state.
     */
    private boolean checked;

    public MTTabNormalItemView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        icon = new ImageView(context);
        // density turns dp into pixels: 24dp at density 2 gives a 48 px square.
        column.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setGravity(Gravity.CENTER);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badge.setGravity(Gravity.CENTER);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(0xFFF44336);
        badge.setBackground(red);
        // The badge stays hidden until setMessageNumber or setHasMessage shows it.
        badge.setVisibility(GONE);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // From the horizontal centre, this margin moves the badge 14dp right, past the icon's 12dp
        // half width, so it sits at the icon's top right corner.
        badgeParams.leftMargin = (int) (14 * density);
        addView(badge, badgeParams);
    }

    /**
     * The icons (drawable ids) of the normal and checked states, and the title.
     */
    public void initialize(int drawableRes, int checkedDrawableRes, String text) {
        defaultDrawable = drawableRes;
        checkedDrawable = checkedDrawableRes;
        title.setText(text);
        // Reapplying the current state draws the new icon and title colour now; otherwise the icon
        // stays blank until the next check change.
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        defaultTextColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        checkedTextColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        int res = checked ? checkedDrawable : defaultDrawable;
        // Before initialize, both ids are 0, so the icon is not set.
        if (res != 0) {
            icon.setImageResource(res);
        }
        title.setTextColor(checked ? checkedTextColor : defaultTextColor);
    }

    /**
     * A positive number shows in the badge ("99+" above 99); 0 or less hides it.
     */
    @Override
    public void setMessageNumber(int number) {
        float density = getResources().getDisplayMetrics().density;
        if (number > 0) {
            // For example, 5 shows "5" and 150 shows "99+".
            badge.setText(number > 99 ? "99+" : String.valueOf(number));
            // The 16dp minimum keeps a one-digit badge round, while longer text widens it into an
            // oval.
            badge.setMinWidth((int) (16 * density));
            badge.setMinHeight((int) (16 * density));
            badge.setVisibility(VISIBLE);
        } else {
            badge.setText("");
            badge.setVisibility(GONE);
        }
    }

    /**
     * A small dot without a number.
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        float density = getResources().getDisplayMetrics().density;
        // Clearing the text and setting an 8dp minimum turn the badge into a dot. These minimums
        // replace those set by setMessageNumber, so the last call decides the badge's size.
        badge.setText("");
        badge.setMinWidth((int) (8 * density));
        badge.setMinHeight((int) (8 * density));
        badge.setVisibility(hasMessage ? VISIBLE : GONE);
    }
}
