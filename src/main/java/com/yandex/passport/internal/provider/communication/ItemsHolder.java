/*
 * Carries a single mutable, untyped List with no initial value.
 */
package com.yandex.passport.internal.provider.communication;

import java.util.List;

public final class ItemsHolder {

    public List items;
}
