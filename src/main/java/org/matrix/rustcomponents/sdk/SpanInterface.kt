package org.matrix.rustcomponents.sdk

/**
 * Represents a bridge span, that is a span whose duration is controlled by the foreign side
 */
interface SpanInterface {
    
    /**
     * Enters the span.
     */
    fun `enter`()
    
    
    /**
     * Exits the span.
     */
    fun `exit`()
    
    /**
     * Checks if this span is disabled.
     */
    fun `isNone`(): kotlin.Boolean
    
    
    /**
     * Empty companion object for declaring extensions on SpanInterface.
     */
    companion object
}
