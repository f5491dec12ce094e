/*
 * A mutable holder for one byte array, null until it is assigned.
 */
package io;

import java.util.ArrayList;
import java.util.Collections;

public final class ByteHolder {
	static {
		Collections.unmodifiableList(new ArrayList<>());
	}

	public byte[] bytes;
}
