/*
 * Holds an image file path, an icon drawable resource id and a line of text, and can be passed
 * between components as a Parcelable.
 */
package com.bramerel.tie.xiang.bighead.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * function: 保存大头贴图片路径，图标，及文本
 */
public class BigHeadBean implements Parcelable {
    private String BHImgPath;
    /**
     * Resource id of the icon; stays 0 unless set.
     */
    private int BHIcon;
    private String BHTagTxt;

    public String getBHImgPath() {
        return BHImgPath;
    }

    public void setBHImgPath(String BHImgPath) {
        this.BHImgPath = BHImgPath;
    }

    public int getBHIcon() {
        return BHIcon;
    }

    public void setBHIcon(int BHIcon) {
        this.BHIcon = BHIcon;
    }

    public String getBHTagTxt() {
        return BHTagTxt;
    }

    public void setBHTagTxt(String BHTagTxt) {
        this.BHTagTxt = BHTagTxt;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Fields are written string, int, string. The Parcel constructor must read them in exactly
        // this order, or values land in the wrong fields.
        parcel.writeString(this.BHImgPath);
        parcel.writeInt(this.BHIcon);
        parcel.writeString(this.BHTagTxt);
    }

    public BigHeadBean() {

    }

    protected BigHeadBean(Parcel in) {
        this.BHImgPath = in.readString();
        this.BHIcon = in.readInt();
        this.BHTagTxt = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BigHeadBean> CREATOR = new Creator<BigHeadBean>() {
        @Override
        public BigHeadBean createFromParcel(Parcel in) {
            return new BigHeadBean(in);
        }

        @Override
        public BigHeadBean[] newArray(int size) {
            return new BigHeadBean[size];
        }
    };
}
