// Stand-in: the sign-in SDK's SuggestedLanguageUseCase (use case: the suggested language), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class SuggestedLanguageUseCase {
}
