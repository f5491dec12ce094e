package accessibility.callbacks

// GuardedCallback's speech-player role under the names the sound task reads: dispatching = flag
// (the cancel has been sent), delegate = target (the player).

var GuardedCallback.dispatching: Boolean
    get() = flag
    set(value) {
        flag = value
    }

val GuardedCallback.delegate: Any?
    get() = target
