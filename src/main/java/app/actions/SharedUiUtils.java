/*
 * Gathers unrelated helpers in one class that implements many small interfaces, so one instance
 * without fields can be passed wherever any of them is expected; each final static field holds its
 * own separate instance. Several members give fixed answers: the cursor methods report no
 * elements, the handler returns Unit, and the factories return fresh marker objects. The rest are
 * standalone routines: encoding protocol names into a length-prefixed byte array, setting up a
 * Material text field driven by a defaults bitmask, estimating a drawable's dominant color from
 * sampled pixels, and a lightness search for a color that contrasts with another.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseArray;
import android.view.Display;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Qualified;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.ExecutorsKt;

public final class SharedUiUtils implements ViewFactory, ErrorMessageProvider, ValueScaler, ScreenBoundsProvider, ValueMapper, ByteCopier, Terminator, Cursor, Resolver, EmptyValueFactory, ReaderFactory, Handler, NotificationHandlerFactory {
    public static SharedUiUtils instance;
    public static final SharedUiUtils primaryInstance = new SharedUiUtils();
    public static final SharedUiUtils secondaryInstance = new SharedUiUtils();
    public static final SharedUiUtils tertiaryInstance = new SharedUiUtils();
    public static final SharedUiUtils quaternaryInstance = new SharedUiUtils();
    public static final SharedUiUtils quinaryInstance = new SharedUiUtils();
    public static final SharedUiUtils senaryInstance = new SharedUiUtils();
    public static final SharedUiUtils septenaryInstance = new SharedUiUtils();
    public static final SharedUiUtils octonaryInstance = new SharedUiUtils();
    public static final SharedUiUtils nonaryInstance = new SharedUiUtils();
    public static final SharedUiUtils denaryInstance = new SharedUiUtils();
    public static final SharedUiUtils undenaryInstance = new SharedUiUtils();
    public SharedUiUtils() {
    }

    public static ArrayList protocolsToStrings(List protocols) {
        Collection filtered = new ArrayList();
        for (Object element : protocols) {
            // Every HTTP_1_0 entry is dropped and the rest keep their order; the capacity hint
            // below is just the filtered count.
            if (!(((Protocol) element) != Protocol.HTTP_1_0)) continue;
            filtered.add(element);
        }

        Collection values = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));

        for (Object item : filtered) {
            values.add(((Protocol) item).value);
        }

        return (ArrayList) values;
    }

    public static boolean isDalvikVm() {
        // Comparing from the literal makes a missing property give false rather than an exception.
        String vmName = System.getProperty("java.vm.name");
        return "Dalvik".equals(vmName);
    }

    @Override
    public ViewHandle createView(ViewParams params) {
        ViewSpec spec = (ViewSpec) params.spec;
        Context context = (Context) params.context;
        String text = (String) params.text;
        boolean enabled = params.enabled;
        boolean hasParent = params.hasParent;
        // The parameter fields are handed over in the constructor's order: context, text, spec,
        // enabled, hasParent.
        return new ViewHandle(context, text, spec, enabled, hasParent);
    }

    public int mapValue(int viewType) {
        // A view type of 7 maps to 6; every other value, negatives included, maps to 3.
        if (viewType == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public String getErrorMessage() {
        return "expected an Int value";
    }

    @Override
    public Object scaleValue(Number v, float scale) {
        float measured = v.floatValue();
        // The product is returned boxed as a Float; for example 2.5 with scale 4 gives 10.0.
        return measured * scale;
    }

    @Override
    public Rect getScreenBounds(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();

        Point realSize = new Point();
        display.getRealSize(realSize);

        Rect bounds = new Rect();
        // The real size covers the whole display; only when either dimension comes back as zero
        // does it fall back to getRectSize, which fills the rectangle with the area the display
        // reports for the app.
        if (realSize.x != 0 && realSize.y != 0) {
            bounds.set(0, 0, realSize.x, realSize.y);
        } else {
            display.getRectSize(bounds);
        }

        return bounds;
    }

    @Override
    public long nextLong() {
        // Together with peekLong and next this forms a cursor that is always empty: next answers
        // false and reading a value throws NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public byte[] copyBytes(byte[] source, int offset, int length) {
        // A negative length fails here with NegativeArraySizeException, and an offset plus length
        // beyond the source fails in arraycopy with an IndexOutOfBoundsException.
        byte[] result = new byte[length];

        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    public int getDominantColor(Drawable drawable) {
        // Flags 6 include bit 4, so the whole converted bitmap is sampled and the null crop
        // rectangle is never read.
        return extractDominantColor(this, ResourceResolver.toBitmap(drawable, 48, 2), null, 6);
    }

    public List collectComponents(ComponentRegistrar registrar) {
        Collection components = new ArrayList();
        // Walks the registrar's components once in order; a named component is rebuilt with the
        // same fields except that its factory becomes a ComponentFactory holding the name and the
        // original component, while unnamed ones are added unchanged.
        Iterator iterator = registrar.getComponents().iterator();
        while (true) {
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Component component = (Component) element;
                String name = component.name;
                if (name != null) {
                    ComponentFactory factory = new ComponentFactory(0, name, component);
                    int type = component.type;
                    component = new Component(name, component.interfaces, component.dependencies, component.instantiation, type, factory, component.registrars);
                }

                components.add(component);
            }

            // The outer loop never repeats; the method returns right after the first pass.
            return (List) components;
        }
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public boolean terminate(Integer status) {
        System.exit(0);
        // This throw is only reached if exit returns, and it lets the method end without producing
        // a boolean.
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override
    public long peekLong() {
        throw new NoSuchElementException();
    }

    @Override
    public Object resolve(ComponentContainer repository) {
        // Fetches the Executor registered under the Dispatcher qualifier in the Firebase component
        // container, and ExecutorsKt.from wraps it as a coroutine dispatcher.
        Object executor = repository.get(new Qualified(Dispatcher.class, Executor.class));
        return ExecutorsKt.from((Executor) executor);
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public Object createEmptyValue() {
        return new EmptyMarker();
    }

    @Override
    public Reader createReader() {
        return new Reader(false);
    }

    @Override
    public Object handle(Session session, Scheduler scheduler) {
        return Unit.INSTANCE;
    }

    @Override
    public Object extractNotificationData(Intent intent) {
        Intent data = (Intent) intent.getExtras().getParcelable("notification_data");
        // Null is returned when the extras hold no notification_data entry; otherwise the found
        // value is wrapped.
        if (data != null) {
            return new NotificationData(data);
        }
        return null;
    }

    // Each set bit of defaultsMask resets the matching parameter to its default.
    public static void setupTextField$default(TextInputLayout tilTextField, EditText etTextField, CharSequence text, CharSequence hint, CharSequence errorHint, CharSequence helperText, Drawable startIcon, int inputType, boolean required, Callback onInputChange, Producer onKeyboardActionDone, int defaultsMask) {
        // Bits 1, 2, 4 and 128 are never tested, so both views, the text and inputType are always
        // used as passed.
        if ((defaultsMask & 8) != 0) {
            hint = null;
        }

        if ((defaultsMask & 16) != 0) {
            errorHint = null;
        }

        if ((defaultsMask & 32) != 0) {
            helperText = null;
        }

        if ((defaultsMask & 64) != 0) {
            startIcon = null;
        }

        if ((defaultsMask & 256) != 0) {
            required = false;
        }

        if ((defaultsMask & 512) != 0) {
            onInputChange = null;
        }

        if ((defaultsMask & 1024) != 0) {
            onKeyboardActionDone = null;
        }

        // Bit 2048 selects the Done action instead of Next for the keyboard action key.
        int imeAction = (defaultsMask & 2048) != 0 ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT;
        // An input type with no class part, such as 0, is rejected before any view is touched, so
        // a failing call leaves both views unchanged.
        if ((inputType & InputType.TYPE_MASK_CLASS) == 0) {
            throw new IllegalArgumentException("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT");
        }

        if (hint != null) {
            tilTextField.setHint(hint);
        }

        if (startIcon != null) {
            tilTextField.setStartIconDrawable(startIcon);
        }

        if (helperText != null) {
            tilTextField.setHelperText(helperText);
        }

        etTextField.setSelectAllOnFocus(true);
        // The watcher is attached before setText, so the initial text already passes through it;
        // with required false and no callback, no watcher is added.
        if (required || onInputChange != null) {
            etTextField.addTextChangedListener(new InputChangeWatcher(onInputChange, required, tilTextField));
        }

        if (text != null) {
            etTextField.setText(text);
        }

        if (errorHint != null) {
            // errorHint becomes the hint inside the EditText, while hint goes on the layout.
            etTextField.setHint(errorHint);
        }

        etTextField.setInputType(inputType);
        // Masking keeps only the action bits, and the listener below is given this same masked
        // value in its array.
        int imeOptions = imeAction & EditorInfo.IME_MASK_ACTION;
        etTextField.setImeOptions(imeOptions);
        if (onKeyboardActionDone != null) {
            int[] imeActions = {imeOptions};
            IndexedAction doneAction = new IndexedAction(18, onKeyboardActionDone);
            etTextField.setOnEditorActionListener(new ImeActionListener(imeActions, doneAction));
        }
    }

    public static byte[] packStrings(List protocols) throws EOFException {
        ByteWriter writer = new ByteWriter();
        // Each remaining protocol string is written as its character count through writeVarint
        // followed by its UTF-8 text, and every buffered byte is then read back as one array.
        Iterable strings = protocolsToStrings(protocols);

        for (Object element : strings) {
            String text = (String) element;
            int length = text.length();
            writer.writeVarint(length);
            writer.writeUtf8(text, 0, text.length());
        }

        return writer.readByteArray(writer.size);
    }

    public static int extractDominantColor(SharedUiUtils utils, Bitmap bitmap, Rect cropRect, int flags) {
        Rect area;
        // Flag bit 4 swaps cropRect for the full bitmap; without that bit cropRect must be
        // non-null.
        if ((flags & 4) != 0) {
            area = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            area = cropRect;
        }

        int left = area.left;
        int top = area.top;
        int bottom = area.bottom;
        int right = area.right;
        int width = area.width();
        // Grid step chosen so that about 40 pixels of the area are sampled.
        int step = (int) Math.sqrt((double) (area.height() * width) / 40);
        // For a 48 by 48 area, 2304 / 40 = 57.6, whose root truncates to 7, so rows and columns 0,
        // 7, ..., 42 are read, 49 pixels in all; areas under 40 pixels give 0, which is raised to
        // 1.
        if (step < 1) {
            step = 1;
        }

        final float[] hsvBuffer = new float[3];
        final float[] hueFrequency = new float[360];
        final int[] sampledColors = new int[40];
        int currentHue = -1;
        int colors = 0;
        float maxFrequency = -1.0F;
        int mostFrequentColor = Color.BLACK;

        while (top < bottom) {
            int x = left;
            while (x < right) {
                int pixel = bitmap.getPixel(x, top);
                int colorAlpha = pixel >> 24 & 255;
                // Pixels with alpha under 128 are skipped and counted nowhere.
                if (colorAlpha < 128) {
                    x += step;
                    continue;
                }

                // Forcing full alpha makes every stored and compared color opaque.
                int opaque = pixel | -16777216;
                Color.colorToHSV(opaque, hsvBuffer);
                int hue = (int) hsvBuffer[0];
                if (hue >= 0 && hue < 360) {
                    // Only the first 40 accepted colors are kept for the second pass, but every
                    // accepted pixel still adds to its hue's weight.
                    if (colors < 40) {
                        sampledColors[colors] = opaque;
                        ++colors;
                    }

                    // The weight is saturation times value, so gray, white and black pixels add
                    // nothing; the hue with the largest running total wins, and on ties the
                    // earlier leader is kept.
                    float frequency = hsvBuffer[1] * hsvBuffer[2];
                    float hueTotal = hueFrequency[hue] + frequency;
                    hueFrequency[hue] = hueTotal;
                    if (hueTotal > maxFrequency) {
                        currentHue = hue;
                        maxFrequency = hueTotal;
                    }
                }

                x += step;
            }

            top += step;
        }

        final SparseArray saturationToCount = new SparseArray();
        float maxScore = -1.0F;

        for (int i = 0; i < colors; ++i) {
            int color = sampledColors[i];
            Color.colorToHSV(color, hsvBuffer);
            if ((int) hsvBuffer[0] == currentHue) {
                float saturation = hsvBuffer[1];
                float value = hsvBuffer[2];
                // Colors of the winning hue are grouped by a key from truncated saturation and
                // value, for example saturation 0.5 and value 0.8 give 50 + 8000 = 8050; the
                // result is the color whose addition last lifted a group's running sum of
                // saturation times value to a new maximum.
                int saturationBucket = (int) (100 * saturation) + (int) (10000 * value);
                float colorScore = saturation * value;
                Float previous = (Float) saturationToCount.get(saturationBucket);
                if (previous != null) {
                    colorScore += previous;
                }

                saturationToCount.put(saturationBucket, colorScore);
                if (colorScore > maxScore) {
                    mostFrequentColor = color;
                    maxScore = colorScore;
                }
            }
        }

        // With no opaque enough pixel, or no kept color of the winning hue, the result stays
        // Color.BLACK.
        return mostFrequentColor;
    }

    /**
     * In both branches the color whose lightness is varied is initialColor and the fixed one is
     * colorToContrast; adjustInitialColor only swaps which argument slot of calculateContrast each
     * takes. If the pair already reaches minRatio, initialColor is returned unchanged, and
     * StringHelper.variantOf(marginPercent) chooses between darkening and lightening.
     */
    public static int findContrastingColor(int initialColor, int colorToContrast, int marginPercent, boolean adjustInitialColor, double minRatio) {
        int contained;

        switch (StringHelper.variantOf(marginPercent)) {
            case 0: {
                contained = adjustInitialColor ? initialColor : colorToContrast;
                int colorToAdjust = adjustInitialColor ? colorToContrast : initialColor;
                if (ColorUtils.calculateContrast(contained, colorToAdjust) >= minRatio) {
                    return initialColor;
                }

                double[] lab = new double[3];
                // The LAB a and b values stay fixed, so only lightness changes.
                ColorUtils.colorToLAB(adjustInitialColor ? contained : colorToAdjust, lab);
                double currentLightness = lab[0];
                double a = lab[1];
                double b = lab[2];
                double minLightness = 0.0D;
                double maxLightness = currentLightness;
                int maxIterations = 15;

                // Variant 0 darkens: it bisects LAB lightness between 0 and the current value,
                // raising the lower bound while the contrast still exceeds minRatio, so it ends
                // near the lightest shade that passes; fifteen halvings shrink a range of 100 to
                // about 0.003, and the loop stops sooner once the width reaches 1e-5.
                for (int i = 0; i < maxIterations && maxLightness - minLightness > 1e-05; ++i) {
                    double testLightness = (minLightness + maxLightness) / 2.0D;
                    if (adjustInitialColor) {
                        contained = ColorUtils.LABToColor(testLightness, a, b);
                    } else {
                        colorToAdjust = ColorUtils.LABToColor(testLightness, a, b);
                    }

                    if (ColorUtils.calculateContrast(contained, colorToAdjust) > minRatio) {
                        minLightness = testLightness;
                    } else {
                        maxLightness = testLightness;
                    }
                }

                // The lower bound is the last passing lightness; if no tested shade passed it is
                // still 0 and the color is built with lightness 0.
                return ColorUtils.LABToColor(minLightness, a, b);
            }

            case 1: {
                contained = adjustInitialColor ? initialColor : colorToContrast;
                int colorToAdjust = adjustInitialColor ? colorToContrast : initialColor;
                if (ColorUtils.calculateContrast(contained, colorToAdjust) >= minRatio) {
                    return initialColor;
                }

                float[] hsl = new float[3];
                ColorUtils.colorToHSL(adjustInitialColor ? contained : colorToAdjust, hsl);
                float minLightness = hsl[2];
                float maxLightness = 1.0F;
                int maxIterations = 15;

                // Variant 1 lightens: HSL lightness is bisected between the current value and 1,
                // and a passing test lowers the upper bound, so the search ends near the darkest
                // lighter shade that passes.
                for (int i = 0; i < maxIterations && maxLightness - minLightness > 1e-05; ++i) {
                    float testLightness = (minLightness + maxLightness) / 2.0F;
                    hsl[2] = testLightness;
                    if (adjustInitialColor) {
                        contained = ColorUtils.HSLToColor(hsl);
                    } else {
                        colorToAdjust = ColorUtils.HSLToColor(hsl);
                    }

                    if (ColorUtils.calculateContrast(contained, colorToAdjust) > minRatio) {
                        maxLightness = testLightness;
                    } else {
                        minLightness = testLightness;
                    }
                }

                // The upper bound is the last passing lightness, or 1, which is white in HSL, if
                // no test passed.
                hsl[2] = maxLightness;
                return ColorUtils.HSLToColor(hsl);
            }
        }

        // Any other variant number ends in NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
