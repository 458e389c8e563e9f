/*
 * Lists five log levels, declared in order from ERROR (ordinal 0) to TRACE (ordinal 4).
 */
package org.matrix.rustcomponents.sdk

enum class LogLevel {
    
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE;
    companion object
}
