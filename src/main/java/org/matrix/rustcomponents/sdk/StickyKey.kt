package org.matrix.rustcomponents.sdk

// A sticky event's key crosses the FFI as a plain string.
typealias StickyKey = String
