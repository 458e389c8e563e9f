/*
 * Holds a widget's identifier, raw URL and initAfterContentLoad flag.
 */
package org.matrix.rustcomponents.sdk

data class WidgetSettings (
    var widgetId: kotlin.String, 
    var initAfterContentLoad: kotlin.Boolean, 
    var rawUrl: kotlin.String
) {
    
    companion object
}
