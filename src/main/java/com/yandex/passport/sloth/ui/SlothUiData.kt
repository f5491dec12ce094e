/*
 * Wraps the interactor reference as the UI's single data value.
 */
package com.yandex.passport.sloth.ui

internal data class SlothUiData(val interactor: SlothInteractorRef)
