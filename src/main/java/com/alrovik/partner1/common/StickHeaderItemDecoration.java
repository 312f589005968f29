/*
 * Draws a copy of the current section's header over the top of a RecyclerView, so it stays visible
 * while rows scroll beneath it. The adapter supplies the header logic through
 * StickyHeaderInterface: which header owns a row, which layout it uses, how to fill it, and which
 * rows are headers themselves. On each frame, onDrawOver inflates and binds a fresh header for the
 * topmost child, then shifts it upward when the next header row reaches it.
 */
package com.alrovik.partner1.common;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the status header of the rows on screen pinned at the top of the list; the next header
 * pushes it up as it arrives. The adapter says which rows are headers (StickyHeaderInterface).
 */
public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * All positions are adapter positions. getHeaderPositionForItem must return a position that
     * getHeaderLayout and bindHeaderData accept.
     */
    public interface StickyHeaderInterface {
        int getHeaderPositionForItem(int itemPosition);

        int getHeaderLayout(int headerPosition);

        void bindHeaderData(View header, int headerPosition);

        boolean isHeader(int itemPosition);
    }

    private final StickyHeaderInterface listener;

    public StickHeaderItemDecoration(@NonNull StickyHeaderInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        View topChild = parent.getChildAt(0);
        if (topChild == null) return;
        int topChildPosition = parent.getChildAdapterPosition(topChild);
        // A child with no adapter position gets no pinned header in this frame.
        if (topChildPosition == RecyclerView.NO_POSITION) return;
        int headerPosition = listener.getHeaderPositionForItem(topChildPosition);
        // Inflating against parent without attaching gives the header layout params, which the
        // measure call below reads.
        View header = LayoutInflater.from(parent.getContext()).inflate(listener.getHeaderLayout(headerPosition), parent, false);
        listener.bindHeaderData(header, headerPosition);
        // Width is forced to the list width minus its horizontal padding. Height is left
        // unspecified, so the header takes its own natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        header.measure(ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width),
                ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        // The next header below the pinned one pushes it up.
        float offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Only the first child that straddles the header's bottom edge can push it, so the
            // loop stops there. If that child is another header, offset = its top - header height.
            // For example, a 48 px header with the next header's top at 30 gives -18, so the
            // pinned header is drawn from -18 to 30 and ends where the next one begins.
            if (child.getBottom() > header.getBottom() && child.getTop() <= header.getBottom()) {
                if (position != RecyclerView.NO_POSITION && position != headerPosition && listener.isHeader(position)) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        // save and restore keep the translation from carrying over to anything drawn later on this
        // canvas.
        c.save();
        c.translate(0, offset);
        header.draw(c);
        c.restore();
    }
}
