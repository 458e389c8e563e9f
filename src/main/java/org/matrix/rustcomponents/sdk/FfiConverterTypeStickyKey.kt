/*
 * Encodes StickyKey values with the plain string converter, so they share its wire format.
 */
package org.matrix.rustcomponents.sdk

typealias FfiConverterTypeStickyKey = FfiConverterString
