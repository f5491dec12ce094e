package com.yandex.passport.legacy.lx;

/** Takes what a task or a loader delivers (a loaded avatar, an edited text ...). */
public interface a_2 {
    void a(Object value);
}
