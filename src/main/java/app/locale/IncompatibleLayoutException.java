/*
 * Checked exception that reports two layout names which cannot be merged.
 */
package app.locale;

import java.text.MessageFormat;

public final class IncompatibleLayoutException extends Exception {
	public IncompatibleLayoutException(String first, String second) {
		// The doubled apostrophe makes MessageFormat print a single quote.
		super(MessageFormat.format("Layout set''s are not compatible: {0}-{1}", first, second));
	}
}
