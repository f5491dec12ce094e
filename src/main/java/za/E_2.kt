package za

/** The HTTP client library's response (okhttp3.Response) under its shrunk name: the user info call reads its ETag header. */
typealias E_2 = okhttp3.Response
