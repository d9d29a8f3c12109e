/*
 * Shows a centered, density-scaled modal dialog, usually a loading tip, that blocks touches and
 * keys until a timeout passes and closes itself when that timeout expires. show records the start
 * time that onKeyDown reads and schedules a Timer. The Timer's task posts to dialogCancelHandler,
 * so dismiss runs on the handler's thread rather than the timer thread. setTimeOut must be called
 * before show to change that showing's auto-dismiss delay.
 */
package com.pririvio.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pririvio.R;

import java.util.Timer;
import java.util.TimerTask;

public class CustomDialog extends Dialog {
	private static final String TAG = CustomDialog.class.getSimpleName();
	private TextView tv;
	private static int default_width = 180;
	private static int default_height = 180;
	private long currentTime;
	private long mTimeOut = Constants.CustomDialogTimeOut.DEFAULT_TIMEOUT;
	private boolean isCanCancel;
	Timer timer;

	public CustomDialog(Context context) {

		super(context, R.style.loading_dialog);
		View v = View.inflate(context, R.layout.qs_custom_loadingdialog, null);
		this.setContentView(v);
		Window win = this.getWindow();
		WindowManager.LayoutParams winl = win.getAttributes();
		float scale = getDensity(context);
		// Sizes are in dp: with density 2.0 the default 180 becomes a 360-pixel square.
		winl.width = (int) (default_width * scale);
		winl.height = (int) (default_height * scale);
		winl.gravity = Gravity.CENTER;
		win.setAttributes(winl);

		// tv is only looked up here; dialogs built with a custom layout leave it null, so
		// setLoadingText does nothing for them.
		tv = (TextView) v.findViewById(R.id.tv_load_tips);
	}

	public CustomDialog(Context context, int layout, int style) {
		this(context, default_width, default_height, layout, style);
	}

	public CustomDialog(Context context, int width, int height, int layout,
			int style) {
		super(context, style);
		this.setContentView(layout);
		Window win = this.getWindow();
		WindowManager.LayoutParams winl = win.getAttributes();
		float scale = getDensity(context);
		winl.width = (int) (width * scale);
		winl.height = (int) (height * scale);
		winl.gravity = Gravity.CENTER;
		win.setAttributes(winl);
	}

	private float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Keys, including back, are consumed until mTimeOut has passed since show: with the
		// default 30000 ms, a press after 5000 ms returns true and is dropped.
		long timeLoading = System.currentTimeMillis() - currentTime;
		if (timeLoading > mTimeOut||isCanCancel) {
			ELog.i(TAG, "对话框加载时间:" + timeLoading + "毫秒");
			return super.onKeyDown(keyCode, event);
		} else {
			return true;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Every touch is consumed, so touching outside the window never cancels the dialog.
		return true;
	}

	public void setIsCanCancel(boolean isCanCancel) {
		this.isCanCancel = isCanCancel;
	}

	public void setLoadingText(CharSequence msg) {

		if (tv != null) {
			tv.setText(msg);
		}
	}

	public void setTimeOut(int timeOut) {
		this.mTimeOut = timeOut;

	}

	/**
	 * 对话框超时时自动关闭
	 */
	Handler dialogCancelHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				if (isShowing()) {
					dismiss();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void show() {
		super.show();
		currentTime = System.currentTimeMillis();
		
		// A timer from an earlier show is cancelled, so only this show's timeout dismisses.
		if (timer != null)
			timer.cancel();
		// A timeout of zero or less schedules no timer, so the dialog stays up until something
		// else dismisses it.
		if(mTimeOut>0)
		{
			timer=new Timer();
			timer.schedule(new TimerTask() {
				
				@Override
				public void run() {
					dialogCancelHandler.sendEmptyMessage(0);
					timer.cancel();
				}
			}, mTimeOut);
		}

	}

	/**
	 * 显示不会自动消失的对话框
	 */
	public void showNotAutoCancel() {
		super.show();
		currentTime = System.currentTimeMillis();
	}

}
