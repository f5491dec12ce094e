package app.execution

/** What runs a RequestContext's requests (carried over when its options change). */
interface RequestExecutor
