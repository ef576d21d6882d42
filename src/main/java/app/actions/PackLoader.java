package app.actions;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * An icon pack: which of its drawables stands for which activity, as its appfilter resource
 * lists them (item elements with a component "ComponentInfo{package/class}" and a drawable).
 */
public final class PackLoader {
    public final Context context;
    public final String packageName;
    public final HashMap<ComponentName, String> mapping = new HashMap<>();
    public boolean loaded;

    public PackLoader(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public final void load(ResourceLoader loader) throws Exception {
        Resources resources = loader.resources(this.context, this.packageName);
        // Without resources the id is 0, so nothing is read, yet the pack still counts as loaded.
        int id = resources == null ? 0 : resources.getIdentifier("appfilter", "xml", this.packageName);
        if (id != 0) {
            XmlResourceParser parser = resources.getXml(id);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Read at every event, but used only when the event is an item start tag.
                String component = parser.getAttributeValue(null, "component");
                String drawable = parser.getAttributeValue(null, "drawable");
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName()) && component != null && drawable != null
                        && component.startsWith("ComponentInfo{") && component.endsWith("}")) {
                    // 14 is the length of "ComponentInfo{"; "ComponentInfo{a.b/a.b.Main}", for
                    // example, gives "a.b/a.b.Main".
                    ComponentName name = ComponentName.unflattenFromString(component.substring(14, component.length() - 1));
                    // unflattenFromString gives null when no slash separates package and class,
                    // and such items are skipped.
                    if (name != null) {
                        // A later item for the same component replaces the earlier drawable.
                        this.mapping.put(name, drawable);
                    }
                }
            }
            parser.close();
        }
        // Set only once parsing ends; an exception leaves it false. The mapping is never cleared,
        // so a second load adds to the earlier entries.
        this.loaded = true;
    }
}
