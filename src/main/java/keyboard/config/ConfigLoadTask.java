/*
 * Loads the keyboard config as a KeyHolder. It parses the file at path when one exists and
 * otherwise parses the stream that the source supplier opens. If the cached file fails to open or
 * parse, the error is reported, the file is deleted and onCorrupt gets null, and then the fallback
 * runs. Failures in the fallback are reported and rethrown to the caller.
 */
package keyboard.config;

import app.io2.StreamParser;
import app.keys3.KeyHolder;
import ime.text.ImeController;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;
import listener.ConfigChangeListener;
import app.modules.ErrorReporterRef;
import paint.PaintUtils;

public final class ConfigLoadTask implements Callable {
	public final String path;
	public final StreamParser parser;
	public final ImeController logs;
	public final ConfigChangeListener onCorrupt;
	public final ConfigSourceSupplier source;

	public ConfigLoadTask(String path, StreamParser parser, ImeController logs, ConfigChangeListener onCorrupt, ConfigSourceSupplier source) {
		this.path = path;
		this.parser = parser;
		this.logs = logs;
		this.onCorrupt = onCorrupt;
		this.source = source;
	}

	@Override
	public final Object call() {
		File file = new File(path);
		// A cached config that cannot be read is deleted and the bundled one is used instead
		if (file.exists()) {
			try {
				FileInputStream stream = new FileInputStream(file);
				KeyHolder cached;
				try {
					cached = (KeyHolder) parser.parse(stream);
				} catch (Throwable t) {
					// The stream is closed with the failure passed along, and the failure is then
					// rethrown into the reporting catches below.
					PaintUtils.closeFinally(stream, t);
					throw t;
				}

				PaintUtils.closeFinally(stream, null);
				return cached;
			} catch (IOException e) {
				((ErrorReporterRef) logs.second).reporter.report("keyboard_config_cached_config", e);
				// With the unreadable file deleted, later loads go straight to the fallback until
				// a new file is written.
				file.delete();
				onCorrupt.onConfigChanged(null);
			} catch (Exception e) {
				((ErrorReporterRef) logs.second).reporter.report("keyboard_config_parse", e);
				file.delete();
				onCorrupt.onConfigChanged(null);
			}
		}

		Closeable stream;

		try {
			// A failure to open the fallback is reported under the parse tag and rethrown, since
			// no config can be produced.
			stream = (Closeable) source.get();
		} catch (Exception e) {
			((ErrorReporterRef) logs.second).reporter.report("keyboard_config_parse", e);
			throw e;
		}

		try {
			KeyHolder result;
			try {
				// Unlike the cached path, a parse failure here is not recovered from.
				result = (KeyHolder) parser.parse((InputStream) stream);
			} catch (Throwable t) {
				PaintUtils.closeFinally(stream, t);
				throw t;
			}

			PaintUtils.closeFinally(stream, null);
			return result;
		} catch (Exception e) {
			((ErrorReporterRef) logs.second).reporter.report("keyboard_config_parse", e);
			throw e;
		}
	}
}
