package com.yandex.suggest.richview.view.floating;

/**
 * Where the floating row stands: its adapter position (-1: there is none), whether it floats
 * (mode 1) or scrolls with the list (mode 0), and how far it is shifted against its anchor.
 */
public class FloatingViewState {
    public int position = -1;
    public int mode;
    public int translation;
}
