/*
 * Companion helpers for HostProcessedException: returns the shared serializer and builds an
 * exception from SlothError values.
 */
package com.yandex.passport.api.exception;

import kotlin.collections.CollectionsKt;

import com.yandex.passport.sloth.SlothError;

import java.util.ArrayList;
import java.util.List;

public final class HostProcessedExceptionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return HostProcessedExceptionSerializer.INSTANCE;
    }

    /**
     * Collects each SlothError's getValue() in input order; that list becomes both the errors
     * field and the message text.
     */
    public static HostProcessedException fromItems(List<SlothError> errors) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(errors, 10));
        for (SlothError slothError : errors) {
            arrayList.add(slothError.getValue());
        }
        return new HostProcessedException(arrayList);
    }
}
