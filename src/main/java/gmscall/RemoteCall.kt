package gmscall

/** Play services' remote call of an API client (RemoteCall): runs one call on the connected [client] and completes [task]. */
interface RemoteCall {
    fun accept(client: Any?, task: Any?)
}
