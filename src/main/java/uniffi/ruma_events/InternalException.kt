/*
 * An Exception subclass whose only state is the given message.
 */
package uniffi.ruma_events

public class InternalException(message: String) : kotlin.Exception(message)
