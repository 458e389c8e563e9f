// Stand-in for outside code: the platform hook that ships with the native SDK library. Holds only
// what MatrixRuntime calls; the stand-in native library needs no Android context.
package org.matrix.rustsdk

import android.content.Context

object Android {
    /** Hands the application context to the native side before the first SDK call. */
    fun init(context: Context) = Unit
}
