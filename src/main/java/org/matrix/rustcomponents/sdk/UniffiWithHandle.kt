package org.matrix.rustcomponents.sdk

// Marker for the constructor that wraps a handle already returned by Rust.
public object UniffiWithHandle
