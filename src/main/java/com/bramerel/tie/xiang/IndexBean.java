/*
 * One tile of the home function grid: an icon drawable id, a background colour resource id and a
 * title. GuidePagerActivity builds three of them for IndexFuncAdapter.
 */
package com.bramerel.tie.xiang;

/**
 * 首页功能区的一项：图标、背景和标题
 */
public class IndexBean {
    private int resId;
    private int bgResId;
    private String title;

    public IndexBean(int resId, int bgResId, String title) {
        this.resId = resId;
        this.bgResId = bgResId;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getTitle() {
        return title;
    }
}
