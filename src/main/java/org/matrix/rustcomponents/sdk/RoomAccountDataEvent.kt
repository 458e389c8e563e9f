/*
 * Models room account data as a closed set of event kinds, so a `when` over this sealed class can
 * cover every case; each kind carries only its own payload.
 */
package org.matrix.rustcomponents.sdk

sealed class RoomAccountDataEvent {
  data class FullyReadEvent(
    val eventId: String
  ) : RoomAccountDataEvent() {
    companion object
  }
  
  data class MarkedUnread(
    val unread: Boolean
  ) : RoomAccountDataEvent() {
    companion object
  }
  
  data class Tag(
    val tags: Map<TagName, TagInfo>
  ) : RoomAccountDataEvent() {
    companion object
  }
  
  /**
   * Carries the same unread flag as MarkedUnread, but as a separate case.
   */
  data class UnstableMarkedUnread(
    val unread: Boolean
  ) : RoomAccountDataEvent() {
    companion object
  }
  
  companion object
}
