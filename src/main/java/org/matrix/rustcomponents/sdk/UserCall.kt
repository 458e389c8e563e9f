/*
 * A user's call info, holding only an optional callJoinedTs.
 */
package org.matrix.rustcomponents.sdk

data class UserCall (
    var callJoinedTs: ULong?) {
    
    companion object
}
