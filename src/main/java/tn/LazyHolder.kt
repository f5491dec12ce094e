package tn

/** A lazily made value (kotlin.Lazy) as e8.LazyFactory hands it out. */
typealias LazyHolder = Lazy<Any?>
