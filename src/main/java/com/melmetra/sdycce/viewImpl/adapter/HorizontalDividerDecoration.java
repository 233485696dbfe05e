/*
 * Draws a line drawable under every visible RecyclerView child, spanning the list's width inside
 * its left and right padding. Drawing happens in onDrawOver, so the line is painted over the item
 * views instead of into space reserved by item offsets.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public HorizontalDividerDecoration(Context context){
        divider = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_line);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Only attached children are visited, that is, the rows currently laid out on screen.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. With bottom 200, margin 8 and a 2px drawable, it covers
            // 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
