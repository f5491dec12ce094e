// Stand-in: the sign-in SDK's account filter rules (shrunk e_2), not in the tree; the deeplink action hands it to the accounts filter.
package com.yandex.passport.internal.filter

class e_2
