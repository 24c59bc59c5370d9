/*
 * Switches off a RecyclerView's item animations through an eager singleton, setting the add,
 * change, move and remove durations to 0 and disabling change animations.
 */
package com.fennora.basic.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * 关闭 RecyclerView 的默认动画
 */
public class RecyclerViewAnimUtil {
    public static final RecyclerViewAnimUtil ourInstance = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance() {
        return ourInstance;
    }


    public void closeDefaultAnimator(RecyclerView recyclerView) {

        if (recyclerView == null)
            return;

        // Expects a non-null item animator that is a SimpleItemAnimator, as the default animator
        // is; a null animator or one of another type would throw.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Applies the same steps to each view, skipping null entries rather than stopping; a call with
     * exactly one view resolves to the single-argument overload.
     */
    public void closeDefaultAnimator(RecyclerView... recyclerView) {

        for (RecyclerView rv : recyclerView) {
            if (rv == null)
                continue;

            rv.getItemAnimator().setAddDuration(0);
            rv.getItemAnimator().setChangeDuration(0);
            rv.getItemAnimator().setMoveDuration(0);
            rv.getItemAnimator().setRemoveDuration(0);
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }
}
