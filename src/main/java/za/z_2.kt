package za

/** okhttp's client builder under its shrunk name (the sign-in SDK's properties builder keeps one for its network client). */
typealias z_2 = okhttp3.OkHttpClient.Builder
