package app.actions;

import com.ezylang.evalex.config.ExpressionConfiguration;

import java.util.HashMap;
import java.util.Map;

public class MapConverter implements Converter {
    @Override
    public boolean isMap(Object obj) {
        return obj instanceof Map;
    }

    @Override
    public ExpressionValue convertMap(Object map, ExpressionConfiguration context) {
        Map<String, ExpressionValue> evalMap = new HashMap<>();
        // The cast throws if the object is not a Map.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
            // Keys are stringified, so keys with equal strings collide and HashMap keeps the later
            // entry. A null key throws.
            String key = entry.getKey().toString();
            ExpressionValue value = ExpressionValue.fromObject(entry.getValue(), context);
            evalMap.put(key, value);
        }
        return ExpressionValue.fromMap(evalMap);
    }

    @Override
    public final IllegalArgumentException conversionError(Object obj) {
        return ConverterDefaults.conversionError(this, obj);
    }
}
