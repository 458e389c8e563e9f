/*
 * Reuses the callback-interface converter for ClientSessionDelegate, adding no behavior of its
 * own.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeClientSessionDelegate: FfiConverterCallbackInterface<ClientSessionDelegate>() {}
