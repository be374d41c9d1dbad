/*
 * Wires a RecyclerView to an adapter with a vertical list, horizontal list or grid layout manager
 * and returns the manager. The returned manager can be passed to BaseAdapterRV.setLayoutManager so
 * its scroll-on-insert options work.
 */
package com.calrevex.one.basesdk.recycle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RvHelper {
    public static LinearLayoutManager setRvLinearVertical(RecyclerView rv, RecyclerView.Adapter adapter) {
        // The false argument keeps items in normal order, not reversed from the end.
        LinearLayoutManager manager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(manager);
        return manager;
    }

    public static LinearLayoutManager setRvLinearHorizontal(RecyclerView rv, RecyclerView.Adapter adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(manager);
        return manager;
    }

    public static GridLayoutManager setRvGridLayout(RecyclerView rv, RecyclerView.Adapter adapter, int spanCount) {
        // spanCount sets the number of columns; unlike the two list helpers, the manager is set
        // before the adapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(rv.getContext(), spanCount);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        return gridLayoutManager;
    }
}
