package v4

/** Play services' client callbacks under the shrunk names the API client builders take them by. */
typealias i = com.google.android.gms.common.api.internal.ConnectionCallbacks

typealias j_2 = com.google.android.gms.common.api.internal.OnConnectionFailedListener

/** Play services' API client. */
typealias c_2 = com.google.android.gms.common.api.Api.Client
