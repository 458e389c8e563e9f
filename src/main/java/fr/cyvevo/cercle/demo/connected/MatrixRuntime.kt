/*
 * Starts the Matrix Rust SDK once per process: it loads the native library, binds the application
 * context and sets error-level tracing. A synchronized flag makes repeat calls return at once.
 */
package fr.cyvevo.cercle.demo.connected

import android.content.Context
import org.matrix.rustcomponents.sdk.LogLevel
import org.matrix.rustcomponents.sdk.TracingConfiguration
import org.matrix.rustcomponents.sdk.initPlatform
import org.matrix.rustsdk.Android

object MatrixRuntime {
    private var initialized = false
    @Synchronized
    fun initialize(context: Context) {
        if (initialized) return
        System.loadLibrary("matrix_sdk_ffi")
        Android.init(context.applicationContext)
        initPlatform(TracingConfiguration(LogLevel.ERROR, emptyList(), emptyList(), false, null, null), false)
        // The flag is set only after every step succeeds, so a failed call can be retried later.
        initialized = true
    }
}
