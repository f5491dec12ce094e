package com.yandex.passport.sloth;

import codec.CodecEvent;

public final class SlothEmptyResult extends CodecEvent {

    /**
     * A single shared instance, constructed with code 14.
     */
    public static final SlothEmptyResult INSTANCE = new SlothEmptyResult(14);

    public SlothEmptyResult(int i) {
        super(i);
    }
}
