package ru.yandex.androidkeyboard.llama

import java.util.concurrent.ThreadFactory

/**
 * Makes the single thread on which the bridge's model calls run.
 */
internal class NativeBridgeThreadFactory(private val bridge: NativeBridge) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "${bridge.javaClass.simpleName}-thread")
}
