/*
 * Binds GrantQrLoginProgressListener to the shared callback-interface conversion logic through
 * inheritance.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeGrantQrLoginProgressListener: FfiConverterCallbackInterface<GrantQrLoginProgressListener>()
