// Stand-in for MVVMHabit's LineManagers (me.goldze:mvvmhabit, not served): divider lines for a RecyclerView.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A horizontal line of the given height in px under each item.
     */
    public static LineManagerFactory horizontal(final int lineSize) {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new HorizontalLine(lineSize);
            }
        };
    }

    private static class HorizontalLine extends RecyclerView.ItemDecoration {
        private final int lineSize;
        private final Paint paint = new Paint();

        HorizontalLine(int lineSize) {
            this.lineSize = lineSize;
            paint.setColor(Color.LTGRAY);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.set(0, 0, 0, lineSize);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + lineSize, paint);
            }
        }
    }
}
