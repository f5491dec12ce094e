/*
 * Checks whether host text is a dotted-decimal IPv4 address or an IPv6 address. Each check splits
 * the text on its separator and parses every section as a number in range. The IPv6 check calls
 * the IPv4 check for a dotted part at the end, and UrlParser uses both to classify bracketed and
 * numeric hosts.
 */
package com.yandex.suggest.urlwhatyoutype;

final class IpAddressUtils {
    static boolean isIpv4Address(String ipv4) {
        if (ipv4.length() == 0) {
            // empty string
            return false;
        }

        // check ipv4 address has form xxx.xxx.xxx.xxx
        // (shorthand is still not supported)
        String ipv4Nullified = ipv4 + ".";
        int addressSections = 0;
        int blankSections = 0; // how many leading sections are blank (0)
        boolean leadingBlank = true;
        int sectionOffset = 0;

        // The appended dot lets the last section end at a dot like the others. An empty section (a
        // leading dot or two dots in a row) makes indexOf return the current offset, which stops
        // the loop with fewer than four sections.
        while (sectionOffset < ipv4Nullified.length()) {
            int dotPos = ipv4Nullified.indexOf('.', sectionOffset);
            if (dotPos <= sectionOffset) {
                break;
            } else if (addressSections == 4) {
                return false;
            }

            int value;
            try {
                value = Integer.parseInt(ipv4Nullified.substring(sectionOffset, dotPos));
            } catch (NumberFormatException e) {
                return false;
            }

            if (value < 0 || value > 255) {
                return false;
            }

            // Only zeros before the first nonzero section count as blank. Once a nonzero value is
            // seen, later zeros are not counted.
            if (value == 0) {
                if (leadingBlank) {
                    blankSections++;
                }
            } else {
                leadingBlank = false;
            }

            sectionOffset = dotPos + 1;
            addressSections++;
        }

        return addressSections == 4 && (blankSections == 0 || blankSections == 4);
    }

    static boolean isIpv6Address(String ipv6) {
        int ipv6Length = ipv6.length();
        if (ipv6Length == 0) {
            // empty string
            return false;
        }

        // check ipv6 address has form xx:xx:xx:xx:xx:xx:xx:xx
        // which can be reduces somehow to :::xxxx:...

        // pads string with ':' so lookup indexOf find last byte section
        String ipv6Nullified = ipv6 + ':';
        int addressSections = 0;
        int sectionOffset = 0;
        boolean seenEllipsis = false;

        while (sectionOffset < ipv6Nullified.length()) {
            int dotPos = ipv6Nullified.indexOf(':', sectionOffset);
            if (dotPos < sectionOffset) {
                break;
            } else if (addressSections == 8) {
                return false;
            }

            // An empty section marks the :: shorthand. It is allowed at index 1 of a leading ::,
            // at the final padded colon, or the first time anywhere else; any other repeat returns
            // false. Trace 1::2: the sections are 1, empty and 2, so the count is three and
            // seenEllipsis is true.
            if (sectionOffset == dotPos) {
                if (dotPos == 1 || dotPos == ipv6Nullified.length() - 1 || !seenEllipsis) {
                    seenEllipsis = true;
                } else {
                    return false;  // a second :: in the middle is illegal
                }
            } else {
                final String section = ipv6Nullified.substring(sectionOffset, dotPos);
                // Only the last section may be dotted IPv4. It stands for two 16-bit sections, so
                // this increment plus the shared one below adds two.
                if (dotPos == ipv6Nullified.length() - 1 && section.indexOf('.') > 0) {
                    // process trailing ipv4 address
                    if (!isIpv4Address(section)) {
                        return false;
                    }
                    addressSections++;
                } else {
                    try {
                        // Sections are parsed as hex, so ffff gives 65535, the largest value
                        // allowed.
                        int value = Integer.parseInt(ipv6Nullified.substring(sectionOffset,
                                dotPos), 16);
                        if (value < 0 || value > 65535) {
                            return false;
                        }
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }

            sectionOffset = dotPos + 1;
            addressSections++;
        }

        // Without shorthand, exactly eight sections are needed. With :: any count the loop
        // allowed, at most eight, is accepted.
        return addressSections == 8 || seenEllipsis;
    }
}
