/*
 * Robolectric tests that drive WebViewActivity through intents built by page(), button clicks, the
 * WebView's client callbacks, activity results, sensor events and connectivity broadcasts, then
 * check what the WebView was told to load. Most checks go through lastUrl, which idles the main
 * looper before asking the shadow WebView for its last URL, so loads queued by a click or a result
 * are seen. Each controller made by start is kept in opened and torn down by closeAll after the
 * test. Tests that count GoHomeEvents register a HomeCatcher on the app's bus and unregister it in
 * finally, so the listener cannot leak into later tests.
 */
package com.pririvio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;

import com.pririvio.EApplication;
import com.pririvio.Event.GoHomeEvent;
import com.pririvio.R;
import com.pririvio.common.FileUtils;
import com.zaltetro.server.KFServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
	/**
	 * Asset page the activity is expected to load at launch and when the address box is left
	 * empty.
	 */
	static final String HOME = "file:///android_asset/index.html";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Every controller started by start, so closeAll can tear down all activities a test opened,
	 * including ones that finished themselves.
	 */
	private final List<ActivityController<? extends Activity>> opened = new ArrayList<ActivityController<? extends Activity>>();

	/** Catches the GoHomeEvents posted on the app's bus. */
	public static class HomeCatcher {
		/**
		 * Filled in posting order; tests compare only its size after each action.
		 */
		public final List<GoHomeEvent> events = new ArrayList<GoHomeEvent>();

		/**
		 * Receives each GoHomeEvent the bus delivers while this object is registered.
		 */
		public void onEvent(GoHomeEvent event) {
			events.add(event);
		}
	}

	/**
	 * Builds the launch intent on a fixed shop URL with SHOW_LOAD set to "1". The other values are
	 * strings the tests vary: leftBar is a single code, rightBar a bracketed list such as "[1]" or
	 * "[1,2]", and showDetail is "0", "1" for the add-to-cart bar or "2" for the settle bar.
	 */
	static Intent page(String leftBar, String rightBar, String showDetail, String title) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
		intent.putExtra(WebViewActivity.URL, "http://shop.example/item");
		intent.putExtra(WebViewActivity.TITLE, title);
		intent.putExtra(WebViewActivity.LEFT_BAR, leftBar);
		intent.putExtra(WebViewActivity.RIGHT_BAR, rightBar);
		intent.putExtra(WebViewActivity.SHOW_DETAIL, showDetail);
		intent.putExtra(WebViewActivity.SHOW_LOAD, "1");
		return intent;
	}

	<T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
		// setup() runs the lifecycle through resume. Recording the controller is what lets
		// closeAll clean it up.
		ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
		opened.add(controller);
		return controller;
	}

	WebViewActivity open(Intent intent) {
		return start(WebViewActivity.class, intent).get();
	}

	/**
	 * Pauses, stops and destroys in that order, because the controller has to step through each
	 * lifecycle state in turn.
	 */
	@After
	public void closeAll() {
		for (ActivityController<? extends Activity> controller : opened) {
			controller.pause().stop().destroy();
		}
	}

	/**
	 * Idling first runs any load that was posted to the main looper. Otherwise the last URL could
	 * be stale.
	 */
	static String lastUrl(WebViewActivity screen) {
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(screen.webView).getLastLoadedUrl();
	}

	/**
	 * Compares against VISIBLE exactly, so INVISIBLE and GONE both count as hidden.
	 */
	static boolean shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	/**
	 * Connected gives a Wi-Fi network that reports CONNECTED. Disconnected clears the active
	 * network to null, which is how offline is shown here.
	 */
	private void setNetwork(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
	}

	@Test
	public void startOpensTheHomePageWithItsBars() {
		// The launcher is expected to start WebViewActivity with the home intent, which is then
		// opened for real.
		Activity launcher = start(LaunchActivity.class, new Intent(app, LaunchActivity.class)).get();
		WebViewActivity screen = open(shadowOf(launcher).getNextStartedActivity());
		assertEquals(HOME, lastUrl(screen));
		assertEquals("示例小店", screen.tv_title.getText().toString());
		assertFalse(shown(screen, R.id.ib_left));
		assertTrue(shown(screen, R.id.ib_right));
		assertTrue(shown(screen, R.id.ib_shared));
		assertFalse(shown(screen, R.id.ll_shopping_cart_add));
		assertFalse(shown(screen, R.id.ll_shopping_cart_settle));
		// A loading animation is expected to be set on the GIF view by the time setup finishes.
		assertNotNull(screen.gifImageView.getDrawable());

		// With no active network, a freshly opened page should load nothing at all, so lastUrl
		// returns null.
		setNetwork(false);
		assertNull(lastUrl(open(page("1", "[0]", "0", "商品"))));
	}

	@Test
	public void rightBarKindsCallThePage() {
		// Each right-bar code is paired with the JavaScript call its button should run in the
		// page. Code 6 is absent because it goes home instead, as tested below.
		String[][] kinds = { { "[1]", "share()" }, { "[2]", "collection()" }, { "[3]", "scan()" },
				{ "[4]", "carmer()" }, { "[5]", "shopType()" }, { "[7]", "searchShop()" } };
		for (String[] kind : kinds) {
			WebViewActivity screen = open(page("1", kind[0], "0", "商品"));
			screen.findViewById(R.id.ib_right).performClick();
			assertEquals("javascript:" + kind[1], lastUrl(screen));
		}
		// A two-element list of zeros hides both the right button and the share button.
		WebViewActivity shared = open(page("1", "[0,0]", "0", "商品"));
		assertFalse(shown(shared, R.id.ib_right));
		assertFalse(shown(shared, R.id.ib_shared));
		WebViewActivity sharing = open(page("1", "[1,2]", "0", "商品"));
		sharing.findViewById(R.id.ib_shared).performClick();
		assertEquals("javascript:share()", lastUrl(sharing));
	}

	@Test
	public void goingHomeAndGoingBack() {
		HomeCatcher catcher = new HomeCatcher();
		EApplication.getApplication().registerEvent(catcher);
		try {
			// Each row holds a left code, a right code and the button to press. Left code "2" and
			// right code "[6]" both go home.
			for (String[] bars : new String[][] { { "2", "[0]", "ib_left" }, { "0", "[6]", "ib_right" } }) {
				WebViewActivity screen = open(page(bars[0], bars[1], "0", "商品"));
				screen.findViewById(bars[2].equals("ib_left") ? R.id.ib_left : R.id.ib_right).performClick();
				ShadowActivity shadow = shadowOf(screen);
				assertTrue(screen.isFinishing());
				// Going home finishes with RESULT_OK and GO_HOME true, so the caller can keep
				// unwinding.
				assertEquals(Activity.RESULT_OK, shadow.getResultCode());
				assertTrue(shadow.getResultIntent().getBooleanExtra(WebViewActivity.GO_HOME, false));
			}
			// One event per go-home click, so two.
			assertEquals(2, catcher.events.size());

			// Left code "1" only goes back: it finishes without a result intent and posts no
			// event, so the count stays at 2.
			WebViewActivity back = open(page("1", "[0]", "0", "商品"));
			back.findViewById(R.id.ib_left).performClick();
			assertTrue(back.isFinishing());
			assertNull(shadowOf(back).getResultIntent());
			assertEquals(2, catcher.events.size());
		} finally {
			EApplication.getApplication().unRegisterEvent(catcher);
		}
	}

	@Test
	public void bottomBarsFollowShowDetailAndCallThePage() {
		WebViewActivity goods = open(page("1", "[0]", "1", "商品"));
		assertTrue(shown(goods, R.id.ll_shopping_cart_add));
		assertFalse(shown(goods, R.id.ll_shopping_cart_settle));
		// The divider line is expected to show together with the add-to-cart bar.
		assertTrue(shown(goods, R.id.iv_divide_line));
		int[] buttons = { R.id.rl_shopping_cart_count, R.id.btn_shopping_cart_add, R.id.btn_shopping_consult };
		String[] calls = { "shopingCar()", "addShop()", "askShopInfo()" };
		for (int i = 0; i < buttons.length; i++) {
			goods.findViewById(buttons[i]).performClick();
			assertEquals("javascript:" + calls[i], lastUrl(goods));
		}

		WebViewActivity checkout = open(page("1", "[0]", "2", "购物车"));
		assertTrue(shown(checkout, R.id.ll_shopping_cart_settle));
		assertFalse(shown(checkout, R.id.ll_shopping_cart_add));
		checkout.findViewById(R.id.btn_shopping_settle_account).performClick();
		assertEquals("javascript:chckOut()", lastUrl(checkout));
	}

	@Test
	public void addressBarLoadsHomeOrTheTypedServer() {
		// The typed server address has this device id appended as apptelcode, so it is set before
		// the activity starts.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		WebViewActivity screen = open(page("1", "[0]", "0", "商品"));
		screen.findViewById(R.id.btn_set).performClick();
		// With the address box empty, the set button reloads HOME.
		assertEquals(HOME, lastUrl(screen));
		((EditText) screen.findViewById(R.id.et_url)).setText("http://localhost:8080");
		screen.findViewById(R.id.btn_set).performClick();
		// Appends "/index.aspx?apptelcode=" and the device id to the typed address, giving the URL
		// shown.
		assertEquals("http://localhost:8080/index.aspx?apptelcode=a1b2c3d4e5f60718", lastUrl(screen));
	}

	@Test
	public void linksDialLoadOpenViewersAndPictures() throws Exception {
		WebViewActivity screen = open(page("1", "[0]", "0", "商品"));
		WebViewClient client = shadowOf(screen.webView).getWebViewClient();
		ShadowActivity shadow = shadowOf(screen);

		// tel: links are handled outside the WebView and return true, starting an intent that
		// carries the same URI.
		assertTrue(client.shouldOverrideUrlLoading(screen.webView, "tel:10086"));
		assertEquals("tel:10086", shadow.getNextStartedActivity().getDataString());
		// A link on the page's own host is expected to load in place.
		client.shouldOverrideUrlLoading(screen.webView, "https://shop.example/b");
		assertEquals("https://shop.example/b", lastUrl(screen));
		// An .apk link is handed to a viewer with ACTION_VIEW.
		client.shouldOverrideUrlLoading(screen.webView, "http://shop.example/app.apk");
		assertEquals(Intent.ACTION_VIEW, shadow.getNextStartedActivity().getAction());
		// A link on another host opens externally, and the WebView keeps the previous page, as the
		// next assert confirms.
		client.shouldOverrideUrlLoading(screen.webView, "http://other.example/x");
		assertEquals("http://other.example/x", shadow.getNextStartedActivity().getDataString());
		assertEquals("https://shop.example/b", lastUrl(screen));

		File picture = tmp.newFile("p.gif");
		try (InputStream in = app.getAssets().open("loading.gif")) {
			Files.write(picture.toPath(), in.readAllBytes());
		}
		String link = "app://show?imgurl=" + picture.toURI();
		client.shouldOverrideUrlLoading(screen.webView, link);
		ShadowActivity.IntentForResult browse = shadow.getNextStartedActivityForResult();
		assertEquals(ImageBrowerActivity.class.getName(), browse.intent.getComponent().getClassName());
		ImageBrowerActivity browser = start(ImageBrowerActivity.class, browse.intent).get();
		// The browser's image is expected to be the first child of its content root.
		ImageView shownPicture = (ImageView) ((android.view.ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
		// The picture loads asynchronously, so this polls up to 100 times at 20 ms (about 2 s),
		// idling the looper each time so a posted update can apply.
		for (int i = 0; i < 100 && shownPicture.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(shownPicture.getDrawable());

		// A download is expected to open the file's URL externally.
		shadowOf(screen.webView).getDownloadListener().onDownloadStart("http://shop.example/f.zip", "", "", "", 1);
		assertEquals("http://shop.example/f.zip", shadow.getNextStartedActivity().getDataString());
	}

	@Test
	public void resultsGoBackToThePage() throws Exception {
		WebViewActivity screen = open(page("1", "[0]", "0", "商品"));
		// Request code 2 passes the scan result to qrCodeInfo, and the single quote in "code'1"
		// comes out escaped as \' so the JavaScript string stays closed.
		screen.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra("result", "code'1"));
		assertEquals("javascript:qrCodeInfo('code\\'1')", lastUrl(screen));
		// Request code 3 passes the shake result to shakeResult.
		screen.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("result", "2026-12-12 10:00:00"));
		assertEquals("javascript:shakeResult('2026-12-12 10:00:00')", lastUrl(screen));

		List<Uri> chosen = new ArrayList<Uri>();
		// The file chooser is expected to start a picker with request code 0.
		shadowOf(screen.webView).getWebChromeClient().openFileChooser(chosen::add, "image/*", "");
		assertEquals(0, shadowOf(screen).getNextStartedActivityForResult().requestCode);
		// A cancelled pick with no data still calls the callback once, with null.
		screen.onActivityResult(0, Activity.RESULT_CANCELED, null);
		assertEquals(1, chosen.size());
		assertNull(chosen.get(0));

		File photo = tmp.newFile("photo.gif");
		try (InputStream in = app.getAssets().open("loading.gif")) {
			Files.write(photo.toPath(), in.readAllBytes());
		}
		// Request code 1 reads the file and calls the JavaScript function named by "callback". The
		// regex accepts Base64 characters and whitespace, so line-wrapped Base64 also matches.
		screen.onActivityResult(1, Activity.RESULT_OK,
				new Intent().putExtra("file", photo.getPath()).putExtra("callback", "onPhoto"));
		assertTrue(lastUrl(screen).matches("javascript:onPhoto\\('[A-Za-z0-9+/=\\s]+'\\)"));

		// Request code 4 calls the function named in "funName" with "parm" as its quoted argument.
		screen.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("funName", "refresh").putExtra("parm", "7"));
		assertEquals("javascript:refresh('7')", lastUrl(screen));
		// GO_HOME is honoured only with RESULT_OK: a cancelled result leaves the page open, while
		// an OK result finishes it and passes GO_HOME on.
		screen.onActivityResult(4, Activity.RESULT_CANCELED, new Intent().putExtra(WebViewActivity.GO_HOME, true));
		assertFalse(screen.isFinishing());
		screen.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra(WebViewActivity.GO_HOME, true));
		assertTrue(screen.isFinishing());
		assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra(WebViewActivity.GO_HOME, false));

		WebViewActivity signIn = open(page("1", "[0]", "0", "商品"));
		// A shakelogin result also closes the page.
		signIn.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("shakelogin", true));
		assertTrue(signIn.isFinishing());
	}

	@Test
	public void shakeVibratesAndOpensTheShakeScreen() {
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		// The accelerometer must be added before the activity starts so it can register a
		// listener. acceleration() also needs it for getDefaultSensor.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		WebViewActivity screen = open(page("1", "[0]", "0", "商品"));

		// Gravity alone, 9.8 on z, must not count as a shake, so nothing is started.
		shadowOf(sensors).sendSensorEventToListeners(acceleration(0f, 0f, 9.8f));
		assertNull(shadowOf(screen).getNextStartedActivityForResult());
		// Strong x and y values count as a shake. The activity is expected to vibrate for 100 ms,
		// start ShakeTestActivity with request code 3 and unregister its sensor listener.
		shadowOf(sensors).sendSensorEventToListeners(acceleration(20f, 15f, 9.8f));
		assertEquals(100, shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		ShadowActivity.IntentForResult shake = shadowOf(screen).getNextStartedActivityForResult();
		assertEquals(3, shake.requestCode);
		assertEquals(ShakeTestActivity.class.getName(), shake.intent.getComponent().getClassName());
		assertTrue(shadowOf(sensors).getListeners().isEmpty());

		// ShakeTestActivity reacts to its own shake by finishing with RESULT_OK and a result that
		// starts with a yyyy-mm-dd date.
		ShakeTestActivity shakeScreen = start(ShakeTestActivity.class, shake.intent).get();
		shadowOf(sensors).sendSensorEventToListeners(acceleration(20f, 15f, 9.8f));
		assertTrue(shakeScreen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(shakeScreen).getResultCode());
		assertTrue(shadowOf(shakeScreen).getResultIntent().getStringExtra("result").matches("\\d{4}-\\d\\d-\\d\\d .*"));
	}

	/**
	 * Builds an event from the default accelerometer, which is null unless a test has added one to
	 * the shadow SensorManager.
	 */
	private SensorEvent acceleration(float x, float y, float z) {
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		return SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] { x, y, z })
				.build();
	}

	@Test
	public void pageReloadsWhenTheNetworkComesBackAfterALoss() {
		// Loading about:blank makes any later reload visible as a change back to the item URL.
		WebViewActivity screen = open(page("1", "[0]", "0", "商品"));
		screen.webView.loadUrl("about:blank");
		// A broadcast while still connected must not reload.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals("about:blank", lastUrl(screen));

		setNetwork(false);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals("about:blank", lastUrl(screen));
		// Only a reconnect after a loss reloads the original URL.
		setNetwork(true);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertEquals("http://shop.example/item", lastUrl(screen));
	}

	@Test
	public void backKeyGoesBackInThePageOrCloses() {
		HomeCatcher catcher = new HomeCatcher();
		EApplication.getApplication().registerEvent(catcher);
		try {
			WebViewActivity screen = open(page("1", "[0]", "0", "商品"));
			// With history to go back to, back calls goBack once and the screen stays open.
			shadowOf(screen.webView).setCanGoBack(true);
			screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(1, shadowOf(screen.webView).getGoBackInvocations());
			assertFalse(screen.isFinishing());

			// With extra flag 1, back closes the page and posts one GoHomeEvent.
			WebViewActivity shop = open(page("1", "[0]", "0", "商品").putExtra("flag", 1));
			shop.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(shop.isFinishing());
			assertEquals(1, catcher.events.size());
		} finally {
			EApplication.getApplication().unRegisterEvent(catcher);
		}
	}

	@Test
	public void signInPageClosesOnPause() {
		// A page with this title is the sign-in page: pausing finishes it with shakelogin true,
		// while the page titled like the others stays open.
		ActivityController<WebViewActivity> signIn = start(WebViewActivity.class, page("1", "[0]", "0", "登录"));
		signIn.pause();
		assertTrue(signIn.get().isFinishing());
		assertTrue(shadowOf(signIn.get()).getResultIntent().getBooleanExtra("shakelogin", false));
		// Resumed again so closeAll's pause-stop-destroy chain starts from a resumed activity.
		signIn.resume();
		ActivityController<WebViewActivity> other = start(WebViewActivity.class, page("1", "[0]", "0", "商品"));
		other.pause();
		assertFalse(other.get().isFinishing());
		other.resume();
	}

	@Test
	public void customerServiceSignsInWithTheDeviceCodeOrAsGuest() {
		// Opening a page signs the singleton KFServer in. With no device id set, the user is
		// expected to be guest2015.
		open(page("1", "[0]", "0", "商品"));
		assertEquals("guest2015", KFServer.getInstance().getSignedInUser());
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1:2c3d4e5f60718");
		open(page("1", "[0]", "0", "商品"));
		// With the device id set before the second page opens, the test expects the signed-in user
		// to be c3d4e5.
		assertEquals("c3d4e5", KFServer.getInstance().getSignedInUser());
	}

	@Test
	public void assetsAreCopiedAndAMissingOneLeavesNoOldCopy() throws Exception {
		String dir = tmp.getRoot() + "/web";
		// Copies an asset byte for byte under a new name into a folder that did not exist, so the
		// folder has to be created.
		assertTrue(FileUtils.CopyFileFromAsset("index.html", dir, "home.html"));
		try (InputStream in = app.getAssets().open("index.html")) {
			assertEquals(new String(in.readAllBytes(), "UTF-8"), new String(Files.readAllBytes(new File(dir, "home.html").toPath()), "UTF-8"));
		}
		// Copying a missing asset fails and also leaves no file under the target name, even though
		// an earlier copy existed.
		assertFalse(FileUtils.CopyFileFromAsset("missing.html", dir, "home.html"));
		assertFalse(new File(dir, "home.html").exists());
	}
}
