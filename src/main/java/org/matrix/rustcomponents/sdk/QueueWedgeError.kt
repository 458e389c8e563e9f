package org.matrix.rustcomponents.sdk

// Why the send queue of a room stopped; it resumes once the cause is dealt with.
sealed class QueueWedgeError {
    /**
     * The map is keyed by user, and each user can list several devices.
     */
    data class InsecureDevices(val userDeviceMap: Map<String, List<String>>) : QueueWedgeError() {
        companion object
    }

    data class IdentityViolations(val users: List<String>) : QueueWedgeError() {
        companion object
    }

    object CrossVerificationRequired : QueueWedgeError()

    object ExpiredAccessToken : QueueWedgeError()

    object MissingMediaContent : QueueWedgeError()

    /**
     * mimeType carries the rejected type as text.
     */
    data class InvalidMimeType(val mimeType: String) : QueueWedgeError() {
        companion object
    }

    data class GenericApiError(val msg: String) : QueueWedgeError() {
        companion object
    }

    companion object
}
