package ru.yandex.androidkeyboard.emoji.view

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

// The transition members that EmojiView names by their shrunk forms, under those names.

/** TransitionManager.beginDelayedTransition, transition first. */
internal object EmojiTransitions {
    fun a(transition: Transition, sceneRoot: ViewGroup) = TransitionManager.beginDelayedTransition(sceneRoot, transition)
}

/** The transition's duration in milliseconds. */
internal var Transition.c: Long
    get() = duration
    set(value) {
        duration = value
    }
