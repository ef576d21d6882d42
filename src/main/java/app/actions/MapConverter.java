/*
 * EvalEx converter that accepts any Map and turns it into a structure value. Each entry is keyed
 * by its key's toString, and each value is converted with EvaluationValue.of under the same
 * configuration.
 */
package app.actions;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.data.conversion.ConverterIfc;

import java.util.HashMap;
import java.util.Map;

public class MapConverter implements ConverterIfc {
    @Override
    public boolean canConvert(Object obj) {
        return obj instanceof Map;
    }

    @Override
    public EvaluationValue convert(Object map, ExpressionConfiguration configuration) {
        Map<String, EvaluationValue> evalMap = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) map).entrySet()) {
            // A null key throws NullPointerException here. Keys whose strings are equal, such as
            // the integer 1 and the string "1", collapse into one entry, and the later one in
            // iteration order wins.
            String key = entry.getKey().toString();
            EvaluationValue value = EvaluationValue.of(entry.getValue(), configuration);
            evalMap.put(key, value);
        }
        return EvaluationValue.structureValue(evalMap);
    }
}
