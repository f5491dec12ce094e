/*
 * Three stateless ProgressState presets, told apart by identity alone since equals is not
 * overridden.
 */
package com.yandex.passport.sloth.ui;

public final class ProgressState extends SlothStatePresets {

    public static final ProgressState PRIMARY;
    public static final ProgressState SECONDARY;
    public static final ProgressState TERTIARY;

    static {
        // The static block precedes the alias declarations, so the aliases are initialized after
        // these objects exist rather than copying null.
        PRIMARY = new ProgressState();
        SECONDARY = new ProgressState();
        TERTIARY = new ProgressState();
    }

    /** The three presets under the names SlothViewController.updateButton uses. */
    public static final ProgressState indeterminateProgress = PRIMARY;
    public static final ProgressState visibleProgress = SECONDARY;
    public static final ProgressState hiddenProgress = TERTIARY;
}
