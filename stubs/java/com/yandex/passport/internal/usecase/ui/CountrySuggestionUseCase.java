// Stand-in: the sign-in SDK's CountrySuggestionUseCase (use case: the suggested country), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class CountrySuggestionUseCase {
    public CountrySuggestionUseCase(Object first, Object second, Object third) {
    }
}
