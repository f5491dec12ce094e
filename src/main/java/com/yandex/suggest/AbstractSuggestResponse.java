package com.yandex.suggest;

import com.yandex.searchlib.network2.BaseResponseWithRequestStat;

/**
 * Base of the answers that the SDK's requests give (suggests, or none for a fire-and-forget
 * request).
 */
public abstract class AbstractSuggestResponse extends BaseResponseWithRequestStat {
}
