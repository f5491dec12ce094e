/*
 * Marker for bouncer commands; it declares no members and only groups the command types.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public interface BouncerCommand {}
