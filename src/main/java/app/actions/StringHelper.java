package app.actions;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class StringHelper {
    /**
     * Sets the dialog's title from titleRes and returns the text of messageRes for its message.
     */
    public static CharSequence formatTitle(Context context, int titleRes, SurveyCard card, int messageRes) {
        // The title is set on the card here. The message text is returned for the caller to place.
        card.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /**
     * Sets the dialog's message from messageRes and returns the text of buttonRes for its button.
     */
    public static CharSequence formatText(Context context, int messageRes, SurveyCard card, int mask, int buttonRes) {
        DialogUtils.show(card, context.getText(messageRes), mask);
        return context.getText(buttonRes);
    }

    /**
     * A single-instance definition, added to the module under its primary type.
     */
    public static Provider register(ServiceDefinition holder, ServiceGraph graph) {
        Provider action = new Provider(holder, 0);
        // The provider is added before it is returned, so the graph holds it even if the caller
        // drops the result.
        graph.add(action);
        return action;
    }

    /**
     * A new map holding the one entry.
     */
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * The map, no longer open to change.
     */
    public static Map freeze(HashMap map) {
        // A view, not a copy: later changes to map still show through it.
        return Collections.unmodifiableMap(map);
    }

    /**
     * The branch a when takes for an enum value passed as its 1-based ordinal: its 0-based one.
     */
    public static int variantOf(int value) {
        // For example, ordinal 1 gives branch 0 and ordinal 3 gives branch 2.
        return value - 1;
    }
}
