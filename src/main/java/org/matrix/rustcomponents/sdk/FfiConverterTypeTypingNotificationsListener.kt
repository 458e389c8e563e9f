/*
 * Inherits all conversion behavior from FfiConverterCallbackInterface, specialized for
 * TypingNotificationsListener callbacks.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeTypingNotificationsListener: FfiConverterCallbackInterface<org.matrix.rustcomponents.sdk.TypingNotificationsListener>()
