/*
 * Shows a dialog whose loading logo spins endlessly while it is visible. Both constructors run
 * init, which makes an Activity context the owner, removes the title bar and inflates the layout.
 * The static show helpers build one with the loading theme, set cancel behaviour and display it.
 * The overridden show skips display when there is no owner or the owner is finishing, and starts
 * the rotation only if none is running. dismiss clears the rotation, so the next show starts it
 * again.
 */
package com.gw.BaiGongXun.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.gw.BaiGongXun.R;

/**
 * 转圈loading
 * 
 */
public class LoadingDialog extends Dialog{
	private ImageView mLoadingLogo;
	private Window mWindow;
	private boolean mShowProgress = true;

	public LoadingDialog(Context context) {
		super(context);
		init(context);
	}

	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		init(context);
	}

	private void init(Context context) {
		// Only an Activity context becomes the owner; with any other context show() returns
		// without displaying anything.
		if (context instanceof Activity) {
			setOwnerActivity((Activity)context);
		}
		mWindow = getWindow();
		//去掉标题
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
		// Must come after the requestFeature call above, because window features cannot be
		// requested once content has been set.
		setContentView(R.layout.widget_loading);
		mLoadingLogo = (ImageView) findViewById(R.id.loadinglogo);
	}

	public static LoadingDialog show(Context context, CharSequence message) {
		return show(context, message, false);
	}

	public static LoadingDialog show(Context context, CharSequence message,
			boolean cancelable) {
		return show(context, message, cancelable, null);
	}

	public static LoadingDialog show(Context context, CharSequence message,
			boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		LoadingDialog dialog = new LoadingDialog(context, R.style.ProgressLoadingTheme);
		dialog.setCancelable(cancelable);
		dialog.setOnCancelListener(cancelListener);
		// Even a cancelable dialog ignores touches outside it, so only the back key can cancel it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

	@Override
	public void show() {
		final Activity activity = getOwnerActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (mShowProgress) {
			// Without this check, calling show twice would restart the spin from 0 degrees.
			if (mLoadingLogo.getAnimation() == null) {
				// Turns 0 to 359 degrees in 2000 ms, about one turn every two seconds, repeating
				// forever at a constant speed.
				rotateLoading(2000, mLoadingLogo, 0, 359, null);
			}
		}
		super.show();
	}
	
	private void rotateLoading(int duration,View view,int startDegree,int endDegree,
			Animation.AnimationListener listener) {
		// Both pivots are 0.5 of the view's own size, so the logo spins about its centre.
		Animation animationR = new RotateAnimation(
				startDegree, 
				endDegree, 
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animationR.setDuration(duration);
		if (listener != null) {
			animationR.setAnimationListener(listener);
		}
		animationR.setFillAfter(true);
		animationR.setRepeatCount(Animation.INFINITE);		

		LinearInterpolator lin = new LinearInterpolator();
		animationR.setInterpolator(lin);
		view.startAnimation(animationR);
	}

	@Override
	public void dismiss() {
		// Clearing the animation makes getAnimation return null again, so a later show restarts
		// the spin.
		mLoadingLogo.clearAnimation();
		super.dismiss();
	}
}
