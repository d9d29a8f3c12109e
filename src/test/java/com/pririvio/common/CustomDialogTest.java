/*
 * Tests CustomDialog's key handling and timeout on a Robolectric activity. keyHeld sends a
 * volume-up press and returns whether the dialog consumed it. The dialog holds keys while it is
 * shown and cannot be cancelled, stops holding them once its timeout has passed or cancelling is
 * allowed, and dismisses itself through a post on the main looper after the timeout.
 */
package com.pririvio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.pririvio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

	private CustomDialog dialog() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		return new CustomDialog(activity);
	}

	private static boolean keyHeld(CustomDialog dialog) {
		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
		return dialog.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, down);
	}

	@Test
	public void showsItsTextAndHoldsKeysUntilTheTimeout() throws Exception {
		CustomDialog dialog = dialog();
		dialog.setLoadingText("请稍等...");
		dialog.show();

		assertTrue(dialog.isShowing());
		assertEquals("请稍等...", ((TextView) dialog.findViewById(R.id.tv_load_tips)).getText().toString());
		assertTrue(keyHeld(dialog));
		// A timeout of 0 followed by a 5 ms sleep means the time limit has passed, so the key is
		// let through.
		dialog.setTimeOut(0);
		Thread.sleep(5);
		assertFalse(keyHeld(dialog));
		dialog.dismiss();
	}

	@Test
	public void keysPassWhenCancellingIsAllowed() {
		CustomDialog dialog = dialog();
		// showNotAutoCancel holds keys until setIsCanCancel(true).
		dialog.showNotAutoCancel();
		assertTrue(keyHeld(dialog));
		dialog.setIsCanCancel(true);
		assertFalse(keyHeld(dialog));
	}

	@Test
	public void dismissesItselfAfterTheTimeout() throws Exception {
		CustomDialog dialog = dialog();
		dialog.setTimeOut(50);
		dialog.show();
		// The 300 ms sleep gives the 50 ms timeout time to pass, and idling the main looper then
		// runs the posted dismiss.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
