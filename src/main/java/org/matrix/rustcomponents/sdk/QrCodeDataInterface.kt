/*
 * Declares the query and serialization operations on QR code data, which QrCodeData implements by
 * calling into Rust.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.QrCodeIntent

public interface QrCodeDataInterface {
    
    fun baseUrl(): kotlin.String?
    
    fun intent(): QrCodeIntent
    
    fun serverName(): kotlin.String?
    
    fun toBase64(): kotlin.String
    
    fun toBytes(): kotlin.ByteArray
    
    companion object
}
