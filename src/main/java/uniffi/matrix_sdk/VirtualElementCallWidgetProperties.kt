package uniffi.matrix_sdk

/**
 * Where the call widget is loaded from and how its media is encrypted; the optional fields
 * configure analytics and error reporting.
 */
data class VirtualElementCallWidgetProperties (
    var `elementCallUrl`: kotlin.String,
    var `widgetId`: kotlin.String,
    var `parentUrl`: kotlin.String?,
    var `fontScale`: kotlin.Double?,
    var `font`: kotlin.String?,
    var `encryption`: EncryptionSystem,
    var `posthogUserId`: kotlin.String?,
    var `posthogApiHost`: kotlin.String?,
    var `posthogApiKey`: kotlin.String?,
    var `rageshakeSubmitUrl`: kotlin.String?,
    var `sentryDsn`: kotlin.String?,
    var `sentryEnvironment`: kotlin.String?
) {
    /**
     * Empty, but it lets extensions be called on VirtualElementCallWidgetProperties itself, as
     * with static members.
     */
    companion object;
}
