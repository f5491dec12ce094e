// Stand-in: the sign-in SDK's query of family members (GetNotLoggedInMembersUseCase's input), not in the tree; its fields only.
package members

import com.yandex.passport.internal.account.AccountsSnapshot
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid

class MembersQuery(
    val filter: Filter,
    val alreadyAdded: List<Uid>,
    val masterList: List<Uid>,
    val ssoAccountListHolders: AccountsSnapshot,
)
