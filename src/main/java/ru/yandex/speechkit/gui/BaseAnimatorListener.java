package ru.yandex.speechkit.gui;

/**
 * A listener of the hypotheses sheet's height animations (ListSheetTouchListener.animateHeight).
 */
public abstract class BaseAnimatorListener extends SheetAnimatorListener {
}
