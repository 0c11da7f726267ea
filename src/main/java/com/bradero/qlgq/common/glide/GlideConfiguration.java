/*
 * Glide module that sets up the app-wide image caches. It uses an in-memory LRU cache of 20 MB and
 * a 100 MB disk cache at cacheDir, built by AppDiskCacheFactory. It also turns off scanning the
 * manifest for other modules.
 */
package com.bradero.qlgq.common.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import glidecache.AppDiskCacheFactory;

import java.io.File;

import codec.StringDecoder;

/**
 * Glide配置
 */
@GlideModule
public class GlideConfiguration extends AppGlideModule {

    /**
     * Built once when the class loads from two StringDecoder.decode results joined by
     * File.separator; applyOptions hands it to AppDiskCacheFactory as the cache location.
     */
    public static final String cacheDir = StringDecoder.decode(new byte[]{},
            new byte[]{}) + File.separator + StringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 20 * 1024 * 1024 = 20,971,520 bytes of decoded images kept in memory.
        builder.setMemoryCache(new LruResourceCache(20 * 1024 * 1024));

        int diskCacheSizeBytes = 1024 * 1024 * 100; // 100 MB
        builder.setDiskCache(new AppDiskCacheFactory(context, cacheDir, diskCacheSizeBytes));
    }
    //直接返回false
    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide does not look for modules declared in the manifest, so only annotated
        // modules such as this one apply.
        return false;
    }
}
