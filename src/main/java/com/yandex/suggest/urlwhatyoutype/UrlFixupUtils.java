/*
 * Turns typed text into a complete URL string. fixupSchemeAndComponents finds a scheme or guesses
 * ftp or http, then parses the text into a ParsedUrl whose ranges index the given characters.
 * fixupWithParsed reassembles the scheme, user info, host, port, path, query and ref from those
 * ranges. Along the way it adds separators, a default / path and a host with dots trimmed.
 * UrlParser calls fixupScheme first and passes the same input, parts and scheme to fixupUrl, so
 * the ranges must refer to that input.
 */
package com.yandex.suggest.urlwhatyoutype;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class UrlFixupUtils {
    /**
     * Only these exact names get the rebuilt form. The lookup is case-sensitive, so HTTP is not
     * matched.
     */
    private static final Set<String> knownSchemes = new HashSet<>(
            Arrays.asList(
                    "http", "https", "ftp", "gopher", "ws",
                    "wss", "http-so", "https-so"));

    private static void appendTrimmedHost(char[] url, UrlParseUtils.UrlComponent host, StringBuilder output) {
        if (!host.isValid()) {
            return;
        }
        // Leading dots are dropped and a trailing run of dots is cut to one: for host ..a.com...
        // the output is a.com. (one final dot kept). A host of only dots is appended unchanged.
        int leadingRemoved = host.begin;
        int trailingRemovedEnd = host.end();

        // remove leading dots
        int firstNotDot = ArrayUtils.indexOfNotChar(url, host.begin, host.end(), '.');
        if (firstNotDot != -1) {
            leadingRemoved = firstNotDot;

            // remove trailing dots, keeping at most one
            int lastNotDot = ArrayUtils.lastIndexOfNotChar(url, host.begin, host.end(), '.');
            // lastNotDot + 2 keeps one character past the last non-dot, which is a single dot when
            // a trailing run exists. The end is only moved when that shortens the host.
            if (lastNotDot != -1 && lastNotDot + 2 < trailingRemovedEnd) {
                trailingRemovedEnd = lastNotDot + 2;
            }
        }

        output.append(url, leadingRemoved, trailingRemovedEnd - leadingRemoved);
    }

    private static void appendPassword(char[] url, UrlParseUtils.UrlComponent password, StringBuilder output) {
        if (!password.isValid()) {
            return;
        }

        output.append(":");
        output.append(url, password.begin, password.length);
    }

    private static void appendPath(char[] url, UrlParseUtils.UrlComponent path, StringBuilder output) {
        if (!path.isValid() || path.length == 0) {
            // We should always have a path.
            output.append('/');
            return;
        }

        output.append(url, path.begin, path.length);
    }

    private static void appendPort(char[] url, UrlParseUtils.UrlComponent port, StringBuilder output) {
        if (!port.isValid()) {
            return;
        }

        output.append(":");
        output.append(url, port.begin, port.length);
    }

    private static void appendQuery(char[] url, UrlParseUtils.UrlComponent query, StringBuilder output) {
        if (!query.isValid()) {
            return;
        }

        output.append('?');
        output.append(url, query.begin, query.length);
    }

    private static void appendRef(char[] url, UrlParseUtils.UrlComponent ref, StringBuilder output) {
        if (!ref.isValid()) {
            return;
        }

        output.append('#');
        output.append(url, ref.begin, ref.length);
    }

    static String fixupUrl(String uri, UrlParseUtils.ParsedUrl parts, String scheme) {
        return fixupWithParsed(uri, parts, scheme);
    }

    private static String fixupWithParsed(String uri, UrlParseUtils.ParsedUrl parts, String scheme) {
        // Handle any whitespace.
        String trimmed = uri.trim();
        // Blank input yields an empty string, not null.
        if (trimmed.isEmpty()) {
            return "";
        }

        final char[] trimmedChars = trimmed.toCharArray();
        // Without parts or a scheme, the trimmed text is parsed afresh, so its ranges already
        // index trimmedChars.
        if (parts == null || scheme == null) {
            parts = new UrlParseUtils.ParsedUrl();
            scheme = fixupSchemeAndComponents(trimmed.toCharArray(), parts);
        } else if (Character.isWhitespace(uri.charAt(0))) {
            int firstNonWS = 1;
            while (firstNonWS < uri.length() && Character.isWhitespace(uri.charAt(firstNonWS))) {
                firstNonWS++;
            }
            UrlParseUtils.ParsedUrl parsedLocal = new UrlParseUtils.ParsedUrl();
            parsedLocal.copyFrom(parts);
            parsedLocal.shiftAll(-firstNonWS);
            parts = parsedLocal;
        }

        final String schemeStr = scheme;
        if (isKnownScheme(schemeStr.toCharArray(), new UrlParseUtils.UrlComponent(0, schemeStr.length()))) {
            StringBuilder builder = new StringBuilder(scheme);
            builder.append("://");

            // The password and the @ are written only when a username range is present.
            if (parts.username.isValid()) {
                appendUsername(trimmedChars, parts.username, builder);
                appendPassword(trimmedChars, parts.password, builder);
                builder.append('@');
            }

            appendTrimmedHost(trimmedChars, parts.host, builder);
            appendPort(trimmedChars, parts.port, builder);
            appendPath(trimmedChars, parts.path, builder);
            appendQuery(trimmedChars, parts.query, builder);
            appendRef(trimmedChars, parts.ref, builder);

            return builder.toString();
        } else if (!parts.scheme.isValid()) {
            return scheme + "://" + trimmed;
        }

        return trimmed;
    }

    private static void appendUsername(char[] url, UrlParseUtils.UrlComponent username, StringBuilder output) {
        if (!username.isValid()) {
            return;
        }

        output.append(url, username.begin, username.length);
    }

    private static boolean isKnownScheme(char[] url, UrlParseUtils.UrlComponent scheme) {
        return knownSchemes.contains(new String(url, scheme.begin, scheme.length));
    }

    static String fixupScheme(String text, UrlParseUtils.ParsedUrl parts) {
        return fixupSchemeAndComponents(text.toCharArray(), parts);
    }

    private static String fixupSchemeAndComponents(char[] url, UrlParseUtils.ParsedUrl parts) {
        // Strip leading whitespace.
        int firstNonWhitespace = 0;
        // Leading whitespace is skipped so that the ftp. test and the copied text start at the
        // first visible character.
        while (firstNonWhitespace < url.length && Character.isWhitespace(url[firstNonWhitespace])) {
            firstNonWhitespace += 1;
        }

        // Extract the scheme, falling back to ftp or http.
        String scheme = UrlParseUtils.canonicalizeHost(url, parts.scheme);
        // canonicalizeHost returns null when there is no colon, when the text before the colon
        // holds a dot, or when everything after the colon up to a path start is digits. So domain
        // and host:port input falls back to a guessed scheme.
        if (scheme == null) {
            parts.scheme.reset();
            // Input starting with ftp., in any case, gets ftp; anything else gets http.
            if (ArrayUtils.regionMatchesIgnoreCase(url, "ftp.", firstNonWhitespace)) {
                scheme = "ftp";
            } else {
                scheme = "http";
            }
        }

        // A scheme was found in the text, so url is parsed as is and its ranges already index url.
        if (parts.scheme.isValid()) {
            UrlParseUtils.parseUrl(url, parts);
            return scheme;
        }

        StringBuilder fixed = new StringBuilder(scheme);
        if (firstNonWhitespace == url.length || url[firstNonWhitespace] != ':') {
            fixed.append("://");
        }

        int afterSchemeMarkerPosition = fixed.length();
        fixed.append(url, firstNonWhitespace, url.length - firstNonWhitespace);
        UrlParseUtils.parseUrl(fixed.toString().toCharArray(), parts);
        parts.shiftAll(-(afterSchemeMarkerPosition - firstNonWhitespace));
        return scheme;
    }
}
