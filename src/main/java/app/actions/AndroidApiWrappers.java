/*
 * Static forwarders to Android framework calls for job constraints, a monospace text span, image
 * decoding, precomputed text parameters and text classification. Each method makes one framework
 * call with its arguments, returns what that call returns where there is a value, and keeps no
 * state. The one exception is decodeBitmap, which sends any failure through rethrow. ImageDecoder
 * instances and their ImageInfo are only handed to the OnHeaderDecodedListener given to
 * decodeBitmap, so the apply methods and getSize run inside that callback, before any pixels are
 * decoded.
 */
package app.actions;

import android.app.job.JobInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.Size;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassifier;
import android.view.textclassifier.TextLinks;

import java.io.File;
import java.util.List;

/**
 * Being abstract, the class cannot be instantiated itself; every member is static.
 */
public abstract class AndroidApiWrappers {

    public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static TypefaceSpan createMonospaceSpan() {
        return new TypefaceSpan(Typeface.MONOSPACE);
    }

    public static void applyMemorySizePolicy(ImageDecoder decoder, int policy) {
        decoder.setMemorySizePolicy(policy);
    }

    /**
     * Width and height are in pixels, and the decoder scales to them while decoding rather than
     * afterwards.
     */
    public static void applyTargetSize(ImageDecoder decoder, int width, int height) {
        decoder.setTargetSize(width, height);
    }

    public static void applyColorSpace(ImageDecoder decoder, ColorSpace colorSpace) {
        decoder.setTargetColorSpace(colorSpace);
    }

    /**
     * Whatever ImageDecoder throws leaves this method unchanged, including its checked
     * IOException, although none is declared, so callers must catch it explicitly.
     */
    public static Bitmap decodeBitmap(ImageDecoder.Source source, ImageDecoder.OnHeaderDecodedListener listener) {
        try {
            return ImageDecoder.decodeBitmap(source, listener);
        } catch (Throwable error) {
            // rethrow never returns normally; the throw here only tells Java that this path ends,
            // so no return value is needed.
            throw rethrow(error);
        }
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    /**
     * Returns the same builder, so these with methods can be chained on the result of
     * newParamsBuilder before build.
     */
    public static PrecomputedText.Params.Builder withTextDirection(PrecomputedText.Params.Builder builder, TextDirectionHeuristic heuristic) {
        return builder.setTextDirection(heuristic);
    }

    public static PrecomputedText.Params.Builder withBreakStrategy(PrecomputedText.Params.Builder builder, int strategy) {
        return builder.setBreakStrategy(strategy);
    }

    public static PrecomputedText.Params.Builder withHyphenationFrequency(PrecomputedText.Params.Builder builder, int frequency) {
        return builder.setHyphenationFrequency(frequency);
    }

    public static void build(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static Size getSize(ImageDecoder.ImageInfo info) {
        return info.getSize();
    }

    public static ImageDecoder.Source createSourceFromResource(Resources resources, int resId) {
        return ImageDecoder.createSource(resources, resId);
    }

    public static ImageDecoder.Source createSourceFromFile(File file) {
        return ImageDecoder.createSource(file);
    }

    public static List getActions(TextClassification classification) {
        return classification.getActions();
    }

    public static TextLinks generateLinks(TextClassifier classifier, TextLinks.Request request) {
        return classifier.generateLinks(request);
    }

    public static String getClassificationId(TextClassification classification) {
        return classification.getId();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(error).
        throw (T) thrown;
    }
}
