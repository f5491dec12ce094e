package wire

/** Holds the providers of a screen's other dependencies (DependencyHolder keeps it as it is). */
interface ProviderHolder
