/*
 * Hands out the serializer singleton held in ChallengeData.INSTANCE.
 */
package com.yandex.passport.data.network;

import kotlinx.serialization.KSerializer;

public final class ChallengeSerializerCompanion
{
    public final KSerializer serializer()
    {
        return ChallengeData.INSTANCE;
    }
}
