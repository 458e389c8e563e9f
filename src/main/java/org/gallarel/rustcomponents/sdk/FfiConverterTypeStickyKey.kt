package org.gallarel.rustcomponents.sdk

typealias FfiConverterTypeStickyKey = FfiConverterString
