package errors

import app.input3.Converters

/** The name of the limit that the code stands for (Converters.toLimitName), as the exception mappers call it. */
fun Int.toLimitName(): String = Converters.toLimitName(this)
