/*
 * Its cast is unchecked; a wrong type fails at use.
 */
package com.analog.lib.baseui.refresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the UI base library's view holder.
 */
public class BaseRvViewHolder extends RecyclerView.ViewHolder {
    public BaseRvViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }
}
