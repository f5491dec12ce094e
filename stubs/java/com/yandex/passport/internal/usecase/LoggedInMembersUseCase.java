// Stand-in: the sign-in SDK's LoggedInMembersUseCase (use case: the family members signed in), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class LoggedInMembersUseCase {
    public LoggedInMembersUseCase(Object first) {
    }
}
