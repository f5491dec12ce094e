package com.yandex.suggest.richview.decorations;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Divider between neighbouring suggests of the same view type, for the types listed; with
 * dividerAroundTypeZero, also around every suggest of type 0 (words).
 */
public class InTypesDividerItemDecoration extends DividerItemDecoration {
    @NonNull
    public final Set<Integer> dividerTypes;
    public final boolean dividerAroundTypeZero;

    public InTypesDividerItemDecoration(@NonNull Set<Integer> dividerTypes, boolean dividerAroundTypeZero) {
        this.dividerTypes = dividerTypes;
        this.dividerAroundTypeZero = dividerAroundTypeZero;
    }
}
