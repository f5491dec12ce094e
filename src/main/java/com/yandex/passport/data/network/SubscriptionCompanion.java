/*
 * Returns the serializer singleton SubscriptionSerializer.INSTANCE to callers.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class SubscriptionCompanion {
    public final KSerializer serializer()
    {
        return SubscriptionSerializer.INSTANCE;
    }
}
