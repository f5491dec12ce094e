package com.yandex.suggest.urlwhatyoutype;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * The character classes and the scheme canonicalization that UrlParseUtils splits a typed url
 * with: slashes, trimmed whitespace and control characters, the characters that end a host, port
 * digits.
 */
final class UrlCanonUtils {

    private UrlCanonUtils() {
    }

    /** Both slashes separate url parts, as browsers read them. */
    static boolean isSlash(char ch) {
        return ch == '/' || ch == '\\';
    }

    /** Spaces and control characters around a url are not part of it. */
    static boolean shouldTrim(char ch) {
        return ch <= ' ';
    }

    /** The characters that end the host and port: a path, a query or a fragment begins there. */
    static boolean isPathStartChar(char ch) {
        return isSlash(ch) || ch == '?' || ch == '#';
    }

    static boolean isPortDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    /**
     * Appends the scheme of url (its range in scheme) lowercased and followed by ':' to output, and
     * sets outScheme to where it was written (without the ':'). Letters, digits, '+', '-' and '.'
     * are kept; any other character is written percent-escaped and makes the result false, as does
     * an empty scheme.
     */
    static boolean canonicalizeScheme(char[] url, UrlParseUtils.UrlComponent scheme,
                                      StringBuilder output, UrlParseUtils.UrlComponent outScheme) {
        int begin = output.length();
        if (scheme.length <= 0) {
            outScheme.setRange(begin, begin);
            output.append(':');
            return false;
        }
        boolean success = true;
        int end = scheme.end();
        for (int i = scheme.begin; i < end; i++) {
            char ch = url[i];
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
                    || ch == '+' || ch == '-' || ch == '.') {
                output.append(Character.toLowerCase(ch));
            } else {
                int cp = Character.codePointAt(url, i, end);
                for (byte b : new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8)) {
                    output.append('%').append(String.format(Locale.ROOT, "%02X", b & 0xFF));
                }
                i += Character.charCount(cp) - 1;
                success = false;
            }
        }
        outScheme.setRange(begin, output.length());
        output.append(':');
        return success;
    }
}
