/*
 * Pairs a URL with a HostPayload; DivHostView.createView reads the payload's schema. Equality
 * compares both fields. Both must be non-null, since equals and hashCode call methods on them.
 */
package app.sync;

import host.HostPayload;

public final class HostRequest {
    public final String url;
    public final HostPayload params;

    public HostRequest(String url, HostPayload params) {
        this.url = url;
        this.params = params;
    }

    public final Object getParams() {
        return this.params;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HostRequest)) {
            return false;
        }
        HostRequest other = (HostRequest)object;
        if (!this.url.equals(other.url)) {
            return false;
        }
        if (!this.params.equals(other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the params hash plus 31 times the url hash; for example, a url hash of 2 and
        // a params hash of 5 give 67.
        return this.params.hashCode() + this.url.hashCode() * 31;
    }
}
