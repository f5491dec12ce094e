package app.di

import app.holder.TaggedHolder

/**
 * A holder's state as ProviderFactory kind 10 reads it (a scrolling view's ScrollHolder): the holder's third slot,
 * where its kinds keep their state (TaggedHolder.l() gives the same slot).
 */
internal val TaggedHolder.state: Any?
    get() = third
