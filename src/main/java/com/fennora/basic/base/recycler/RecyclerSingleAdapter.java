/*
 * Narrows the multi-type adapter to a single row layout. The constructor registers one delegate
 * that matches every item and forwards binding, with the item and its position, to the abstract
 * convert.
 */
package com.fennora.basic.base.recycler;

import android.content.Context;
import android.view.LayoutInflater;

import com.fennora.basic.base.RecyclerViewHolder;

import java.util.List;

/**
 * 支持单种样式item的adapter 只需要把布局layoutId传入就可以
 */
public abstract class RecyclerSingleAdapter<T> extends RecyclerMultiAdapter<T> {

    /**
     * These fields shadow the superclass fields of the same names. setDatas changes only the
     * superclass's mDatas, so this mDatas keeps the list given to the constructor.
     */
    public Context mContext;
    public int mLayoutId;
    public List<T> mDatas;
    public LayoutInflater mInflater;

    public RecyclerSingleAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mLayoutId = layoutId;
        this.mDatas = datas;
        addItemViewDelegate(new ItemViewDelegate<T>() {

            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public void convert(RecyclerViewHolder holder, T t, int pos) {
                // getDatas reads the superclass list, so nothing is bound while that list is null.
                if (getDatas() != null)
                    RecyclerSingleAdapter.this.convert(holder, t, pos);
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Matching every item means every position uses this one layout.
                return true;
            }
        });
    }

    public abstract void convert(RecyclerViewHolder holder, T t, int pos);

}
