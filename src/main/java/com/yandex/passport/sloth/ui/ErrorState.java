package com.yandex.passport.sloth.ui;

/**
 * Three distinct presets with no equals override, so they compare by identity.
 */
public final class ErrorState extends SlothStatePresets {

    public static final ErrorState PRIMARY;
    public static final ErrorState SECONDARY;
    public static final ErrorState TERTIARY;

    static {
        PRIMARY = new ErrorState();
        SECONDARY = new ErrorState();
        TERTIARY = new ErrorState();
    }

    /** The three presets under the names SlothViewController uses: the connection error, the progress dialog and the page itself. */
    public static final ErrorState inlineError = PRIMARY;
    public static final ErrorState dialogError = SECONDARY;
    public static final ErrorState fullScreenError = TERTIARY;
}
