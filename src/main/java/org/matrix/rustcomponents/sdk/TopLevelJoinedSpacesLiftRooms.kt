/*
 * Function object that lifts a RustBuffer into a list of SpaceRoom values.
 */
package org.matrix.rustcomponents.sdk

internal object TopLevelJoinedSpacesLiftRooms : (RustBuffer.ByValue) -> List<SpaceRoom> {
    override fun invoke(buffer: RustBuffer.ByValue) =
            FfiConverterSequenceTypeSpaceRoom.lift(buffer)
}
