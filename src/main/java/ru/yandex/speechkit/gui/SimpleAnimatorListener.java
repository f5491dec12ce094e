package ru.yandex.speechkit.gui;

/**
 * A sheet animation listener that acts when the animation ends (DialogAnimatorListener).
 */
public abstract class SimpleAnimatorListener extends SheetAnimatorListener {
}
