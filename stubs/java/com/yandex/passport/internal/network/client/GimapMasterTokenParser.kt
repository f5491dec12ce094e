// Stand-in: the sign-in SDK's GimapMasterTokenParser (reads the master token of the gimap token answer), not in the tree; the type only (the stand-in backend client answers no sign-in service before any answer is read).
package com.yandex.passport.internal.network.client

object GimapMasterTokenParser
