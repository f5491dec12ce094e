/*
 * Gets the component for the controller's application context from ComponentHolder and executes
 * the stored PictureRequest on it.
 */
package com.yandex.passport.internal.push

import app.ui.view.ComponentHolder
import imagerequest.PictureRequest

class PushTokenRefresher(
    private val service: AiFeaturesController,
    private val context: PictureRequest
) {
    suspend fun refresh() = ComponentHolder.getComponent(service.applicationContext).execute(context)
}
