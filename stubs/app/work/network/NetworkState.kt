// Stand-in for WorkManager's NetworkState (library code, not available here).
package app.work.network

interface NetworkState {
    val isConnected: Boolean
    val isValidated: Boolean
    val isMetered: Boolean
}
