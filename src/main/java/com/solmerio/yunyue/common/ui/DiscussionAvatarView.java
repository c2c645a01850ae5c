package com.solmerio.yunyue.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The team's row of member avatars: round pictures that overlap a little, each in a ring of the
 * frame colour. An entry is an avatar address (String), a drawn avatar (Bitmap) or a drawable id
 * (Integer); at most maxCount + 1 entries are shown (the caller makes the last one a count
 * badge).
 */
public class DiscussionAvatarView extends ViewGroup {

    private final List<Object> datas = new ArrayList<>();
    private int maxCount = Integer.MAX_VALUE;
    private int mFrameColor = 0xFFFFFFFF;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmFrameColor(int color) {
        mFrameColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    /**
     * Replaces the avatars with these entries (kept as a copy).
     */
    public void initDatas(List<?> data) {
        datas.clear();
        if (data != null) {
            datas.addAll(data);
        }
        rebuild();
    }

    /**
     * Shows no more than count + 1 of the entries.
     */
    public void setMaxCount(int count) {
        maxCount = count;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int shown = Math.min(datas.size(), maxCount == Integer.MAX_VALUE ? datas.size() : maxCount + 1);
        for (int i = 0; i < shown; i++) {
            ImageView avatar = new FramedImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Object item = datas.get(i);
            Glide.with(getContext()).load(item).apply(RequestOptions.circleCropTransform()).into(avatar);
            addView(avatar);
        }
        requestLayout();
    }

    private int avatarSize(int height) {
        return height > 0 ? height : (int) (36 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = avatarSize(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom() : 0);
        int childSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        int count = getChildCount();
        int width = count == 0 ? 0 : size + (count - 1) * size * 3 / 4;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Left to right, each avatar a quarter over the one before.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            int size = getChildAt(i).getMeasuredWidth();
            getChildAt(i).layout(left, getPaddingTop(), left + size, getPaddingTop() + size);
            left += size * 3 / 4;
        }
    }

    private class FramedImageView extends ImageView {
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

        FramedImageView(Context context) {
            super(context);
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            ring.setColor(mFrameColor);
            float radius = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth() / 2;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ring);
        }
    }
}
