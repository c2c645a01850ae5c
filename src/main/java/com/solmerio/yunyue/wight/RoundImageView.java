/*
 * Draws the image clipped to a circle and, when a colour is set, a ring stroked just inside that
 * circle's edge. The constructor fixes center-crop scaling and a 2 dp stroke, onMeasure makes the
 * view square from its height, and onDraw clips the canvas, lets the ImageView draw the picture,
 * then strokes the ring.
 */
package com.solmerio.yunyue.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * A round avatar of the comment strip: the picture cut to a circle, with a ring of the outer
 * border colour around it.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Style and width are set once in the constructor; only the colour changes, and it is set on
     * each draw.
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw, so onDraw builds no new Path.
     */
    private final Path clip = new Path();
    private int mBorderOutsideColor;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Center crop fills the whole bounds with the picture before the circle cuts it out, so
        // the circle is covered.
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels, e.g. 4 px at density 2.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * The colour of the ring; 0 (transparent) draws none.
     */
    public void setmBorderOutsideColor(int color) {
        mBorderOutsideColor = color;
        // The ring is only drawn in onDraw, so a redraw is requested.
        invalidate();
    }

    /**
     * Square, as tall as the strip: the width follows the height the parent gives.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        // An exact width from the parent is kept as measured; otherwise a 48 px height with a
        // wrap_content width gives 48x48.
        if (height > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the padded content box, the centre from the whole view: a 100x100
        // view without padding gives radius 50 at (50, 50). A zero or negative radius skips both
        // the picture and the ring.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (drawable != null && radius > 0) {
            clip.reset();
            clip.addCircle(cx, cy, radius, Path.Direction.CW);
            // Saving and restoring limits the clip to the picture, so the ring drawn afterwards is
            // not clipped.
            canvas.save();
            canvas.clipPath(clip);
            super.onDraw(canvas);
            canvas.restore();
        }
        if (mBorderOutsideColor != 0 && radius > 0) {
            borderPaint.setColor(mBorderOutsideColor);
            // Pulling the ring in by half the stroke keeps it inside the circle: with a 4 px
            // stroke and radius 50 the line is centred at 48 and covers 46 to 50.
            canvas.drawCircle(cx, cy, radius - borderPaint.getStrokeWidth() / 2, borderPaint);
        }
    }
}
