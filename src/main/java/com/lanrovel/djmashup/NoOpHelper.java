/*
 * Holds one static method whose empty body has no effect when called.
 */
package com.lanrovel.djmashup;

public abstract class NoOpHelper {

	public static void doNothing() {
	}
}
