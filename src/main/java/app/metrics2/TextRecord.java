package app.metrics2;

import androidx.core.util.Pools;
import com.google.common.base.Optional;

/**
 * Holds a pairing of text content with a text field, allowing it to be queued or processed.
 *
 * This is a pooled data structure to avoid reallocating for each event.
 */

public final class TextRecord {
	/**
	 * At most 10 records are kept for reuse; callers release each record after processing it.
	 */
	public static final Pools.SynchronizedPool<TextRecord> pool = new Pools.SynchronizedPool<>(10);

	public String text;
	public String inputText;
	public Optional content;

	/**
	 * All three fields are overwritten, so nothing from a previous use remains.
	 */
	public static TextRecord obtain(String text, String inputText, Optional content) {
		var ret = pool.acquire();
		if (ret != null) {
			ret.text = text;
			ret.inputText = inputText;
			ret.content = content;
		} else {
			ret = new TextRecord();
			ret.text = text;
			ret.inputText = inputText;
			ret.content = content;
		}
		return ret;
	}

}
