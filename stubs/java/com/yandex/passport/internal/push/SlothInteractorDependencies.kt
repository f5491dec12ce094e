// Stand-in: the sign-in SDK's web screen dependencies (sloth: the screen's params and their url settings), not in the tree; plain: the url settings use no overrides (as SlothUrls has none).
package com.yandex.passport.internal.push

import com.yandex.passport.sloth.ui.SlothInteractorRef

/** The url settings of a web screen: whether its page urls are taken from the overrides (never here). */
class SlothUrlSettings {
    val useOverrides: Boolean = false
}

/** The web screen's properties: its url settings. */
class SlothScreenProperties {
    val urlSettings: SlothUrlSettings = SlothUrlSettings()
}

/** The web screen's launch params: its properties. */
class SlothScreenParams {
    val properties: SlothScreenProperties = SlothScreenProperties()
}

/** The dependencies of a web screen's interactor: its params. */
class SlothInteractorDependencies {
    val params: SlothScreenParams = SlothScreenParams()
}

/** The interactor's dependencies, as the url-override lookup (SwitchLambda case 18) reads them: the defaults. */
val SlothInteractorRef.dependencies: SlothInteractorDependencies get() = SlothInteractorDependencies()
