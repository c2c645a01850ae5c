/*
 * Caps a RecyclerView's height with a maximum read from the mt_max_height attribute or set through
 * setmMaxHeight. When the cap is positive, onMeasure replaces the parent's height spec with
 * AT_MOST of that cap, so the list wraps its content up to the limit.
 */
package com.solmerio.yunyue.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.solmerio.middle.R;

/**
 * 配置自己的最大高度
 */

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MTMaxHeightRecyclerView);
        // The default is the field's initial 0; match_parent and wrap_content come back as
        // negative constants, so neither of them caps the height.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MTMaxHeightRecyclerView_mt_max_height, mMaxHeight);
        typedArray.recycle();
    }

    public int getmMaxHeight() {
        return mMaxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The parent's height spec is dropped entirely; for example, an EXACTLY spec of 1000 with
        // a cap of 600 measures at no more than 600.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /**
     * Nothing here requests a new layout, so the new cap takes effect at the next measure pass.
     */
    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }
}
