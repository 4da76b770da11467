/*
 * Serves a fixed list of ready-made views as JazzyViewPager pages. Each page's key object is the
 * view itself, so pages are added and removed by position and matched by identity.
 */
package com.bramerel.tie.xiang.bighead.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.analog.cn.library.JazzyViewPager;

import java.util.List;

/**
 * function: JazzyViewPager的页面适配器
 */
public class MyPagerAdapter extends PagerAdapter {
	List<View> views;
	JazzyViewPager pager;

	public MyPagerAdapter(List<View> views,JazzyViewPager pager) {// 初始化 是传递的参数
		this.views = views;
		this.pager = pager;
	}

	// 销毁
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position));// 在ViewPager中删除指定的视图
	}

	// 实例化
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);// 在ViewPager中添加指定的视图
		// Also registers the view with the pager for this position, in addition to adding it as a
		// child.
		pager.setObjectForPosition(views.get(position),position);
		return views.get(position);// 将指定的对象作为一个项返回，表示给定位置的ViewPager的页面
	}

	// 获取界面数
	@Override
	public int getCount() {
		// A null list counts as zero pages rather than failing.
		if (views != null) {
			return views.size();
		}

		return 0;

	}

	// 判断对象是否相等
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
