/*
 * Enum with exactly two constants, ON and OFF, as a plain switch.
 */
package org.matrix.rustcomponents.sdk

enum class InviteAvatars {
    ON,
    OFF,
    ;

    companion object
}
