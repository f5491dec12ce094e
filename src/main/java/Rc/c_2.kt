package Rc

import app.ime.ResponseAdapter

/**
 * The SDK's merged helper under the shrunk name its network code builds it by (TaggedRequest's
 * result mapper `c_2(29)`, the requests' parsers, a DataStore corruption handler `c_2(1)`): it is
 * app.ime's ResponseAdapter, whose kind picks the role. Out of the build while ResponseAdapter is.
 */
class c_2(kind: Int) : ResponseAdapter(kind)
