package messaging;

import proto.CodedEnum;

/**
 * Each code is fixed per constant. UNKNOWN_OS (0) is the createEmpty default.
 */
public enum OsType implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
