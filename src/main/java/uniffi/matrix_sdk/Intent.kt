/*
 * Enumerates six call intents: start or join, each plain, DM, or DM voice.
 */
package uniffi.matrix_sdk

@Suppress("NAME_SHADOWING")
enum class Intent {
    START_CALL,
    JOIN_EXISTING,
    JOIN_EXISTING_DM,
    START_CALL_DM,
    START_CALL_DM_VOICE,
    JOIN_EXISTING_DM_VOICE;
    companion object
}
