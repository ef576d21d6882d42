package app.actions;

import java.util.HashMap;

public final class CacheSizeCodec implements ValueEncoder {
    public static final CacheSizeCodec INSTANCE = new CacheSizeCodec();
    public static final EncodedField CURRENT_CACHE_SIZE;
    public static final EncodedField MAX_CACHE_SIZE;

    static {
        // Proto tag 1 holds the current size; the tags must stay stable for decoders already
        // reading this format.
        HashMap currentMap = StringHelper.mapOf(ProtoTag.class, new ProtoTagImpl(1));
        CURRENT_CACHE_SIZE = new EncodedField("currentCacheSizeBytes", StringHelper.freeze(currentMap));
        // Proto tag 2 holds the maximum size.
        HashMap maxMap = StringHelper.mapOf(ProtoTag.class, new ProtoTagImpl(2));
        MAX_CACHE_SIZE = new EncodedField("maxCacheSizeBytes", StringHelper.freeze(maxMap));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        CacheSizeInfo info = (CacheSizeInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        long j = info.currentCacheSizeBytes;
        context.add(CURRENT_CACHE_SIZE, j);
        context.add(MAX_CACHE_SIZE, info.maxCacheSizeBytes);
    }
}
