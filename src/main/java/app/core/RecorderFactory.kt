package app.core

object RecorderFactory {
    val instance = ::EmptyHolder
}
