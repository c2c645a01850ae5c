/*
 * Lets a layout attribute supply a RecyclerView item decoration. createSpaceItem captures the
 * column count and returns a factory that builds a SpaceItemDecoration when the binding adapter
 * calls create.
 */
package com.solmerio.yunyue.binding.revyclerview;

import android.support.v7.widget.RecyclerView;

public class GridLineManager {
    protected GridLineManager() {}

    public static GridLineManagerFactory createSpaceItem(final int viewItemCount) {
        return new GridLineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new SpaceItemDecoration(viewItemCount);
            }
        };
    }

    public interface GridLineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
}
