// Stand-in for com.daimajia.swipe.SwipeLayout (AndroidSwipeLayout), which is not served. The last
// child (the surface) follows a horizontal drag to the left and uncovers the first child (the
// bottom view, laid out under it at the right edge); on release it settles open or closed.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Puts the surface back over the bottom view.
     */
    public void close() {
        // Jumps closed at once, where the library's close() animates the surface back.
        View surface = getSurfaceView();
        if (surface != null) {
            surface.animate().cancel();
            surface.setTranslationX(0);
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /**
     * How far the surface can move: the bottom view's width.
     */
    private int getDragRange() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        return true;
    }

    private void trackDrag(MotionEvent ev) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = surface.getTranslationX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    surface.animate().cancel();
                    surface.setTranslationX(Math.max(-getDragRange(), Math.min(0, mStartOffset + dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // Settles open when the surface was dragged past half of the bottom view.
                    boolean open = -surface.getTranslationX() > getDragRange() / 2f;
                    surface.animate().translationX(open ? -getDragRange() : 0);
                }
                mDragging = false;
                break;
        }
    }
}
