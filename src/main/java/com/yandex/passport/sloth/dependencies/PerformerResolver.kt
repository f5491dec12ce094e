package com.yandex.passport.sloth.dependencies

import com.yandex.passport.sloth.command.CommandPerformer

/**
 * The performers of one sloth configuration (a "perform binder"): the performer of a page command,
 * or null when this configuration does not perform it.
 */
interface PerformerResolver {
    fun getPerformer(command: Int): CommandPerformer?
}
