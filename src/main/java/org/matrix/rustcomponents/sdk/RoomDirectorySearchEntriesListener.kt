/*
 * Callback that receives room directory search changes as a batch of entry updates per call.
 */
package org.matrix.rustcomponents.sdk

interface RoomDirectorySearchEntriesListener {
  fun onUpdate(roomEntriesUpdate: List<RoomDirectorySearchEntryUpdate>)
  
  companion object
}
