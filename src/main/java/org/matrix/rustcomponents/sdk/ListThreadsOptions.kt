/*
 * Thread listing options: which threads, optional starting point, optional ULong limit.
 */
package org.matrix.rustcomponents.sdk

data class ListThreadsOptions (
    var `includeThreads`: IncludeThreads,
    var `from`: String?,
    var `limit`: ULong?
) {
    companion object
}
