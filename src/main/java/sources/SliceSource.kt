package sources

/** The text a slice is taken from (PassportUiHelpers.createSlice): a char sequence. */
typealias SliceSource = CharSequence
