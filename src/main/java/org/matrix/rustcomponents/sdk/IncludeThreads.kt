package org.matrix.rustcomponents.sdk

enum class IncludeThreads {
    
    /**
     * ALL carries no participation condition, unlike PARTICIPATED below.
     */
    ALL,
    
    /**
     * Only receive events which this account participated in.
     */
    PARTICIPATED;
    
    
    companion object
}
