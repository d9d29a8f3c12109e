/*
 * Checks that signing in by user id sets the server's user and the XMPP nickname, and that logging
 * out clears both and makes sending return false.
 */
package com.zaltetro.lib.interfaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zaltetro.lib.xmpp.XmppTag;
import com.zaltetro.server.KFServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KFAPIsTest {

	@Test
	public void signsInWithAUserIdAndOut() {
		Context context = RuntimeEnvironment.getApplication();
		KFServer server = KFServer.getInstance();
		KFAPIs.loginWithUserID("u9", context);
		assertEquals("u9", server.getSignedInUser());
		assertEquals("u9", XmppTag.getInstance(context).getNickname());
		assertTrue(server.push("u9", "service", "hi"));
		// The server delivers only to the user it holds as signed in, so any other id gets false.
		assertFalse(server.push("other", "service", "hi"));

		KFAPIs.Logout(context);
		assertNull(server.getSignedInUser());
		assertNull(XmppTag.getInstance(context).getNickname());
		assertFalse(KFAPIs.sendChatMessage("service", "lost", context));
	}
}
