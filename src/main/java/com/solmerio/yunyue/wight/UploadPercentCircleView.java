/*
 * Draws an upload progress ring sized to the largest square inside the padding, with the
 * percentage centred in it. setProgress stores the value and requests a redraw. onDraw then
 * strokes a full translucent ring, the progress arc over it and the text, all on the same oval.
 */
package com.solmerio.yunyue.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The upload progress on an asset's thumbnail: a faint ring, the uploaded share drawn over it
 * clockwise from the top, and the percentage in the middle.
 */
public class UploadPercentCircleView extends View {

    /**
     * Shared by the background ring and the progress arc; onDraw sets its colour before drawing
     * each one.
     */
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Kept within 0..100 by setProgress.
     */
    private int progress;

    public UploadPercentCircleView(Context context) {
        this(context, null);
    }

    public UploadPercentCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadPercentCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp wide; the round cap gives the progress arc rounded ends.
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    /**
     * The uploaded share in percent; values outside 0..100 are held to that range.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square in the padded box, then moves in by half the stroke so the line stays
        // inside it. Example: a 60x40 view, no padding, 6 px stroke gives size 40, left 13, top 3,
        // and an oval of 13..47 by 3..37.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        ringPaint.setColor(0x66FFFFFF);
        // A full circle in translucent white, the track under the progress.
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF6D91EF);
        // Starts at the top (-90°, since 0° is three o'clock) and sweeps clockwise 3.6° per
        // percent: 25 gives 90°, and 100 gives a full circle.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, ringPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent lowers the baseline just
        // enough to centre the glyphs vertically on the oval.
        canvas.drawText(progress + "%", oval.centerX(), oval.centerY() - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
