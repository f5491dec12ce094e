/*
 * Empty interface with no methods, usable only as a type tag.
 */
package com.yandex.passport.internal.provider.communication;

public interface HostCommandMarker {
}
