/*
 * Hosts one web page in a WebView and links it to native features. The launching Intent's extras
 * choose the URL, the title and which title-bar and shopping-bar buttons show. Most button taps
 * call a named JavaScript function on the page. The page calls native code through the Apad
 * object: its methods either post messages to the shared handler, which changes views on the main
 * thread, or start payment, share login, customer-service chat or a new WebViewActivity. Child
 * windows are opened for a result, and onActivityResult passes their results back to the page as
 * javascript: URLs, or closes this window too when a go-home result arrives.
 */
package com.pririvio.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.alipay.sdk.pay.demo.AliPayUtils;
import com.alipay.sdk.pay.demo.PayResult;
import com.zaltetro.lib.interfaces.KFAPIs;
import com.pririvio.EApplication;
import com.pririvio.Event.GoHomeEvent;
import com.pririvio.R;
import com.pririvio.ShakeListener;
import com.pririvio.common.Base64convertBitmap;
import com.pririvio.common.BitmapUtil;
import com.pririvio.common.CustomDialog;
import com.pririvio.common.FileUtils;
import com.pririvio.common.NetworkUtil;
import com.pririvio.common.ToastUtils;
import com.pririvio.common.Utils;
import com.pririvio.receiver.NetWorkChangeEvent;
import com.pririvio.utils.ShareSDKUtil;
import com.pririvio.utils.WKFserviceUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as the click listener for every button registered in initView; onClick dispatches on the
 * view id.
 */
public class WebViewActivity extends Activity implements OnClickListener {
	/**
	 * ib_shared is a second share button, shown only when isShare ends up "1".
	 */
	private ImageButton ib_left, ib_right, ib_shared;
	public static String TAG = WebViewActivity.class.getSimpleName();
	WebView webView;
	GifImageView gifImageView;
	CustomDialog mDialog;
	ShareSDKUtil mShareSDKUtil;
	Vibrator mVibrator;

	private LinearLayout ll_update_url;
	private EditText et_url;
	private Button btn_update;

	// 购物车 与下单
	private LinearLayout ll_title, ll_shopping_cart_settle,
			ll_shopping_cart_add;
	private RelativeLayout rl_shopping_cart_count;
	private Button btn_shopping_settle_account, btn_shopping_cart_count,
			btn_shopping_cart_add, btn_shopping_consult;
	private ImageView iv_divide_line;
	TextView tv_shopping_cart_discount, tv_shopping_cart_count;
	/**
	 * Holds the RIGHT_BAR extra, which onCreate reduces to the "[n]" form that initValue and
	 * onClick compare against "[0]" to "[7]".
	 */
	private String rightBar;
	private String leftBar, title;

	/**
	 * Intent extra keys read in onCreate and written by openPayResultPage and Apad.openWindow; all
	 * codes travel as strings and are compared as text.
	 */
	public static String URL = "url";
	public static String TITLE = "title";
	public static String LEFT_BAR = "leftBar";
	public static String RIGHT_BAR = "rightBar";
	public static String SHOW_DETAIL = "showDetail"; // 0不显示，1商品详情栏，2结算栏
	public static String SHOW_LOAD = "showload"; // 是否显示加载
	/**
	 * When a child window returns this flag as true, this window finishes with the same result, so
	 * the flag climbs through every WebViewActivity opened by another one.
	 */
	public static String GO_HOME = "goHome"; // 是否返回首页

	public static String mUsername;

	private String showDetail;
	private String showload;

	/**
	 * onCreate overwrites this with the first comma field of a combined rightBar.
	 */
	private  String isShare="0"; // 是分享页面   0不分享   1分享

	TextView tv_title;

	/**
	 * Page loaded in onCreate and reloaded by onEvent; links followed inside the WebView do not
	 * change this field.
	 */
	String url;

	AliPayUtils aliPayUtils;
	/**
	 * Pending upload callback, kept from openFileChooser until onActivityResult hands it a Uri or
	 * null; a second chooser opened before then replaces it.
	 */
	ValueCallback<Uri> mUploadMessage;
	WKFserviceUtils mWkFserviceUtils;

	/**
	 * Request codes for startActivityForResult, dispatched in onActivityResult.
	 */
	private static final int FILECHOOSER_RESULTCODE = 0;
	private static final int REQUEST_CODE_EDIT_PHOTO = 1; // 编辑照片
	private static final int REQUEST_CODE_SCAN_QR = 2; // 扫码
	private static final int REQUEST_CODE_SHAKE = 3; // 摇一摇
	private static final int REQUEST_CODE_NEW_WINDOW=4; // 图片点击跳转页面

