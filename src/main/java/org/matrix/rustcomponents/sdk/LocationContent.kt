/*
 * Holds a location's body text, geo URI, optional description and zoom level, and its asset type.
 */
package org.matrix.rustcomponents.sdk

data class LocationContent (
    var `body`: kotlin.String, 
    var `geoUri`: kotlin.String, 
    var `description`: kotlin.String?, 
    var `zoomLevel`: kotlin.UByte?, 
    var `asset`: AssetType
)
{
    
    companion object
}
