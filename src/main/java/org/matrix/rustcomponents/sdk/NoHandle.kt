package org.matrix.rustcomponents.sdk

// Marker for the constructor that builds an object with no Rust object behind it.
public object NoHandle
