/*
 * Splits URL text into scheme, username, password, host, port, path, query and ref, each held as a
 * begin/length range over the input chars. The input is not copied. parseUrl trims the text, finds
 * a scheme up to the first colon, and skips the slashes after it. It then splits the authority at
 * the last @ and the port colon, and splits the rest at # and ?. canonicalizeHost decides whether
 * text before a colon is a scheme or a host, and parsePort turns a port range into a number or an
 * error code.
 */
package com.yandex.suggest.urlwhatyoutype;

final class UrlParseUtils {

    /**
     * Counts the run of slash characters, as judged by UrlCanonUtils.isSlash, that starts at
     * offset and stays below limit.
     */
    private static int countValidChars(char[] url, int limit, int offset) {
        int valid = 0;
        while (offset + valid < limit && UrlCanonUtils.isSlash(url[offset + valid])) {
            valid++;
        }

        return valid;
    }

    /**
     * The scheme spans from the first non-trimmed character to the first colon anywhere in the
     * input, not only before a slash. Returns false, leaving schemeOut untouched, when there is no
     * colon.
     */
    private static boolean findScheme(char[] url, int urlLength, UrlComponent schemeOut) {
        int i = 0;
        while (i < urlLength && UrlCanonUtils.shouldTrim(url[i])) {
            ++i;
        }
        if (i == urlLength) {
            return false;  // Input is entirely whitespace.
        }

        // Where the scheme starts.
        int schemeStart = i;
        for (; i < urlLength; ++i) {
            if (url[i] == ':') {
                // Found the colon.
                schemeOut.setRange(schemeStart, i);
                return true;
            }
        }

        // Reached end of input without finding a colon.
        return false;
    }

    /**
     * Returns limit, not -1, when no path-start character follows, so callers can use the result
     * as an end index directly.
     */
    private static int findPathStart(char[] url, int limit, int offset) {
        for (int i = offset; i < limit; ++i) {
            if (UrlCanonUtils.isPathStartChar(url[i])) {
                // Found the beginning of the path part.
                return i;
            }
        }

        // Reached end of input without finding a path.
        return limit;
    }

    /**
     * Writes the index of the first ? before any # into slot 0, and of the first # into slot 1; -1
     * marks either as absent. A ? after # belongs to the ref.
     */
    private static void findQueryAndFragment(char[] url, UrlComponent query, int[] internalOut) {
        int queryStart = -1;
        int refStart = -1;
        int queryEnd = query.end();

        for (int i = query.begin; i < queryEnd; i++) {
            char charAt = url[i];
            if (charAt == '#') {
                // Found the beginning of the ref part
                if (refStart < 0) {
                    refStart = i;
                }
                break;
            }

            if (charAt == '?' && queryStart < 0) {
                // Found the beginning of the query part.
                queryStart = i;
            }
        }

        internalOut[0] = queryStart;
        internalOut[1] = refStart;
    }

