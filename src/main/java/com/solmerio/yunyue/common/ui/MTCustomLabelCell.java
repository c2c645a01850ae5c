/*
 * Builds a settings row. The constructor reads the MTFieldCell attributes, inflates the row's
 * layout into itself, finds the child views by id and applies the attribute values to them. After
 * construction, only the check mark and the subtitle can change, through the setters, which work
 * on the kept child views.
 */
package com.solmerio.yunyue.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmerio.middle.R;
import com.solmerio.yunyue.common.utils.UIUtil;

/**
 * Settings row with an optional left icon, a title, a subtitle, a check mark and a forward arrow.
 * It reads its attributes from the MTFieldCell styleable, like MTCustomLabelSwitch.
 */
public class MTCustomLabelCell extends LinearLayout {
    private final TextView titleView;
    private final TextView subTitleView;
    private final ImageView ivCheck;

    public MTCustomLabelCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTFieldCell);
        String cellTitle = a.getString(R.styleable.MTFieldCell_mt_cell_title);
        String cellValue = a.getString(R.styleable.MTFieldCell_mt_cell_sub_title);
        // The attribute is an int matched against VisibleStatus ordinals; without it the arrow is
        // visible.
        int forwardStatus = a.getInt(R.styleable.MTFieldCell_mt_forward_visible_status, VisibleStatus.VISIBLE.ordinal());
        // Colours and sizes read as 0 when absent and are passed to UIUtil as they are.
        int titleColor = a.getColor(R.styleable.MTFieldCell_mt_cell_title_color, 0);
        int valueColor = a.getColor(R.styleable.MTFieldCell_mt_cell_value_color, 0);
        int titleSize = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_title_size, 0);
        int valueSize = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_value_size, 0);
        int titleDrawaleft = a.getResourceId(R.styleable.MTFieldCell_mt_cell_title_icon, 0);
        // The default is 20dp in pixels; the same value pads both the left and the right side.
        int paddingLeft = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_padding_left, UIUtil.dip2px(context, 20));
        // The TypedArray is recycled once every value has been copied into locals, before any view
        // work.
        a.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(paddingLeft, 0, paddingLeft, 0);
        // attachToRoot is true, so the layout's views become children of this row and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.ui_widget_label_cell_layout, this, true);

        ImageView ivLeft = findViewById(R.id.ivLeft);
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.tvSubTitle);
        ivCheck = findViewById(R.id.ivCheck);
        View ivForward = findViewById(R.id.ivForward);

        titleView.setText(cellTitle);
        subTitleView.setText(cellValue);
        if (titleDrawaleft == 0) {
            // With no icon resource, GONE removes the icon's space, so the title starts at the
            // padding.
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setImageResource(titleDrawaleft);
        }
        // Any value other than the GONE or INVISIBLE ordinals, unknown ones included, shows the
        // arrow.
        ivForward.setVisibility(forwardStatus == VisibleStatus.GONE.ordinal() ? View.GONE
                : forwardStatus == VisibleStatus.INVISIBLE.ordinal() ? View.INVISIBLE : View.VISIBLE);
        UIUtil.setTextViewSize(context, titleView, titleSize);
        UIUtil.setTextViewColor(context, titleView, titleColor);
        UIUtil.setTextViewSize(context, subTitleView, valueSize);
        UIUtil.setTextViewColor(context, subTitleView, valueColor);
    }

    /**
     * Shows the check mark when checked is true; null counts as unchecked.
     */
    public void setCheckState(Boolean checked) {
        // INVISIBLE, not GONE, keeps the check mark's space, so the row's other views do not shift
        // when it toggles.
        ivCheck.setVisibility(Boolean.TRUE.equals(checked) ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(subTitle);
    }

    public void setSubTitle(@StringRes int subTitle) {
        subTitleView.setText(subTitle);
    }
}
