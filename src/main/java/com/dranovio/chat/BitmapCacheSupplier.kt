/*
 * Hands Fresco one fixed set of bitmap memory-cache limits, which get() returns unchanged on every
 * call.
 */
package com.dranovio.chat

import com.facebook.common.internal.Supplier
import com.facebook.imagepipeline.cache.MemoryCacheParams

class BitmapCacheSupplier(val bitmapCacheParams: MemoryCacheParams) : Supplier<MemoryCacheParams> {
    override fun get(): MemoryCacheParams {
        return bitmapCacheParams
    }
}
