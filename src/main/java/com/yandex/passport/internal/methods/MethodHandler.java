package com.yandex.passport.internal.methods;

import android.os.Bundle;

/**
 * read and write use the entry named by getKey, so a written value can be read back.
 */
public interface MethodHandler {
    String getKey();
    Object read(Bundle bundle);
    void write(Bundle bundle, Object obj);
}
