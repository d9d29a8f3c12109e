package com.pririvio;

/**
 * Raw resources use type byte 0x05, and the entries here are 0, 1 and 2.
 */
public final class R$raw {
	public static final int beep = 0x7f050000;
	public static final int shake = 0x7f050001;
	public static final int sucess = 0x7f050002;
}
