/*
 * Scroll listener for a list laid out by a LinearLayoutManager that asks for the next page as the
 * user nears the end. A loading flag blocks further requests until the item count grows past the
 * count recorded at the last load. Subclasses implement onLoadMore, which receives page numbers
 * starting at 1.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 0;
    /**
     * Starts as true so no page is requested until the first items arrive and previousTotal is
     * recorded.
     */
    private boolean loading = true;
    /**
     * Pre-incremented before each request, so the first call passes 1. It is never reset.
     */
    private short page = 0;
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager llm) {
        layoutManager = llm;
    }

    @Override
    public void onScrolled(RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = rv.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // A larger item count means the requested page has arrived, so the gate opens and the new
        // total is remembered. If a load adds no items, the count never grows and no further page
        // is requested.
        if (loading && (totalItemCount > previousTotal)) {
            loading = false;
            previousTotal = totalItemCount;
        }

        // Fires within 5 items of the end. With 20 items and 6 on screen, it fires once
        // lastVisibleItemPosition reaches 14.
        if (!loading && (totalItemCount-1) <= (lastVisibleItemPosition+5)) {
            loading = true;
            onLoadMore(++page);
        }
    }

    public abstract void onLoadMore(short pageNumber);
}
