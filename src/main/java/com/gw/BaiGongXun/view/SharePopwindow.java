/*
 * Lets the user send a link to QQ friends, a WeChat chat, WeChat Moments or Weibo from a popup
 * panel. The constructor inflates the panel, points the four targets at onClick, dims the host
 * activity and fetches the shared Tencent client and a Weibo API. onClick closes the panel,
 * restores opacity and calls qq, weiChat or shareweibo. It then logs an analytics event chosen by
 * which page marker the link contains. Results come back as short toasts, through ShareListener
 * for QQ and through onResponse for Weibo responses.
 */
package com.gw.BaiGongXun.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.gw.BaiGongXun.ChatApplication;
import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.utils.ToastUtils;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

/**
 * 
 * 分享
 * 
 * 
 */
public class SharePopwindow extends PopupWindow implements View.OnClickListener,
		IWeiboHandler.Response {
	private View mView;
	private Activity context;
	private String shareUrl = "";
	private Tencent mTencent;
	private IWeiboShareAPI mWeiboShareAPI;

	public SharePopwindow(Activity context, String shareUrl) {
		super(context);
		// Must not be null, since onClick calls contains on it with no null check.
		this.shareUrl = shareUrl;
		this.context = context;
		initView(context);
		// The host's Application must be a ChatApplication, or this cast throws
		// ClassCastException.
		mTencent = ((ChatApplication) context.getApplication()).getmTencent();
		mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(context, "YOUR_WEIBO_APP_KEY");
	}

	private void initView(final Activity context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.share_popupwindow, null);
		LinearLayout QQFriend = (LinearLayout) mView
				.findViewById(R.id.share_popupwindow_qq_haoyou);
		LinearLayout weiXFriend = (LinearLayout) mView
				.findViewById(R.id.share_popupwindow_weixin);
		LinearLayout friendster = (LinearLayout) mView
				.findViewById(R.id.share_popupwindow_weixin_pengyouquan);
		LinearLayout weibo = (LinearLayout) mView.findViewById(R.id.share_popupwindow_weibo);
		// 关闭
		TextView canaleTv = (TextView) mView
				.findViewById(R.id.share_popupwindow_share_cancle);
		canaleTv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SharePopwindow.this.dismiss();
				// Restores opacity here as well as in the dismiss listener set below, so the reset
				// runs twice on cancel.
				backgroundAlpha(context, 1f);
			}
		});
		// 设置按钮监听
		weiXFriend.setOnClickListener(this);
		QQFriend.setOnClickListener(this);
		friendster.setOnClickListener(this);
		weibo.setOnClickListener(this);
		/* 设置SharePopwindow的View */
		this.setContentView(mView);
		/* 设置SharePopwindow弹出窗体的宽 */
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		/* 设置SharePopwindow弹出窗体的高 */
		this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		/* 设置SharePopwindow外部可获焦点 */
		this.setFocusable(true);
		this.setTouchable(true);
		// A fully transparent background, so only the inflated layout is visible.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置SharePopwindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// Dimming happens when the panel is built, not when it is shown. Only the dismiss listener
		// below undoes it.
		backgroundAlpha(context, 0.5f);// 透明度
		this.setOnDismissListener(new OnDismissListener() {
			// 在dismiss中恢复透明度
			public void onDismiss() {
				backgroundAlpha(context, 1f);
			}
		});
	}

	// 设置透明度
	public void backgroundAlpha(Activity context, float bgAlpha) {
		// Sets the alpha of the whole activity window, where 0.5f is half transparent and 1f is
		// opaque. FLAG_DIM_BEHIND is added on every call, including the reset to 1f, and is never
		// cleared here.
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		context.getWindow().setAttributes(lp);
	}

	/**
	 * 点击分享弹出对话框时，监听事件
	 */
	@Override
	public void onClick(View v) {
		// The panel closes before any share starts, whichever view was tapped.
		SharePopwindow.this.dismiss();
		// 恢复透明度
		backgroundAlpha(context, 1f);
		Log.i("yu", "分享链接........"+shareUrl);
		// Within each target, the markers are checked in a fixed order and the first match wins.
		// If none matches, no event is logged. For example, a link containing "marketPriceShare"
		// shared to Moments logs Market_Price_Share_WeChat_Moments_Count.
		switch (v.getId()) {
		// 分享至QQ好友
		case R.id.share_popupwindow_qq_haoyou:
			// Passing false means cflag is never added for this target.
			qq(false);
			if (shareUrl.contains("inforPriceShare")) {
				MobclickAgent.onEvent(context, "Information_Price_Share_QQ_Friends_Count");
			} else if (shareUrl.contains("marketPriceShare")) {
				MobclickAgent.onEvent(context, "Market_Price_Share_QQ_Friends_Count");
			} else if (shareUrl.contains("casePriceShare")) {
				MobclickAgent.onEvent(context, "Reference_Price_Share_QQ_friends_Count");
			} else if (shareUrl.contains("suppilerDetail")) {
				MobclickAgent.onEvent(context, "Supplier_Share_QQ_friends_Count");
			}
			break;
		// 分享至微信
		case R.id.share_popupwindow_weixin:
			weiChat(0);
			if (shareUrl.contains("inforPriceShare")) {
				MobclickAgent.onEvent(context, "Information_Price_Share_WeChat_Friends_Count");
			} else if (shareUrl.contains("marketPriceShare")) {
				MobclickAgent.onEvent(context, "Market_Price_Share_WeChat_Friends_Count");
			} else if (shareUrl.contains("casePriceShare")) {
				MobclickAgent.onEvent(context, "Reference_Price_Share_WeChat_friends_Count");
			} else if (shareUrl.contains("suppilerDetail")) {
				MobclickAgent.onEvent(context, "Supplier_Share_WeChat_friends_Count");
			}
			break;
		// 分享到朋友圈
		case R.id.share_popupwindow_weixin_pengyouquan:
			weiChat(1);
			if (shareUrl.contains("inforPriceShare")) {
				MobclickAgent.onEvent(context, "Information_Price_Share_WeChat_Moments_Count");
			} else if (shareUrl.contains("marketPriceShare")) {
				MobclickAgent.onEvent(context, "Market_Price_Share_WeChat_Moments_Count");
			} else if (shareUrl.contains("casePriceShare")) {
				MobclickAgent.onEvent(context, "Reference_Price_Share_WeChat_Moments_Count");
			} else if (shareUrl.contains("suppilerDetail")) {
				MobclickAgent.onEvent(context, "Supplier_Share_WeChat_Moments_Count");
			}
			break;
		// 分享到微博
		case R.id.share_popupwindow_weibo:
			shareweibo();
			if (shareUrl.contains("inforPriceShare")) {
				MobclickAgent.onEvent(context, "Information_Price_Share_Weibo_Count");
			} else if (shareUrl.contains("marketPriceShare")) {
				MobclickAgent.onEvent(context, "Market_Price_Share_Weibo_Count");
			} else if (shareUrl.contains("casePriceShare")) {
				MobclickAgent.onEvent(context, "Reference_Price_Share_Weibo_Count");
			} else if (shareUrl.contains("suppilerDetail")) {
				MobclickAgent.onEvent(context, "Supplier_Share_Weibo_Count");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * qq分享 flag 为true时设置cflag为1
	 * 
	 * @param flag
	 */
	private void qq(boolean flag) {
		// The not-installed toast appears only when the session is valid but has no open id. In
		// every other state the share request is sent.
		if (mTencent.isSessionValid() && mTencent.getOpenId() == null) {
			ToastUtils.showShortToast(context, "您未安装QQ,请前往应用市场下载");
		} else {
			final Bundle params = new Bundle();
			// The title is fixed and the link goes in targetUrl. The result arrives through a new
			// ShareListener.
			params.putInt("req_type", 1);
			params.putString("title", "百工寻");
			params.putString("targetUrl", shareUrl);
			if (flag) {
				params.putInt("cflag", 1);
			}
			mTencent.shareToQQ(context, params, new ShareListener());
		}
	}

	/**
	 * 
	 * @param type
	 *            0是分享给微信好友，1是分享到微信朋友圈
	 */
	private void weiChat(int type) {
		if (ChatApplication.api.isWXAppInstalled()) {
			WXWebpageObject webpage = new WXWebpageObject();
			webpage.webpageUrl = shareUrl;
			WXMediaMessage msg = new WXMediaMessage(webpage);

			// 构造一个Req
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The current time in milliseconds serves as the request id, so two requests made in
			// the same millisecond would share one.
			req.transaction = String.valueOf(System.currentTimeMillis()); // transaction字段用于唯一标识一个请求
			req.message = msg;
			// A type of 0 sends to a chat session; any other value posts to the Moments timeline.
			req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession
					: SendMessageToWX.Req.WXSceneTimeline;
			// 调用api接口发送数据到微信
			ChatApplication.api.sendReq(req);
		} else {
			ToastUtils.showShortToast(context, "您还未安装微信");
		}
	}

	/*
	 * 微博分享
	 */
	public void shareweibo() {
		// Detects the client by package name through isInstalled before building the request.
		if (isInstalled(context, "com.sina.weibo")) {
			// 1. 初始化微博的分享消息
			
			TextObject textObject = new TextObject();
			// The link is sent only as plain text, with no webpage object.
			textObject.text = shareUrl;
			
			// 2. 初始化从第三方到微博的消息请求
			WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
			weiboMessage.textObject = textObject;

			SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
			request.transaction = String.valueOf(System.currentTimeMillis());
			request.multiMessage = weiboMessage;

			mWeiboShareAPI.sendRequest(context, request);
		} else {
			ToastUtils.showShortToast(context, "您未安装微博,请前往应用市场下载");
		}
	}

	/**
	 * Returns false for a null or empty package name without a lookup. Otherwise the package
	 * counts as installed when getApplicationInfo finds it, and a NameNotFoundException means it
	 * is absent.
	 */
	public static boolean isInstalled(Context context, String packageName) {
		boolean isInstalled = false;
		if (packageName == null || "".equals(packageName))
			return false;

		try {
			context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			isInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
			isInstalled = false;
		}

		return isInstalled;
	}

	@Override
	public void onResponse(BaseResponse baseResp) {
		if (baseResp != null) {
			// Codes 0, 1 and 2 map to success, cancel and failure toasts. Any other code, or a
			// null response, shows nothing.
			switch (baseResp.errCode) {
			case 0:
				Toast.makeText(context, "分享成功",
						Toast.LENGTH_SHORT).show();
				break;
			case 1:
				Toast.makeText(context, "分享取消",
						Toast.LENGTH_SHORT).show();
				break;
			case 2:
				Toast.makeText(context, "分享失败",
						Toast.LENGTH_SHORT).show();
				break;
			}
		}
	}

	/**
	 * 自定义监听器实现对应回调接口
	 * 
	 */
	private class ShareListener implements IUiListener {
		@Override
		public void onCancel() {
			ToastUtils.showShortToast(context, "分享取消");
		}

		@Override
		public void onComplete(Object response) {
			ToastUtils.showShortToast(context, "分享成功");
		}

		@Override
		public void onError(UiError e) {
			// The failure toast appends the SDK's errorMessage after the colon.
			ToastUtils.showShortToast(context, "分享失败:" + e.errorMessage);
		}
	}
}
