/*
 * Shows a bitmap scaled to fit and centered, and lets the user draw freehand paths, arrows or
 * rectangles over it. A TouchGestureDetector receives the touches. A scroll begin creates an item
 * of the current type and appends it to that type's list, each scroll move extends it, and the
 * scroll end finishes it and clears the current item. Points are stored in bitmap coordinates
 * through toX/toY, and onDraw applies the same translation and scale, so marks stay aligned with
 * the image. onSizeChanged computes that transform, and onMeasure sizes the view's width from its
 * height to keep the bitmap's aspect ratio.
 */
package com.solmerio.yunyue.wight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.forward.androids.TouchGestureDetector;

import java.util.ArrayList;
import java.util.List;

public class AdvancedDoodleView extends View {
    private static final String TAG = "AdvancedDoodleView";
    // 绘制类型 0 划线，1 绘制箭头，2 绘制矩形框
    int type = 0;
    /**
     * Copied into each item when it is created, so changing it affects only later strokes;
     * existing items keep their own color.
     */
    int color = Color.RED;

    /**
     * A single stroke paint shared by all items; onDraw swaps its color per item before drawing.
     */
    private Paint mPaint = new Paint();
    private Bitmap mBitmap;
    private List<PathItem> mPathList = new ArrayList<>();
    private List<RectItem> mRectList = new ArrayList<>();
    private List<ArrowItem> mArrowList = new ArrayList<>();
    /**
     * Scale and offset that map bitmap coordinates to view coordinates, set in onSizeChanged.
     * toX/toY and onDraw both read them, so changing them moves the bitmap and the drawn items
     * together.
     */
    public float mBitmapScale = 1;
    public float mBitmapTransX;
    public float mBitmapTransY;

    public AdvancedDoodleView(Context context, Bitmap bitmap) {
        super(context);
        this.mBitmap = bitmap;

        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(5);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTouchGestureDetector = new TouchGestureDetector(getContext(), new TouchGestureDetector
                .OnTouchGestureListener() {
            Float mLastFocusX;
            Float mLastFocusY;

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float x = toX(e2.getX());
                float y = toY(e2.getY());

                if (type == 0) {
                    mCurrentPathItem.mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mCurrentPathItem.all.add(x);
                    mCurrentPathItem.all.add(y);
                } else if (type == 1) {
                    mCurrentArrowItem.draw = true;
                    mCurrentArrowItem.mEndPointF.set(x, y);
                } else if (type == 2) {
                    mCurrentRectItem.mRect.right = x;
                    mCurrentRectItem.mRect.bottom = y;
                }
                mLastX = x;
                mLastY = y;
                invalidate();

                return true;
            }

            @Override
            public void onScrollBegin(MotionEvent event) {
                Log.d(TAG, "onScrollBegin: ");
                float x = toX(event.getX());
                float y = toY(event.getY());

                if (type == 0) {
                    mCurrentPathItem = new PathItem();
                    mPathList.add(mCurrentPathItem);

                    mCurrentPathItem.mPath.moveTo(x, y);

                    mCurrentPathItem.all.add(x);
                    mCurrentPathItem.all.add(y);
                    mCurrentPathItem.color = color;
                } else if (type == 1) {
                    mCurrentArrowItem = new ArrowItem();
                    mCurrentArrowItem.color = color;
                    mArrowList.add(mCurrentArrowItem);

                    mCurrentArrowItem.mStartPointF.set(x, y);
                } else if (type == 2) {
                    mCurrentRectItem = new RectItem();
                    mRectList.add(mCurrentRectItem);

                    mCurrentRectItem.color = color;
                    mCurrentRectItem.mRect.set(x, y, x, y);
                }

                mLastX = x;
                mLastY = y;
                invalidate();
            }

            @Override
            public void onScrollEnd(MotionEvent event) {
                Log.d(TAG, "onScrollEnd: ");

                float x = toX(event.getX());
                float y = toY(event.getY());
                if (type == 0) {
                    mCurrentPathItem.mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                    mCurrentPathItem.all.add(x);
                    mCurrentPathItem.all.add(y);
                    mCurrentPathItem = null;
                } else if (type == 1) {
                    mCurrentArrowItem.mEndPointF.set(x, y);
                    mCurrentArrowItem = null;
                } else if (type == 2) {
                    mCurrentRectItem.mRect.right = x;
                    mCurrentRectItem.mRect.bottom = y;
                    mCurrentRectItem = null;
                }

                invalidate();
            }
        });

