/*
 * Rewrites text with a regex. Each match is replaced by the string EntityResolver returns: a bare
 * quote, ampersand, less-than or greater-than; a named, decimal or hex entity; and, when
 * allowBackslash is set, a backslash before ASCII punctuation. Text between matches is copied
 * unchanged.
 */
package app.webauthn;

import collections.BundleUtils;

import kotlin.Pair;

import app.function.Function1;

import text.MatchResultWrapper;
import kotlin.text.Regex;

import java.util.regex.Matcher;

public abstract class HtmlEscaper {
    public static final Object htmlEscapes;
    public static final Regex entityPattern;
    public static final Regex escapeSlashPattern;

    static {
        Pair[] pairs = new Pair[] {
            new Pair('\"', "&quot;"),
            new Pair('&', "&amp;"),
            new Pair('<', "&lt;"),
            new Pair('>', "&gt;")
        };
        htmlEscapes = BundleUtils.toMap(pairs);
        // Capture groups: 1 holds a name, as in &amp;; 2 holds decimal digits, as in &#38;; 3
        // holds hex digits, as in &#x26;; 4 holds a bare special character.
        entityPattern = new Regex("&(?:([a-zA-Z0-9]+)|#([0-9]{1,8})|#[xX]([a-fA-F0-9]{1,8}));|([\"&<>])");
        // Adds group 5, a single ASCII punctuation character after a backslash, as in \*.
        escapeSlashPattern = new Regex(entityPattern.getPattern() + "|\\\\([!\"#\\$%&\'\\(\\)\\*\\+,\\-.\\/:;<=>\\?@\\[\\\\\\]\\^_`{\\|}~])");
    }

    public static String escape(CharSequence str, boolean hex, boolean allowBackslash) {
        Regex effectivePattern;
        if (allowBackslash) {
            effectivePattern = escapeSlashPattern;
        } else {
            effectivePattern = entityPattern;
        }
        int i = 0;
        Function1 replacementFunction = new EntityResolver(i, hex);
        Matcher effectiveInput = effectivePattern.toPattern().matcher(str);
        MatchResultWrapper match = androidx.appcompat.app.a_2.i(effectiveInput, i, str);
        if (match != null) {
            int len = str.length();
            StringBuilder sb = new StringBuilder(len);
            do {
                sb.append(str, i, match.range().start);
                sb.append((CharSequence) replacementFunction.invoke(match));
                // range().end is treated as inclusive. For "a<b" the match at 1 ends at 1, so i
                // becomes 2 and "b" is copied after the loop.
                i = match.range().end + 1;
                match = match.next();
            } while (i < len && match != null);
            if (i < len) {
                sb.append(str, i, len);
            }
            String result = sb.toString();
            return result;
        }
        // When nothing matches, the input is returned as a String without building a new one.
        return str.toString();
    }
}
