/*
 * Checks that MsgType codes map both ways, from an int or a numeric string to a constant and back.
 * An unknown code falls back to TEXT, while 0 maps to NULL. When several constants share a code,
 * the first one wins, as the SENT2TARGET case shows. A non-numeric string throws
 * NumberFormatException instead of falling back.
 */
package com.pririvio.common;

import static org.junit.Assert.assertEquals;

import com.pririvio.common.Constants.MsgType;

import org.junit.Test;

public class ConstantsTest {

	@Test
	public void msgTypeCodesMapBothWays() {
		assertEquals(MsgType.VOICE, MsgType.getMsgType(20100000));
		assertEquals(MsgType.PICTURE, MsgType.getMsgType("50100000"));
		assertEquals(50100000, MsgType.getValue(MsgType.PICTURE));
		assertEquals(MsgType.NULL, MsgType.getMsgType(0));
	}

	@Test
	public void unknownCodesFallBackToTextAndSharedCodesToTheFirst() {
		assertEquals(MsgType.TEXT, MsgType.getMsgType(12345));
		assertEquals(MsgType.TEXT, MsgType.getMsgType("12345"));
		assertEquals(MsgType.SENT2TARGET, MsgType.getMsgType(11200000));
	}

	@Test(expected = NumberFormatException.class)
	public void nonNumericCodeIsRefused() {
		MsgType.getMsgType("voice");
	}
}
