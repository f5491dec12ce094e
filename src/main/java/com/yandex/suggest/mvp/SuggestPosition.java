package com.yandex.suggest.mvp;

/**
 * Where a suggest stands in the rich view: its group, its index in the list, its index inside a
 * horizontal group (subIndex), and, for a tap, the tapped view's on-screen x and y.
 */
public class SuggestPosition {
    public final int group;
    public final int index;
    public final int subIndex;
    public final int x;
    public final int y;

    public SuggestPosition(int group, int index, int subIndex) {
        this(group, index, subIndex, 0, 0);
    }

    public SuggestPosition(int group, int index, int subIndex, int x, int y) {
        this.group = group;
        this.index = index;
        this.subIndex = subIndex;
        this.x = x;
        this.y = y;
    }
}
