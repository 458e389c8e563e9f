/*
 * Callback that receives one account data event and the ID of its room per change.
 */
package org.matrix.rustcomponents.sdk

interface RoomAccountDataListener {
  fun onChange(event: RoomAccountDataEvent, roomId: String)
  
  companion object
}
