package com.yandex.passport.sloth

/** A state of the sloth page while it loads or fails (block on loading, failure, external url ...). */
interface SlothLoadingState
