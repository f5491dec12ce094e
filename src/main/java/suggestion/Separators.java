/*
 * Holds a pattern that matches one run of commas and whitespace, so ", " matches once.
 */
package suggestion;

import java.util.regex.Pattern;

public abstract class Separators {
	
	public static final Pattern SEPARATOR_PATTERN = Pattern.compile("(,|\\s)+");
}
