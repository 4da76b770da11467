/*
 * Base activity that runs a fixed setup sequence in onCreate: set the layout from getContentId,
 * bind ButterKnife views, then call initData, initWidget, initClick and processLogic in that
 * order. Each of those four is an empty hook for subclasses to override, and the binding is
 * released in onDestroy.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the bound views are looked up
        // in that layout. The hooks after the bind may rely on bound fields.
        super.onCreate(savedInstanceState);
        //获取布局id
        setContentView(getContentId());
        //初始化view
        mUnbinder = ButterKnife.bind(this);
        //初始化数据
        initData(savedInstanceState);
        //初始化控件
        initWidget();
        //初始化点击事件
        initClick();
        //初始化逻辑
        processLogic();
    }

    /**
     * 初始化数据,例如 从bundle获取参数
     *
     * @param savedInstanceState savedInstanceState
     */
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * 初始化控件
     */
    protected void initWidget() {
    }

    /**
     * 初始化点击事件
     */
    protected void initClick() {
    }

    /**
     * 初始化逻辑
     */
    protected void processLogic() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate.
        if (mUnbinder != null) mUnbinder.unbind();
    }

    /**
     * 获取当前布局id
     *
     * @return 布局id
     */
    @LayoutRes
    protected abstract int getContentId();

    /**
     * Shortcut that starts the given activity with a plain explicit Intent.
     */
    protected void startActivity(Class<? extends AppCompatActivity> activity) {
        startActivity(new Intent(this, activity));
    }
}
