// Stand-in: the sign-in SDK's web-am report parameters (WebAmParams), not in the tree: the values added to each report.
package com.yandex.passport.internal.analytics

class WebAmParams(@JvmField val values: Map<Any?, Any?>)
