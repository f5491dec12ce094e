package com.yandex.suggest.urlwhatyoutype;

class UrlParser {

    private static final String[] ftpSchemes = {
        "ftp"
    };

    /**
     * Returns 2 for a bracketed valid IPv6 host, 0 for a bracketed invalid one, 1 for a valid
     * dotted IPv4 host, and -1 when the host is not an IP literal.
     */
    private int classifyHost(String host) {
        if (host.length() > 2 && host.charAt(0) == '[' && host.charAt(host.length() - 1) == ']') {
            return IpAddressUtils.isIpv6Address(host.substring(1, host.length() - 1)) ? 2 : 0;
        }

        for (int i = 0; i < host.length(); i++) {
            final char charAt = host.charAt(i);
            // Any char other than a digit or dot means a name, not an IPv4 address.
            if ((charAt != '.') && !Character.isDigit(charAt)) {
                return -1;
            }
        }

        return IpAddressUtils.isIpv4Address(host) ? 1 : -1;
    }

    /*
    Returns true if input url scheme equals to one of ftp schemes
     */
    protected boolean isFtpScheme(String scheme) {
        for (String ftpScheme : ftpSchemes) {
            if (ftpScheme.equalsIgnoreCase(scheme)) {
                return true;
            }
        }

        return false;
    }

    protected boolean isValidHostname(String host) {
        if (host.isEmpty())
            return false;

        if (host.equals("localhost"))
            return true;

        // check ip address
        final int localhostType = classifyHost(host);
        // IP literals are decided here: a valid one passes and a bracketed invalid one fails.
        // Other hosts, including digits and dots that are not valid IPv4, go on to the name
        // checks.
        if (localhostType != -1)
            return (localhostType != 0);

        final int dotPos = host.lastIndexOf('.');
        // The top-level part must have at least two characters: a.b fails because 3 - 1 = 2, while
        // a.bc passes.
        if (dotPos == -1 || (host.length() - dotPos <= 2)) {
            return false;
        }

        // check hostname
        for (int i = 0; i < dotPos; i++) {
            final char c = host.charAt(i);
            if ((c != '.' && c != '-' && c != '_' && !Character.isLetterOrDigit(c)))
                return false;
        }

        // Top level domain
        for (int i = dotPos + 1; i < host.length(); i++) {
            final char cc = host.charAt(i);
            if (!Character.isLetterOrDigit(cc)) {
                return false;
            }
        }

        return true;
    }

    protected boolean isHostAndPortValid(String input, UrlParseUtils.ParsedUrl parsedUrl) {
        if (parsedUrl.host.isEmpty())
            return false;

        final UrlParseUtils.UrlComponent host = parsedUrl.host;
        if (!isValidHostname(input.substring(host.begin, host.end())))
            return false;

        // Only a port code of -2 (bad digits, more than five significant digits, or above 65535)
        // fails. An absent or empty port is accepted.
        return parsedUrl.port.isEmpty() || UrlParseUtils.parsePort(input.toCharArray(), parsedUrl.port) != -2;
    }

    String fixup(String input) {
        UrlParseUtils.ParsedUrl parsedUrl = new UrlParseUtils.ParsedUrl();
        String scheme = UrlFixupUtils.fixupScheme(input, parsedUrl);

        if (scheme.equalsIgnoreCase("file")) {
            // not supported
            return null;
        }

        if (input.contains(" ")) {
            // not supported. Encoding required for some cases, but skip for now
            return null;
        }

        if (!isHostAndPortValid(input, parsedUrl)) {
            return null;
        }

        if (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) {
            return UrlFixupUtils.fixupUrl(input, parsedUrl, scheme);
        } else if (isFtpScheme(scheme)) {
            // ok, supported
            return UrlFixupUtils.fixupUrl(input, parsedUrl, scheme);
        }

        final String httpizedUrl = "http://" + input;
        UrlParseUtils.ParsedUrl reParsedUrl = new UrlParseUtils.ParsedUrl();
        UrlFixupUtils.fixupScheme(httpizedUrl, reParsedUrl);

        if (!reParsedUrl.username.isEmpty() && !reParsedUrl.password.isEmpty() && isHostAndPortValid(httpizedUrl, reParsedUrl)) {
            return UrlFixupUtils.fixupUrl(httpizedUrl, reParsedUrl, "http");
        }

        return null;
    }
}
