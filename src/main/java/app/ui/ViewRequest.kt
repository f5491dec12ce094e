@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui

import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import compose.libraryField

/** One bring-into-view request of foundation's ContentInViewNode (its bounds and the caller waiting on it). */
typealias ViewRequest = androidx.compose.foundation.gestures.ContentInViewNode.Request

/** The queue's requests, in priority order. */
val BringIntoViewRequestPriorityQueue.requests: MutableVector<*> get() = libraryField("requests") as MutableVector<*>

/** The current bounds of [request] (a [ViewRequest] taken from the queue), null when they are unknown. */
fun requestBounds(request: Any?): Rect? = (request as ViewRequest).currentBounds.invoke()

/** Resumes the caller waiting on [request] (a [ViewRequest] taken from the queue). */
fun resumeRequest(request: Any?) = (request as ViewRequest).continuation.resumeWith(Result.success(Unit))
