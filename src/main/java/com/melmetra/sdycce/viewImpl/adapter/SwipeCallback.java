/*
 * Connects ItemTouchHelper to a list whose rows have a foreground card. Only that card is
 * selected, drawn and moved during a swipe, so anything behind it stays in place. A finished swipe
 * is reported with its position. Drag and swipe directions come from the constructor, and onMove
 * always reports success without changing any data.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.graphics.Canvas;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes swipes to OnSwipeListener and hands each holder's cvForeground card to the helper
 * returned by getDefaultUIUtil(). Every holder it sees must be a FilterViewHolder, or the cast
 * throws ClassCastException.
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {



    /**
     * Receives every completed swipe, so it must be non-null.
     */
    private SwipeCallback.OnSwipeListener swipeListener;
    // Constructor
    public SwipeCallback(int dragDirs, int swipeDirs, SwipeCallback.OnSwipeListener swipeListener) {
        // Both arguments are ItemTouchHelper direction flags. For example, LEFT | RIGHT as
        // swipeDirs allows swipes either way, and 0 as dragDirs turns dragging off.
        super(dragDirs, swipeDirs);
        this.swipeListener = swipeListener;


    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // viewHolder is null when the gesture ends and the state returns to idle, so nothing is
        // cast then; clearView handles the cleanup instead.
        if (viewHolder != null) {
            final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    //Called when a user swipes left or right on a ViewHolder
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Forwards the holder, the swipe direction and viewHolder.getAdapterPosition().
        swipeListener.onSwiped(viewHolder,direction,viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes what onSelected and onDraw applied to the card after a swipe or drag finishes or
        // is cancelled.
        final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public int convertToAbsoluteDirection(int dragFlags, int swipeFlags) {
        // Same result as the superclass: relative START/END flags are turned into LEFT/RIGHT for
        // the current layout direction.
        return super.convertToAbsoluteDirection(dragFlags, swipeFlags);
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the foreground card receives the dX,dY offset, both here and in onChildDraw, so
        // only that card slides.
        final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {


        final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Reports every move as accepted, although no item is reordered here. It is not called
        // when drag directions are 0.
        return true;
    }


    /**
     * The position is the holder's adapter position at swipe time, which can be
     * RecyclerView.NO_POSITION (-1) if the holder has already left the adapter.
     */
    public interface OnSwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }


}
