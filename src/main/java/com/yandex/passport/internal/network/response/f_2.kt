// Stand-in: the sign-in SDK's registration answer (shrunk f_2), not in the tree.
package com.yandex.passport.internal.network.response

class f_2
