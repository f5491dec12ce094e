package com.yandex.passport.common.network

/*
 * The network result types under the shrunk names the SDK's merged request helpers (the result
 * mappers and parsers of app.ime ResponseAdapter and fonts CompatHelper) name them by. Their
 * type parameters (success and error body) are only named, as in the callers' star projections.
 */

/** NetworkResult. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias j_2<S, E> = NetworkResult

/** NetworkSuccess: `a` is the parsed value. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias i<S> = NetworkSuccess

/** NetworkFailure: `a` is the parsed error body. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias g_2<E> = NetworkFailure

/** ErrorResponse: `a` is the error code, `b` the description. */
typealias E_2 = ErrorResponse

/** ErrorListResponse: `a` is the list of error codes. */
typealias v_2 = ErrorListResponse

/** NetworkPayload, the builder of one backend call: `c` path, `b` header, `e`/`g` fields of a map, `f` one field. */
typealias q = NetworkPayload
