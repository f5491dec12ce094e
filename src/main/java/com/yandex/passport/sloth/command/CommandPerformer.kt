package com.yandex.passport.sloth.command

import com.yandex.passport.sloth.data.SlothParams
import org.json.JSONException

/**
 * Runs one command that the page sends: from the screen's parameters and the command's data it
 * makes the answer, suspending while the answer is not ready.
 */
interface CommandPerformer {

    @Throws(JSONException::class)
    suspend fun perform(params: SlothParams, data: Any?): Any?
}
