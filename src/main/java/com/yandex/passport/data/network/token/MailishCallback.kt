package com.yandex.passport.data.network.token

import com.yandex.passport.data.network.TrackRequestParams
import com.yandex.passport.data.network.core.RequestCallback

/**
 * The call builder of MailishSocialTaskIdRequest under the name that request and the process
 * component's provider take it by: MailishSocialTaskIdSource is the one.
 */
interface MailishCallback : RequestCallback<TrackRequestParams>
