/*
 * Tests the singleton ActivityStackManager with two empty activity classes, so rules that depend
 * on an activity's class can be checked. The instance is shared across tests, so @Before clears it
 * first. Activities are created through Robolectric and added by hand, and the tests check both
 * which activities get finished and what peek and pop return afterwards.
 */
package com.pririvio.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityStackManagerTest {
	public static class RegisterActivity extends Activity {
	}

	public static class HomeActivity extends Activity {
	}

	private final ActivityStackManager stack = ActivityStackManager.getInstance();

	private static <T extends Activity> T start(Class<T> type) {
		return Robolectric.buildActivity(type).setup().get();
	}

	@Before
	public void empty() {
		stack.clearStack();
	}

	@Test
	public void keepsOneLiveInstancePerClass() {
		HomeActivity first = start(HomeActivity.class);
		HomeActivity second = start(HomeActivity.class);
		// Adding a second live instance of the same class finishes the first one. The test still
		// expects the first as the bottom entry and the second on top.
		stack.addActivityWithOneInstance(first);
		stack.addActivityWithOneInstance(second);

		assertTrue(first.isFinishing());
		assertFalse(second.isFinishing());
		assertSame(second, stack.peekTopActivity());
		assertSame(first, stack.getBottomActivity());
	}

	@Test
	public void clearRegisterStackFinishesOnlyRegisterScreens() {
		HomeActivity home = start(HomeActivity.class);
		RegisterActivity register = start(RegisterActivity.class);
		stack.addActivityInStack(home);
		stack.addActivityInStack(register);

		// Only RegisterActivity screens are finished. After clearing, peek finds nothing, though
		// home itself is not finished.
		stack.clearRegisterStack();

		assertTrue(register.isFinishing());
		assertFalse(home.isFinishing());
		assertNull(stack.peekTopActivity());
	}

	@Test
	public void topIsPoppedWhilePeekKeepsIt() {
		HomeActivity home = start(HomeActivity.class);
		RegisterActivity register = start(RegisterActivity.class);
		stack.addActivityInStack(home);
		stack.addActivityInStack(register);

		// Peek leaves the top in place. clearTopActivity finishes and removes it, getTopActivity
		// pops, and an empty stack gives null or false, including when removing home after it has
		// been popped.
		assertSame(register, stack.peekTopActivity());
		assertTrue(stack.clearTopActivity());
		assertTrue(register.isFinishing());
		assertSame(home, stack.getTopActivity());
		assertNull(stack.getTopActivity());
		assertFalse(stack.clearTopActivity());
		assertFalse(stack.removeActivity(home));
	}
}