	private String path;

	public String isPlayVoice;

	Map cookiesHeader = new HashMap();

	/**
	 * Read from the "flag" int extra; when it is 1, leaving by the back key also posts a
	 * GoHomeEvent.
	 */
	private int flag_shop = 0;

	/**
	 * Message codes for handler; Apad and the SDK callbacks post these so view changes run on the
	 * handler's thread.
	 */
	private static final int SET_TITLE = 10;
	private static final int SHOW_DIALOG = 11;
	private static final int DISMISS_DIALOG = 12;
	private static final int SET_TITLE_COLOR = 13; // 文字颜色
	private static final int SET_TITLE_BG_COLOR = 14;
	private static final int SHOW_SHOPPING_CART_VALUE = 15; // 显示结算栏
	private static final int SHOW_SHOPPING_DETAIL = 16; // 显示商品详情栏
	private static final int SDK_PAY_FLAG = 17;
	private static final int SHARE_INFO = 18;
	private static final int SHARE_LOGIN = 20; // 分享登录

	ShakeListener mShakeListener = null;

	/**
	 * Created with the no-argument constructor, so it binds to the looper of the thread that
	 * builds the activity, the main thread; view updates requested through Apad run here.
	 */
	Handler handler = new Handler() {
		@Override
		@SuppressLint("NewApi")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SET_TITLE:
				tv_title.setText((String) msg.obj);
				break;

			case SHOW_DIALOG:
				// Only the exact string "1" shows the loading picture; null or any other value
				// hides it.
				if ("1".equals(msg.obj)) {
					gifImageView.setVisibility(View.VISIBLE);
				} else {
					gifImageView.setVisibility(View.GONE);
				}
				break;

			case SET_TITLE_COLOR:
				// obj is the int already parsed by Color.parseColor in Apad, boxed to Integer.
				tv_title.setTextColor(ColorStateList.valueOf((Integer) msg.obj));
				break;

			case SET_TITLE_BG_COLOR:
				ll_title.setBackgroundColor((Integer) msg.obj);
				break;

			case SHOW_SHOPPING_CART_VALUE: {
				Bundle data = msg.getData();
				String preferential = data.getString("preferential");
				String total = data.getString("total");
				// Amounts are shown exactly as the page passed them, after the yuan sign; nothing
				// is parsed or formatted.
				tv_shopping_cart_discount.setText("已优惠： ￥" + preferential);
				tv_shopping_cart_count.setText("总计： ￥" + total);
				break;
			}

			case SHOW_SHOPPING_DETAIL: {
				Bundle data = msg.getData();
				// count must not be null, since it is trimmed; trimming lets " 0 " hide the badge
				// too.
				String count = data.getString("count").trim();
				String exist = data.getString("exist");
				// Order matters: a "0" count hides the badge whatever exist says; otherwise the
				// badge shows, and an "0" exist only toasts out-of-stock without changing the
				// number. Example: count "3", exist "1" sets "3" and plays the pop animation.
				if ("0".equals(count)) {
					btn_shopping_cart_count.setVisibility(View.INVISIBLE);
					break;
				}
				btn_shopping_cart_count.setVisibility(View.VISIBLE);
				if ("0".equals(exist)) {
					ToastUtils.showToast("很抱歉，没货了");
					break;
				}
				btn_shopping_cart_count.setText(count);
				// Grows from nothing to 1.6 times size around the centre in 300 ms; without
				// fillAfter the badge returns to normal size when it ends.
				ScaleAnimation animation = new ScaleAnimation(0.0f, 1.6f, 0.0f,
						1.6f, Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				animation.setDuration(300);
				btn_shopping_cart_count.startAnimation(animation);
				break;
			}

			case SDK_PAY_FLAG: {
				Bundle data = msg.getData();
				// This case reads return_url and orderID from the data and the raw result string
				// from obj; Apad.pay hands the handler and SDK_PAY_FLAG to the payment helper.
				String returnUrl = data.getString("return_url");
				String orderID = data.getString("orderID");
				PayResult payResult = new PayResult((String) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// "9000" counts as success, "8000" as still being confirmed, and any other status
				// as failure. On success an orderID containing "CZ_", such as "CZ_1001", opens the
				// result page titled top-up success with a back button ("1"); other orders get
				// payment success and no left button ("0").
				if (TextUtils.equals(resultStatus, "9000")) {
					Toast.makeText(WebViewActivity.this, "支付成功",
							Toast.LENGTH_SHORT).show();
					// 充值订单
					if (orderID.contains("CZ_")) {
						openPayResultPage(returnUrl, "充值成功", "1");
					} else {
						openPayResultPage(returnUrl, "支付成功", "0");
					}
				} else if (TextUtils.equals(resultStatus, "8000")) {
					Toast.makeText(WebViewActivity.this, "支付结果确认中",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(WebViewActivity.this, "支付失败",
							Toast.LENGTH_SHORT).show();
				}
				break;
			}

			case SHARE_INFO: {
				Bundle data = msg.getData();
				// Each fallback applies when its key is missing or holds null, for example when
				// the page passes null for one argument of Apad.share.
				String shareUrl = data.getString("url", "http://app.example");
				String imageUrl = data.getString("imageUrl", "");
				String content = data.getString("content", "示例小店");
				String shareTitle = data.getString("title", "示例小店");
				mShareSDKUtil.share(shareUrl, imageUrl, content, shareTitle);
				break;
			}

			case SHARE_LOGIN: {
				// obj must be an Object[] whose second element is a map holding "id" and "name".
				// Example: platInfo "p", id "42", name "a'b" calls getLoginInfo('p,42,a\'b').
				final String platInfo = msg.getData().getString("platInfo");
				HashMap map = (HashMap) ((Object[]) msg.obj)[1];
				final String id = map.get("id").toString();
				final String name = map.get("name").toString();
				webView.post(new Runnable() {
					public void run() {
						webView.loadUrl("javascript:getLoginInfo('"
								+ escapeJs(platInfo + "," + id + "," + name)
								+ "')");
					}
				});
				break;
			}

			default:
				break;
			}
		}
	};

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android refuses window features requested after the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_webview);

