/*
 * Lists picture paths in a grid with Glide and keeps the chosen paths in one list that shareImg
 * and deleteList read. setList replaces the data, the mode and the type together and empties the
 * choice; the constructor starts in type 0. Each bind sets the checkbox from that list, and a tap
 * in choosing mode changes it and rebinds every cell.
 */
package com.bramerel.tie.xiang.ui.sticker.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bramerel.tie.xiang.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of my works. While choosing (isCheck), a tap marks a picture: type 0 (share) keeps one
 * choice, type 1 (delete) several; otherwise a tap opens the picture in OtherActivity.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.Holder> {
    private Context ctx;
    private List<String> mList;
    private boolean isCheck;
    private int type;
    /**
     * The choice is keyed by path, so two entries with the same path are marked together.
     */
    private final List<String> chosen = new ArrayList<>();

    public PictureAdapter(Context context, List<String> list, boolean isCheck) {
        setList(context, list, isCheck, 0);
    }

    public void setList(Context context, List<String> list, boolean isCheck, int type) {
        ctx = context;
        mList = list;
        this.isCheck = isCheck;
        this.type = type;
        // Any change of list, mode or type drops the earlier marks; the views are not refreshed
        // here.
        chosen.clear();
    }

    public String shareImg() {
        // With type 0 at most one path is chosen, so the first is the only one; null means nothing
        // is marked.
        return chosen.isEmpty() ? null : chosen.get(0);
    }

    public List<String> deleteList() {
        // This is the live list, not a copy, so changes the caller makes show up in the marks.
        return chosen;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(ctx).inflate(R.layout.item_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = mList.get(position);
        Glide.with(ctx).load(path).into(holder.iv);
        holder.cb.setVisibility(isCheck ? View.VISIBLE : View.GONE);
        // The tick always comes from chosen, because recycled holders still carry the old tick.
        holder.cb.setChecked(chosen.contains(path));
        holder.iv.setOnClickListener(v -> {
            if (!isCheck) {
                ctx.startActivity(new Intent(ctx, OtherActivity.class).putExtra("path", path));
                return;
            }
            // remove returns true when the path was already chosen, which unmarks it. Otherwise
            // type 0 drops any other mark first: tapping A and then B leaves [B], and tapping B
            // again leaves []. With type 1 the same taps on A and B give [A, B].
            if (!chosen.remove(path)) {
                if (type == 0) {
                    chosen.clear();
                }
                chosen.add(path);
            }
            // Every cell is rebound, because a type 0 tap can untick a different cell.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView iv;
        CheckBox cb;

        Holder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_picture);
            cb = itemView.findViewById(R.id.cb_picture);
        }
    }
}