        // Tunes the detector's scale thresholds and gesture options. The listener above overrides
        // no scale callbacks, only the scroll ones.
        mTouchGestureDetector.setScaleSpanSlop(1);
        mTouchGestureDetector.setScaleMinSpan(1);
        mTouchGestureDetector.setIsLongpressEnabled(false);
        mTouchGestureDetector.setIsScrollAfterScaled(false);
    }

    public int getType() {
        return type;
    }

    /**
     * 0, 1 and 2 select path, arrow and rectangle. With any other value, gestures add no item and
     * only update the last point.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Draws the shaft and then a triangular head, which is outlined because the paint style is
     * STROKE. v is the unit vector along the shaft; the head's base lies 20 units back from the
     * tip, and the perpendicular (vy,-vx) offsets it by ±5. For example, from (0,0) to (100,0):
     * v=(1,0), base (80,0), corners (80,-5) and (80,5). The units are bitmap units because the
     * canvas is already scaled.
     */
    private static void drawArrowPath(float startX, float startY, float endX, float endY, Canvas canvas, Paint paint) {
        canvas.drawLine(startX, startY, endX, endY, paint);
        float arrowDistance = 20;
        float arrowSize = 5;

        float vx = endX - startX;
        float vy = endY - startY;
        float vlen = (float) Math.sqrt(vx * vx + vy * vy);
        vx /= vlen;
        vy /= vlen;

        float tx = endX - vx * arrowDistance;
        float ty = endY - vy * arrowDistance;
        Path path = new Path();
        path.moveTo(endX, endY);
        path.lineTo(tx + vy * arrowSize, ty - vx * arrowSize);
        path.lineTo(tx - vy * arrowSize, ty + vx * arrowSize);
        path.close();
        canvas.drawPath(path, paint);
    }

    private PathItem mCurrentPathItem;
    private RectItem mCurrentRectItem;
    private ArrowItem mCurrentArrowItem;
    private TouchGestureDetector mTouchGestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mTouchGestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    private float mLastX;
    private float mLastY;

    /**
     * Inverse of the onDraw transform. For example, with scale 0.5 and mBitmapTransX 100, view x
     * 150 maps to (150-100)/0.5 = 100 in the bitmap.
     */
    public final float toX(float x) {
        return (x - mBitmapTransX) / mBitmapScale;
    }

    public final float toY(float y) {
        return (y - mBitmapTransY) / mBitmapScale;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmap is drawn first, then all paths, rectangles and arrows in that fixed order.
        // Arrows therefore always sit above rectangles, and rectangles above paths, whatever order
        // they were created in. save/restore keeps each item's mX/mY offset from leaking into the
        // next item.
        canvas.translate(mBitmapTransX, mBitmapTransY);
        canvas.scale(mBitmapScale, mBitmapScale);
        canvas.drawBitmap(mBitmap, 0, 0, null);

        for (PathItem pathItem : mPathList) {
            canvas.save();
            canvas.translate(pathItem.mX, pathItem.mY);
            mPaint.setColor(pathItem.color);
            canvas.drawPath(pathItem.mPath, mPaint);
            canvas.restore();
        }

        for (RectItem rectItem : mRectList) {
            canvas.save();
            canvas.translate(rectItem.mX, rectItem.mY);
            mPaint.setColor(rectItem.color);
            canvas.drawRect(rectItem.mRect, mPaint);
            canvas.restore();
        }

        for (ArrowItem arrowItem : mArrowList) {
            // Arrows whose draw flag is still false are skipped.
            if (arrowItem.draw) {
                canvas.save();
                canvas.translate(arrowItem.mX, arrowItem.mY);
                mPaint.setColor(arrowItem.color);
                drawArrowPath(arrowItem.mStartPointF.x, arrowItem.mStartPointF.y, arrowItem.mEndPointF.x, arrowItem.mEndPointF.y, canvas, mPaint);
                canvas.restore();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height comes from the measure spec, and width follows the bitmap's aspect ratio. For
        // example, an 800x400 bitmap measured at height 600 gives a ratio of 1.5 and a width of
        // 1200.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        int defaultSizeH = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        float defaultSizeNW = defaultSizeH * 1f / height;
        float wi = defaultSizeNW * width;
        System.out.println("onMeasure, width : " + width + ", height : " + height
                + ", defaultSizeH : " + defaultSizeH
                + ", wi : " + wi);
        setMeasuredDimension((int) wi, defaultSizeH);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        float nw = width * 1f / getWidth();
        float nh = height * 1f / getHeight();
        float centerWidth;
        float centerHeight;
        if (nw > nh) {
            mBitmapScale = 1 / nw;
            centerWidth = getWidth();
            centerHeight = (int) (height * mBitmapScale);
        } else {
            mBitmapScale = 1 / nh;
            centerWidth = (int) (width * mBitmapScale);
            centerHeight = getHeight();
        }

        mBitmapTransX = (getWidth() - centerWidth) / 2;
        mBitmapTransY = (getHeight() - centerHeight) / 2;
        System.out.println("onMeasure, width : " + width + ", height : " + height
                + ", nw : " + nw
                + ", nh : " + nh
                + ", centerWidth : " + centerWidth
                + ", centerHeight : " + centerHeight
                + ", mBitmapTransX : " + mBitmapTransX
                + ", mBitmapTransY : " + mBitmapTransY
                + ", mBitmapScale : " + mBitmapScale);

        invalidate();
    }

    /**
     * These getters return the live lists, so callers see and can change the drawn items.
     */
    public List<ArrowItem> getmArrowList() {
        return mArrowList;
    }

    public List<PathItem> getmPathList() {
        return mPathList;
    }

    public List<RectItem> getmRectList() {
        return mRectList;
    }

    /**
     * mPath and all both hold bitmap coordinates. all lists every input point as flat x,y pairs,
     * including the start and end points.
     */
    public static class PathItem {
        public float mX;
        public float mY;
        public Path mPath = new Path();
        public int color;
        public List<Float> all = new ArrayList<>();
    }

    /**
     * left/top stay at the gesture's start point, while right/bottom follow the finger.
     */
    public static class RectItem {
        public float mX;
        public float mY;
        public RectF mRect = new RectF();
        public int color;
    }

    /**
     * draw stays false until the first scroll move, so onDraw skips the arrow until then.
     */
    public static class ArrowItem {
        public float mX;
        public float mY;
        public PointF mStartPointF = new PointF();
        public PointF mEndPointF = new PointF();
        public int color;
        public boolean draw;
    }}
