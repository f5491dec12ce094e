/*
 * Lists two version codes, V1 as 0 and UNKNOWN_VERSION as 256, each held in code.
 */
package app.version;

public enum VersionCode {
    V1(0),
    UNKNOWN_VERSION(256);

    public final int code;

    VersionCode(int code) {
        this.code = code;
    }
}
