package configapi

/** A holder of a preferences store (the config repository's type as the config loader knows it); no members of its own. */
interface PreferenceHolder
