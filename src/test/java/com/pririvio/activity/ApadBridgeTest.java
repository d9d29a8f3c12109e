/*
 * Calls the WebView's Apad bridge object directly, as page JavaScript would, and checks the
 * screen, toasts, started activities and loaded URLs that follow. Each test opens a fresh screen
 * and closes it afterwards, and payAnswer drives the pay path's worker thread with a canned
 * PayTask answer.
 */
package com.pririvio.activity;

import static com.pririvio.activity.WebViewActivityTest.lastUrl;
import static com.pririvio.activity.WebViewActivityTest.page;
import static com.pririvio.activity.WebViewActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.pririvio.R;
import com.zaltetro.lib.ui.activity.KFChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;

@RunWith(RobolectricTestRunner.class)
public class ApadBridgeTest {
	private ActivityController<WebViewActivity> controller;
	private WebViewActivity screen;
	private WebViewActivity.Apad apad;

	@Before
	public void openPage() {
		controller = Robolectric.buildActivity(WebViewActivity.class, page("1", "[0]", "1", "商品")).setup();
		screen = controller.get();
		// The object registered under the name Apad, so calls here reach the bridge methods
		// without any page script.
		apad = (WebViewActivity.Apad) shadowOf(screen.webView).getJavascriptInterface("Apad");
	}

	@After
	public void closePage() {
		// Clears the pay answer so it does not carry into the next test.
		PayTask.answerForTest(null);
		controller.pause().stop().destroy();
	}

	private static void idle() {
		// Runs the tasks queued on the main looper, so changes that bridge calls post there are
		// done before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * The pay result arrives from another thread, so this polls up to 100 times 20 ms, about two
	 * seconds, idling the looper each time until a toast appears; it returns null if none does.
	 */
	private String payAnswer(String status, String orderID) throws InterruptedException {
		// Reset so an earlier toast cannot end the wait at once.
		ShadowToast.reset();
		PayTask.answerForTest(status);
		apad.pay("order=1", "http://shop.example/paid", orderID);
		for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(20);
			idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void titleLoadingAndColoursFollowThePage() {
		apad.setTitle("新标题");
		apad.showLoading("1");
		apad.setTitleColor("#FF0000");
		apad.setTitleBgColor("#00FF00");
		idle();
		assertEquals("新标题", text(R.id.tv_title));
		assertTrue(shown(screen, R.id.gif_imageview));
		assertEquals(Color.RED, screen.tv_title.getCurrentTextColor());
		assertEquals(Color.GREEN, ((ColorDrawable) screen.findViewById(R.id.ll_title).getBackground()).getColor());
		apad.showLoading("0");
		idle();
		assertFalse(shown(screen, R.id.gif_imageview));
	}

	@Test
	public void cartTotalsAndGoodsCount() {
		apad.showCartValue("5", "100");
		// Padding is expected to be trimmed, so 3 shows.
		apad.showGoodsCount(" 3 ", "1");
		idle();
		assertEquals("已优惠： ￥5", text(R.id.tv_shopping_cart_discount));
		assertEquals("总计： ￥100", text(R.id.tv_shopping_cart_count));
		assertEquals("3", text(R.id.btn_shopping_cart_count));
		assertTrue(shown(screen, R.id.btn_shopping_cart_count));

		// A second argument of 0 is expected to toast and leave the count at 3; a count of 0 hides
		// the badge.
		apad.showGoodsCount("4", "0");
		idle();
		assertEquals("很抱歉，没货了", ShadowToast.getTextOfLatestToast());
		assertEquals("3", text(R.id.btn_shopping_cart_count));
		apad.showGoodsCount("0", "1");
		idle();
		assertFalse(shown(screen, R.id.btn_shopping_cart_count));
	}

	@Test
	public void shareGoesToTheShareSheetWithDefaults() {
		// Empty image and null content; the shared text is expected to be the shop name, a newline
		// and the URL.
		apad.share("http://shop.example/item", "", null, "好物");
		idle();
		Intent chooser = shadowOf(screen.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("好物", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("示例小店\nhttp://shop.example/item", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void shareSignInGoesToGetLoginInfoQuotedSafely() {
		// No user yet, so sign-in is expected to fail; once a user is set, the platform, id and
		// name are joined by commas and the apostrophe is escaped inside the quoted call.
		apad.shareLogin("Wechat");
		idle();
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());

		ShareSDK.getPlatform(screen, "Wechat").setUser("42", "O'Neil");
		apad.shareLogin("Wechat");
		idle();
		assertEquals("javascript:getLoginInfo('Wechat,42,O\\'Neil')", lastUrl(screen));
	}

	@Test
	public void payAnswersSuccessPendingAndUnpaid() throws Exception {
		// 9000 with SO_1 and with CZ_2 both toast success but open different pages; 8000 and a
		// null answer give the pending and failure toasts.
		assertEquals("支付成功", payAnswer("9000", "SO_1"));
		Intent success = shadowOf(screen).getNextStartedActivity();
		assertEquals("http://shop.example/paid", success.getStringExtra(WebViewActivity.URL));
		assertEquals("支付成功", success.getStringExtra(WebViewActivity.TITLE));
		assertEquals("0", success.getStringExtra(WebViewActivity.LEFT_BAR));
		assertTrue(screen.isFinishing());

		assertEquals("支付成功", payAnswer("9000", "CZ_2"));
		Intent topUp = shadowOf(screen).getNextStartedActivity();
		assertEquals("充值成功", topUp.getStringExtra(WebViewActivity.TITLE));
		assertEquals("1", topUp.getStringExtra(WebViewActivity.LEFT_BAR));

		assertEquals("支付结果确认中", payAnswer("8000", "SO_3"));
		assertEquals("支付失败", payAnswer(null, "SO_4"));
	}

	@Test
	public void windowsOpenCloseAndTheChatOpens() {
		apad.openWindow("http://shop.example/new", "新页", "1", "[0]", "0");
		org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
		// The new window is expected to be opened for result with request code 4.
		assertEquals(4, next.requestCode);
		assertEquals("http://shop.example/new", next.intent.getStringExtra(WebViewActivity.URL));

		apad.openService();
		Intent chat = shadowOf(screen).getNextStartedActivity();
		assertEquals(KFChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("service", chat.getStringExtra(KFChatActivity.TO_USER));

		// Closing is expected to finish with RESULT_OK and the function name in the extra funName.
		apad.closeWindow("refresh", "7");
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals("refresh", shadowOf(screen).getResultIntent().getStringExtra("funName"));
	}
}
