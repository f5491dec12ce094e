package ru.yandex.speechkit.newgui;

import android.animation.AnimatorListenerAdapter;

/**
 * Hears an animation's end only (the recognizer dialog's opening and closing, the sound circle's
 * fades): implementers override onAnimationEnd.
 */
abstract class AnimationEndListener extends AnimatorListenerAdapter {
}
