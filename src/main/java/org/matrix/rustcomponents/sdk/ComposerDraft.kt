/*
 * A saved composer draft: plain text, optional HTML, its draft type and attachments, all released
 * together by destroy.
 */
package org.matrix.rustcomponents.sdk

data class ComposerDraft (
    var `plainText`: String,
    var `htmlText`: String?,
    var `draftType`: ComposerDraftType,
    var `attachments`: List<DraftAttachment>
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`plainText`, this.`htmlText`, this.`draftType`, this.`attachments`)
    }

    companion object
}
