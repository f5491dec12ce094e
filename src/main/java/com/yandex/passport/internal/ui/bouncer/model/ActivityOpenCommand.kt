/*
 * A bouncer command that carries only login properties; its toString replaces the data class
 * default with an ActivityOpen label.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.properties.LoginProperties

/**
 * Opens web fallback activity with [loginProperties]
 */
internal data class ActivityOpenCommand(val loginProperties: LoginProperties) : BouncerCommand {
    override fun toString(): String = "ActivityOpen(loginProperties=$loginProperties)"
}
