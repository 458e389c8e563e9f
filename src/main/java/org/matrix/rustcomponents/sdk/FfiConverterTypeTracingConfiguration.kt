/*
 * Converts a TracingConfiguration to and from a byte buffer by passing each field, in turn, to its
 * own converter: log level, the list of trace log packs, the extra targets list, the stdout flag,
 * an optional file configuration and an optional Sentry config. allocationSize adds up the size of
 * each field so a buffer can be sized before write fills it. All three methods must keep this same
 * field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTracingConfiguration: FfiConverterRustBuffer<TracingConfiguration> {
    override fun read(buf: ByteBuffer): TracingConfiguration {
        // The reads are positional, so their order must match both write's order and the
        // constructor's parameter order.
        return TracingConfiguration(
            FfiConverterTypeLogLevel.read(buf),
            FfiConverterSequenceTypeTraceLogPacks.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalTypeTracingFileConfiguration.read(buf),
            FfiConverterOptionalTypeSentryConfig.read(buf),
        )
    }

    /**
     * The total is meant to equal exactly the bytes that write emits for the same value.
     */
    override fun allocationSize(value: TracingConfiguration): ULong = (
            FfiConverterTypeLogLevel.allocationSize(value.logLevel) +
            FfiConverterSequenceTypeTraceLogPacks.allocationSize(value.traceLogPacks) +
            FfiConverterSequenceString.allocationSize(value.extraTargets) +
            FfiConverterBoolean.allocationSize(value.writeToStdoutOrSystem) +
            FfiConverterOptionalTypeTracingFileConfiguration.allocationSize(value.writeToFiles) +
            FfiConverterOptionalTypeSentryConfig.allocationSize(value.sentryConfig)
    )

    override fun write(value: TracingConfiguration, buf: ByteBuffer) {
            FfiConverterTypeLogLevel.write(value.logLevel, buf)
            FfiConverterSequenceTypeTraceLogPacks.write(value.traceLogPacks, buf)
            FfiConverterSequenceString.write(value.extraTargets, buf)
            FfiConverterBoolean.write(value.writeToStdoutOrSystem, buf)
            FfiConverterOptionalTypeTracingFileConfiguration.write(value.writeToFiles, buf)
            FfiConverterOptionalTypeSentryConfig.write(value.sentryConfig, buf)
    }
}
