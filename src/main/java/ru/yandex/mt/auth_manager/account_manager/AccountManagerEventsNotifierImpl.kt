/*
 * Keeps lists of auto-login and re-login event listeners whose membership follows a
 * LifecycleOwner. The add methods only register a lifecycle observer; the listener joins its list
 * when that observer's b callback runs, and leaves it in onDestroy, where the observer also
 * unregisters itself. The class also holds a state flow that starts at null, and on construction
 * builds a derived value over a read-only view of it, passing 5000L.
 */
package ru.yandex.mt.auth_manager.account_manager

import androidx.lifecycle.LifecycleOwner

import account.AutoLoginListener
import account.ReLoginListener

import flow.MutableValueFlow
import flow.ReadOnlyValueFlow

import accountevents.AccountManagerEvents
import accountevents.AutoLoginEventListener
import accountevents.ReLoginEventListener

import coroutines.EmptyContext

class AccountManagerEventsNotifierImpl : AccountManagerEvents {
    /**
     * Registering the same listener twice adds it twice, and each onDestroy removes only one
     * occurrence, since ArrayList.remove drops the first match.
     */
    private val autoLoginListeners: ArrayList<AutoLoginEventListener>
    private val reLoginListeners: ArrayList<ReLoginEventListener>
    private val stateFlow: MutableValueFlow<Any?> = com.yandex.passport.internal.network.h_2.a(null)
    /**
     * Same instance as stateFlow, so both names see the same value.
     */
    private val observedStateFlow: MutableValueFlow<Any?> = stateFlow
    init {
        // Builds a live data over the read-only state flow; the result is not kept.
        val readOnlyFlow = ReadOnlyValueFlow(observedStateFlow)
        val context = EmptyContext.INSTANCE
        val block = androidx.lifecycle.n_2(readOnlyFlow, null)
        androidx.lifecycle.i_2(context, 5000L, block)
        autoLoginListeners = arrayListOf()
        reLoginListeners = arrayListOf()
    }

    inner class AutoLoginLifecycleListener(autoLoginListener: AutoLoginListener) : androidx.lifecycle.j_2 {
        /**
         * The AutoLoginListener argument is stored as an AutoLoginEventListener, so the former
         * must be a subtype of the latter.
         */
        private val listener: AutoLoginEventListener = autoLoginListener

        override fun b(owner: LifecycleOwner) {
            autoLoginListeners.add(listener)
        }

        override fun c() {}
        override fun k() {}
        override fun onDestroy(owner: LifecycleOwner) {
            // Removes the listener, then the observer itself, so after destruction the owner holds
            // no reference to this observer.
            autoLoginListeners.remove(listener)
            owner.lifecycle.removeObserver(this)
        }

        override fun onStart(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
    }

    fun addAutoLoginListener(lifecycleOwner: LifecycleOwner, listener: AutoLoginListener) {
        // The inner observer holds a reference to this notifier, so the owner's lifecycle keeps
        // the notifier reachable until onDestroy removes the observer.
        lifecycleOwner.lifecycle.addObserver(AutoLoginLifecycleListener(listener))
    }

    inner class ReLoginLifecycleListener(reLoginListener: ReLoginListener) : androidx.lifecycle.j_2 {
        private val listener: ReLoginEventListener = reLoginListener

        override fun b(owner: LifecycleOwner) {
            reLoginListeners.add(listener)
        }

        override fun c() {}
        override fun k() {}
        override fun onDestroy(owner: LifecycleOwner) {
            // Mirrors the auto-login observer, but against reLoginListeners.
            reLoginListeners.remove(listener)
            owner.lifecycle.removeObserver(this)
        }

        override fun onStart(owner: LifecycleOwner) {}
        override fun onStop(owner: LifecycleOwner) {}
    }

    fun addReLoginListener(lifecycleOwner: LifecycleOwner, listener: ReLoginListener) {
        // Same registration as addAutoLoginListener, but the listener lands in reLoginListeners.
        lifecycleOwner.lifecycle.addObserver(ReLoginLifecycleListener(listener))
    }

}
