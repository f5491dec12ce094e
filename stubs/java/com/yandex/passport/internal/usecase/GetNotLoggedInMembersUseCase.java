// Stand-in: the sign-in SDK's GetNotLoggedInMembersUseCase (use case: the family members not signed in), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class GetNotLoggedInMembersUseCase {
    public GetNotLoggedInMembersUseCase(Object first) {
    }
}
