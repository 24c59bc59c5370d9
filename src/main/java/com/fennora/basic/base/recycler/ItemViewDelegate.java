package com.fennora.basic.base.recycler;

import com.fennora.basic.base.RecyclerViewHolder;

/**
 * One kind of row of a RecyclerMultiAdapter: its layout, the items it takes and how it binds them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    /**
     * The item is null for the placeholder rows shown before data arrives.
     */
    boolean isForViewType(T item, int position);

    /**
     * Called only after isForViewType accepted the same item and position.
     */
    void convert(RecyclerViewHolder holder, T t, int position);
}
