/*
 * Holds a decoded user-info response: an optional status, two optional VersionRule values and an
 * optional country list, plus a required attributes map. The bit-mask constructor is driven by a
 * deserializer; each set bit marks a value as present, and absent optional values become null.
 * Companion is a ProfileResultSerializers, so serializer lookups for this class go through
 * ProfileResultSerializer, whose descriptor is also used in the missing-field path.
 */
package com.yandex.passport.data.network;

import java.util.List;
import java.util.Map;

@kotlinx.serialization.Serializable
public final class UserInfoResponse {

    public final Map attributes;
    public final List countries;
    public final String status;
    public final VersionRule primary; 
    public final VersionRule secondary;
    public static final kotlinx.serialization.KSerializer[] typeSerializers;
    public UserInfoResponse(int bitMask, String val1, VersionRule val2, VersionRule val3, List val4, Map val5) {
        // only the attributes field is required
        if ((bitMask & 0x10) != 0x10) {
            // Receives the actual mask, the required mask 16 and ProfileResultSerializer's
            // descriptor; the next line throws, so this branch never finishes building the object.
            ua.g0_2.i(bitMask, 16, ProfileResultSerializer.descriptor);
            throw (RuntimeException)null;
        }
        else {
            // Mask 0x11, for example, keeps status from val1 and sets primary, secondary and
            // countries to null.
            if ((bitMask & 1) == 0) {
                this.status = (String)null;
            } else {
                this.status = val1;
            }
            if ((bitMask & 2) == 0) {
                this.primary = (VersionRule)null;
            } else {
                this.primary = val2;
            }
            if ((bitMask & 4) == 0) {
                this.secondary = (VersionRule)null;
            } else {
                this.secondary = val3;
            }
            if ((bitMask & 8) == 0) {
                this.countries = (List)null;
            } else {
                this.countries = val4;
            }
            // Assigned without a check because bit 0x10 was confirmed above.
            this.attributes = val5;
        }
    }
    public static final ProfileResultSerializers Companion = new ProfileResultSerializers();
    static {
        // Slots follow the mask bits: the first three are null and used by no element here, while
        // slots 3 and 4 line up with bits 8 and 16, the countries list and the attributes map.
        kotlinx.serialization.KSerializer[] kSerializerArray = new kotlinx.serialization.KSerializer[5];
        ua.v0_2 serializer = ua.v0_2.a;
        kSerializerArray[0] = (kotlinx.serialization.KSerializer)((Object)null);
        kSerializerArray[1] = (kotlinx.serialization.KSerializer)((Object)null);
        kSerializerArray[2] = (kotlinx.serialization.KSerializer)((Object)null);
        kSerializerArray[3] = new ua.d_2(serializer, 0);
        // Built from ua.v0_2.a and ProfileEntrySerializer.INSTANCE.
        kSerializerArray[4] = new serialization.kotlin.J_2(serializer, ProfileEntrySerializer.INSTANCE, 1);
        typeSerializers = kSerializerArray;
    }
}
