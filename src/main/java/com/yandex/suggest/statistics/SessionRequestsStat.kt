package com.yandex.suggest.statistics

/**
* Аккумулирует статистику запросов к саджестам за сессию
*/
class SessionRequestsStat {
        var sessionLength: Int = 0

        /** Всего запросов за сессию */
        var totalRequests: Int = 0

        /** Кол-во запросов, для которых не знаем тип (тип запроса == -1) */
        var unknownTypeRequests: Int = 0

        /** Кол-во запросов с типом 0 */
        var zeroTypeRequests: Int = 0

        /** Кол-во запросов любого другого типа */
        var otherTypeRequests: Int = 0

        var requestType: Int = -1

    /** The clck counters: requests, answered ones, empty answers, unanswered ones, answers with suggests (rendered). */
    val requested: Int get() = totalRequests
    val rsp: Int get() = zeroTypeRequests + otherTypeRequests
    val ersp: Int get() = zeroTypeRequests
    val lrsp: Int get() = unknownTypeRequests
    val rndr: Int get() = otherTypeRequests

    /**
     * Учитывает запрос по его типу; пока длина сессии не больше 0, ничего не считается
     */
    fun countRequest() {
        // Nothing is counted, not even totalRequests, while sessionLength is zero or negative.
        if (sessionLength <= 0) return
        if (requestType == -1) {
            unknownTypeRequests++
        } else if (requestType == 0) {
            zeroTypeRequests++
        } else {
            otherTypeRequests++
        }
        // Each counted request bumps exactly one type counter and also totalRequests.
        totalRequests++
    }

    companion object
}
