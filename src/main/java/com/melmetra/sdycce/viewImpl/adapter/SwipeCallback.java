package com.melmetra.sdycce.viewImpl.adapter;

import android.graphics.Canvas;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes swipes to OnSwipeListener and hands each holder's cvForeground card to the helper
 * returned by f.i(). Every holder it sees must be a FilterViewHolder, or the cast throws
 * ClassCastException.
 */
public class SwipeCallback extends androidx.recyclerview.widget.g_2.i_2 {



    private SwipeCallback.OnSwipeListener swipeListener;
    // Constructor
    public SwipeCallback(int dragDirs, int swipeDirs, SwipeCallback.OnSwipeListener swipeListener) {
        super(dragDirs, swipeDirs);
        this.swipeListener = swipeListener;


    }

    @Override
    public void B(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The null check comes before the cast, so a null holder is skipped here.
        if (viewHolder != null) {
            final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
            androidx.recyclerview.widget.g_2.f.i().b(foregroundView);
        }
    }

    //Called when a user swipes left or right on a ViewHolder
    @Override
    public void C(RecyclerView.ViewHolder viewHolder, int direction) {
        // Forwards the holder, the swipe direction and viewHolder.j().
        swipeListener.onSwiped(viewHolder,direction,viewHolder.j());
    }

    @Override
    public void c(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
        androidx.recyclerview.widget.g_2.f.i().a(foregroundView);
    }

    @Override
    public int d(int dragFlags, int swipeFlags) {
        // Returns the superclass result unchanged.
        return super.d(dragFlags, swipeFlags);
    }

    @Override
    public void v(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
        androidx.recyclerview.widget.g_2.f.i().d(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void w(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {


        final CardView foregroundView = ((FilterViewHolder) viewHolder).cvForeground;
        androidx.recyclerview.widget.g_2.f.i().c(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public boolean z(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Always returns true for any source and target pair.
        return true;
    }


    /**
     * Receives each swipe with its holder, direction and position.
     */
    public interface OnSwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }


}
