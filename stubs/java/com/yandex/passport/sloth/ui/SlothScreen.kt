// Stand-in: the sign-in SDK's web screen (sloth SlothScreen), not in the tree.
package com.yandex.passport.sloth.ui

class SlothScreen
