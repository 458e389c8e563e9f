/*
 * Message content with its type, body, edit flag and optional mentions; destroy passes every field
 * to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class MessageContent (
    var `msgType`: MessageType,
    var `body`: String,
    var `isEdited`: Boolean,
    var `mentions`: Mentions?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`msgType`, this.`body`, this.`isEdited`, this.`mentions`)
    }

    companion object
}
