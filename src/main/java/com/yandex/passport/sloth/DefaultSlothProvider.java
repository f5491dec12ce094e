/*
 * Three distinct SlothEvent singletons with no state; since equals is not overridden here, they
 * differ only by identity. Each instance name below is a second reference to one of them.
 */
package com.yandex.passport.sloth;

public final class DefaultSlothProvider implements SlothEvent {

    public static final DefaultSlothProvider FIRST = new DefaultSlothProvider();

    public static final DefaultSlothProvider SECOND = new DefaultSlothProvider();

    public static final DefaultSlothProvider THIRD = new DefaultSlothProvider();

    /** FIRST, SECOND and THIRD under the names their senders use. */
    public static final DefaultSlothProvider instanceOne = FIRST;

    public static final DefaultSlothProvider instanceTwo = SECOND;

    public static final DefaultSlothProvider instanceThree = THIRD;
}
