package v4

/** Play services' client callbacks under the shrunk names the API client builders take them by. */
typealias i = com.google.android.gms.common.api.internal.ConnectionCallbacks

typealias j_2 = com.google.android.gms.common.api.internal.OnConnectionFailedListener

/** Play services' API client. */
typealias c_2 = com.google.android.gms.common.api.Api.Client

/** Status.isSuccess under its shrunk name (`status.c()`). */
fun com.google.android.gms.common.api.Status.c(): Boolean = isSuccess

/** The API exception of a failed status (ApiExceptionUtil.fromStatus: resolvable when it has a resolution), as `v4.f_2(status)`. */
fun f_2(status: com.google.android.gms.common.api.Status): Exception =
    com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(status)
