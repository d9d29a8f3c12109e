/*
 * Drives the real launch path under Robolectric: it resolves the manifest's launcher, runs it,
 * takes the intent it started, builds WebViewActivity from that intent and prints which views it
 * shows and which URL its WebView was asked to load. It asserts nothing.
 */
package com.pririvio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pririvio.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android starts its launcher, and prints what the shop's
 * screen shows. Not part of the test run: README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Taken from the package manager, so the launcher declared in the manifest is used
		// whatever its class.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start and resume, so the launcher's onCreate starts the next screen
		// and finishes.
		Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
		// Robolectric records started activities instead of opening them, so the next one must be
		// built by hand.
		Intent opened = shadowOf(first).getNextStartedActivity();
		WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();

		System.out.println("launcher:     " + launcher.getName() + " opened " + opened.getComponent().getClassName());
		System.out.println("title:        " + ((TextView) screen.findViewById(R.id.tv_title)).getText());
		System.out.println("left button:  " + shows(screen, R.id.ib_left));
		System.out.println("share button: " + shows(screen, R.id.ib_shared));
		System.out.println("right button: " + shows(screen, R.id.ib_right));
		System.out.println("address bar:  " + shows(screen, R.id.ll_update_url));
		System.out.println("goods bar:    " + shows(screen, R.id.ll_shopping_cart_add));
		System.out.println("checkout bar: " + shows(screen, R.id.ll_shopping_cart_settle));
		// The shadow records the URL passed to loadUrl; no page is rendered.
		System.out.println("page loaded:  " + shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	/**
	 * Both INVISIBLE and GONE print as hidden.
	 */
	private static String shows(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE ? "shown" : "hidden";
	}
}
