package app.fenladex

import account.flow.ProfileRepository
import account.flow.AccountRef
import kotlinx.coroutines.flow.Flow
import model.DeviceInfo

/**
 * The settings sessions screen's account side (SessionViewModel.apiClient): the signed-in account's state
 * (the screen shows it), the profile to refresh when the server refuses the session (HTTP 401), and this
 * device as the sessions list names it (SettingsCallback adds its entry).
 */
class AccountRepository(
    @JvmField val profileRepository: ProfileRepository,
    @JvmField val device: DeviceInfo,
) {
    @JvmField
    val accountsFlow: Flow<AccountRef> = profileRepository.state
}
