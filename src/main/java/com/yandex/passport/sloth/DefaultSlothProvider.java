package com.yandex.passport.sloth;

/**
 * Three marker events. equals is not overridden, so they compare by identity.
 */
public final class DefaultSlothProvider implements SlothEvent {

    public static final DefaultSlothProvider FIRST = new DefaultSlothProvider();

    public static final DefaultSlothProvider SECOND = new DefaultSlothProvider();

    public static final DefaultSlothProvider THIRD = new DefaultSlothProvider();
}