		// Paired with unRegisterEvent in onDestroy; registration lets onEvent receive
		// NetWorkChangeEvent.
		registerEvent();

		aliPayUtils = new AliPayUtils();

		mShareSDKUtil = new ShareSDKUtil(getApplicationContext());

		Intent intent = getIntent();
		if (intent != null) {
			flag_shop = intent.getIntExtra("flag", 0);

			url = intent.getStringExtra(URL);
			title = intent.getStringExtra(TITLE);
			leftBar = intent.getStringExtra(LEFT_BAR);
			rightBar = intent.getStringExtra(RIGHT_BAR);
			showDetail = intent.getStringExtra(SHOW_DETAIL);
			showload = intent.getStringExtra(SHOW_LOAD);
		}

		// The RIGHT_BAR extra must be present, since its length is read. A value longer than three
		// characters is a combined form. Example: "[1,3]" gives isShare "1" and rightBar "[3]", so
		// the share button and the scan icon both show. Values like "[3]" are kept as they are.
		if (rightBar.length() > 3) {
			String[] lastRightBar = getShowRightBar(rightBar);
			rightBar  = "["+lastRightBar[1]+"]" ;
			 isShare =  lastRightBar[0];
		}

		// initView must run first: initValue, the page load and initShake all use the views and
		// vibrator it looks up.
		initView();

		FileUtils.createWorkingFolder("123");

		initValue();

		// Without a network the page is not loaded here; onEvent loads url once a
		// NetWorkChangeEvent reports a connection.
		if (NetworkUtil.isNetwork(getApplicationContext())) {

			webView.loadUrl(url);

		}
		initShake();
		mShakeListener.start();

