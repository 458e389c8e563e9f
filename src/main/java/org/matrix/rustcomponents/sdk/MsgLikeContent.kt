/*
 * Message-like timeline content: its kind, reactions, reply details, thread root and thread
 * summary; destroy passes every field to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class MsgLikeContent (
    var `kind`: MsgLikeKind,
    var `reactions`: List<Reaction>,
    var `inReplyTo`: InReplyToDetails?,
    var `threadRoot`: String?,
    var `threadSummary`: ThreadSummary?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`kind`, this.`reactions`, this.`inReplyTo`, this.`threadRoot`, this.`threadSummary`)
    }

    companion object
}
