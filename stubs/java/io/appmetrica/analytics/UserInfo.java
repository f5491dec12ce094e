// Stand-in: the metrics library's user info, not in the served artifacts.
package io.appmetrica.analytics;

public final class UserInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
