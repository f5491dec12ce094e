/*
 * Marker for bouncer actions; it declares no members, so any class may implement it.
 */
package com.yandex.passport.internal.ui.bouncer.model;

public interface BouncerAction {}
