package com.bramerel.tie.xiang.ui.sticker.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public PictureAdapter(Context context, List<String> list, boolean isCheck) {
    }

    public void setList(Context context, List<String> list, boolean isCheck, int type) {
    }

    public String shareImg() {
        return null;
    }

    public List<String> deleteList() {
        return new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
