/*
 * Binds IndexBean items into list rows of function entries. onCreateViewHolder inflates
 * item_index_func, the ViewHolder finds and configures its views once, and onBindViewHolder fills
 * them for each position with the bean's image, background and title.
 */
package com.bramerel.tie.xiang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.analog.lib.baseui.refresh.BaseRvAdapter;
import com.analog.lib.baseui.refresh.BaseRvViewHolder;
import com.analog.lib.baseui.utils.GlideUtils;

/**
 * 首页功能区
 */
public class IndexFuncAdapter extends BaseRvAdapter<IndexBean, IndexFuncAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets its layout params, but not attached, since the
        // list attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_index_func, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, IndexBean data) {
        GlideUtils.load(holder.mRatioImageView, data.getResId());
        holder.mRatioImageView.setBackgroundResource(data.getBgResId());
        holder.mTvTitle.setText(data.getTitle());
    }

    static class ViewHolder extends BaseRvViewHolder {
        private RatioImageView mRatioImageView;
        private TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            mRatioImageView = findView(R.id.riv_func);
            // Ratio 1 makes RatioImageView measure its height equal to its width, so every icon is
            // square.
            mRatioImageView.setRatio(1);
            mTvTitle = findView(R.id.tv_title);
        }
    }
}
