package com.yandex.passport.sloth;

import codec.CodecEvent;

public final class SlothEmptyResult extends CodecEvent {

    /**
     * A single shared instance, constructed with code 14.
     */
    public static final SlothEmptyResult INSTANCE = new SlothEmptyResult(14);

    /** The same event (code 14) under the name the failure handlers send it by: the web screen ended without a result. */
    public static final SlothEmptyResult FAILED = INSTANCE;

    public SlothEmptyResult(int i) {
        super(i);
    }
}
