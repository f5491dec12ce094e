package app.filesync

import app.dictionary2.DictionaryFiles
import app.dictionary2.FileComponent
import java.io.File

/** DictionaryFiles' static metafileOf as ArchiveExtractor calls it, on its version helper. */
fun DictionaryFiles.metafileOf(component: FileComponent): File = DictionaryFiles.metafileOf(component)
