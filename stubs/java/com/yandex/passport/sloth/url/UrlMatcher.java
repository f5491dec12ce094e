// Stand-in: the sign-in SDK's sloth UrlMatcher (tells the session's own urls from others), not in the tree; holds nothing.
package com.yandex.passport.sloth.url;

public final class UrlMatcher {
}
