package app.actions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A purchase of Pro as the Purchase table keeps it; jwt may be null.
 */
public final class Purchase {
    public final String purchaseToken;
    public final String sku;
    public final long purchaseTime;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public Purchase(String purchaseToken, String sku, long purchaseTime, String orderId, String jwt, int flags) {
        this.purchaseToken = purchaseToken;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }

    /**
     * The purchase's values under the table's column names.
     */
    public final Map<String, Object> toMap() {
        // LinkedHashMap keeps the columns in the order they are put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("purchase_token", this.purchaseToken);
        map.put("sku", this.sku);
        // Stored boxed as a Long. Below, flags is stored as an Integer, and jwt may be a null
        // value in the map.
        map.put("purchase_time", this.purchaseTime);
        map.put("order_id", this.orderId);
        map.put("jwt", this.jwt);
        map.put("flags", this.flags);
        return map;
    }
}
