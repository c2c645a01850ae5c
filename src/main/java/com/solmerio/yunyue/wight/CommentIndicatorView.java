/*
 * Shows user avatars as round images placed along a horizontal track by playback time, like
 * markers on a progress bar. Each avatar is a RoundImageView child whose tag holds its HeadInfo.
 * addHeadInfo, removeHeadInfo and setHeadInfoList keep headInfoList and the children in step, and
 * Glide loads each picture. onLayout compares each tag's currentProgress with maxProgress to pick
 * an x position, and nudges avatars that would sit on top of one another. Taps on an avatar pass
 * through a shared 500 ms debounce before reaching the listener.
 */
package com.solmerio.yunyue.wight;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.solmerio.yunyue.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.StringUtils;

public class CommentIndicatorView extends ViewGroup implements View.OnClickListener {

    /**
     * 宽度
     */
    private int width;
    /**
     * 高度
     */
    private int height;
    /**
     * 外边框的颜色
     */
    private int mFrameColor;
    private Paint mPaint;
    private Paint mBitmapPaint;
    private Matrix mMartix;
    private List<HeadInfo> headInfoList = new ArrayList<>();
    /**
     * Positions already given to avatars in the current layout pass. The list is cleared at the
     * start of each pass and is used to detect overlap.
     */
    private List<Float> oldPosition = new ArrayList<>();
    // 总正片时长
    private long maxProgress;
    // 当前时长
    private long currentProgress;

    public CommentIndicatorView(Context context) {
        super(context);
        init();
    }

    /**
     * Every constructor calls this, so the paints and matrix are set up whichever constructor
     * builds the view.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);// 抗锯齿
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3.0f);
        mPaint.setColor(getResources().getColor(R.color.color_fead39));
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);// 抗锯齿
        // 初始化 matrix
        mMartix = new Matrix();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures each avatar as well, because onLayout sizes and places children by their
        // measured width and height.
        measureChildren(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        oldPosition.clear();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            // Half the avatar height. It keeps avatars inside the track and sets the overlap
            // distance.
            int radius = height / 2;
            int leftMargin;
            int topMargin = 3;
            Object tag = view.getTag();
            // Children without a HeadInfo tag are not laid out here.
            if(tag!=null&&tag instanceof CommentIndicatorView.HeadInfo){
                CommentIndicatorView.HeadInfo headInfo = (CommentIndicatorView.HeadInfo) tag;
                float leftMarginPercent = headInfo.currentProgress * 1.0f / maxProgress;
                // 总margin
                float linMatchParent = leftMarginPercent*(getMeasuredWidth()-2*radius);
                // Clamps the position to the range from radius to width minus radius.
                if(linMatchParent<radius){
                    linMatchParent = radius;
                }else if(linMatchParent+radius>getMeasuredWidth()){
                    linMatchParent =  getMeasuredWidth() - radius;
                }
                for (int j = 0;j<oldPosition.size();j++){
                    // radius / 2 is integer division, so a radius of 20 gives a threshold of 10.
                    // An earlier avatar at 280 is 8 away from 288, so it counts as overlapping and
                    // this one moves to 300. Only the first overlap found is handled, and the
                    // shifted value is not checked again.
                    boolean isOverLapping = Math.abs(oldPosition.get(j) - linMatchParent) < radius / 2;
                    if(isOverLapping){
                        if(oldPosition.get(j)<linMatchParent) {
                            linMatchParent = oldPosition.get(j) + radius;
                        }else {
                            linMatchParent = linMatchParent + radius;
                        }
                        break;
                    }
                }
                // The chosen position becomes the avatar's left edge.
                leftMargin =(int) linMatchParent;
                view.layout(leftMargin,topMargin,leftMargin+width,topMargin+height);
                oldPosition.add(linMatchParent);
            }
        }
    }

    public CommentIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommentIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CommentIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /**
     * Equality and hashing use only currentProgress and uuid, so entries with the same user and
     * time match even when name or URL differ. compareTo orders entries by currentProgress,
     * ascending.
     */
    public static class HeadInfo implements Comparable<HeadInfo>{
        // 头像的链接
        public String bitmapUrl;
        // 头像当前所在的播放时长
        public long currentProgress;
        // 头像的uuid
        public int uuid;
        // 用户的昵称
        public String name;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            HeadInfo headInfo = (HeadInfo) o;
            return currentProgress == headInfo.currentProgress &&
                    uuid == headInfo.uuid;
        }

