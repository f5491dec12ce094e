// Stand-in: the sign-in SDK's PhoneNumberUseCase (use case: the phone number screen's requests), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class PhoneNumberUseCase {
}
