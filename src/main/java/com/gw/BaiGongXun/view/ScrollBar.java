package com.gw.BaiGongXun.view;

import android.view.View;

/**
 * 标示条接口
 */
public interface ScrollBar {
	public enum Gravity {
		//显示在顶部
		TOP, 
		//类似标签背景，悬浮在顶部且跟随标签移动，不占用空间
		TOP_FLOAT,
		//显示在底部
		BOTTOM,
		//类似标签背景，悬浮在底部且跟随标签移动，不占用空间
		BOTTOM_FLOAT,
		//显示在中间
		CENTENT,
		//类似标签背景，在标签后面且跟随标签移动，不占用空间
		CENTENT_BACKGROUND
	}

	/**
	 * 获取标示条的位置
	 * 
	 * @see com.gw.BaiGongXun.view.ScrollBar.Gravity
	 */
	Gravity getGravity();

	/**
	 * 获取标示条的高度
	 */
	int getHeight(int position);

	/**
	 * 获取标示条的宽度
	 */
	int getWidth(int position);

	/**
	 * 标示条绑定view
	 */
	View getSlideView();

	/**
	 * 标示条滚动时的状态
	 * 
	 * @param xOffset
	 */
	void onPageScrolled(int position, float xOffset, int xOffsetPixels);
}
