/*
 * Stand-in for the old support library's android.support.v4.util.LruCache, which
 * android-priority-jobqueue 2.0.1 (the SQLite queue's WhereQueryCache) extends. It is the
 * androidx LruCache under the old name.
 */
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