		/** 客服系统登录 */
		loginWKF();
	}

	/**
	 * Takes characters 1 to 3 and splits on commas, so only one-character fields survive. Callers
	 * read index 1, so the value must look like "[a,b]".
	 */
	private String[] getShowRightBar(String rightBar) {
		return rightBar.substring(1, 4).split(",");
	}

	/**
	 * A shake vibrates for 100 ms, opens ShakeTestActivity for a result and stops listening, so
	 * one shake opens one screen. The REQUEST_CODE_SHAKE result and onDestroy stop the listener
	 * again.
	 */
	final void initShake() {
		mShakeListener = new ShakeListener(this);
		mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {

			public void onShake() {
				mVibrator.vibrate(100);
				Intent intent = new Intent(WebViewActivity.this,
						ShakeTestActivity.class);
				startActivityForResult(intent, REQUEST_CODE_SHAKE);
				mShakeListener.stop();
			}
		});
	}

	/** 设置title显示样式 */
	private void initValue() {

		// If the asset cannot be read, only the stack trace is printed and the image view stays
		// without a drawable.
		try {
			GifDrawable gifFromAssets = new GifDrawable(getAssets(),
					"loading.gif");
			gifImageView.setImageDrawable(gifFromAssets);
		} catch (IOException e) {
			e.printStackTrace();
		}

		tv_title.setText(title);

		// leftBar
		if ("0".equals(leftBar)) {

			// leftBar "1" shows a back icon and "2" a home icon; "0", null or any other value
			// hides the button. onClick acts on the same codes.
			ib_left.setVisibility(View.INVISIBLE);

		} else if ("1".equals(leftBar)) {

			ib_left.setVisibility(View.VISIBLE);

			ib_left.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_back));

		} else if ("2".equals(leftBar)) {

			ib_left.setVisibility(View.VISIBLE);

			ib_left.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_back_home));

		} else {

			ib_left.setVisibility(View.INVISIBLE);
		}

		// rigthBar
		if ("[0]".equals(rightBar)) {

			// Each of "[1]" to "[7]" picks a drawable, and onClick maps the same code to an
			// action; "[0]" or any other value hides the button.
			ib_right.setVisibility(View.INVISIBLE);

		} else if ("[1]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_share));

		} else if ("[2]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_collect));

		} else if ("[3]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_scan));

		} else if ("[4]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_photo));

		} else if ("[5]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.type));
		} else if ("[6]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_back_home));
		} else if ("[7]".equals(rightBar)) {

			ib_right.setVisibility(View.VISIBLE);

			ib_right.setImageDrawable(getResources().getDrawable(
					R.drawable.highest_brokerage));
		} else {

			ib_right.setVisibility(View.INVISIBLE);
		}
		// ib_shared is only made visible here; for any other isShare its visibility is left as the
		// layout sets it.
		if(isShare.equals("1")){
			ib_shared.setVisibility(View.VISIBLE);

			ib_shared.setImageDrawable(getResources().getDrawable(
					R.drawable.top_barbutton_share));
		}

		// 购物车 与下单
		if ("0".equals(showDetail)) {

			iv_divide_line.setVisibility(View.GONE);

			ll_shopping_cart_settle.setVisibility(View.GONE);

			ll_shopping_cart_add.setVisibility(View.GONE);

		} else if ("1".equals(showDetail)) {
			// 显示商品详情
			iv_divide_line.setVisibility(View.VISIBLE);

			ll_shopping_cart_settle.setVisibility(View.GONE);

			ll_shopping_cart_add.setVisibility(View.VISIBLE);
		} else if ("2".equals(showDetail)) {

			// 显示结算栏
			iv_divide_line.setVisibility(View.VISIBLE);

			ll_shopping_cart_settle.setVisibility(View.VISIBLE);

			ll_shopping_cart_add.setVisibility(View.GONE);

		} else {
			// A null or unknown showDetail hides both bars and the divider, the same as "0".
			iv_divide_line.setVisibility(View.GONE);

			ll_shopping_cart_settle.setVisibility(View.GONE);

			ll_shopping_cart_add.setVisibility(View.GONE);

		}

	}

	private void initView() {
		mVibrator = (Vibrator) getApplication().getSystemService(
				Service.VIBRATOR_SERVICE);

		gifImageView = (GifImageView) findViewById(R.id.gif_imageview);

		// update_url
		ll_update_url = (LinearLayout) findViewById(R.id.ll_update_url);
		et_url = (EditText) findViewById(R.id.et_url);
		btn_update = (Button) findViewById(R.id.btn_set);

		// btn_set reads a base address from et_url; see onClick.
		btn_update.setOnClickListener(this);

		ll_title = (LinearLayout) findViewById(R.id.ll_title);
		tv_title = (TextView) findViewById(R.id.tv_title);
		ib_left = (ImageButton) findViewById(R.id.ib_left);
		ib_left.setOnClickListener(this);
		ib_right = (ImageButton) findViewById(R.id.ib_right);
		ib_right.setOnClickListener(this);

		ib_shared=(ImageButton) findViewById(R.id.ib_shared);
		ib_shared.setOnClickListener(this);

		// 购物车 与下单
		iv_divide_line = (ImageView) findViewById(R.id.iv_divide_line);// 分割线

		ll_shopping_cart_settle = (LinearLayout) findViewById(R.id.ll_shopping_cart_settle);// 显示结算栏
		ll_shopping_cart_add = (LinearLayout) findViewById(R.id.ll_shopping_cart_add);// 显示商品详情栏

		tv_shopping_cart_discount = (TextView) findViewById(R.id.tv_shopping_cart_discount);// 优惠
		tv_shopping_cart_count = (TextView) findViewById(R.id.tv_shopping_cart_count);// 合计
		btn_shopping_settle_account = (Button) findViewById(R.id.btn_shopping_settle_account);// 结算

		rl_shopping_cart_count = (RelativeLayout) findViewById(R.id.rl_shopping_cart_count);// 购物车数量栏
		btn_shopping_cart_count = (Button) findViewById(R.id.btn_shopping_cart_count);// 购物车数量

		btn_shopping_cart_add = (Button) findViewById(R.id.btn_shopping_cart_add);// 加入购物车

		btn_shopping_consult = (Button) findViewById(R.id.btn_shopping_consult);// 联系客服

		btn_shopping_settle_account.setOnClickListener(this);
		rl_shopping_cart_count.setOnClickListener(this);
		btn_shopping_cart_add.setOnClickListener(this);
		btn_shopping_consult.setOnClickListener(this);

		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		// JavaScript is needed both for the javascript: calls this class makes and for the Apad
		// bridge.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		// support file to access
		webSettings.setAllowFileAccess(true);

		// no zoom controls
		webSettings.setBuiltInZoomControls(false);
		// do not remember password
		webSettings.setSavePassword(false);

		// Exposes Apad to page scripts under the name "Apad"; on API 17 and later only its
		// @JavascriptInterface methods can be called.
		webView.addJavascriptInterface(new Apad(this), "Apad");

		webView.setWebChromeClient(new WebChromeClient() {
			public void openFileChooser(ValueCallback<Uri> uploadMsg,
					String acceptType) {
				mUploadMessage = uploadMsg;
				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("image/*");
				WebViewActivity.this.startActivityForResult(
						Intent.createChooser(i, "File Chooser"),
						FILECHOOSER_RESULTCODE);

			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg) {
				openFileChooser(uploadMsg, "*/*");
			}

			// For Android 4.1
			public void openFileChooser(ValueCallback<Uri> uploadMsg,
					String acceptType, String capture) {
				openFileChooser(uploadMsg, acceptType);
			}

		});

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse(url));
					startActivity(intent);
				} else if (url.startsWith("http:") || url.startsWith("https:")) {

					// APKs and other sites' pages open outside, away from the Apad bridge.
					String page = view.getUrl();
					// TextUtils.equals treats two null hosts as the same. Before any page has
					// loaded, getUrl is null and every http link opens outside.
					if (url.endsWith("apk") || page == null
							|| !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(page).getHost())) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(url));
						startActivity(intent);
					} else
						webView.loadUrl(url);
				}else if(url.contains("imgurl")){
					Intent i = new Intent(WebViewActivity.this,
							ImageBrowerActivity.class);
					i.putExtra("imgurl", url);
					startActivityForResult(i, REQUEST_CODE_NEW_WINDOW);
				}

				return true;
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
			}

			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
			}

		});

		webView.setDownloadListener(new DownloadListener() {

			// Each download is handed to ACTION_VIEW with its URL; the mime type, length and other
			// arguments are not used.
			public void onDownloadStart(String url, String userAgent,
					String contentDisposition, String mimetype, long length) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});
	}
	/**
	 * 支付成功跳转页面
	 * @param returnUrl  跳转页面url
	 * @param title    标题名称
	 * @param leftBar    按钮状态   0没有 1（返回） 2（返回首页）
	 */
	final void openPayResultPage(String returnUrl,String title,String leftBar){
		// The result page is a new WebViewActivity with the home button "[6]" and no shopping bar.
		// This window finishes, so Back on the result page skips the payment page. The transition
		// is set right after finish so it applies to this switch.
		Intent intent=new Intent(WebViewActivity.this, WebViewActivity.class);
		intent.putExtra(WebViewActivity.URL, returnUrl);
		intent.putExtra(WebViewActivity.TITLE,title);
		intent.putExtra(WebViewActivity.LEFT_BAR, leftBar);
		intent.putExtra(WebViewActivity.RIGHT_BAR, "[6]");
		intent.putExtra(WebViewActivity.SHOW_DETAIL, "0");
		intent.putExtra(WebViewActivity.SHOW_LOAD, "1");
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	/*** 客服系统登录 */
	private void loginWKF() {

		// mWkFserviceUtils, made here, is what Apad.openService uses. The logout runs first so
		// each window logs in afresh.
		mWkFserviceUtils = new WKFserviceUtils(WebViewActivity.this);
		KFAPIs.Logout(getApplicationContext());

		// The device id becomes the user id: colons turn into "0" and characters 4 to 9 are kept,
		// so the id needs at least ten characters. Example: "AA:BB:CC:DD" becomes "AA0BB0CC0DD",
		// then "B0CC0D". With no id a fixed guest id is used.
		String deviceId = Utils.getDeviceId(getApplicationContext());
		if (deviceId != null && !"".equals(deviceId)) {
			KFAPIs.loginWithUserID(
					deviceId.replace(":", "0").substring(4, 10),
					WebViewActivity.this);
		} else {
			KFAPIs.loginWithUserID("guest2015",
					WebViewActivity.this);
		}

	}

	/*** 显示 Loading */
	private void showLoading() {

		mDialog = new CustomDialog(this);
		mDialog.setLoadingText("请稍等...");
		mDialog.show();
	}

	/*** 隐藏 Loading */
	private void hideLoading() {

		if (mDialog != null) {
			mDialog.dismiss();
		}
	}

	/** 转义后放入 JS 单引号字符串 */
	private static String escapeJs(String value) {
		// Backslashes are doubled first; otherwise the backslashes added before quotes would be
		// doubled again. Example: it's becomes it\'s, a\b becomes a\\b, and a raw newline, which
		// would end the JS string, becomes \n.
		return value.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The file chooser passes even when cancelled, so the upload callback still gets an answer
		// (null).
		if (resultCode == Activity.RESULT_OK || requestCode == FILECHOOSER_RESULTCODE) {
			switch (requestCode) {
			case FILECHOOSER_RESULTCODE:
				if (null == mUploadMessage)
					return;
				Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
						: intent.getData();
				mUploadMessage.onReceiveValue(result);
				// Cleared so the callback is answered only once.
				mUploadMessage = null;
				break;
			case REQUEST_CODE_EDIT_PHOTO:

				if (resultCode==RESULT_OK) {
                    // The child activity supplies both the image file path and the name of the
                    // page function that receives the image as base64 text.
                    path = intent.getExtras().getString("file");
                    String fun = intent.getExtras().getString("callback");
                    if (path != null&&fun!=null) {
                        String values = Base64convertBitmap.bitmapToBase64(BitmapUtil.decodeFile(path));
                        webView.loadUrl("javascript:"+fun+"('" + values+ "')");
                    }
                }

				break;
			case REQUEST_CODE_SCAN_QR:
				if (resultCode == RESULT_OK) {
					// The scan result goes to the page's qrCodeInfo; an empty result is skipped.
					String res = intent.getStringExtra("result");
					if (!TextUtils.isEmpty(res))
						webView.loadUrl("javascript:qrCodeInfo('" + escapeJs(res) + "')");
				}
				break;

			case REQUEST_CODE_SHAKE:
				if (resultCode == RESULT_OK) {
					mShakeListener.stop();
					String codeInfo = intent.getStringExtra("result");
					if (!TextUtils.isEmpty(codeInfo))
						webView.loadUrl("javascript:shakeResult('" + escapeJs(codeInfo)
								+ "')");
				}
				break;
				// Results from child windows. A GO_HOME of true is passed on as this window's own
				// result and this window closes. A funName comes from the child's Apad.closeWindow
				// and calls that function on this page. A shakelogin comes from a child titled
				// "登录" that finished in onPause. The case falls into default, which only breaks.
				case  REQUEST_CODE_NEW_WINDOW:
					if(resultCode == RESULT_OK){
						// Once GO_HOME is present the other keys are not checked, even when its
						// value is false.
						if (intent.hasExtra(GO_HOME)) {
							boolean gohome = intent.getBooleanExtra(GO_HOME, false);
							if (gohome) {
								setResult(RESULT_OK, intent);

								finish();

								overridePendingTransition(R.anim.push_right_in,
										R.anim.push_right_out);

								return;
							}
						}else if(intent.hasExtra("funName")){
							String funName = intent.getStringExtra("funName");
							String parm = intent.getStringExtra("parm");
							// String.valueOf turns a null parm into the text "null", so escapeJs
							// never receives null.
							webView.loadUrl("javascript:"+funName+"('" + escapeJs(String.valueOf(parm))
									+ "')");
						}else if(intent.hasExtra("shakelogin")){
							if(intent.getBooleanExtra("shakelogin",false))
								finish();
						}
					}
					default:
					break;
			}
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.ib_left:

			// "1" only closes. "2" also posts GoHomeEvent and returns GO_HOME true, so every
			// opener in the chain closes too. Any other code does nothing.
			if ("1".equals(leftBar)) {
				finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);

			} else if ("2".equals(leftBar)) {
				EApplication.getApplication().postEvent(new GoHomeEvent(0));
				Intent intent = new Intent();
				intent.putExtra(GO_HOME, true);
				setResult(RESULT_OK, intent);

				finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}

			break;

		case R.id.ib_right:

			// Each code calls one page function. "[6]" closes the window the same way the home
			// left button does. "[0]" or an unknown code does nothing.
			if ("[1]".equals(rightBar)) {
				webView.loadUrl("javascript:share()");

			} else if ("[2]".equals(rightBar)) {

				webView.loadUrl("javascript:collection()");

			} else if ("[3]".equals(rightBar)) {

				webView.loadUrl("javascript:scan()");

			} else if ("[4]".equals(rightBar)) {

				webView.loadUrl("javascript:carmer()");
			} else if ("[5]".equals(rightBar)) {

				webView.loadUrl("javascript:shopType()");
			} else if ("[6]".equals(rightBar)) {

				EApplication.getApplication().postEvent(new GoHomeEvent(0));
				Intent intent = new Intent();
				intent.putExtra(GO_HOME, true);
				setResult(RESULT_OK, intent);

				finish();

				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}else if ("[7]".equals(rightBar)) {
				webView.loadUrl("javascript:searchShop()");
			}

			break;
			case R.id.ib_shared:
				webView.loadUrl("javascript:share()");
				break;

		case R.id.btn_set:
			// An empty entry loads the bundled asset page. Otherwise it loads input +
			// "/index.aspx?apptelcode=" + device id. This local url shadows the field, so onEvent
			// still reloads the original page.
			String inputUrl = et_url.getText().toString();
			if (TextUtils.isEmpty(inputUrl)) {
				webView.loadUrl("file:///android_asset/index.html");
			} else {
				String telCode = Utils.getDeviceId(WebViewActivity.this);
				String url = inputUrl + "/index.aspx?apptelcode=" + telCode;
				webView.loadUrl(url);
			}

			break;

		// The shopping-bar buttons only call page functions, whose names must match those defined
		// on the page exactly.
		case R.id.btn_shopping_settle_account:
			// CHECK OUT
			webView.loadUrl("javascript:chckOut()");

			break;

		case R.id.rl_shopping_cart_count:
			// SHOPING C A R
			webView.loadUrl("javascript:shopingCar()");

			break;

		case R.id.btn_shopping_cart_add:
			// ADD C A R

			webView.loadUrl("javascript:addShop()");

			break;

		case R.id.btn_shopping_consult:
			// 联系客服
			webView.loadUrl("javascript:askShopInfo()");
			break;

		default:
			break;
		}

	}

	@Override
	@SuppressLint("NewApi")
	protected void onDestroy() {
		ShareSDK.stopSDK(this);// 停止分享组件

		// Unregistering stops a finished window from receiving NetWorkChangeEvent, and stopping
		// the shake listener ends sensor callbacks.
		unRegisterEvent();

		if (mShakeListener != null) {
			mShakeListener.stop();
		}

		super.onDestroy();
	}

	@SuppressLint("NewApi")
	public void onEvent(Object event) {
		if (event instanceof NetWorkChangeEvent) {
			NetWorkChangeEvent e = (NetWorkChangeEvent) event;
			// Reloads only when NetworkUtil.isState is true and the event state is not "0"; url
			// must be non-null. post runs loadUrl on the WebView's thread, whatever thread
			// delivers the event.
			if (NetworkUtil.isState && !e.getState().equals("0") && !url.isEmpty()) {
				webView.post(new Runnable() {
					public void run() {
						webView.loadUrl(url);
					}
				});

			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with web history steps the page back and consumes the key. Back on the first page
		// finishes the window, posting GoHomeEvent first when flag_shop is 1. Every other key gets
		// the default handling.
		boolean ret = true;
		// 当按下返回键
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			// 当webview不是处于第一页面时，返回上一个页面
			if (webView != null && webView.canGoBack())
				webView.goBack();
			else {
				if (flag_shop == 1) {
					EApplication.getApplication().postEvent(new GoHomeEvent(0));
				}

				finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
		} else {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (flag_shop == 1) {
					EApplication.getApplication().postEvent(new GoHomeEvent(0));
				}
				finish();
				overridePendingTransition(R.anim.push_right_in,
						R.anim.push_right_out);
			}
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	@Override
	protected void onPause() {
		// title must be non-null. A window titled "登录" (log in) finishes on any pause, even when
		// it opens another screen. It returns shakelogin true, and the opener then finishes as
		// well.
		if(title.equals("登录")){
			Intent intent = new Intent();
			intent.putExtra("shakelogin", true);
			setResult(RESULT_OK, intent);

			finish();

		}
		super.onPause();

	}

	protected void registerEvent() {
		EApplication.getApplication().registerEvent(this);
	}

	protected void unRegisterEvent() {
		EApplication.getApplication().unRegisterEvent(this);
	}

	/**
	 * The page's JavaScript bridge, added to the WebView as "Apad". Its calls come on the
	 * WebView's own thread, so what changes the screen goes through the handler.
	 */
	public static class Apad {
		private final WebViewActivity activity;

		Apad(WebViewActivity activity) {
			this.activity = activity;
		}

		/**
		 * obtainMessage targets the activity's handler, so sendToTarget queues the work on the
		 * main thread.
		 */
		private void sendObject(int what, Object obj) {
			activity.handler.obtainMessage(what, obj).sendToTarget();
		}

		private void sendData(int what, Bundle data) {
			Message msg = activity.handler.obtainMessage(what);
			msg.setData(data);
			msg.sendToTarget();
		}

		@JavascriptInterface
		public void setTitle(String title) {
			sendObject(SET_TITLE, title);
		}

		/** show "1" shows the loading picture; anything else hides it. */
		@JavascriptInterface
		public void showLoading(String show) {
			sendObject(SHOW_DIALOG, show);
		}

		@JavascriptInterface
		public void setTitleColor(String color) {
			// parseColor runs on the bridge thread, so an unrecognised string such as "red1"
			// throws there and no message is posted; "#RRGGBB" and "#AARRGGBB" are accepted.
			sendObject(SET_TITLE_COLOR, Color.parseColor(color));
		}

		@JavascriptInterface
		public void setTitleBgColor(String color) {
			sendObject(SET_TITLE_BG_COLOR, Color.parseColor(color));
		}

		@JavascriptInterface
		public void showCartValue(String preferential, String total) {
			Bundle data = new Bundle();
			data.putString("preferential", preferential);
			data.putString("total", total);
			sendData(SHOW_SHOPPING_CART_VALUE, data);
		}

		/** count "0" hides the count; exist "0" means out of stock. */
		@JavascriptInterface
		public void showGoodsCount(String count, String exist) {
			Bundle data = new Bundle();
			data.putString("count", count);
			data.putString("exist", exist);
			sendData(SHOW_SHOPPING_DETAIL, data);
		}

		@JavascriptInterface
		public void pay(String orderInfo, String returnUrl, String orderID) {
			// The helper gets the handler and SDK_PAY_FLAG, which the SDK_PAY_FLAG case above
			// handles.
			activity.aliPayUtils.pay(activity, activity.handler, SDK_PAY_FLAG, orderInfo, returnUrl, orderID);
		}

		@JavascriptInterface
		public void share(String url, String imageUrl, String content, String title) {
			Bundle data = new Bundle();
			data.putString("url", url);
			data.putString("imageUrl", imageUrl);
			data.putString("content", content);
			data.putString("title", title);
			sendData(SHARE_INFO, data);
		}

		/** Signs in on a share platform; the user goes to the page's getLoginInfo. */
		@JavascriptInterface
		public void shareLogin(String platform) {
			activity.mShareSDKUtil.login(platform, activity.handler, SHARE_LOGIN);
		}

		@JavascriptInterface
		public void openWindow(String url, String title, String leftBar, String rightBar, String showDetail) {
			// The child is opened for a result so that its closeWindow, go-home or shakelogin
			// results return here. It gets no "flag" extra, so its flag_shop is 0, and rightBar
			// may use the combined "[a,b]" form.
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.putExtra(URL, url);
			intent.putExtra(TITLE, title);
			intent.putExtra(LEFT_BAR, leftBar);
			intent.putExtra(RIGHT_BAR, rightBar);
			intent.putExtra(SHOW_DETAIL, showDetail);
			intent.putExtra(SHOW_LOAD, "1");
			activity.startActivityForResult(intent, REQUEST_CODE_NEW_WINDOW);
		}

		/** Closes this window; its opener calls funName(parm) on its page. */
		@JavascriptInterface
		public void closeWindow(String funName, String parm) {
			Intent intent = new Intent();
			intent.putExtra("funName", funName);
			intent.putExtra("parm", parm);
			// RESULT_OK is required: for REQUEST_CODE_NEW_WINDOW, the opener's onActivityResult
			// ignores any other result code.
			activity.setResult(RESULT_OK, intent);
			activity.finish();
		}

		@JavascriptInterface
		public void openService() {
			// mWkFserviceUtils is set by loginWKF during onCreate.
			activity.mWkFserviceUtils.openChat();
		}
	}
}
