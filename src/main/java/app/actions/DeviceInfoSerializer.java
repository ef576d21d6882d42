/*
 * Writes twelve device and build fields of a DeviceInfoSource into a ValueWriter, one put per
 * field, each under its own Key constant. Callers use the shared instance and pass the source and
 * the writer as plain Objects. serialize casts both and emits every field in a fixed order.
 */
package app.actions;

public final class DeviceInfoSerializer implements Serializer {

    public static final Key product = Key.of("product");
    /**
     * The serializer holds no per-call state, so this one shared instance can serve every call.
     */
    public static final DeviceInfoSerializer instance = new DeviceInfoSerializer();

    public static final Key sdkVersion = Key.of("sdkVersion");
    public static final Key model = Key.of("model");
    public static final Key hardware = Key.of("hardware");
    public static final Key device = Key.of("device");
    public static final Key osBuild = Key.of("osBuild");
    public static final Key manufacturer = Key.of("manufacturer");
    public static final Key fingerprint = Key.of("fingerprint");
    public static final Key locale = Key.of("locale");
    public static final Key country = Key.of("country");
    public static final Key mccMnc = Key.of("mccMnc");
    public static final Key applicationBuild = Key.of("applicationBuild");

    /**
     * value must be a DeviceInfoSource and writer a ValueWriter, or the casts throw.
     */
    @Override
    public final void serialize(Object value, Object writer) {
        DeviceInfoSource entity = (DeviceInfoSource) value;
        ValueWriter mapWriter = (ValueWriter) writer;
        // Fields are written in this order, not in the keys' declaration order: product is
        // declared first but written fifth.
        mapWriter.put(sdkVersion, entity.sdkVersion);
        mapWriter.put(model, entity.model);
        mapWriter.put(hardware, entity.hardware);
        mapWriter.put(device, entity.device);
        mapWriter.put(product, entity.product);
        mapWriter.put(osBuild, entity.osBuild);
        mapWriter.put(manufacturer, entity.manufacturer);
        mapWriter.put(fingerprint, entity.fingerprint);
        mapWriter.put(locale, entity.locale);
        mapWriter.put(country, entity.country);
        mapWriter.put(mccMnc, entity.mccMnc);
        mapWriter.put(applicationBuild, entity.applicationBuild);
    }
}
