/*
 * Drives a RecyclerView from a list of items whose row layouts come from registered
 * ItemViewDelegates. getItemViewType asks the delegate manager for each item's type,
 * onCreateViewHolder inflates the layout of that type's delegate and wires the click listeners,
 * and onBindViewHolder hands the item back to the manager to fill the row. While mDatas is null
 * the adapter still reports ten rows that are created but never bound. setDatas later supplies or
 * extends the list and refreshes the whole view.
 */
package com.fennora.basic.base.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennora.basic.base.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.samlss.broccoli.Broccoli;

/**
 * RecyclerAdapter
 * 支持多种viewholder的adapter
 */
public abstract class RecyclerMultiAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Backing list. It may be null until data arrives, and while it is null the adapter stays in
     * the ten-row placeholder state.
     */
    public List<T> mDatas;
    public Context mContext;
    public ItemViewDelegateManager mItemViewDelegateManager;
    public HashMap<View, Broccoli> mViewPlaceholderManager = new HashMap<>();

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerViewHolder holder, int position);
    }

    public OnItemClickListener mOnItemClickListener;

    public RecyclerMultiAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
        // The manager is created before any subclass constructor body runs, so subclasses may
        // register delegates from their constructors.
        mItemViewDelegateManager = new ItemViewDelegateManager<T>();
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegate registered, the superclass returns type 0 for every position.
        if (!useItemViewDelegateManager()) {
            return super.getItemViewType(position);
        }
        // A null list still goes to the manager, with a null item, so placeholder rows get a view
        // type too.
        return mDatas != null ? mItemViewDelegateManager.getItemViewType(mDatas.get(position), position) : mItemViewDelegateManager.getItemViewType(null, position);
    }


    public boolean isEnabled(int viewType) {
        return true;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from the delegate registered for the type that getItemViewType returned
        // for this row.
        int layoutId = mItemViewDelegateManager.getItemViewDelegate(viewType)
                .getItemViewLayoutId();
        RecyclerViewHolder recyclerViewHolder = RecyclerViewHolder.get(mContext, parent, layoutId);
        onViewHolderCreated(recyclerViewHolder, recyclerViewHolder.getConvertView());
        setListener(recyclerViewHolder);
        return recyclerViewHolder;
    }

    public void convert(RecyclerViewHolder holder, T t) {
        // The position is read from the holder rather than passed in, so it is the layout position
        // at bind time.
        mItemViewDelegateManager.convert(holder, t, holder.getLayoutPosition());
    }

    // 点击事件
    public void setListener(final RecyclerViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, not when the listener is set, because a
                    // recycled holder shows different positions over its life.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(v, viewHolder, position);
                }
            }

        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getLayoutPosition();
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                }
                // Without a listener the long click is not consumed, so the view's default
                // handling continues.
                return false;
            }
        });
    }

    public void onViewHolderCreated(RecyclerViewHolder holder, View itemView) {
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Placeholder rows, shown while the list is null, keep their inflated layout with nothing
        // bound.
        if (mDatas != null)
            convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // Without data, show placeholder items
        return mDatas == null ? 10 : mDatas.size();
    }

    public void removeDatas() {
        // This only swaps the reference and does not notify. The next setDatas call sees the empty
        // list, replaces it and refreshes the view.
        mDatas = new ArrayList();
    }

    public void setDatas(List<T> datas) {
        // An absent or empty list is replaced by the given reference; otherwise items are appended
        // in place. For example, 3 shown plus 2 given gives 5, and the list object held since the
        // first call grows.
        if (mDatas == null || mDatas.size() == 0) {
            mDatas = datas;
        } else {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Returns the adapter so that registrations can be chained.
     */
    public RecyclerMultiAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(itemViewDelegate);
        return this;
    }

    public RecyclerMultiAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    public boolean useItemViewDelegateManager() {
        return mItemViewDelegateManager.getItemViewDelegateCount() > 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
