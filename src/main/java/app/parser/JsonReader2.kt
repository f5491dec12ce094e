package app.parser

/** The layout library's JSON field reader (app.json.JsonReader2), under the name the form field reader imports it by. */
typealias JsonReader2 = app.json.JsonReader2
