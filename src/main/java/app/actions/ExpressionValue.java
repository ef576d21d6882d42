package app.actions;

import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * A value in a calculator expression, over the engine's value.
 */
public final class ExpressionValue {
    public final EvaluationValue value;

    public ExpressionValue(EvaluationValue value) {
        this.value = value;
    }

    public BigDecimal getNumber() {
        return value.getNumberValue();
    }

    public boolean asBoolean() {
        return value.getBooleanValue();
    }

    /** The value of an outside object, converted as the configuration says. */
    public static ExpressionValue fromObject(Object object, ExpressionConfiguration configuration) {
        return new ExpressionValue(EvaluationValue.of(object, configuration));
    }

    /** A structure value whose fields are the map's entries. */
    public static ExpressionValue fromMap(Map<String, ExpressionValue> map) {
        Map<String, EvaluationValue> fields = new HashMap<>();
        map.forEach((name, field) -> fields.put(name, field.value));
        return new ExpressionValue(EvaluationValue.structureValue(fields));
    }
}
