package channels

/** kotlinx's channel, under the name the observer lambdas use. */
typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>
