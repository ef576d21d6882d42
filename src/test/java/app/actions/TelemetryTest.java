package app.actions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelemetryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cacheSizeCodecWritesBothSizesUnderTheirTags() {
        ValueWriter writer = new ValueWriter();
        CacheSizeCodec.INSTANCE.serialize(new CacheSizeInfo(1024L, 4096L), writer);
        assertEquals(1024L, writer.values.get("currentCacheSizeBytes"));
        assertEquals(4096L, writer.values.get("maxCacheSizeBytes"));
        assertEquals(2, ((ProtoTag) CacheSizeCodec.MAX_CACHE_SIZE.properties.get(ProtoTag.class)).tag);
    }

    @Test
    public void deviceInfoSerializesEachField() throws Exception {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("310260");
        ValueWriter writer = new ValueWriter();
        DeviceInfoSerializer.instance.serialize(new DeviceInfoSource(context), writer);
        assertEquals(Arrays.asList("sdkVersion", "model", "hardware", "device", "product", "osBuild", "manufacturer",
                "fingerprint", "locale", "country", "mccMnc", "applicationBuild"), new ArrayList<>(writer.values.keySet()));
        assertEquals(Build.VERSION.SDK_INT, writer.values.get("sdkVersion"));
        assertEquals(Build.MODEL, writer.values.get("model"));
        assertEquals("310260", writer.values.get("mccMnc"));
    }

    @Test
    public void screenViewCarriesTheTimeSpentOnThePreviousScreen() {
        ServiceRuntime runtime = new ServiceRuntime(context, new RemoteConfig(context.getSharedPreferences("test_config", 0)));
        new EventSender(runtime, uri -> null);
        ScreenViewTracker tracker = new ScreenViewTracker(runtime);
        tracker.initialize();
        ShadowLog.clear();

        tracker.switchScreen("app.Home", new ScreenView("home", null, 1L, true, 0L), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tracker.switchScreen("app.Settings", new ScreenView("settings", null, 2L, true, 0L), true);
        shadowOf(Looper.getMainLooper()).idle();

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(runtime.logger.info.tag);
        String last = logs.get(logs.size() - 1).msg;
        assertTrue(last, last.contains("app, _vs, ") && last.contains("_et=3000") && last.contains("_pn=home") && last.contains("_sc=Settings"));
        assertEquals(2, logs.size());
        assertEquals("settings", tracker.getCurrentScreen(false).screenName);
        assertEquals("settings", runtime.getBackgroundTaskRunner().currentScreen.screenName);
    }

    @Test
    public void alpnNamesAreLengthPrefixedWithoutHttp10() throws Exception {
        byte[] packed = SharedUiUtils.packStrings(Arrays.asList(Protocol.HTTP_1_0, Protocol.HTTP_1_1, Protocol.HTTP_2));
        byte[] expected = ("\u0008http/1.1\u0002h2").getBytes(StandardCharsets.US_ASCII);
        assertArrayEquals(expected, packed);
    }

    @Test
    public void dominantColourOfATwoColourIconIsTheLargerArea() {
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0, 0, 32, 48, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(32, 0, 48, 48, paint);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), icon);
        drawable.setTargetDensity(icon.getDensity());
        assertEquals(Color.RED, SharedUiUtils.primaryInstance.getDominantColor(drawable));
    }

    @Test
    public void requiredFieldShowsItsErrorOnlyWhileEmpty() {
        TextInputLayout layout = new TextInputLayout(context);
        EditText field = new EditText(context);
        List<Object> typed = new ArrayList<>();
        int[] done = {0};
        SharedUiUtils.setupTextField$default(layout, field, null, "Name", null, null, null, InputType.TYPE_CLASS_TEXT, true,
                text -> typed.add(text), () -> done[0]++, 0);

        field.setText("");
        assertTrue(layout.errorEnabled);
        field.setText("Ann");
        assertFalse(layout.errorEnabled);
        assertEquals("Ann", typed.get(typed.size() - 1));
        assertEquals("Name", layout.hint);

        // The keyboard's next action runs the done action.
        field.onEditorAction(5);
        assertEquals(1, done[0]);
    }
}
