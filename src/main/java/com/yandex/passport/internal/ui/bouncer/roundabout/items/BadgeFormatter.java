package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import com.yandex.passport.internal.badges.LocalizedText;

import kotlin.jvm.functions.Function1;

/** How a badge is named in an account row's description: its text in the current locale. */
public final class BadgeFormatter {
    private BadgeFormatter() {
    }

    public static final Function1<Object, String> toDescription = badge -> LocalizedText.resolveForCurrentLocale((LocalizedText) badge);
}
