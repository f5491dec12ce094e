/*
 * Challenge dependencies for the delete-forever flow. They add access to the sloth UI delegate,
 * the location-id use case and the DeleteAccountProperties.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.ui.challenge.ChallengeDependencies;
import com.yandex.passport.internal.usecase.GetLocationIdUseCase;

public interface DeleteForeverView extends ChallengeDependencies {
    DeleteForeverSlothUi getDeleteForeverSlothUi();

    GetLocationIdUseCase getGetLocationIdUseCase();

    DeleteAccountProperties getProperties();
}
