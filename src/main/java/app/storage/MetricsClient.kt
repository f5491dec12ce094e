package app.storage

import java.io.File

/** The store of files (stickers' images) under one directory; TaskDispatcher kind 13 decodes a file by name from it. */
class MetricsClient(@JvmField val directory: File)
