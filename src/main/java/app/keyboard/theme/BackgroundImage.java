/*
 * Holds a background image setting as a protobuf-lite message with a string URI, a float opacity,
 * a string original image id and an int image type. The static setters write the fields of a given
 * instance directly. newBuilder and the parser both reach instances through dynamicMethod. One
 * shared default instance, registered in the static block, backs getDefaultInstance, the builder
 * and the parser.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class BackgroundImage
        extends GeneratedMessageLite {
    /**
     * Wire field numbers, one per stored field, in the same order as the declared fields: uri,
     * opacity, original image id, image type.
     */
    public static final int URI_FIELD_NUMBER = 1;
    public static final int OPACITY_FIELD_NUMBER = 2;
    public static final int ORIGINALIMAGEID_FIELD_NUMBER = 3;
    public static final int IMAGETYPE_FIELD_NUMBER = 4;

    /**
     * Shared empty instance with empty strings and zero numbers. getDefaultInstance returns this
     * object itself, so passing it to a static setter would change the value every caller sees.
     */
    private static final BackgroundImage DEFAULT_INSTANCE
            = new BackgroundImage();
    /**
     * Created lazily in dynamicMethod. It is volatile so that a parser published by one thread is
     * fully visible to the others.
     */
    private static volatile Parser<BackgroundImage>
            PARSER;

    static {
        // Registers the default instance with the protobuf runtime so the runtime can look it up
        // by class.
        GeneratedMessageLite.registerDefaultInstance(
                BackgroundImage.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as an empty string and setUri rejects null, so getUri never returns null.
     */
    private String uri_ = "";

    private float opacity_;

    private String originalImageId_ = "";

    private int imageType_;

    public static BackgroundImageBuilder newBuilder() {
        return (BackgroundImageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the field of the given instance in place. The class keeps no presence flag for it, so
     * a value of zero reads back the same as a value never set.
     */
    public static void setImageType(BackgroundImage backgroundImage, int v) {
        backgroundImage.imageType_ = v;
    }

    public static void setOpacity(BackgroundImage backgroundImage, float v) {
        backgroundImage.opacity_ = v;
    }

    public static void setOriginalImageId(BackgroundImage backgroundImage, String v) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // written, so a null value leaves the instance unchanged.
        backgroundImage.getClass();
        v.getClass();
        backgroundImage.originalImageId_ = v;
    }

    public static void setUri(BackgroundImage backgroundImage, String v) {
        backgroundImage.getClass();
        v.getClass();
        backgroundImage.uri_ = v;
    }

    public static BackgroundImage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final float getOpacity() {
        return opacity_;
    }

    public final String getOriginalImageId() {
        return originalImageId_;
    }

    public final String getUri() {
        return uri_;
    }

    // Protobuf-lite runtime hook, switched on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 answers the runtime's memoized initialized-flag query with 1, and case 1 ignores
        // the request to store that flag.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The names must match the declared field names and follow their order, because
                // newMessageInfo binds the encoded schema string to the fields by these names.
                Object[] os =
                        {
                                "uri_",
                                "opacity_",
                                "originalImageId_",
                                "imageType_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\000\001\004\004\000\000\000\001\u0208\002\001\003\u0208\004\004",
                        os);
            }
            case 3: {
                // New empty instance for the runtime to fill, for example while parsing.
                return new BackgroundImage();
            }
            case 4: {
                return new BackgroundImageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking. The first read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating a parser.
                Parser<BackgroundImage> parser = PARSER;
                if (parser == null) {
                    synchronized (BackgroundImage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal is not handled by this message.
                throw new UnsupportedOperationException();
        }
    }

    public final int getImageType() {
        return imageType_;
    }

    /** The image id under the name enummap.ThemeCodec reads it by. */
    public final String getImageId() {
        // Returns the same value as getOriginalImageId.
        return getOriginalImageId();
    }
}
