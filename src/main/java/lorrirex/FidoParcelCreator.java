/*
 * Rebuilds FIDO2 and U2F request, response and extension objects from an Android Parcel, and makes
 * typed arrays for them, with the constructor's integer choosing one of thirty target classes for
 * both methods. Most branches read a framed object. A header read yields an end position, and a
 * loop then reads field headers and dispatches on the low 16 bits as a field id. Unknown ids go to
 * skipField, and the collected values go to the target constructor once enforceEndPosition has
 * been called. Five branches (1, 14, 18, 22, 25) instead read one bare string or int and map it to
 * a constant of the target type. The only instance state is the final type field; the parcel's
 * read position is what the steps share, so every field reader must consume exactly its own field
 * before the next header is read.
 */
package lorrirex;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.yandex.passport.common.util.DivViewUtils;

import java.util.ArrayList;

/**
 * Parcelable creator for the FIDO classes; {@code type} selects which class is read and created.
 */
public final class FidoParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 28 each have their own
     * branch, and any other value, negative ones included, falls to the default branch that builds
     * RegisteredKey. Because it is final, one instance always produces the same class.
     */
    public final int type;

    /**
     * No range check is made here. An out-of-range type is not rejected; it silently behaves like
     * the default RegisteredKey reader, so the index must match the class whose wire layout this
     * instance is meant to read.
     */
    public FidoParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and leaves it advanced past the object. The
     * result's class depends only on type. Exceptions thrown by the field helpers are not caught
     * here, except the lookup failures of the bare-value branches, which are rewrapped below.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case owns its local variables inside braces, so the field defaults (null, 0, false)
        // are fresh for every call and never leak between objects.
        switch (type) {
            case 0: {
                // The value returned by the header read serves only as an end position. The loop
                // compares dataPosition against it, and it is handed to enforceEndPosition
                // afterwards. Here the object has one known field, id 1, a typed list.
                int validatedObjectHeader = DivViewUtils.readObjectHeader(parcel);
                // Stays null if field 1 never appears, and UvmEntries is then built with a null
                // list rather than an empty one.
                ArrayList arrayList = null;
                // Fields may arrive in any order. The loop keeps reading headers until the read
                // position reaches the end value, so an object with no fields at all skips the
                // body entirely.
                while (parcel.dataPosition() < validatedObjectHeader) {
                    int readHeader = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id, so a
                    // header of 0x00080001 is treated as id 1. The whole header, upper bits
                    // included, is still passed on to the helper that reads or skips the field.
                    if ((char) readHeader != 1) {
                        // Ids this branch does not know are stepped over rather than failing, so
                        // the loop can still reach the headers that follow them.
                        DivViewUtils.skipField(parcel, readHeader);
                    } else {
                        // Each element is built with UvmEntry.CREATOR. If id 1 occurs twice, the
                        // later list replaces the earlier one, because each read is a plain
                        // assignment.
                        arrayList = DivViewUtils.readTypedArrayList(parcel, readHeader, UvmEntry.CREATOR);
                    }
                }
                // Called once the loop has stopped, with the same end value that bounded it, so an
                // object whose fields ended short of or past that value reaches this check.
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader);
                return new UvmEntries(arrayList);
            }
            case 1: {
                // This branch is not framed: there is no object header, only one bare string read
                // directly from the current position.
                String readString = parcel.readString();
                try {
                    // The string is turned into a preference constant by fromString. A string it
                    // does not recognise takes the catch path.
                    return AttestationConveyancePreference.fromString(readString);
                } catch (AttestationPreferenceException e) {
                    // createFromParcel declares no checked exceptions, so the lookup failure is
                    // rethrown unchecked with the original as its cause.
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                // Three numeric fields with ids 1 to 3. Missing ones stay 0, so the constructor
                // receives 0 for any field the writer left out.
                int validatedObjectHeader2 = DivViewUtils.readObjectHeader(parcel);
                int i = 0;
                // The two later fields are narrowed to short when read, whereas field 1 keeps the
                // full int width.
                short s = 0;
                short s2 = 0;
                while (parcel.dataPosition() < validatedObjectHeader2) {
                    int readHeader2 = parcel.readInt();
                    char c = (char) readHeader2;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                DivViewUtils.skipField(parcel, readHeader2);
                            } else {
                                // The field must be exactly int-sized before a raw readInt is
                                // done. Without this check, a field of another size would leave
                                // the position out of step with the next header.
                                DivViewUtils.enforceSize(parcel, readHeader2, 4);
                                // The cast keeps only the low 16 bits. For example, 70000 becomes
                                // 4464 and 40000 becomes -25536, so values outside the short range
                                // do not survive.
                                s2 = (short) parcel.readInt();
                            }
                        } else {
                            DivViewUtils.enforceSize(parcel, readHeader2, 4);
                            // Same size check and same 16-bit narrowing as field 3. Id 2 fills the
                            // second constructor argument and id 3 the third.
                            s = (short) parcel.readInt();
                        }
                    } else {
                        // Field 1 is read through the helper, which takes care of its own size
                        // handling, unlike the manual check used for ids 2 and 3.
                        i = DivViewUtils.readInt(parcel, readHeader2);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader2);
                return new UvmEntry(i, s, s2);
            }
            case 3: {
                // Four nested objects, ids 1 to 4, each read with the CREATOR of its own class.
                // Their order matches the constructor arguments, and any that are missing are
                // passed as null.
                int validatedObjectHeader3 = DivViewUtils.readObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                zzf zzfVar = null;
                AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
                zzh zzhVar = null;
                while (parcel.dataPosition() < validatedObjectHeader3) {
                    int readHeader3 = parcel.readInt();
                    char c2 = (char) readHeader3;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    DivViewUtils.skipField(parcel, readHeader3);
                                } else {
                                    // Id 4 is the last constructor argument. An id 5 or higher is
                                    // skipped rather than read.
                                    zzhVar = (zzh) DivViewUtils.readParcelable(parcel, readHeader3, zzh.CREATOR);
                                }
                            } else {
                                // The credential-properties output nested here has the same layout
                                // that branch 5 of this creator reads.
                                authenticationExtensionsCredPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) DivViewUtils.readParcelable(parcel, readHeader3, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                            }
                        } else {
                            zzfVar = (zzf) DivViewUtils.readParcelable(parcel, readHeader3, zzf.CREATOR);
                        }
                    } else {
                        // Id 1 goes first in the constructor. Its nested layout is the one branch
                        // 0 decodes.
                        uvmEntries = (UvmEntries) DivViewUtils.readParcelable(parcel, readHeader3, UvmEntries.CREATOR);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader3);
                return new AuthenticationExtensionsClientOutputs(uvmEntries, zzfVar, authenticationExtensionsCredPropsOutputs, zzhVar);
            }
            case 4: {
                // Up to ten optional extension objects with ids 2 to 11. Id 1 has no case, so it
                // is skipped, and every extension that is absent remains null in the constructor
                // call.
                int validatedObjectHeader4 = DivViewUtils.readObjectHeader(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs zzsVar = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz zzzVar = null;
                zzab zzabVar = null;
                zzad zzadVar = null;
                zzu zzuVar = null;
                zzag zzagVar = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai zzaiVar = null;
                while (parcel.dataPosition() < validatedObjectHeader4) {
                    int readHeader4 = parcel.readInt();
                    // A switch replaces the nested ifs here simply because there are many ids. The
                    // dispatch is still on the low 16 bits of the header.
                    switch ((char) readHeader4) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) DivViewUtils.readParcelable(parcel, readHeader4, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            zzsVar = (zzs) DivViewUtils.readParcelable(parcel, readHeader4, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) DivViewUtils.readParcelable(parcel, readHeader4, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            zzzVar = (zzz) DivViewUtils.readParcelable(parcel, readHeader4, zzz.CREATOR);
                            break;
                        case 6:
                            zzabVar = (zzab) DivViewUtils.readParcelable(parcel, readHeader4, zzab.CREATOR);
                            break;
                        case 7:
                            zzadVar = (zzad) DivViewUtils.readParcelable(parcel, readHeader4, zzad.CREATOR);
                            break;
                        case 8:
                            zzuVar = (zzu) DivViewUtils.readParcelable(parcel, readHeader4, zzu.CREATOR);
                            break;
                        case 9:
                            zzagVar = (zzag) DivViewUtils.readParcelable(parcel, readHeader4, zzag.CREATOR);
                            break;
                        // The character literal '\n' is the value 10, so this is field id 10. It
                        // fills the ninth constructor argument, between ids 9 and 11.
                        case '\n':
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) DivViewUtils.readParcelable(parcel, readHeader4, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            zzaiVar = (zzai) DivViewUtils.readParcelable(parcel, readHeader4, zzai.CREATOR);
                            break;
                        // Ids 0, 1 and anything above 11 end up here and are skipped without
                        // affecting the fields that were read.
                        default:
                            DivViewUtils.skipField(parcel, readHeader4);
                            break;
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader4);
                // The arguments follow ids 2 to 11 in ascending order, so adding a field means
                // placing it to match the constructor's position, not the order in which it
                // arrives.
                return new AuthenticationExtensions(fidoAppIdExtension, zzsVar, userVerificationMethodExtension, zzzVar, zzabVar, zzadVar, zzuVar, zzagVar, googleThirdPartyPaymentExtension, zzaiVar);
            }
            case 5: {
                // One boolean at id 1. It defaults to false, so a parcel without the field yields
                // an output whose flag is false rather than unset.
                int validatedObjectHeader5 = DivViewUtils.readObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < validatedObjectHeader5) {
                    int readHeader5 = parcel.readInt();
                    if ((char) readHeader5 != 1) {
                        DivViewUtils.skipField(parcel, readHeader5);
                    } else {
                        z = DivViewUtils.readBoolean(parcel, readHeader5);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader5);
                return new AuthenticationExtensionsCredPropsOutputs(z);
            }
            case 6: {
                // Two byte arrays: id 1 becomes the first constructor argument and id 2 the
                // second. A missing array is passed as null.
                int validatedObjectHeader6 = DivViewUtils.readObjectHeader(parcel);
                byte[] bArr = null;
                byte[] bArr2 = null;
                while (parcel.dataPosition() < validatedObjectHeader6) {
                    int readHeader6 = parcel.readInt();
                    char c3 = (char) readHeader6;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            DivViewUtils.skipField(parcel, readHeader6);
                        } else {
                            bArr2 = DivViewUtils.readByteArray(parcel, readHeader6);
                        }
                    } else {
                        bArr = DivViewUtils.readByteArray(parcel, readHeader6);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader6);
                // Argument order follows the field ids directly, bArr being id 1 and bArr2 being
                // id 2.
                return new zzf(bArr, bArr2);
            }
            case 7: {
                // A boolean at id 1 and a byte array at id 2. The boolean defaults to false and
                // the array to null.
                int validatedObjectHeader7 = DivViewUtils.readObjectHeader(parcel);
                byte[] bArr3 = null;
                boolean z2 = false;
                while (parcel.dataPosition() < validatedObjectHeader7) {
                    int readHeader7 = parcel.readInt();
                    char c4 = (char) readHeader7;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            DivViewUtils.skipField(parcel, readHeader7);
                        } else {
                            bArr3 = DivViewUtils.readByteArray(parcel, readHeader7);
                        }
                    } else {
                        z2 = DivViewUtils.readBoolean(parcel, readHeader7);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader7);
                // The boolean from id 1 goes first and the bytes from id 2 go second, matching the
                // constructor's order.
                return new zzh(z2, bArr3);
            }
            case 8: {
                // Five byte arrays with ids 2 to 6. Id 1 has no case, so it is skipped, and a
                // missing id leaves its array null.
                int validatedObjectHeader8 = DivViewUtils.readObjectHeader(parcel);
                byte[] bArr4 = null;
                byte[] bArr5 = null;
                byte[] bArr6 = null;
                byte[] bArr7 = null;
                byte[] bArr8 = null;
                while (parcel.dataPosition() < validatedObjectHeader8) {
                    int readHeader8 = parcel.readInt();
                    // Each case only assigns, so reading a field twice keeps the last copy and
                    // leaves the others untouched.
                    switch ((char) readHeader8) {
                        case 2:
                            bArr4 = DivViewUtils.readByteArray(parcel, readHeader8);
                            break;
                        case 3:
                            bArr5 = DivViewUtils.readByteArray(parcel, readHeader8);
                            break;
                        case 4:
                            bArr6 = DivViewUtils.readByteArray(parcel, readHeader8);
                            break;
                        case 5:
                            bArr7 = DivViewUtils.readByteArray(parcel, readHeader8);
                            break;
                        case 6:
                            bArr8 = DivViewUtils.readByteArray(parcel, readHeader8);
                            break;
                        default:
                            DivViewUtils.skipField(parcel, readHeader8);
                            break;
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader8);
                // bArr4 to bArr8 correspond to ids 2 to 6 in order, which fixes which byte array
                // lands in which constructor slot.
                return new AuthenticatorAssertionResponse(bArr4, bArr5, bArr6, bArr7, bArr8);
            }
            case 9: {
                // Three byte arrays with ids 2 to 4 and a string array at id 5. Id 1 is skipped.
                int validatedObjectHeader9 = DivViewUtils.readObjectHeader(parcel);
                byte[] bArr9 = null;
                byte[] bArr10 = null;
                byte[] bArr11 = null;
                String[] strArr = null;
                while (parcel.dataPosition() < validatedObjectHeader9) {
                    int readHeader9 = parcel.readInt();
                    char c5 = (char) readHeader9;
                    if (c5 != 2) {
                        if (c5 != 3) {
                            if (c5 != 4) {
                                if (c5 != 5) {
                                    DivViewUtils.skipField(parcel, readHeader9);
                                } else {
                                    // The string array is read whole. If id 5 is absent, the
                                    // constructor's fourth argument is null.
                                    strArr = DivViewUtils.readStringArray(parcel, readHeader9);
                                }
                            } else {
                                bArr11 = DivViewUtils.readByteArray(parcel, readHeader9);
                            }
                        } else {
                            bArr10 = DivViewUtils.readByteArray(parcel, readHeader9);
                        }
                    } else {
                        bArr9 = DivViewUtils.readByteArray(parcel, readHeader9);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader9);
                // The constructor order is ids 2, 3, 4 and then 5.
                return new AuthenticatorAttestationResponse(bArr9, bArr10, bArr11, strArr);
            }
            case 10: {
                // An int at id 2, a string at id 3 and another int at id 4. Both ints default to
                // 0.
                int validatedObjectHeader10 = DivViewUtils.readObjectHeader(parcel);
                String str = null;
                int i2 = 0;
                int i3 = 0;
                while (parcel.dataPosition() < validatedObjectHeader10) {
                    int readHeader10 = parcel.readInt();
                    char c6 = (char) readHeader10;
                    if (c6 != 2) {
                        if (c6 != 3) {
                            if (c6 != 4) {
                                DivViewUtils.skipField(parcel, readHeader10);
                            } else {
                                // Id 4 fills the third constructor argument, i3.
                                i3 = DivViewUtils.readInt(parcel, readHeader10);
                            }
                        } else {
                            // Id 3 is read here but becomes the first constructor argument, so
                            // read order and argument order differ in this branch.
                            str = DivViewUtils.readString(parcel, readHeader10);
                        }
                    } else {
                        i2 = DivViewUtils.readInt(parcel, readHeader10);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader10);
                // The string from id 3 comes first, then the int from id 2, then the int from id
                // 4. Swapping i2 and i3 would silently mix up the two numbers.
                return new AuthenticatorErrorResponse(str, i2, i3);
            }
            case 11: {
                // Strings at ids 2, 4 and 5 and an optional Boolean at id 3, which can be true,
                // false or null.
                int validatedObjectHeader11 = DivViewUtils.readObjectHeader(parcel);
                String str2 = null;
                Boolean bool = null;
                String str3 = null;
                String str4 = null;
                while (parcel.dataPosition() < validatedObjectHeader11) {
                    int readHeader11 = parcel.readInt();
                    char c7 = (char) readHeader11;
                    if (c7 != 2) {
                        if (c7 != 3) {
                            if (c7 != 4) {
                                if (c7 != 5) {
                                    DivViewUtils.skipField(parcel, readHeader11);
                                } else {
                                    str4 = DivViewUtils.readString(parcel, readHeader11);
                                }
                            } else {
                                str3 = DivViewUtils.readString(parcel, readHeader11);
                            }
                        } else {
                            // The declared size of field 3 is read so that an empty field can be
                            // told apart from a real value.
                            int readHeaderSize = DivViewUtils.readHeaderSize(parcel, readHeader11);
                            // A size of 0 means the field is present but carries no value, giving
                            // null rather than false.
                            if (readHeaderSize == 0) {
                                bool = null;
                            } else {
                                // Any other size must be exactly 4 bytes before the raw int is
                                // read, so the stream position stays aligned.
                                DivViewUtils.enforceExactSize(parcel, readHeaderSize, 4);
                                // Any nonzero int counts as true. For example, 1 and -1 both give
                                // true, and only 0 gives false.
                                bool = Boolean.valueOf(parcel.readInt() != 0);
                            }
                        }
                    } else {
                        str2 = DivViewUtils.readString(parcel, readHeader11);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader11);
                // Constructor order: id 2, id 3's Boolean, id 4, id 5.
                return new AuthenticatorSelectionCriteria(str2, bool, str3, str4);
            }
            case 12: {
                // Nested creation options at id 2, a Uri at id 3 read with Uri.CREATOR, and a byte
                // array at id 4. All default to null.
                int validatedObjectHeader12 = DivViewUtils.readObjectHeader(parcel);
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri uri = null;
                byte[] bArr12 = null;
                while (parcel.dataPosition() < validatedObjectHeader12) {
                    int readHeader12 = parcel.readInt();
                    char c8 = (char) readHeader12;
                    if (c8 != 2) {
                        if (c8 != 3) {
                            if (c8 != 4) {
                                DivViewUtils.skipField(parcel, readHeader12);
                            } else {
                                bArr12 = DivViewUtils.readByteArray(parcel, readHeader12);
                            }
                        } else {
                            uri = (Uri) DivViewUtils.readParcelable(parcel, readHeader12, Uri.CREATOR);
                        }
                    } else {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) DivViewUtils.readParcelable(parcel, readHeader12, PublicKeyCredentialCreationOptions.CREATOR);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader12);
                // The arguments follow ids 2 to 4 in order.
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bArr12);
            }
            case 13: {
                // Has the same layout as branch 12, but the nested object at id 2 is the
                // request-options type.
                int validatedObjectHeader13 = DivViewUtils.readObjectHeader(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri uri2 = null;
                byte[] bArr13 = null;
                while (parcel.dataPosition() < validatedObjectHeader13) {
                    int readHeader13 = parcel.readInt();
                    char c9 = (char) readHeader13;
                    if (c9 != 2) {
                        if (c9 != 3) {
                            if (c9 != 4) {
                                DivViewUtils.skipField(parcel, readHeader13);
                            } else {
                                bArr13 = DivViewUtils.readByteArray(parcel, readHeader13);
                            }
                        } else {
                            uri2 = (Uri) DivViewUtils.readParcelable(parcel, readHeader13, Uri.CREATOR);
                        }
                    } else {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) DivViewUtils.readParcelable(parcel, readHeader13, PublicKeyCredentialRequestOptions.CREATOR);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader13);
                // The arguments follow ids 2 to 4 in order, as in branch 12.
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri2, bArr13);
            }
            case 14: {
                // Not framed: one bare int taken as a COSE algorithm value.
                int readInt = parcel.readInt();
                try {
                    // An int that fromCoseValue does not recognise takes the catch path and stops
                    // the whole read.
                    return COSEAlgorithmIdentifier.fromCoseValue(readInt);
                } catch (AlgorithmIdentifierException e2) {
                    // The checked lookup failure becomes an unchecked RuntimeException with the
                    // cause attached.
                    throw new RuntimeException(e2);
                }
            }
            case 15: {
                // A long at id 1 followed by three byte arrays at ids 2 to 4. The long defaults to
                // 0 and the arrays to null.
                int validatedObjectHeader14 = DivViewUtils.readObjectHeader(parcel);
                byte[] bArr14 = null;
                byte[] bArr15 = null;
                byte[] bArr16 = null;
                long j = 0;
                while (parcel.dataPosition() < validatedObjectHeader14) {
                    int readHeader14 = parcel.readInt();
                    char c10 = (char) readHeader14;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            if (c10 != 3) {
                                if (c10 != 4) {
                                    DivViewUtils.skipField(parcel, readHeader14);
                                } else {
                                    bArr16 = DivViewUtils.readByteArray(parcel, readHeader14);
                                }
                            } else {
                                bArr15 = DivViewUtils.readByteArray(parcel, readHeader14);
                            }
                        } else {
                            bArr14 = DivViewUtils.readByteArray(parcel, readHeader14);
                        }
                    } else {
                        // The long goes first in the constructor, ahead of the three arrays, which
                        // keep id order.
                        j = DivViewUtils.readLong(parcel, readHeader14);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader14);
                return new zzq(j, bArr14, bArr15, bArr16);
            }
            case 16: {
                // One typed list at id 1 whose elements are built with zzq.CREATOR. If the field
                // is absent, the list stays null.
                int validatedObjectHeader15 = DivViewUtils.readObjectHeader(parcel);
                ArrayList arrayList2 = null;
                while (parcel.dataPosition() < validatedObjectHeader15) {
                    int readHeader15 = parcel.readInt();
                    if ((char) readHeader15 != 1) {
                        DivViewUtils.skipField(parcel, readHeader15);
                    } else {
                        // A repeated id 1 replaces the list instead of extending it.
                        arrayList2 = DivViewUtils.readTypedArrayList(parcel, readHeader15, zzq.CREATOR);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader15);
                return new zzs(arrayList2);
            }
            case 17: {
                // One boolean at id 1, defaulting to false.
                int validatedObjectHeader16 = DivViewUtils.readObjectHeader(parcel);
                boolean z3 = false;
                while (parcel.dataPosition() < validatedObjectHeader16) {
                    int readHeader16 = parcel.readInt();
                    if ((char) readHeader16 != 1) {
                        DivViewUtils.skipField(parcel, readHeader16);
                    } else {
                        z3 = DivViewUtils.readBoolean(parcel, readHeader16);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader16);
                return new zzu(z3);
            }
            case 18: {
                // Not framed: one bare int mapped to the FIDO2 error code, which is the type
                // newArray also uses for this index.
                int readInt2 = parcel.readInt();
                try {
                    return com.google.android.gms.fido.fido2.api.common.ErrorCode.toErrorCode(readInt2);
                } catch (ErrorCodeException e3) {
                    // Unlike branches 1, 14 and 25, an unknown value surfaces as
                    // IllegalArgumentException, so a catch written for that type sees failures
                    // only from this branch.
                    throw new IllegalArgumentException(e3);
                }
            }
            case 19: {
                // One string at id 2. Id 1 and every other id are skipped, and the string stays
                // null when it is absent.
                int validatedObjectHeader17 = DivViewUtils.readObjectHeader(parcel);
                String str5 = null;
                while (parcel.dataPosition() < validatedObjectHeader17) {
                    int readHeader17 = parcel.readInt();
                    if ((char) readHeader17 != 2) {
                        DivViewUtils.skipField(parcel, readHeader17);
                    } else {
                        str5 = DivViewUtils.readString(parcel, readHeader17);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader17);
                return new FidoAppIdExtension(str5);
            }
            case 20: {
                // Seven fields with ids 1 to 7: two strings, two byte arrays, two booleans and a
                // long. Ids map to the constructor in the same order.
                int validatedObjectHeader18 = DivViewUtils.readObjectHeader(parcel);
                long j2 = 0;
                boolean z4 = false;
                boolean z5 = false;
                String str6 = null;
                String str7 = null;
                byte[] bArr17 = null;
                byte[] bArr18 = null;
                while (parcel.dataPosition() < validatedObjectHeader18) {
                    int readHeader18 = parcel.readInt();
                    switch ((char) readHeader18) {
                        case 1:
                            str6 = DivViewUtils.readString(parcel, readHeader18);
                            break;
                        case 2:
                            str7 = DivViewUtils.readString(parcel, readHeader18);
                            break;
                        case 3:
                            bArr17 = DivViewUtils.readByteArray(parcel, readHeader18);
                            break;
                        case 4:
                            bArr18 = DivViewUtils.readByteArray(parcel, readHeader18);
                            break;
                        case 5:
                            // The booleans at ids 5 and 6 default to false and the long at id 7
                            // defaults to 0 when missing.
                            z4 = DivViewUtils.readBoolean(parcel, readHeader18);
                            break;
                        case 6:
                            z5 = DivViewUtils.readBoolean(parcel, readHeader18);
                            break;
                        case 7:
                            j2 = DivViewUtils.readLong(parcel, readHeader18);
                            break;
                        default:
                            DivViewUtils.skipField(parcel, readHeader18);
                            break;
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader18);
                // The argument order matches ids 1 to 7 exactly.
                return new FidoCredentialDetails(str6, str7, bArr17, bArr18, z4, z5, j2);
            }
            case 21: {
                // An int at id 2 and strings at ids 3 and 4. The int goes first in the
                // constructor.
                int validatedObjectHeader19 = DivViewUtils.readObjectHeader(parcel);
                String str8 = null;
                String str9 = null;
                int i4 = 0;
                while (parcel.dataPosition() < validatedObjectHeader19) {
                    int readHeader19 = parcel.readInt();
                    char c11 = (char) readHeader19;
                    if (c11 != 2) {
                        if (c11 != 3) {
                            if (c11 != 4) {
                                DivViewUtils.skipField(parcel, readHeader19);
                            } else {
                                str9 = DivViewUtils.readString(parcel, readHeader19);
                            }
                        } else {
                            str8 = DivViewUtils.readString(parcel, readHeader19);
                        }
                    } else {
                        i4 = DivViewUtils.readInt(parcel, readHeader19);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader19);
                // Constructor order: the id 2 int, then id 3, then id 4.
                return new ChannelIdValue(i4, str8, str9);
            }
            case 22: {
                // Not framed: one bare int, resolved by a linear scan over all U2F error code
                // constants.
                int readInt3 = parcel.readInt();
                for (com.google.android.gms.fido.u2f.api.common.ErrorCode errorCode : com.google.android.gms.fido.u2f.api.common.ErrorCode.values()) {
                    // Each constant's a is compared with the int, and the first constant that
                    // matches is returned.
                    if (readInt3 == errorCode.a) {
                        return errorCode;
                    }
                }
                // An int with no matching constant gives OTHER_ERROR instead of an exception,
                // which differs from the FIDO2 code path in branch 18.
                return com.google.android.gms.fido.u2f.api.common.ErrorCode.OTHER_ERROR;
            }
            case 23: {
                // An int at id 2 and a string at id 3. The int defaults to 0 and the string to
                // null.
                int validatedObjectHeader20 = DivViewUtils.readObjectHeader(parcel);
                String str10 = null;
                int i5 = 0;
                while (parcel.dataPosition() < validatedObjectHeader20) {
                    int readHeader20 = parcel.readInt();
                    char c12 = (char) readHeader20;
                    if (c12 != 2) {
                        if (c12 != 3) {
                            DivViewUtils.skipField(parcel, readHeader20);
                        } else {
                            str10 = DivViewUtils.readString(parcel, readHeader20);
                        }
                    } else {
                        i5 = DivViewUtils.readInt(parcel, readHeader20);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader20);
                // The int comes first, then the string.
                return new ErrorResponseData(i5, str10);
            }
            case 24: {
                // An int at id 1, a byte array at id 2, a string at id 3 and a typed list at id 4
                // whose elements are built with Transport.CREATOR.
                int validatedObjectHeader21 = DivViewUtils.readObjectHeader(parcel);
                byte[] bArr19 = null;
                ArrayList list = null;
                String str11 = null;
                int i6 = 0;
                while (parcel.dataPosition() < validatedObjectHeader21) {
                    int readHeader21 = parcel.readInt();
                    char c13 = (char) readHeader21;
                    if (c13 != 1) {
                        if (c13 != 2) {
                            if (c13 != 3) {
                                if (c13 != 4) {
                                    DivViewUtils.skipField(parcel, readHeader21);
                                } else {
                                    list = DivViewUtils.readTypedArrayList(parcel, readHeader21, Transport.CREATOR);
                                }
                            } else {
                                str11 = DivViewUtils.readString(parcel, readHeader21);
                            }
                        } else {
                            bArr19 = DivViewUtils.readByteArray(parcel, readHeader21);
                        }
                    } else {
                        i6 = DivViewUtils.readInt(parcel, readHeader21);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader21);
                // Constructor order follows ids 1 to 4. A missing transport list is passed as
                // null.
                return new KeyHandle(i6, bArr19, str11, list);
            }
            case 25: {
                // Not framed: one bare string mapped by ProtocolVersion.fromString.
                String readString2 = parcel.readString();
                try {
                    return ProtocolVersion.fromString(readString2);
                } catch (u2ferrors.ProtocolVersionException e4) {
                    // An unrecognised version string becomes an unchecked RuntimeException, as in
                    // branch 1.
                    throw new RuntimeException(e4);
                }
            }
            case 26: {
                // An int at id 1, a string at id 2, bytes at id 3 and a string at id 4.
                int validatedObjectHeader22 = DivViewUtils.readObjectHeader(parcel);
                String str12 = null;
                String str13 = null;
                byte[] bArr20 = null;
                int i7 = 0;
                while (parcel.dataPosition() < validatedObjectHeader22) {
                    int readHeader22 = parcel.readInt();
                    char c14 = (char) readHeader22;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            if (c14 != 3) {
                                if (c14 != 4) {
                                    DivViewUtils.skipField(parcel, readHeader22);
                                } else {
                                    str13 = DivViewUtils.readString(parcel, readHeader22);
                                }
                            } else {
                                bArr20 = DivViewUtils.readByteArray(parcel, readHeader22);
                            }
                        } else {
                            str12 = DivViewUtils.readString(parcel, readHeader22);
                        }
                    } else {
                        i7 = DivViewUtils.readInt(parcel, readHeader22);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader22);
                // Constructor order follows ids 1 to 4.
                return new RegisterRequest(i7, str12, bArr20, str13);
            }
            case 27: {
                // Seven optional fields with ids 2 to 8. The number fields are boxed, so an absent
                // field stays null rather than 0.
                int validatedObjectHeader23 = DivViewUtils.readObjectHeader(parcel);
                Integer num = null;
                Double d = null;
                Uri uri3 = null;
                ArrayList list2 = null;
                ArrayList list3 = null;
                ChannelIdValue channelIdValue = null;
                String str14 = null;
                while (parcel.dataPosition() < validatedObjectHeader23) {
                    int readHeader23 = parcel.readInt();
                    switch ((char) readHeader23) {
                        case 2:
                            // readIntegerObject yields a boxed Integer, so this slot can be null,
                            // which a plain readInt could not express.
                            num = DivViewUtils.readIntegerObject(parcel, readHeader23);
                            break;
                        case 3:
                            // The Double is boxed for the same reason and remains null when id 3
                            // is missing.
                            d = DivViewUtils.readDoubleObject(parcel, readHeader23);
                            break;
                        case 4:
                            uri3 = (Uri) DivViewUtils.readParcelable(parcel, readHeader23, Uri.CREATOR);
                            break;
                        case 5:
                            // Elements are built with RegisterRequest.CREATOR, whose layout is the
                            // one branch 26 reads.
                            list2 = DivViewUtils.readTypedArrayList(parcel, readHeader23, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            // Elements are built with RegisteredKey.CREATOR, whose layout matches
                            // the default branch of this creator.
                            list3 = DivViewUtils.readTypedArrayList(parcel, readHeader23, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) DivViewUtils.readParcelable(parcel, readHeader23, ChannelIdValue.CREATOR);
                            break;
                        // The character literal '\b' is the value 8, so this reads field id 8, the
                        // last constructor argument.
                        case '\b':
                            str14 = DivViewUtils.readString(parcel, readHeader23);
                            break;
                        default:
                            DivViewUtils.skipField(parcel, readHeader23);
                            break;
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader23);
                // The arguments follow ids 2 to 8 in order.
                return new RegisterRequestParams(num, d, uri3, list2, list3, channelIdValue, str14);
            }
            case 28: {
                // Bytes at id 2 and strings at ids 3 and 4.
                int validatedObjectHeader24 = DivViewUtils.readObjectHeader(parcel);
                String str15 = null;
                String str16 = null;
                byte[] bArr21 = null;
                while (parcel.dataPosition() < validatedObjectHeader24) {
                    int readHeader24 = parcel.readInt();
                    char c15 = (char) readHeader24;
                    if (c15 != 2) {
                        if (c15 != 3) {
                            if (c15 != 4) {
                                DivViewUtils.skipField(parcel, readHeader24);
                            } else {
                                str16 = DivViewUtils.readString(parcel, readHeader24);
                            }
                        } else {
                            str15 = DivViewUtils.readString(parcel, readHeader24);
                        }
                    } else {
                        bArr21 = DivViewUtils.readByteArray(parcel, readHeader24);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader24);
                // The strings from ids 3 and 4 come first and the bytes from id 2 come last, so
                // the constructor order does not follow id order here.
                return new RegisterResponseData(str15, str16, bArr21);
            }
            default: {
                // Reached for any type other than 0 to 28. It reads a KeyHandle nested at id 2 and
                // strings at ids 3 and 4.
                int validatedObjectHeader25 = DivViewUtils.readObjectHeader(parcel);
                KeyHandle keyHandle = null;
                String str17 = null;
                String str18 = null;
                while (parcel.dataPosition() < validatedObjectHeader25) {
                    int readHeader25 = parcel.readInt();
                    char c16 = (char) readHeader25;
                    if (c16 != 2) {
                        if (c16 != 3) {
                            if (c16 != 4) {
                                DivViewUtils.skipField(parcel, readHeader25);
                            } else {
                                str18 = DivViewUtils.readString(parcel, readHeader25);
                            }
                        } else {
                            str17 = DivViewUtils.readString(parcel, readHeader25);
                        }
                    } else {
                        // The nested handle is read with KeyHandle.CREATOR, whose layout branch 24
                        // decodes.
                        keyHandle = (KeyHandle) DivViewUtils.readParcelable(parcel, readHeader25, KeyHandle.CREATOR);
                    }
                }
                DivViewUtils.enforceEndPosition(parcel, validatedObjectHeader25);
                // Constructor order: the handle, then id 3, then id 4.
                return new RegisteredKey(keyHandle, str17, str18);
            }
        }
    }

    /**
     * Returns an array of size i whose element type matches the class createFromParcel builds for
     * the same type. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // The indices here must stay in step with createFromParcel. If they drift apart, an array
        // element type would not match the objects placed in it.
        switch (type) {
            case 0:
                return new UvmEntries[i];
            case 1:
                return new AttestationConveyancePreference[i];
            case 2:
                return new UvmEntry[i];
            case 3:
                return new AuthenticationExtensionsClientOutputs[i];
            case 4:
                return new AuthenticationExtensions[i];
            case 5:
                return new AuthenticationExtensionsCredPropsOutputs[i];
            case 6:
                return new zzf[i];
            case 7:
                return new zzh[i];
            case 8:
                return new AuthenticatorAssertionResponse[i];
            case 9:
                return new AuthenticatorAttestationResponse[i];
            case 10:
                return new AuthenticatorErrorResponse[i];
            case 11:
                return new AuthenticatorSelectionCriteria[i];
            case 12:
                return new BrowserPublicKeyCredentialCreationOptions[i];
            case 13:
                return new BrowserPublicKeyCredentialRequestOptions[i];
            case 14:
                return new COSEAlgorithmIdentifier[i];
            case 15:
                return new zzq[i];
            case 16:
                return new zzs[i];
            case 17:
                return new zzu[i];
            case 18:
                // This ErrorCode is the imported FIDO2 type, which matches what branch 18 returns.
                return new ErrorCode[i];
            case 19:
                return new FidoAppIdExtension[i];
            case 20:
                return new FidoCredentialDetails[i];
            case 21:
                return new ChannelIdValue[i];
            case 22:
                // The U2F error code type is written out in full to match branch 22 and to avoid
                // clashing with the imported FIDO2 ErrorCode.
                return new com.google.android.gms.fido.u2f.api.common.ErrorCode[i];
            case 23:
                return new ErrorResponseData[i];
            case 24:
                return new KeyHandle[i];
            case 25:
                return new ProtocolVersion[i];
            case 26:
                return new RegisterRequest[i];
            case 27:
                return new RegisterRequestParams[i];
            case 28:
                return new RegisterResponseData[i];
            default:
                // Like the default reader, any unlisted type gets a RegisteredKey array.
                return new RegisteredKey[i];
        }
    }
}
