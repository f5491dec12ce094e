/*
 * Provider that serves one of the two property objects held by DeleteForeverArguments, picked by
 * classId, so each can be injected on its own.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.ProgressProperties;

import javax.inject.Provider;
import checks.FlowHelpers;

public final class DeleteForeverArgumentProvider implements Provider {
    // selects which argument get() returns
    public final int classId;
    /**
     * Source of both values. It is read on every get(), so the provider returns whatever the
     * arguments object holds at that moment.
     */
    public final DeleteForeverArguments arguments;

    public DeleteForeverArgumentProvider(DeleteForeverArguments deleteForeverArguments, int i) {
        this.classId = i;
        this.arguments = deleteForeverArguments;
    }

    @Override // inject.Provider2
    public final Object get() {
        // classId 0 yields progressProperties. Every other value, negative ones included, yields
        // deleteProperties.
        switch (this.classId) {
            case 0:
                ProgressProperties progressProperties = this.arguments.progressProperties;
                FlowHelpers.checkNotNull(progressProperties);
                return progressProperties;
            default:
                DeleteAccountProperties deleteAccountProperties = this.arguments.deleteProperties;
                FlowHelpers.checkNotNull(deleteAccountProperties);
                return deleteAccountProperties;
        }
    }
}
