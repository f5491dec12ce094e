/*
 * Declares a private lifecycle event observer whose single callback throws NullPointerException
 * for every event it receives.
 */
package ru.yandex.androidkeyboard.preference.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class AccountOnRootScreenObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        throw NullPointerException()
    }

}
