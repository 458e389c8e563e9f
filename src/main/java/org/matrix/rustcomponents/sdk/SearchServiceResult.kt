/*
 * Sealed search hit type whose only case, Message, pairs a room ID with a message search result.
 */
package org.matrix.rustcomponents.sdk

public sealed class SearchServiceResult: Disposable {
    
    public data class Message(
        val `roomId`: kotlin.String, 
        val `result`: MessageSearchResult) : SearchServiceResult() {
        companion object
    }
    
    override fun destroy() {
        when(this) {
            is Message -> {
                // Passes both fields of the hit to Disposable.destroy for release.
                Disposable.destroy(
                    this.`roomId`,
                    this.`result`,
                )
            }
        }
    }
    
    companion object
}
