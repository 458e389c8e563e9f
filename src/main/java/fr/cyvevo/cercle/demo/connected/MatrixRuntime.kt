package fr.cyvevo.cercle.demo.connected

import android.content.Context
import org.gallarel.rustcomponents.sdk.LogLevel
import org.gallarel.rustcomponents.sdk.TracingConfiguration
import org.gallarel.rustcomponents.sdk.initPlatform
import org.gallarel.rustsdk.Android

object MatrixRuntime {
    private var initialized = false
    @Synchronized
    fun initialize(context: Context) {
        if (initialized) return
        System.loadLibrary("matrix_sdk_ffi")
        Android.init(context.applicationContext)
        initPlatform(TracingConfiguration(LogLevel.ERROR, emptyList(), emptyList(), false, null, null), false)
        initialized = true
    }
}
