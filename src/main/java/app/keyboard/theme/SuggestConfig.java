/*
 * Groups four nested messages into one suggestion configuration as a protobuf-lite message: a
 * DelimiterColors, a ButtonStyle3, a FontSpec and a HeaderStyle3. Unlike the scalar messages, it
 * records which nested fields were set in bitField0_. Each static setter both stores its value and
 * sets that value's bit. Each getter replaces a null field with its type's getDefaultInstance
 * result, so callers can read nested values without null checks. newBuilder, the parser and
 * getDefaultInstance rest on one registered default instance, which has all four fields null and
 * no bits set.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SuggestConfig
        extends GeneratedMessageLite {
    public static final int COLLAPSIBLE_SUGGESTS_FIELD_NUMBER = 1;
    public static final int COMMON_SUGGESTS_FIELD_NUMBER = 2;
    public static final int EXPANDABLE_SUGGESTS_FIELD_NUMBER = 3;
    public static final int INLINE_SUGGESTS_FIELD_NUMBER = 4;

    /**
     * Shared default with all four fields null and bitField0_ zero. Passing it to a setter would
     * change what every caller sees.
     */
    private static final SuggestConfig DEFAULT_INSTANCE
            = new SuggestConfig();
    private static volatile Parser<SuggestConfig>
            PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                SuggestConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: 1 for collapsibleSuggests_, 2 for commonSuggests_, 4 for expandableSuggests_,
     * 8 for inlineSuggests_. The setters only add bits; for example, setting the common and inline
     * fields gives 2 | 8 = 10.
     */
    private int bitField0_;

    /**
     * Null until set. It is read through getCollapsibleSuggests, which substitutes the default
     * instance.
     */
    private DelimiterColors collapsibleSuggests_;

    private ButtonStyle3 commonSuggests_;

    private FontSpec expandableSuggests_;

    private HeaderStyle3 inlineSuggests_;

    public static SuggestConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SuggestConfigBuilder newBuilder() {
        return (SuggestConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCollapsibleSuggests(SuggestConfig suggestConfig, DelimiterColors delimiterColors) {
        // getClass throws NullPointerException for a null message before anything is written. The
        // value is then stored as given and its presence bit is set.
        suggestConfig.getClass();
        suggestConfig.collapsibleSuggests_ = delimiterColors;
        suggestConfig.bitField0_ |= 1;

    }

    public static void setCommonSuggests(SuggestConfig suggestConfig, ButtonStyle3 buttonStyle3) {
        // Same order as the other setters: check the message, store the value, then set bit 2.
        suggestConfig.getClass();
        suggestConfig.commonSuggests_ = buttonStyle3;
        suggestConfig.bitField0_ |= 2;
    }

    public static void setExpandableSuggests(SuggestConfig suggestConfig, FontSpec fontSpec) {
        suggestConfig.getClass();
        suggestConfig.expandableSuggests_ = fontSpec;
        suggestConfig.bitField0_ |= 4;
    }

    public static void setInlineSuggests(SuggestConfig suggestConfig, HeaderStyle3 headerStyle3) {
        suggestConfig.getClass();
        suggestConfig.inlineSuggests_ = headerStyle3;
        suggestConfig.bitField0_ |= 8;
    }

    public final FontSpec getExpandableSuggests() {
        // Returns FontSpec's default instance when the field is null, for example on a fresh
        // SuggestConfig.
        FontSpec expandable = this.expandableSuggests_;
        return expandable == null ? FontSpec.getDefaultInstance() : expandable;
    }

    public final HeaderStyle3 getInlineSuggests() {
        HeaderStyle3 inline = this.inlineSuggests_;
        return inline == null ? HeaderStyle3.getDefaultInstance() : inline;
    }

    // Protobuf-lite runtime hook, switched on the ordinal of the requested operation.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Case 0 reports the memoized initialized flag as 1, and case 1 ignores the runtime's
        // request to store it.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The presence-bit field is listed before the four message fields. All names must
                // match the declared fields, because the runtime binds the encoded schema to them
                // by name.
                Object[] os =
                        {
                                "bitField0_",
                                "collapsibleSuggests_",
                                "commonSuggests_",
                                "expandableSuggests_",
                                "inlineSuggests_"
                        };
                return newMessageInfo(DEFAULT_INSTANCE, "\000\004\000\001\001\004\004\000\000\000\001\u1009\000\002\u1009\001\003\u1009\002\004\u1009\003",
                        os);
            }
            case 3: {
                return new SuggestConfig();
            }
            case 4: {
                return new SuggestConfigBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER, so only one parser is created
                // even when first calls race.
                Parser<SuggestConfig> parser
                        = PARSER;
                if (parser == null) {
                    synchronized (
                            SuggestConfig.class) {
                        parser
                                = PARSER;
                        if (parser == null) {
                            parser
                                    =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER
                                    = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Ordinals outside 0 to 6 are not handled here.
                throw new UnsupportedOperationException();


        }
    }

    public final DelimiterColors getCollapsibleSuggests() {
        // Substitutes DelimiterColors' default instance when the field is null.
        DelimiterColors collapsible = this.collapsibleSuggests_;
        return collapsible == null ? DelimiterColors.getDefaultInstance() : collapsible;
    }

    public final ButtonStyle3 getCommonSuggests() {
        ButtonStyle3 common = this.commonSuggests_;
        return common == null ? ButtonStyle3.getDefaultInstance() : common;
    }
}
