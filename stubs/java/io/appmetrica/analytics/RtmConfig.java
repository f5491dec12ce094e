// Stand-in: the metrics library's real-time-monitoring config, not in the served artifacts.
package io.appmetrica.analytics;

public final class RtmConfig {
    public enum Environment { PRODUCTION, TESTING, DEVELOPMENT }

    public final String userAgent;
    public final String projectName;
    public final Environment environment;
    public final String userId;

    private RtmConfig(Builder builder) {
        this.userAgent = builder.userAgent;
        this.projectName = builder.projectName;
        this.environment = builder.environment;
        this.userId = builder.userId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String userAgent;
        private String projectName;
        private Environment environment;
        private String userId;

        public Builder withUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder withProjectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder withEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public RtmConfig build() {
            return new RtmConfig(this);
        }
    }
}
