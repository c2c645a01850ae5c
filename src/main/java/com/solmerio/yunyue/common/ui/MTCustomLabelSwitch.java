/*
 * Builds a horizontal row with an optional left icon, a title, a subtitle, a dot indicator and a
 * SlideSwitch, inflated from a layout and configured from MTFieldCell attributes in the
 * constructor. The switch's open and close callbacks are forwarded as onSwitch(true) and
 * onSwitch(false) to the one listener set later through setSwitchListener. Icon size, margins and
 * text styling are applied once at construction; afterwards the setters change the text, the dot
 * and the switch state directly.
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

public class MTCustomLabelSwitch extends LinearLayout {
    private TextView titleView;
    private TextView subTitleView;
    private View vDot;

    /**
     * Assigned once in the constructor from the inflated layout.
     */
    private final SlideSwitch swit;
    /**
     * Null until setSwitchListener is called; switch callbacks are dropped while it is null.
     */
    private SlideSwitchListener switchListener;

    private int paddingLeft;

    /**
     * Receives the switch's new state: true after it opens, false after it closes.
     */
    public interface SlideSwitchListener {
        void onSwitch(boolean isChecked);
    }

    public MTCustomLabelSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTFieldCell);
        String cellTitle = a.getString(R.styleable.MTFieldCell_mt_cell_title);
        String cellValue = a.getString(R.styleable.MTFieldCell_mt_cell_sub_title);
        a.getInt(R.styleable.MTFieldCell_mt_forward_visible_status, VisibleStatus.VISIBLE.ordinal());
        int titleColor = a.getColor(R.styleable.MTFieldCell_mt_cell_title_color, 0);//默认为class中的设置的颜色
        int valueColor = a.getColor(R.styleable.MTFieldCell_mt_cell_value_color, 0);

        int titleSize = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_title_size, 0);
        int valueSize = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_value_size, 0);

        int titleDrawaleft = a.getResourceId(R.styleable.MTFieldCell_mt_cell_title_icon, 0);
        int titleDrawaleftWidth = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_icon_size, 0);
        int titlePaddingLeft = a.getDimensionPixelOffset(R.styleable.MTFieldCell_mt_cell_title_padding_left, 0);
        int subTitlePaddingRight = a.getDimensionPixelOffset(R.styleable.MTFieldCell_mt_cell_subtitle_padding_right, 0);

        paddingLeft = UIUtil.dip2px(context, 20);
        paddingLeft = a.getDimensionPixelSize(R.styleable.MTFieldCell_mt_cell_padding_left, paddingLeft);
        boolean isOpen = a.getBoolean(R.styleable.MTFieldCell_mt_cell_switch_open, false);
        a.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become this row's children and the
        // findViewById lookups below find them.
        inflater.inflate(R.layout.ui_widget_label_switch_layout, this, true);

        ImageView ivLeft = findViewById(R.id.ivLeft);
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.tvSubTitle);
        vDot = findViewById(R.id.vDot);

        swit = findViewById(R.id.swit3);
        // The initial state comes from mt_cell_switch_open, which defaults to closed.
        swit.setState(isOpen);
        // Adapts SlideSwitch's two callbacks to the single boolean interface; the null checks let
        // the switch change state before any listener is set.
        swit.setSlideListener(new SlideSwitch.SlideListener() {
            @Override
            public void open() {
                if (switchListener != null)
                    switchListener.onSwitch(true);
            }

            @Override
            public void close() {
                if (switchListener != null)
                    switchListener.onSwitch(false);
            }
        });

        setTitle(cellTitle);
        setSubTitle(cellValue);
        // Icon id 0 means no icon, so the image is set to GONE and collapses. Otherwise a positive
        // size makes it square, for example 24px gives 24×24, and the layout size is kept when the
        // size is 0.
        if (titleDrawaleft == 0) {
            ivLeft.setVisibility(View.GONE);
        } else {
            if (titleDrawaleftWidth > 0) {
                // The cast requires the icon's direct parent in the layout to be a LinearLayout.
                LinearLayout.LayoutParams params = (LayoutParams) ivLeft.getLayoutParams();
                params.height = titleDrawaleftWidth;
                params.width = titleDrawaleftWidth;
                ivLeft.setLayoutParams(params);
            }
            ivLeft.setImageResource(titleDrawaleft);
        }
        setTitleIconSpace(titlePaddingLeft);
        setSubTitleForwardSpace(subTitlePaddingRight);
        UIUtil.setTextViewSize(context, titleView, titleSize);
        UIUtil.setTextViewColor(context, titleView, titleColor);
        UIUtil.setTextViewSize(context, subTitleView, valueSize);
        UIUtil.setTextViewColor(context, subTitleView, valueColor);
    }

    /**
     * Only a positive value changes the margin, so 0 leaves the layout's own right margin in
     * place.
     */
    private void setSubTitleForwardSpace(int subTitlePaddingRight) {
        if (subTitlePaddingRight > 0) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) subTitleView.getLayoutParams();
            layoutParams.rightMargin = subTitlePaddingRight;//设置右边必须空出一块
            subTitleView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Only a positive value changes the margin, so 0 keeps the left margin set in the layout.
     */
    private void setTitleIconSpace(int titlePaddingLeft) {
        if (titlePaddingLeft > 0) {
            LinearLayout.LayoutParams layoutParams = (LayoutParams) titleView.getLayoutParams();
            layoutParams.leftMargin = titlePaddingLeft;//设置左边必须空出一块
            titleView.setLayoutParams(layoutParams);
        }
    }

    public TextView getSubTitleTextView() {
        return subTitleView;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    /**
     * Reads the live state from the switch, so it reflects both user toggles and setSwitchChecked.
     */
    public boolean isChecked() {
        return swit.isOpen();
    }

    /**
     * Boxed arguments let a caller change one property alone: null leaves that property as it is.
     * For example, setDotState(null, false) disables the dot without showing or hiding it.
     */
    public void setDotState(Boolean dotVisible, Boolean dotEnable) {
        if (dotVisible != null) {
            vDot.setVisibility(dotVisible ? View.VISIBLE : View.GONE);
        }
        if (dotEnable != null) {
            vDot.setEnabled(dotEnable);
        }
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(subTitle);
    }

    public void setSwitchChecked(boolean isOpen) {
        if (swit != null)
            swit.setState(isOpen);
    }


    /**
     * Replaces any previous listener; passing null silences later callbacks.
     */
    public void setSwitchListener(SlideSwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * The resource-id overloads let the TextView resolve the string, while the CharSequence
     * overloads set the text directly.
     */
    public void setSubTitle(@StringRes int subTitle) {
        subTitleView.setText(subTitle);
    }

    public void setTitle(@StringRes int title) {
        titleView.setText(title);
    }

}
