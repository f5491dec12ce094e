package com.yandex.passport.internal.ui.domik.common

import com.yandex.passport.internal.ui.domik.BaseTrack

/**
 * The model of the domik steps that start a track (DomikRequestLambda, TrackCollectCoroutine) is
 * the SMS steps' base, AlertDialogBuilder (SmsAuthViewModel extends it): its errors, its loading,
 * its processTrack.
 */
typealias TrackStartViewModel = AlertDialogBuilder

/** The started track is ready: the step goes on with it. */
fun AlertDialogBuilder.onTrackReady(track: BaseTrack) = processTrack(track)

/** The track request's progress shows as the step's loading. */
fun AlertDialogBuilder.onProgress(inProgress: Boolean) = setLoading(inProgress)
