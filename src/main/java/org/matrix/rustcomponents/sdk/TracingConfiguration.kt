/*
 * Mutable settings record with a level, TraceLogPacks, target strings, a flag, and optional file
 * and SentryConfig parts.
 */
package org.matrix.rustcomponents.sdk

data class TracingConfiguration(
    var `logLevel`: LogLevel,
    var `traceLogPacks`: List<TraceLogPacks>,
    var `extraTargets`: List<String>,
    var `writeToStdoutOrSystem`: Boolean,
    var `writeToFiles`: TracingFileConfiguration?,
    var `sentryConfig`: SentryConfig?,
) {
    companion object
}
