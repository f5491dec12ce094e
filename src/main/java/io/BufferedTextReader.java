/*
 * A BufferedReader with the default buffer size over the given reader.
 */
package io;

import java.io.BufferedReader;
import java.io.Reader;

public final class BufferedTextReader extends BufferedReader {
	public BufferedTextReader(Reader reader) {
		super(reader);
	}
}
