package app.compose

import android.content.Context
import app.dictionary2.AppContext

// The debug settings' actions (VoidActionBinding cases 0 and 1) read their view model's parts under these names.

/** The application that holds the downloaded dictionaries ("dicts"), as the reset action reads it. */
val AppContext.context: Context get() = application
