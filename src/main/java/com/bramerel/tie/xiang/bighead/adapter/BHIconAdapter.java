/*
 * Feeds an AdapterView one image row per drawable resource id from the constructor's array.
 * Recycled rows are reused through a holder kept in each row's default tag.
 */
package com.bramerel.tie.xiang.bighead.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bramerel.tie.xiang.R;

/**
 * function: 以BaseAdapter实现的图标列表Adapter
 * 每个Item显示一张图标，并以Tag记录图标资源id
 */
public class BHIconAdapter extends BaseAdapter {
    LayoutInflater inflater;
    int[] resIdArr;
    Context mContext;
    /**
     * The array is kept by reference and must not be null, since getCount, getItem and getView
     * index it directly.
     */
    public BHIconAdapter(Context context, int[] resIdArr) {
        inflater = LayoutInflater.from(context);
        this.resIdArr = resIdArr;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return resIdArr.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the resource id boxed as an Integer, not a view or drawable.
        return resIdArr[i];
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_custom_bh_icon, null);
            holder.imgView = convertView.findViewById(R.id.wx_attach_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imgView.setImageResource(resIdArr[i]);
        // The resource id is stored under its own key so it does not replace the holder in the
        // default tag. Rewriting it on every bind keeps a recycled row from carrying an older id.
        convertView.setTag(R.id.bh_icon_tag_txt, resIdArr[i]);
        return convertView;
    }

    private class ViewHolder {
        ImageView imgView;
    }
}
