/*
 * Client platforms numbered 0 to 3 for protobuf encoding; EventBuilder.setOsAndroid chooses
 * ANDROID, code 1.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum OsType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return this.code;
    }
}