        @Override
        public int hashCode() {
            return Objects.hash(currentProgress, uuid);
        }

        @Override
        public int compareTo(HeadInfo o) {
            return (int)(this.currentProgress - o.currentProgress);
        }
    }

    /**
     * The sort reorders only headInfoList. The new view is appended as the last child, so onLayout
     * resolves overlaps in the order the avatars were added.
     */
    public void addHeadInfo(HeadInfo headInfo){
        headInfoList.add(headInfo);
        // 排序
        Collections.sort(headInfoList);
        RoundImageView roundImageView = new RoundImageView(getContext());
        LayoutParams layoutParams = new LayoutParams (LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        roundImageView.setPadding(3,3,3,3);
        roundImageView.setLayoutParams(layoutParams);
        roundImageView.setTag(headInfo);
        // The current frame color is passed in when the avatar is created, so a later
        // setmFrameColor call does not reach avatars already added.
        roundImageView.setmBorderOutsideColor(mFrameColor);
        // 注册点击事件
        roundImageView.setOnClickListener(this::onClick);
        // An empty URL falls back to the bundled head drawable.
        if (StringUtils.isEmpty(headInfo.bitmapUrl)){
            Glide.with(roundImageView.getContext())
                    .load(R.drawable.head)
                    .into(roundImageView);
        }else {
            Glide.with(roundImageView.getContext())
                    .load(headInfo.bitmapUrl)
                    .into(roundImageView);
        }
        addView(roundImageView);
    }
    public void removeHeadInfo(HeadInfo headInfo){
        // The list entry is matched by equals, meaning uuid and progress together. Every child
        // with the same uuid is removed, whatever its progress, and i-- revisits the index after
        // removeView shifts the later children down.
        headInfoList.remove(headInfo);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Object tag = view.getTag();
            if(tag instanceof HeadInfo&&((HeadInfo) tag).uuid==headInfo.uuid){
                removeView(view);
                i--;
            }
        }
    }
    public void setHeadInfoList(List<HeadInfo> headInfoList){
        // Returns early when both lists hold the same number of entries and every new entry is
        // already present by equals, so no views are rebuilt.
        if(this.headInfoList.containsAll(headInfoList)&&headInfoList.size()==this.headInfoList.size()){
            return;
        }
        // Unlike addHeadInfo, the copied list is not sorted, and all children are rebuilt in the
        // given order.
        this.headInfoList.clear();
        this.headInfoList.addAll(headInfoList);
        removeAllViews();
        for (int i = 0; i < headInfoList.size(); i++) {
            RoundImageView roundImageView = new RoundImageView(getContext());
            LayoutParams layoutParams = new LayoutParams (LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
            roundImageView.setPadding(3,3,3,3);
            roundImageView.setLayoutParams(layoutParams);
            roundImageView.setTag(headInfoList.get(i));
            roundImageView.setmBorderOutsideColor(mFrameColor);
            roundImageView.setOnClickListener(this::onClick);
            if (StringUtils.isEmpty(headInfoList.get(i).bitmapUrl)){
                Glide.with(roundImageView.getContext())
                        .load(R.drawable.head)
                        .into(roundImageView);
            }else {
                Glide.with(roundImageView.getContext())
                        .load(headInfoList.get(i).bitmapUrl)
                        .into(roundImageView);
            }
            addView(roundImageView);
        }
    }

    /**
     * Only stores the value. Avatar positions change at the next layout pass.
     */
    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
    }

    public int getmFrameColor() {
        return mFrameColor;
    }

    public void setmFrameColor(int mFrameColor) {
        this.mFrameColor = mFrameColor;
    }

    /**
     * 上次点击的时间
     */
    private long lastClick = 0L;
    @Override
    public synchronized void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if(clickTime - lastClick>500){
            lastClick = clickTime;
            if(listener!=null&&v instanceof RoundImageView){
                Object tag = v.getTag();
                if(tag instanceof HeadInfo){
                    listener.onHeadImageClick((HeadInfo)tag);
                }
            }
        }
    }

    public interface onHeadImageClickListener{
        void onHeadImageClick(HeadInfo headInfo);
    }

    /**
     * Public, so it can be set directly as well as through setListener. While it is null, clicks
     * reach no one.
     */
    public onHeadImageClickListener listener;
    public void setListener(onHeadImageClickListener listener){
        this.listener = listener;
    }
}
