/*
 * A Glide disk cache factory that places the cache in a named folder under the app's cache
 * directory, limited to the given size; the lambda resolves that folder when Glide builds the
 * cache.
 */
package glidecache;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public class AppDiskCacheFactory extends DiskLruCacheFactory {
    public AppDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
        super(() -> new File(context.getCacheDir(), diskCacheName), diskCacheSize);
    }
}
