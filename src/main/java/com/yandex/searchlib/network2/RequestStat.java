/*
 * Holds the timings, the error code and the byte count of one request, and formats the derived
 * durations.
 */
package com.yandex.searchlib.network2;

public final class RequestStat {
    public final int errorCode;
    public final long startTime, endTime, responseTime;
    public final long requestBytes;

    /**
     * Records an error only: all three times are -1 and the byte count is 0.
     */
    public RequestStat(int errorCode) {
        this(-1L,
                -1L,
                -1L,
                errorCode,
                0);

    }

    public RequestStat(long startTime, long responseTime, long endTime, int errorCode, long requestBytes) {
        this.startTime = startTime;
        this.responseTime = responseTime;
        this.endTime = endTime;
        this.errorCode = errorCode;
        this.requestBytes = requestBytes;
    }

    @Override
    public final String toString() {
        return "RequestStat{" +
                "ErrCode=" + errorCode +
                ", RequestBytes=" + requestBytes +
                ", RequestTime=" + (responseTime - startTime) +
                ", ParseTime=" + (endTime - responseTime) +
                ", TotalRequestTime=" + (endTime - startTime) +
                '}';
    }
}
