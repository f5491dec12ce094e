package ru.yandex.speechkit.gui;

import android.animation.AnimatorListenerAdapter;

/**
 * A listener of the speech dialog's sheet animations (RecognizerOverlay.animateSheet); the
 * subclasses override only the callbacks they need.
 */
public abstract class SheetAnimatorListener extends AnimatorListenerAdapter {
}
