/*
 * Writes a cache-size record into a key-based writer through the shared INSTANCE. The static block
 * builds two keys, each with a frozen map from ProtoTag to a numbered tag (1 for the current size,
 * 2 for the maximum). serialize then puts both byte counts under those keys.
 */
package app.actions;

import java.util.HashMap;

public final class CacheSizeCodec implements Serializer {
    public static final CacheSizeCodec INSTANCE = new CacheSizeCodec();
    public static final Key CURRENT_CACHE_SIZE;
    public static final Key MAX_CACHE_SIZE;

    static {
        HashMap currentMap = StringHelper.mapOf(ProtoTag.class, new ProtoTag(1));
        CURRENT_CACHE_SIZE = new Key("currentCacheSizeBytes", StringHelper.freeze(currentMap));
        HashMap maxMap = StringHelper.mapOf(ProtoTag.class, new ProtoTag(2));
        MAX_CACHE_SIZE = new Key("maxCacheSizeBytes", StringHelper.freeze(maxMap));
    }

    @Override
    public final void serialize(Object value, Object output) {
        // Both casts throw ClassCastException unless the caller passes a CacheSizeInfo and a
        // ValueWriter.
        CacheSizeInfo info = (CacheSizeInfo) value;
        ValueWriter mapWriter = (ValueWriter) output;
        mapWriter.put(CURRENT_CACHE_SIZE, info.currentCacheSizeBytes);
        mapWriter.put(MAX_CACHE_SIZE, info.maxCacheSizeBytes);
    }
}
