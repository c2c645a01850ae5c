// Stand-in for the touch gesture detector of cn.forward.androids (not served): Android's
// GestureDetector and ScaleGestureDetector together, reporting a scroll as begin, moves and end.
package cn.forward.androids;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.lang.reflect.Field;

public class TouchGestureDetector {
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private final OnTouchGestureListener listener;
    private boolean isScrollAfterScaled = true;
    private boolean scrolling;
    private boolean scaling;
    /**
     * Set once a scale happened in the current gesture.
     */
    private boolean scaledInGesture;
    private MotionEvent downEvent;

    public TouchGestureDetector(Context context, final OnTouchGestureListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return listener.onDown(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaling || (scaledInGesture && !isScrollAfterScaled)) {
                    return false;
                }
                if (!scrolling) {
                    scrolling = true;
                    listener.onScrollBegin(downEvent != null ? downEvent : e2);
                }
                return listener.onScroll(e1, e2, distanceX, distanceY);
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                scaledInGesture = true;
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return false;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaling = false;
            }
        });
    }

    /**
     * @return whether the listener handled the event
     */
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (downEvent != null) {
                downEvent.recycle();
            }
            downEvent = MotionEvent.obtain(event);
            scrolling = false;
            scaledInGesture = false;
        } else if (action == MotionEvent.ACTION_POINTER_DOWN && scrolling) {
            // A second finger ends the one-finger scroll.
            scrolling = false;
            listener.onScrollEnd(event);
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrolling) {
                scrolling = false;
                listener.onScrollEnd(event);
                handled = true;
            }
        }
        return handled;
    }

    public void setIsLongpressEnabled(boolean enabled) {
        gestureDetector.setIsLongpressEnabled(enabled);
    }

    /**
     * Whether one finger may go on scrolling after a scale in the same gesture.
     */
    public void setIsScrollAfterScaled(boolean scrollAfterScaled) {
        isScrollAfterScaled = scrollAfterScaled;
    }

    /**
     * The span change, in px, that starts a scale.
     */
    public void setScaleSpanSlop(int spanSlop) {
        setScaleField("mSpanSlop", spanSlop);
    }

    /**
     * The smallest span, in px, that counts as a scale.
     */
    public void setScaleMinSpan(int minSpan) {
        setScaleField("mMinSpan", minSpan);
    }

    /**
     * ScaleGestureDetector keeps these settings in fields with no setter.
     */
    private void setScaleField(String name, int value) {
        try {
            Field field = ScaleGestureDetector.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setInt(scaleGestureDetector, value);
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            // Left at the platform's value where the field is not reachable.
        }
    }

    /**
     * Every callback does nothing by default; onDown answers true so the rest of the gesture
     * arrives. Two-finger scales are recognised only to keep them from counting as scrolls.
     */
    public abstract static class OnTouchGestureListener {

        public boolean onDown(MotionEvent e) {
            return true;
        }

        public void onScrollBegin(MotionEvent e) {
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        public void onScrollEnd(MotionEvent e) {
        }
    }
}
