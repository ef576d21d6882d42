package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import coil3.network.NetworkResponse
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import dralalio.launcher.util.exception.ServerUnreachableException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The app's image loader: it reads what a URI gives (over HTTP for http URIs, else through the
 * content resolver) and decodes it off the main thread.
 */
object ImageLoader {
    /**
     * Runs the request: its data is decoded on a background thread, then the main thread delivers
     * the image (null when it could not be had) to the request's target and callback.
     */
    @JvmStatic
    fun load(request: LoadRequest) {
        // GlobalScope ties the load to no screen, so nothing here cancels it.
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception while decoding becomes a null image.
            val image = runCatching { decode(request) }.getOrNull()
            // Delivery goes back to the main thread, where the target's views can be touched.
            Handler(Looper.getMainLooper()).post { request.deliver(image) }
        }
    }

    /**
     * Loads the wallpaper's image, subsampled by sampleSize and cropped to ratio when given, shows
     * it in target if there is one and gives it to callback in the caller's context.
     */
    suspend fun load(context: Context, wallpaper: WallpaperInfo, sampleSize: Int, target: ImageTarget?, ratio: Float?, callback: Callback): Any? {
        val request = LoadRequest(context, wallpaper.uri)
        request.sampleSize = sampleSize
        request.ratio = ratio
        // Unlike the request form, a missing image throws here instead of passing on null.
        val image = decode(request) ?: throw IllegalStateException("No image at " + wallpaper.uri)
        target?.show(image, true)
        return callback.invoke(image)
    }

    /** The bytes at an http URI; a status other than 2xx or 304 raises HttpException. */
    suspend fun load(uri: Uri): ByteArray = withContext(Dispatchers.IO) {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        try {
            val code = try {
                // Reading the code opens the connection; a refused connection becomes
                // ServerUnreachableException, apart from HTTP errors.
                connection.responseCode
            } catch (e: ConnectException) {
                throw ServerUnreachableException(e)
            }
            NetworkResponse(code).checkResponse { connection.inputStream.use { it.readBytes() } }
        } finally {
            // Runs on every exit, success or throw.
            connection.disconnect()
        }
    }

    /** The JSON array at an http URI; it blocks while it asks. */
    @JvmStatic
    fun list(uri: Uri): JsonArray = runBlocking { JsonParser.parseString(String(load(uri))).asJsonArray }

    /**
     * The drawable named label of the app key, read through loader, as an image handed to
     * suspension; null when the app has no such drawable.
     */
    suspend fun loadResource(context: Context, key: String, loader: ResourceLoader, label: String, suspension: SuspendFunction): Any? {
        // The loader runs on IO; a null drawable returns null before suspension is called.
        val drawable = withContext(Dispatchers.IO) { loader.load(context, key, label) } ?: return null
        val image = decode(LoadRequest(context, drawable))
        @Suppress("UNCHECKED_CAST")
        return (suspension as suspend (Any?) -> Any?).invoke(image)
    }

    /** The request's image: its Bitmap, its Drawable drawn, or what its Uri gives decoded. */
    suspend fun decode(request: LoadRequest): Bitmap? {
        val data = request.data
        if (data is Bitmap) return data
        if (data is Drawable) {
            // A drawable with no intrinsic size reports -1; the floor of 1 keeps createBitmap from
            // failing.
            val image = Bitmap.createBitmap(maxOf(1, data.intrinsicWidth), maxOf(1, data.intrinsicHeight), Bitmap.Config.ARGB_8888)
            data.setBounds(0, 0, image.width, image.height)
            data.draw(Canvas(image))
            return image
        }
        // Data that is not a Bitmap, Drawable or Uri fails this cast.
        val uri = data as Uri
        val options = BitmapFactory.Options().apply { inSampleSize = request.sampleSize }
        // http and https bodies are fetched whole into memory; other schemes go through the
        // content resolver on IO.
        val image = (if (uri.scheme == "http" || uri.scheme == "https") load(uri).let { BitmapFactory.decodeByteArray(it, 0, it.size, options) }
            else withContext(Dispatchers.IO) { request.context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) } }) ?: return null
        // Without a ratio the image comes back uncropped.
        val ratio = request.ratio ?: return image
        // Largest centred crop of that ratio: 1000 by 800 at ratio 1 gives 800 by 800, starting at
        // x 100, y 0.
        val width = min(image.width, (image.height * ratio).roundToInt())
        val height = min(image.height, (image.width / ratio).roundToInt())
        return Bitmap.createBitmap(image, (image.width - width) / 2, (image.height - height) / 2, width, height)
    }
}
