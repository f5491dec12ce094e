package com.yandex.passport.api.exception;

import F9.q;

import com.yandex.passport.sloth.SlothError;

import java.util.ArrayList;
import java.util.List;

public final class HostProcessedExceptionCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return HostProcessedExceptionSerializer.INSTANCE;
    }

    /**
     * Keeps only each error's value, in input order; an empty list yields an exception with no
     * errors.
     */
    public static HostProcessedException fromItems(List<SlothError> errors) {
        ArrayList arrayList = new ArrayList(q.l0(errors, 10));
        for (SlothError slothError : errors) {
            arrayList.add(slothError.value);
        }
        return new HostProcessedException(arrayList);
    }
}
