// Stand-in: the sign-in SDK's SsoAnnouncer (tells the maker's other apps about account changes), not in the tree; it announces nothing.
package com.yandex.passport.internal.sso;

public class SsoAnnouncer {
}
