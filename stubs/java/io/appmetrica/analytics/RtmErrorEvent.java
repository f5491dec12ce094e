// Stand-in: the metrics library's real-time-monitoring error event, not in the served artifacts.
package io.appmetrica.analytics;

import java.util.Map;

public final class RtmErrorEvent {
    public enum ErrorLevel { INFO, DEBUG, WARN, ERROR, FATAL }

    public final String message;
    public final String source;
    public final String service;
    public final ErrorLevel errorLevel;
    public final Map<String, Object> additional;
    public final String stacktrace;

    private RtmErrorEvent(Builder builder) {
        this.message = builder.message;
        this.source = builder.source;
        this.service = builder.service;
        this.errorLevel = builder.errorLevel;
        this.additional = builder.additional;
        this.stacktrace = builder.stacktrace;
    }

    public static Builder newBuilder(String message) {
        return new Builder(message);
    }

    public static final class Builder {
        private final String message;
        private String source;
        private String service;
        private ErrorLevel errorLevel;
        private Map<String, Object> additional;
        private String stacktrace;

        private Builder(String message) {
            this.message = message;
        }

        public Builder withSource(String source) {
            this.source = source;
            return this;
        }

        public Builder withService(String service) {
            this.service = service;
            return this;
        }

        public Builder withErrorLevel(ErrorLevel errorLevel) {
            this.errorLevel = errorLevel;
            return this;
        }

        public Builder withAdditional(Map<String, Object> additional) {
            this.additional = additional;
            return this;
        }

        public Builder withStacktrace(String stacktrace) {
            this.stacktrace = stacktrace;
            return this;
        }

        public RtmErrorEvent build() {
            return new RtmErrorEvent(this);
        }
    }
}
