// Stand-in: the sign-in SDK's GetNotLoggedInMembersUseCase (the family members not signed in on the device), not in the tree; constructor + execute: no member here.
package com.yandex.passport.internal.usecase;

import java.util.Collections;
import java.util.List;

import members.MembersQuery;

public class GetNotLoggedInMembersUseCase {
    public GetNotLoggedInMembersUseCase(Object first) {
    }

    public List<MemberInfo> execute(MembersQuery query) {
        return Collections.emptyList();
    }
}
