package app.actions;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The pending results of calls that have not ended yet.
 */
public final class ResultRegistry {
    /**
     * Weak keys drop results that nothing else holds; each single call on the map is locked.
     */
    public final Map<BasePendingResult, Boolean> pending = Collections.synchronizedMap(new WeakHashMap<>());
}
