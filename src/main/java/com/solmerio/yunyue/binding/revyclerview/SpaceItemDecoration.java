/*
 * Item decoration for equal-width grid items that splits the screen width left over after the
 * items into viewItemCount + 1 gaps. The gaps are applied as bottom, left and right offsets by
 * column.
 */
package com.solmerio.yunyue.binding.revyclerview;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solmerio.yunyue.common.CommonApplication;
import com.solmerio.yunyue.common.utils.UIUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int viewItemCount;

    public SpaceItemDecoration(int viewItemCount) {
        this.viewItemCount = viewItemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int[] screenInfo = UIUtil.getScreenSize(CommonApplication.getApplication());
        int screenWidth = screenInfo[0];
        // The layout params must hold a fixed width in pixels; the match and wrap constants are
        // negative and would skew the arithmetic.
        int measuredWidth = view.getLayoutParams().width;
        //这里简单的进行了下适配,认为所有的Item都是等宽的，也就是同一列的最左边距离右边的距离肯定想等的
        int fenshuWidth = screenWidth - measuredWidth * viewItemCount;
        //将间距根据个数进行等分
        int space = fenshuWidth / (viewItemCount + 1);
        outRect.bottom = space;
        // With two columns and a space of 45, a row reads 45, item, 22 + 22, item, 45, because 45
        // / 2 truncates to 22.
        if (parent.getChildLayoutPosition(view) % viewItemCount == 0) {
            //对于第1， 2列Item即以0为起始值时，我们应该这样理解，第1个Item名，
            // 跟父控件左边的距离就是所有的间距数等分的1份，而第1侧的距离就是所有的边距所留剩余到右边的空间，两者此刻应该相等
            outRect.left = space;
            outRect.right = space / 2;
        } else if (parent.getChildLayoutPosition(view) % viewItemCount == 1) {
            //第2个Item的左边距和第1个Item的右边距都应该是space/2
            outRect.left = space / 2;
            outRect.right = space;
        } else {
            outRect.left = outRect.right = space / 2;
        }
    }
}
