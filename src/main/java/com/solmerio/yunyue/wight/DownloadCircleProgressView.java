/*
 * Draws a round download indicator: a gray ring, a blue arc whose sweep follows a 0 to 100 percent
 * value, and two filled rounded bars in the centre. onMeasure derives every size and rectangle
 * from the smaller measured side, and onDraw only reads them, so a draw needs a finished measure
 * pass. setProgress clamps the value and calls invalidate, which leads to a fresh onDraw.
 */
package com.solmerio.yunyue.wight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.solmerio.yunyue.R;
import com.solmerio.yunyue.common.utils.CommonUIUtils;

/**
 * 自定义视图，下载icon
 */
public class DownloadCircleProgressView extends View {

    private int innerHeight;
    private int innerWidth;
    private Paint circlePaint = new Paint();
    private int textGrayColor = ContextCompat.getColor(getContext(), R.color.pprogress_gray_color);
    private int textBlueColor = ContextCompat.getColor(getContext(), R.color.blue_bg_color);
    private float viewRadius = 0;
    /**
     * Both ring widths start as dip values but are overwritten in onMeasure from the view radius.
     */
    private float circleSize = dip2px(6);
    private float circleSize1 = dip2px(10);
    private float rectFRadius = dip2px(3);
    private float minRadius = 0;
    private float maxRadius = 0;
    /**
     * Only ever 0 here, so every offset built from it adds nothing.
     */
    private float strokeWidth = 0;
    private int percent = 0;
    private RectF rectF = null;

    private RectF innerRectF1;
    private RectF innerRectF2;

    private float dip2px(float dip) {
        return CommonUIUtils.dip2px(getContext(), dip);
    }

    public DownloadCircleProgressView(Context context) {
        this(context, null);
    }

    public DownloadCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(textBlueColor);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Style and width are set again on each pass because the bar step below leaves the paint
        // in fill mode with width 0.
        circlePaint.setStyle(Paint.Style.STROKE);

        //第一层
        circlePaint.setStrokeWidth(circleSize);
        circlePaint.setColor(textGrayColor);
        canvas.drawCircle(
                viewRadius + strokeWidth / 2,
                viewRadius + strokeWidth / 2,
                maxRadius - (circleSize / 2) - (circleSize1 / 4),
                circlePaint);

        //第二层
        circlePaint.setColor(textBlueColor);
        circlePaint.setStrokeWidth(circleSize1);
        // In Android angles 0 is three o'clock and sweeps run clockwise, so -92 starts just before
        // twelve; percent 50 gives a 180 degree sweep.
        canvas.drawArc(rectF, -92, percent * 1.0f / 100 * 360, false, circlePaint);

        //中间的两个圆角矩形
        circlePaint.setStrokeWidth(0);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRoundRect(innerRectF1, rectFRadius, rectFRadius, circlePaint);
        canvas.drawRoundRect(innerRectF2, rectFRadius, rectFRadius, circlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example with a 100 by 100 view: radius 50, arc width 10, inner radius 40, gray width 8,
        // arc rect (5,5,95,95), gray circle radius 50-4-2.5=43.5.
        viewRadius = Math.min(getMeasuredWidth(), getMeasuredHeight()) * 1.0f / 2;
        maxRadius = viewRadius - strokeWidth;
        circleSize1 = maxRadius / 5;
        minRadius = viewRadius - circleSize1;
        circleSize = minRadius / 5;
        //进度圆弧的外接矩形
        rectF = new RectF(
                circleSize1 / 2,
                circleSize1 / 2,
                viewRadius * 2 - (circleSize1 / 2) - strokeWidth,
                viewRadius * 2 - (circleSize1 / 2) - strokeWidth);

        //中间两个矩形的尺寸
        innerHeight = (int) (viewRadius / 3 * 2);
        // Both bar sizes are cast to int, and innerWidth / 2 below is integer division; at radius
        // 50 this gives height 33 and width 12, so the left bar spans 32 to 44 and the right bar
        // 56 to 68.
        innerWidth = (int) (viewRadius / 4);

        //左侧矩形的左右边界
        float rectWidthLeft = viewRadius - innerWidth - (innerWidth / 2);
        float rectWidthRight = viewRadius - (innerWidth / 2);
        // Top at one third and bottom at two thirds of the diameter keeps each bar vertically
        // centred.
        innerRectF1 = new RectF(rectWidthLeft, innerHeight, rectWidthRight, innerHeight + innerHeight);

        float rectWidthLeft2 = viewRadius + (innerWidth / 2);
        float rectWidthRight2 = viewRadius + (innerWidth / 2) + innerWidth;
        innerRectF2 = new RectF(rectWidthLeft2, innerHeight, rectWidthRight2, innerHeight + innerHeight);
    }

    public void setProgress(int percent) {
        //设置进度
        this.percent = percent;
        // Out-of-range input is clamped, so -5 becomes 0 and 150 becomes 100 before the redraw.
        if (percent < 0) {
            this.percent = 0;
        }
        if (this.percent > 100) {
            this.percent = 100;
        }
        invalidate();
    }
}
