package com.yandex.passport.legacy.lx;

/** Takes the error a task failed with (MultiListener's kinds handle a value and an error in one a()). */
public interface d_2 {
    void a(Object error);
}
