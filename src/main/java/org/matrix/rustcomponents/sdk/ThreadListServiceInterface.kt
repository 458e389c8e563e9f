/*
 * Empty interface; ThreadListService implements it, but it declares no calls.
 */
package org.matrix.rustcomponents.sdk

interface ThreadListServiceInterface {
    companion object
}
