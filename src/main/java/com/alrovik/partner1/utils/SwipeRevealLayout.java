/*
 * Slides the last child sideways to uncover the first. onInterceptTouchEvent claims a gesture only
 * once its horizontal travel exceeds the touch slop, so taps still reach the children. From then
 * on, onTouchEvent moves the last child's translationX and, on release, settles the row open or
 * closed. downX, startTranslation and dragging carry one gesture's state between the two methods.
 */
package com.alrovik.partner1.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides open: its first child (e.g. the delete action) lies behind the last
 * child (the row itself); dragging the row to the left reveals the action, close() slides it back.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    public void close(boolean animation) {
        View main = mainView();
        if (main == null) return;
        if (animation) main.animate().translationX(0).start();
        else main.setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // Starting from the current translation lets a row that is already open be dragged on
            // from where it rests, instead of jumping back to closed.
            startTranslation = mainView() == null ? 0 : mainView().getTranslationX();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + ev.getX() - downX;
                // Clamped to the range from minus revealWidth to 0: with a 120 px action, a drag
                // to -200 stops at -120, and any drag to the right stops at 0.
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half the reveal width decides the outcome: with a 120 px action, a row released
                // at -70 animates open to -120, while one released at -50 returns to 0.
                boolean open = -main.getTranslationX() > revealWidth() / 2f;
                main.animate().translationX(open ? -revealWidth() : 0).start();
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