    /**
     * Despite taking a component to fill, this sets hostInfo to the scheme range found by
     * findScheme. It returns the canonical scheme text, or null when the text is better read as a
     * host.
     */
    static String canonicalizeHost(char[] url, UrlComponent hostInfo) {
        if (!findScheme(url, url.length, hostInfo)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        UrlComponent outBounds = new UrlComponent();
        if (!UrlCanonUtils.canonicalizeScheme(url, hostInfo, builder, outBounds)) {
            return null;
        }

        // outBounds gives the range of the canonical scheme inside builder.
        String bounded = builder.substring(outBounds.begin, outBounds.end());
        // XXX: non kind of host validation
        if (bounded.indexOf('.') != -1) {
            // domain names with dots are not our case
            return null;
        }

        // For localhost:8080/x the text after the colon is digits up to the path, so this returns
        // null and the colon is read as a port separator.
        if (isNumericPort(url, hostInfo)) {
            // we assume we have ip or hostname without any port part
            return null;
        }

        return bounded;
    }

    /**
     * Checks whether everything between the colon after the scheme and the next path-start
     * character is digits. An empty run counts as not numeric.
     */
    private static boolean isNumericPort(char[] url, UrlComponent schemeProps) {
        final int portIndex = schemeProps.end() + 1;

        int firstNonColonIdx = portIndex;
        while (firstNonColonIdx < url.length && !UrlCanonUtils.isPathStartChar(url[firstNonColonIdx]))
            firstNonColonIdx++;

        if (firstNonColonIdx == portIndex) {
            return false;
        }

        for (int portIt = portIndex; portIt < firstNonColonIdx; portIt++) {
            if (!Character.isDigit(url[portIt])) {
                return false;
            }
        }

        return true;
    }

    private static void parseAuthority(char[] spec, int specLength, int authorityStart, ParsedUrl parsed) {
        int authorityEnd = authorityStart + countValidChars(spec, specLength, authorityStart);

        UrlComponent userInfo = new UrlComponent();
        UrlComponent serverInfo = new UrlComponent();
        // userInfo here holds the whole authority up to the path; serverInfo holds the path with
        // query and ref, and stays absent (length -1) when there is no path start.
        int pathStart = findPathStart(spec, specLength, authorityEnd);

        userInfo.begin = authorityEnd;
        userInfo.length = pathStart - authorityEnd;
        if (pathStart != specLength) {
            serverInfo.begin = pathStart;
            serverInfo.length = specLength - pathStart;
        }

        parseUserInfo(spec, userInfo, parsed.username, parsed.password, parsed.host, parsed.port);
        parseHostAndPort(spec, serverInfo, parsed.path, parsed.query, parsed.ref);
    }

    /**
     * Fills all four outputs from the authority range. An empty authority leaves all four absent.
     */
    private static void parseUserInfo(char[] spec, UrlComponent userInfo,
                                      UrlComponent username,
                                      UrlComponent password,
                                      UrlComponent serverBounds,
                                      UrlComponent portBounds) {
        if (userInfo.length == 0) {
            username.reset();
            password.reset();
            serverBounds.reset();
            portBounds.reset();
            return;
        }

        // The search runs backwards, so the last @ splits user info from host, and an @ inside a
        // password stays in the password.
        int serverPortEnd = userInfo.begin + userInfo.length - 1;
        int possibleDoublePart = serverPortEnd;
        while (possibleDoublePart > userInfo.begin && spec[possibleDoublePart] != '@') {
            possibleDoublePart--;
        }

        // The loop stops at userInfo.begin without testing it, so this test also catches an @ at
        // the very start, which gives an empty username.
        if (spec[possibleDoublePart] == '@') {
            int passwordUsernameEnd = userInfo.begin + (possibleDoublePart - userInfo.begin);

            // found the @ sign, parse the username given
            UrlComponent passwordUsernameBounds = new UrlComponent(userInfo.begin, passwordUsernameEnd - userInfo.begin);

            // parse the username and password
            splitUsernamePassword(spec, passwordUsernameBounds, username, password);

            // now the host and port part after the @ sign
            splitHostPort(spec, UrlComponent.fromBounds(possibleDoublePart + 1, userInfo.begin + userInfo.length),
                    serverBounds, portBounds);
        } else {
            username.reset();
            password.reset();
            splitHostPort(spec, userInfo, serverBounds, portBounds);
        }
    }

    /**
     * Splits the text after the authority into path, query and ref. The ref is cut first so that a
     * ? inside it is ignored.
     */
    private static void parseHostAndPort(char[] input, UrlComponent serverPort,
                                         UrlComponent pathBounds,
                                         UrlComponent queryBounds,
                                         UrlComponent fragmentBounds) {
        if (serverPort.length == -1) {
            // No path, query or ref.
            pathBounds.reset();
            queryBounds.reset();
            fragmentBounds.reset();
        } else {
            int lookup[] = new int[] {-1, -1};
            // first try to find query
            findQueryAndFragment(input, serverPort, lookup);

            int queryStart = lookup[0];
            int refStart = lookup[1];
            int serverPortEnd = serverPort.end();

            // frag
            if (refStart >= 0) {
                // Both the ref and the query ranges start after their marker char. serverPortEnd
                // shrinks each time, so the query ends at # and the path ends at ? or #.
                fragmentBounds.setRange(refStart + 1, serverPortEnd);
                serverPortEnd = refStart;
            } else {
                fragmentBounds.reset();
            }

            // query
            if (queryStart >= 0) {
                queryBounds.setRange(queryStart + 1, serverPortEnd);
                serverPortEnd = queryStart;
            } else {
                queryBounds.reset();
            }

            // path
            if (serverPortEnd != serverPort.begin) {
                pathBounds.setRange(serverPort.begin, serverPortEnd);
            } else {
                pathBounds.reset();
            }
        }
    }

    /**
     * Returns -1 for an empty or absent range, 0 for all zeros, -2 for bad or too large input, and
     * the value otherwise.
     */
    static int parsePort(char[] port, UrlComponent component) {
        if (component.isEmpty()) {
          return -1;
        }

        // Skip leading zeros.
        UrlComponent cleansed = new UrlComponent(component.end(), 0);
        for (int i = 0; i < component.length; ++i) {
            char ch = port[component.begin + i];
            if (ch != '0') {
                cleansed.setRange(component.begin + i, component.end());
                break;
            }
        }

        if (cleansed.length == 0) {
            return 0;
        }

        // The digit count is checked after the zeros are stripped, so 0000008080 is accepted while
        // 123456 gives -2.
        if (cleansed.length > 5) {
            return -2;  // Anything > 5 digits is too long.
        }

        int ret = 0;
        for (int i = 0; i < cleansed.length; ++i) {
            char ch = port[cleansed.begin + i];
            if (!UrlCanonUtils.isPortDigit(ch)) {
                return -2;
            }
            ret *= 10;
            ret += port[cleansed.begin + i] - '0';
        }

        // Five digits can reach 99999, so the 16-bit range is checked after parsing.
        return ret > 65535 ? -2 : ret;
    }

    /**
     * Splits host from port at the last colon that comes after the last closing bracket, so a
     * colon inside an IPv6 literal is not read as a port.
     */
    private static void splitHostPort(char[] data, UrlComponent serverPort, UrlComponent host, UrlComponent port) {
        if (serverPort.length == 0) {  // Common case: no port
            host.reset();
            port.reset();
        } else {
            int colon = -1;
            // closing bracket of an ipv6 host
            int closeBrakket = -1;
            // ipv6 host starts with a bracket
            if (data[serverPort.begin] == '[' )
                closeBrakket = serverPort.end();
            // strip the port
            for (int i = serverPort.begin; i < serverPort.end(); i++) {
                char charAt = data[i];
                if (charAt == ':') {
                    colon = i;
                } else if (charAt == ']') {
                    closeBrakket = i;
                }
            }

            // Trace [::1]:80: the last colon is at 5 and ] is at 4, giving host [::1] and port 80.
            // For plain a.com:80, closeBrakket is -1, so any colon qualifies.
            if (colon > closeBrakket) {
                // Found a port number and a valid start to the port number.
                host.setRange(serverPort.begin, colon);
                // Input like :80 gives an empty host, stored as absent while the port is kept.
                if (host.length == 0) {
                    host.reset();
                }

                port.setRange(colon + 1, serverPort.end());
            } else {
                // No valid port number found.
                host.copyFrom(serverPort);
                port.reset();
            }
        }
    }

    /**
     * Fills every component of parsed; the ranges index text.
     */
    static void parseUrl(char[] text, ParsedUrl parsed) {
        int[] trimmedLimits = new int[] {0, 0};
        trimWhitespace(text, text.length, trimmedLimits, true);
        int authStartCandidate = 0;
        if (findScheme(text, trimmedLimits[1], parsed.scheme)) {
            authStartCandidate = parsed.scheme.end() + 1;
        } else {
            parsed.scheme.reset();
            // Without a scheme, the authority starts at the first non-trimmed character.
            authStartCandidate = trimmedLimits[0];
        }

        parseAuthority(text, trimmedLimits[1], authStartCandidate, parsed);
    }

    /**
     * Splits at the first colon, so the password may hold further colons. Without a colon, the
     * whole range is the username and the password is absent.
     */
    private static void splitUsernamePassword(char[] data, UrlComponent usernamePassword, UrlComponent username,
                                              UrlComponent password) {
        int passwordStart = 0;
        while (passwordStart < usernamePassword.length && data[usernamePassword.begin + passwordStart] != ':') {
            passwordStart++;
        }

        if (passwordStart < usernamePassword.length) {
            // found separator inside username password chunk
            username.begin = usernamePassword.begin;
            username.length = passwordStart;
            password.setRange(usernamePassword.begin + passwordStart + 1, usernamePassword.begin + usernamePassword.length);
        } else {
            // No password found, remainder is username.
            username.copyFrom(usernamePassword);
            password.reset();
        }
    }

    /**
     * Writes begin and end into validIndexes[0] and [1]. Trailing characters are trimmed only when
     * trimPath is set, and all-trimmed input yields begin == end == len.
     */
    private static void trimWhitespace(char[] input, int len, int[] validIndexes, boolean trimPath) {
        int begin = 0;
        while (begin < len && UrlCanonUtils.shouldTrim(input[begin])) {
            begin++;
        }

        int end = len;
        if (trimPath) {
            while (end > begin && UrlCanonUtils.shouldTrim(input[end - 1])) {
                end--;
            }
        }

        validIndexes[0] = begin;
        validIndexes[1] = end;
    }

    /**
     * Holds one range per URL part over a single char array. Absent parts keep length -1, and
     * shiftAll moves every range when the same parts must index a buffer with a prefix added or
     * removed.
     */
    static class ParsedUrl {
        UrlComponent scheme;
        UrlComponent username;
        UrlComponent password;
        UrlComponent host;
        UrlComponent port;
        UrlComponent path;
        UrlComponent query;
        UrlComponent ref;

        ParsedUrl() {
            scheme = new UrlComponent();
            username = new UrlComponent();
            password = new UrlComponent();
            host = new UrlComponent();
            port = new UrlComponent();
            path = new UrlComponent();
            query = new UrlComponent();
            ref = new UrlComponent();
        }

        void copyFrom(ParsedUrl other) {
            scheme.copyFrom(other.scheme);
            username.copyFrom(other.username);
            password.copyFrom(other.password);
            host.copyFrom(other.host);
            port.copyFrom(other.port);
            path.copyFrom(other.path);
            query.copyFrom(other.query);
            ref.copyFrom(other.ref);
        }

        void shiftAll(int diff) {
            scheme.offsetBy(diff);
            username.offsetBy(diff);
            password.offsetBy(diff);
            host.offsetBy(diff);
            port.offsetBy(diff);
            path.offsetBy(diff);
            query.offsetBy(diff);
            ref.offsetBy(diff);
        }
    }

    /**
     * A range over a char array, with an exclusive end. A length of -1 means the part is absent,
     * which is distinct from present and empty (length 0).
     */
    static class UrlComponent {
        int begin;
        int length;

        UrlComponent(int begin, int length) {
            this.begin = begin;
            this.length = length;
        }

        UrlComponent() {
            reset();
        }

        static UrlComponent fromBounds(int begin, int end) {
            return new UrlComponent(begin, end - begin);
        }

        void copyFrom(UrlComponent other) {
            this.begin = other.begin;
            this.length = other.length;
        }

        int end() {
            return begin + length;
        }

        /**
         * True for both absent and zero-length ranges.
         */
        boolean isEmpty() {
            return length <= 0;
        }

        boolean isValid() {
            return length != -1;
        }

        /**
         * Absent ranges are not moved. A shift below zero means the range lay inside text that no
         * longer exists, so it becomes absent.
         */
        void offsetBy(int offset) {
            if (isValid()) {
                begin += offset;
                if (begin < 0) {
                    reset();   // Offsetting produced an invalid result.
                }
            }
        }

        void reset() {
            this.begin = 0;
            this.length = -1;
        }

        void setRange(int start, int end) {
            this.begin = start;
            this.length = end - start;
        }
    }
}
