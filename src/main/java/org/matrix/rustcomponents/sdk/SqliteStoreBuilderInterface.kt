/*
 * Declares the configuration calls of SqliteStoreBuilder. Each returns a SqliteStoreBuilder so
 * calls can be chained, and nullable parameters let a caller pass no value for an option. The
 * implementing class forwards each call to native code.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_sqlite.Base64Variant

interface SqliteStoreBuilderInterface {
    
    fun `cacheSize`(`cacheSize`: kotlin.UInt?): SqliteStoreBuilder
    
    fun `highEntropyPassphrase`(`passphrase`: kotlin.ByteArray?, `base64Variant`: Base64Variant): SqliteStoreBuilder
    
    fun `journalSizeLimit`(`limit`: kotlin.UInt?): SqliteStoreBuilder
    
    fun `key`(`key`: kotlin.ByteArray?): SqliteStoreBuilder
    
    fun `passphrase`(`passphrase`: kotlin.String?): SqliteStoreBuilder
    
    fun `poolMaxSize`(`poolMaxSize`: kotlin.UInt?): SqliteStoreBuilder
    
    fun `systemIsMemoryConstrained`(): SqliteStoreBuilder
    
    companion object
}
