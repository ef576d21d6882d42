package app.actions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The facts about the device and the app that telemetry sends, read when it is made.
 */
public final class DeviceInfoSource {
    public final Integer sdkVersion = Build.VERSION.SDK_INT;
    public final String model = Build.MODEL;
    public final String hardware = Build.HARDWARE;
    public final String device = Build.DEVICE;
    public final String product = Build.PRODUCT;
    public final String osBuild = Build.ID;
    public final String manufacturer = Build.MANUFACTURER;
    public final String fingerprint = Build.FINGERPRINT;
    /**
     * Read once when the source is made, so a later locale change is not seen.
     */
    public final String locale = Locale.getDefault().getLanguage();
    public final String country = Locale.getDefault().getCountry();
    /** The SIM operator's mobile country and network codes. */
    public final String mccMnc;
    /** The app's version code. */
    public final String applicationBuild;

    public DeviceInfoSource(Context context) throws PackageManager.NameNotFoundException {
        // getSimOperator gives the country and network codes as one string of 5 or 6 digits. It is
        // empty when no SIM is ready.
        this.mccMnc = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
        // getLongVersionCode needs API level 28. The throws clause covers the app's own package
        // not being found.
        this.applicationBuild = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode());
    }
}
