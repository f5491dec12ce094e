/*
 * Lists text transform kinds as protobuf enum constants, each holding its wire number, with
 * UNRECOGNIZED as the -1 catch-all that getNumber refuses.
 */
package ime.proto;

public enum TransformType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>DT_HANGUL_COMPAT_TO_JAMO = 0;</code>
   */
  DT_HANGUL_COMPAT_TO_JAMO(0),
  /**
   * <code>DT_HANGUL_COMPAT_TO_SYLLABLE = 1;</code>
   */
  DT_HANGUL_COMPAT_TO_SYLLABLE(1),
  /**
   * <code>DT_HANGUL_JAMO_TO_COMPAT = 2;</code>
   */
  DT_HANGUL_JAMO_TO_COMPAT(2),
  /**
   * <code>DT_ROMAJI_TO_HIRAGANA = 3;</code>
   */
  DT_ROMAJI_TO_HIRAGANA(3),
  /**
   * <code>DT_HIRAGANA_TO_KATAKANA = 4;</code>
   */
  DT_HIRAGANA_TO_KATAKANA(4),
  /**
   * <code>DT_KANA_TO_ROMAJI = 5;</code>
   */
  DT_KANA_TO_ROMAJI(5),
  UNRECOGNIZED(-1),
  ;

  /**
   * Public, so reading it directly gives -1 for UNRECOGNIZED without the exception getNumber
   * throws.
   */
  public final int value;

  TransformType(int value) {
    this.value = value;
  }

  @java.lang.Override
  public final int getNumber() {
    // Every other constant returns its number, e.g. DT_KANA_TO_ROMAJI returns 5.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }
}
