/*
 * Thrown for Rust panics, unknown call statuses and clone requests on NoHandle objects.
 */
package org.matrix.rustcomponents.sdk

class InternalException(message: String) : Exception(message)
