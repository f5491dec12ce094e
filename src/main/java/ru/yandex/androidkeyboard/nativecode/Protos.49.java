package ru.yandex.androidkeyboard.nativecode;

import d.c.b.b0;

public final class Protos {
  public enum EUpdateType
      implements b0.c_2 {
    UT_ADD(0),
    UT_REMOVE(1),
    UT_UPDATE(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * These repeat the constructor numbers and must stay equal to them.
     */
    public static final int UT_ADD_VALUE = 0;
    public static final int UT_REMOVE_VALUE = 1;
    public static final int UT_UPDATE_VALUE = 2;


    public final int getNumber() {
      // UNRECOGNIZED's -1 is never handed out as a number. Callers must test for UNRECOGNIZED
      // before asking, or this throws.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EUpdateType valueOf(int value) {
      return forNumber(value);
    }

    public static EUpdateType forNumber(int value) {
      // Unknown numbers, including -1, give null rather than UNRECOGNIZED, so callers must handle
      // null. Each case must match its constructor argument and _VALUE constant; for example, 2
      // gives UT_UPDATE.
      switch (value) {
        case 0: return UT_ADD;
        case 1: return UT_REMOVE;
        case 2: return UT_UPDATE;
        default: return null;
      }
    }

    public static b0.d_2<EUpdateType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final b0.d_2<
        EUpdateType> internalValueMap =
          new b0.d_2<EUpdateType>() {
            public EUpdateType findValueByNumber(int number) {
              return EUpdateType.forNumber(number);
            }
          };

    public static b0.e_2 internalGetVerifier() {
      return EUpdateTypeVerifier.INSTANCE;
    }

    private static final class EUpdateTypeVerifier implements
         b0.e_2 {
      static final b0.e_2 INSTANCE = new EUpdateTypeVerifier();
      /**
       * True only for 0, 1 and 2, because it defers to forNumber.
       */
      public boolean isInRange(int number) {
        return EUpdateType.forNumber(number) != null;
      }
    };

    private final int value;

    private EUpdateType(int value) {
      this.value = value;
    }
  }

  public enum EDictionaryType
      implements b0.c_2 {
    DT_UNUSED(0),
    DT_MAIN(1),
    DT_USER(2),
    DT_CONTACTS(3),
    DT_USER_HISTORY(4),
    UNRECOGNIZED(-1),
    ;

    /**
     * Kept equal to the constructor numbers below.
     */
    public static final int DT_CONTACTS_VALUE = 3;
    public static final int DT_MAIN_VALUE = 1;
    public static final int DT_UNUSED_VALUE = 0;
    public static final int DT_USER_HISTORY_VALUE = 4;
    public static final int DT_USER_VALUE = 2;


    public final int getNumber() {
      // Same guard as above: UNRECOGNIZED carries no usable number.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static EDictionaryType valueOf(int value) {
      return forNumber(value);
    }

    public static EDictionaryType forNumber(int value) {
      // Same rule as EUpdateType.forNumber: 0 to 4 map to their constants, and anything else, such
      // as 5 or -1, gives null.
      switch (value) {
        case 0: return DT_UNUSED;
        case 1: return DT_MAIN;
        case 2: return DT_USER;
        case 3: return DT_CONTACTS;
        case 4: return DT_USER_HISTORY;
        default: return null;
      }
    }

    public static b0.d_2<EDictionaryType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final b0.d_2<
        EDictionaryType> internalValueMap =
          new b0.d_2<EDictionaryType>() {
            public EDictionaryType findValueByNumber(int number) {
              return EDictionaryType.forNumber(number);
            }
          };

    public static b0.e_2 internalGetVerifier() {
      return EDictionaryTypeVerifier.INSTANCE;
    }

    private static final class EDictionaryTypeVerifier implements
         b0.e_2 {
      static final b0.e_2 INSTANCE = new EDictionaryTypeVerifier();
      /**
       * Accepts exactly 0 to 4.
       */
      public boolean isInRange(int number) {
        return EDictionaryType.forNumber(number) != null;
      }
    };

    private final int value;

    private EDictionaryType(int value) {
      this.value = value;
    }
  }

}
