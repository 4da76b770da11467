/*
 * Feeds a RecyclerView with one cell per album from the list given to the constructor, showing the
 * album's first photo, its title and its photo count. Tapping a thumbnail starts ChooseActivity
 * and passes that album's photos under the extra key "list". The list is stored by reference, so
 * the caller must call a notify method after changing it.
 */
package com.bramerel.tie.xiang.ui.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ui.sticker.camera.ui.ChooseActivity;
import com.bramerel.tie.xiang.ui.sticker.common.util.ImageLoaderUtils;
import com.bramerel.tie.xiang.ui.sticker.model.Album;

import java.util.List;

/**
 * 就是 显示相册的RecycleView Adapter
 *
 */
public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.Holder> {

    private List<Album> mAlbumList;
    private final Context ctx;
    private OnClickListener listener;

    public ChooseAdapter(final Context ctx, List<Album> mAlbumList) {
        this.ctx = ctx;
        this.mAlbumList = mAlbumList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_choose, viewGroup, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {

        // Every album must have at least one photo, because the thumbnail always comes from index
        // 0 of its photos.
        ImageLoaderUtils.displayLocalImage(mAlbumList.get(position).getPhotos().get(0).getImageUri(),
                holder.mIv_item,
                null);
        holder.mTV_item.setText(mAlbumList.get(position).getTitle());//相册的名字
        //相册的ITEM 数量
        holder.mTv_number.setText(mAlbumList.get(position).getPhotos().size() + "");

        holder.mIv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Intent intent = new Intent(ctx, ChooseActivity.class);
                // The new-task flag is needed because ctx may be a non-Activity Context, and
                // starting an activity from one of those requires a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //将照片的URI信息传递
                intent.putExtra("list", mAlbumList.get(position).getPhotos());
                ctx.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAlbumList.size();
    }

    /**
     * Looks up the three views of item_choose once per cell, so binding does not repeat
     * findViewById on every scroll.
     */
    class Holder extends RecyclerView.ViewHolder {
        private ImageView mIv_item;
        private TextView mTV_item;
        private TextView mTv_number;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mIv_item = itemView.findViewById(R.id.picture);
            mTV_item = itemView.findViewById(R.id.tv_name);
            mTv_number = itemView.findViewById(R.id.tv_number);
        }
    }

    public interface OnClickListener {
        void onClick(int i, boolean isCheck);
    }

    public void setOnLockListener(OnClickListener listener) {
        this.listener = listener;
    }
}
