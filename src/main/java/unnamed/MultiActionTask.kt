/*
 * Runs one of many unrelated actions chosen by kind and returns that action's result or
 * UnitValue.INSTANCE. Each branch casts payload to the type it expects, so a payload that does not
 * match the kind throws ClassCastException. Any kind outside 0 to 28 falls to the last branch. The
 * largest branch, kind 8, decodes an image in two passes. The first pass reads only the size, MIME
 * type and EXIF orientation. The second does a sampled, density-scaled decode, then redraws the
 * bitmap with any flip or rotation applied.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.compose.foundation.gestures.Orientation

import coil3.size.Precision
import coil3.size.Scale

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl

import kotlin.Pair

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

import ru.talbevia.pud.data.repository.RepositoryImpl
import ru.talbevia.pud.di.ComponentHolder
import ru.talbevia.pud.ui.fragment.auth.AuthorizationFragment
import ru.talbevia.pud.ui.fragment.card.CardFragment
import ru.talbevia.pud.ui.fragment.purchases.chequeDetail.ChequeDetailFragment
import ru.talbevia.pud.ui.view.ExpandableTextView

/**
 * Payload and kind are fixed at construction, so each invoke runs the same branch on the same
 * payload again.
 */
class MultiActionTask(@JvmField val payload: Any?, @JvmField val kind: Int) : Invokable {
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 calls cancel on the payload's c and yields UnitValue.INSTANCE.
            0 -> {
                (payload as androidx.compose.ui.platform.c).c.cancel()
                UnitValue.INSTANCE
            }

            // Kind 1 hands the payload to Handles.release and returns only UnitValue.INSTANCE.
            1 -> {
                Handles.release(payload as Handle)
                UnitValue.INSTANCE
            }

            // Kind 2 returns whatever load returns, unlike the kinds that only have side effects.
            2 -> {
                (payload as Loader).load()
            }

            // Kind 3 clears the holder's value.
            3 -> {
                (payload as Holder).value = null
                UnitValue.INSTANCE
            }

            // Kind 4 wraps the array in an ArrayView. The cast is unchecked, so element types are
            // not verified here.
            4 -> {
                ArrayView(payload as Array<Any?>)
            }

            5 -> {
                // Kind 5 stores false under AUTH_RESULT_KEY on the fragment's navigator when it
                // has one, then pops that navigator.
                val fragment = payload as AuthorizationFragment
                val navigator = CommonUtils.navigatorOf(fragment)
                if (navigator != null) {
                    ResultStore.put(navigator, "AUTH_RESULT_KEY", false)
                }
                // The navigator is looked up again and asserted non-null, so a fragment without
                // one throws NullPointerException here, after the store above was skipped.
                CommonUtils.navigatorOf(fragment)!!.pop()
                UnitValue.INSTANCE
            }

            6 -> {
                (payload as DialogHolder).content!!
                throw ClassCastException()
            }

            // Kind 7 returns the payload itself once it passes the Dependency cast.
            7 -> {
                payload as Dependency
            }

            // Kind 8 decodes the decoder's source into a DecodedResult. Both passes and the EXIF
            // read use the same buffered source, so the steps must run in this order.
            8 -> {
                val decoder = payload as coil3.decode.a
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.b_3
                // Read errors are taken from safeSource.exception after each pass and rethrown.
                // BitmapFactory itself reports failure only by returning null.
                val safeSource = CatchingSource(decoder.a.source())
                val source = SourceBuffer(safeSource)
                // First pass reads only the image bounds.
                options.inJustDecodeBounds = true
                // The bounds pass reads through source.peek(), which leaves source itself for the
                // full decode below.
                BitmapFactory.decodeStream(SourceInputStream(source.peek(), 1), null, options)
                val boundsError = safeSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                // This is reset so the later decodeStream call returns pixels and not only
                // outWidth, outHeight and outMimeType.
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Only these formats carry EXIF orientation data.
                val orientation = if (mimeType != null && (mimeType == "image/jpeg" ||
                        mimeType == "image/webp" || mimeType == "image/heic" ||
                        mimeType == "image/heif")
                ) {
                    // EXIF is read through another peek of the same source.
                    val exif = ExifReader(ExifSourceStream(SourceInputStream(source.peek(), 1)))
                    // An absent or non-numeric Orientation tag counts as 1, the EXIF value for no
                    // transform.
                    val flipAttribute = exif.getAttribute("Orientation")
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF values 2, 4, 5 and 7 are the mirrored orientations.
                    val isFlipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationAttribute = exif.getAttribute("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // For example, value 6 gives 90 degrees with no flip, and value 5 gives a flip
                    // plus 270 degrees.
                    val degrees = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    OrientationInfo(isFlipped, degrees)
                } else {
                    OrientationInfo.NONE
                }
                val rotation = orientation.rotation
                val flipped = orientation.flipped
                // A read error raised while parsing EXIF is only thrown here, after the
                // orientation has been worked out.
                val exifError = safeSource.exception
                if (exifError != null) {
                    throw exifError
                }
                // Decoded bitmaps are immutable. A transformed result is drawn into a new bitmap
                // further down.
                options.inMutable = false
                val colorSpace = Extras.getExtra(decodeOptions, BitmapOptionKeys.COLOR_SPACE) as ColorSpace?
                val context = decodeOptions.context
                // The preferred color space is set only when that extra is present. Otherwise the
                // platform default applies.
                if (colorSpace != null) {
                    options.inPreferredColorSpace =
                        Extras.getExtra(decodeOptions, BitmapOptionKeys.COLOR_SPACE) as ColorSpace?
                }
                options.inPremultiplied = Extras.getExtra(decodeOptions, BitmapOptionKeys.PREMULTIPLIED) as Boolean
                var config = Extras.getExtra(decodeOptions, BitmapOptionKeys.BITMAP_CONFIG) as Bitmap.Config?
                // A transformed bitmap has to be drawn into, so hardware bitmaps are not usable.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only for JPEG, which has no alpha channel, and only when the
                // config is already ARGB_8888.
                if (Extras.getExtra(decodeOptions, BitmapOptionKeys.ALLOW_RGB565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 &&
                    Helpers.areEqual(options.outMimeType, "image/jpeg")
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A source whose bounds pass reported RGBA_F16 keeps that config unless HARDWARE
                // was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }
                val outWidth = options.outWidth
                // Sizing runs only when the bounds pass found positive dimensions. Otherwise the
                // image is decoded at full size.
                if (outWidth > 0 && options.outHeight > 0) {
                    val outHeight = options.outHeight
                    // For 90 or 270 degrees, width and height are swapped so that the target is
                    // compared against the size after rotation.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val scale = decodeOptions.scale
                    val maxSizeKey = SizeKeys.MAX_SIZE
                    // The result packs width into the high 32 bits and height into the low 32
                    // bits, and they are unpacked just below.
                    val dstSize = CommonUtils.computeDstSize(
                        srcWidth,
                        srcHeight,
                        decodeOptions.size,
                        scale,
                        Extras.getExtra(decodeOptions, maxSizeKey) as ImageSize,
                    )
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Example: a 4000x3000 source and a 1000x1000 target give highestOneBit(4)=4
                    // and highestOneBit(3)=2, so FILL picks 2 and FIT picks 4. A target larger
                    // than the source gives 0, which is raised to 1 below.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale) {
                        Scale.FILL -> Math.min(widthRatio, heightRatio)
                        Scale.FIT -> Math.max(widthRatio, heightRatio)
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    // Doubles keep fractional sampled sizes, so the remaining scale factor is
                    // exact.
                    val sampledWidth = srcWidth / sampleSize.toDouble()
                    val sampledHeight = srcHeight / sampleSize.toDouble()
                    val maxSize = Extras.getExtra(decodeOptions, maxSizeKey) as ImageSize
                    val widthScale = dstWidth / sampledWidth
                    val heightScale = dstHeight / sampledHeight
                    // Continuing the example with FILL: the sampled size is 2000x1500, the scales
                    // are 0.5 and about 0.667, and max picks 0.667. The result is 1333x1000, which
                    // covers the 1000x1000 box.
                    var scaleFactor = when (scale) {
                        Scale.FILL -> Math.max(widthScale, heightScale)
                        Scale.FIT -> Math.min(widthScale, heightScale)
                    }
                    // A pixel maximum caps the factor so that the sampled dimension times the
                    // factor does not exceed it. Other dimension types leave the factor uncapped.
                    val maxWidth = maxSize.width
                    if (maxWidth is PixelDimension) {
                        val limit = maxWidth.px / sampledWidth
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is PixelDimension) {
                        val limit = maxHeight.px / sampledHeight
                        if (scaleFactor > limit) {
                            scaleFactor = limit
                        }
                    }
                    // INEXACT precision never upscales beyond the sampled size.
                    if (decodeOptions.precision == Precision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    options.inScaled = !unscaled
                    // The remaining scale is applied through the density ratio.
                    if (!unscaled) {
                        // BitmapFactory scales by inTargetDensity over inDensity. Pinning one side
                        // to Int.MAX_VALUE keeps that ratio as precise as Int allows. For example,
                        // a factor of 0.5 gives roughly MAX_VALUE/2 over MAX_VALUE.
                        if (scaleFactor > 1.0) {
                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    // With unknown bounds, the image is decoded at full resolution with no density
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // If decodeStream throws, the source goes to Extras.closeFinally with that
                // exception before it is rethrown. On success, the source is closed right after.
                var decoded: Bitmap? = try {
                    BitmapFactory.decodeStream(SourceInputStream(source, 1), null, options)
                } catch (e: Throwable) {
                    Extras.closeFinally(source, e)
                    throw e
                }
                source.close()
                // A read error recorded during the full decode is thrown in preference to
                // returning a null or partial bitmap.
                val decodeError = safeSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                if (decoded != null) {
                    // Setting the bitmap density to the display's density stops BitmapDrawable
                    // from scaling it again on top of inScaled.
                    decoded.density = context.resources.displayMetrics.densityDpi
                    if (flipped || rotation > 0) {
                        // The matrix flips, then rotates about the centre, and the mapped bounds
                        // are shifted back to the origin. Example: a 100x50 image rotated 90
                        // degrees maps to x 25..75 and y -25..75, so it is translated by (-25,
                        // 25).
                        val matrix = Matrix()
                        val centerX = decoded.width / 2.0f
                        val centerY = decoded.height / 2.0f
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation.toFloat(), centerX, centerY)
                        }
                        val rect = RectF(0.0f, 0.0f, decoded.width.toFloat(), decoded.height.toFloat())
                        matrix.mapRect(rect)
                        val left = rect.left
                        if (left != 0.0f || rect.top != 0.0f) {
                            matrix.postTranslate(-left, -rect.top)
                        }
                        // The output bitmap swaps width and height for 90 or 270 degrees. A null
                        // config falls back to ARGB_8888.
                        val transformed = if (rotation != 90 && rotation != 270) {
                            Bitmap.createBitmap(
                                decoded.width,
                                decoded.height,
                                decoded.config ?: Bitmap.Config.ARGB_8888,
                            )
                        } else {
                            Bitmap.createBitmap(
                                decoded.height,
                                decoded.width,
                                decoded.config ?: Bitmap.Config.ARGB_8888,
                            )
                        }
                        Canvas(transformed).drawBitmap(decoded, matrix, DecodeUtils.PAINT)
                        // The decoded bitmap is recycled once it has been drawn, so only the
                        // transformed copy is kept.
                        decoded.recycle()
                        decoded = transformed
                    }
                    val resources = context.resources
                    val image = ImageUtils.asImage(BitmapDrawable(resources, decoded))
                    // The result is marked as sampled when subsampling or density scaling was
                    // requested, meaning it is not at the source's own resolution.
                    val sampled = options.inSampleSize > 1 || options.inScaled
                    DecodedResult(image, sampled)
                } else {
                    // A null bitmap with no recorded read error is reported through Errors.fail.
                    Errors.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }
            }

            // Kind 9 returns the payload once it passes the Service cast.
            9 -> {
                payload as Service
            }

            10 -> {
                // Kind 10 needs the concrete RepositoryImpl and not just any RepositoryContract,
                // and it wraps that repository's component.
                val repository = (payload as RepositoryContract) as RepositoryImpl
                ComponentHolder(repository.component())
            }

            11 -> {
                // Kind 11 returns the android_id secure setting, which may be null.
                Settings.Secure.getString(payload as ContentResolver, "android_id")
            }

            // Kind 12 formats one string resource into another to build a dial URI, then starts a
            // DIAL intent. A fragment with no activity starts nothing.
            12 -> {
                val fragment = payload as CardFragment
                val string = fragment.getString(2132017496)
                val parse = Uri.parse(fragment.getString(2132017831, string))
                val data = Intent("android.intent.action.DIAL", parse).addFlags(268435456)
                val send2Dialer = fragment.activity
                send2Dialer?.startActivity(data)
                UnitValue.INSTANCE
            }

            // Kind 13 returns the list size.
            13 -> {
                (payload as ArrayList<*>).size
            }

            // Kind 14 runs the action and discards its result.
            14 -> {
                (payload as Action).invoke()
                UnitValue.INSTANCE
            }

            15 -> {
                // Kind 15 reads the fragment's current view-model data and builds arguments from
                // the cheque id.
                val data = (payload as ChequeDetailFragment).viewModelProvider.value as ChequeDetailData
                ArgsUtils.fromId(data.cheque.id)
            }

            16 -> {
                // Kind 16 runs the current item state's click handler and does nothing when there
                // is no state.
                val state = (payload as StateHolder).currentState() as ItemState?
                if (state != null) {
                    state.onClick.invoke()
                }
                UnitValue.INSTANCE
            }

            // Kind 17 returns a new RoomDao over the given database on every call.
            17 -> {
                RoomDao(payload as ChuckerDatabase_Impl)
            }

            18 -> {
                (payload as Iterable<*>).iterator()
            }

            // Kind 19 returns PairUtils.convert applied to the pair.
            19 -> {
                PairUtils.convert(payload as Pair<*, *>)
            }

            20 -> {
                // Kind 20 accepts a null payload and then does nothing. A non-null payload must
                // also be a StoppableTask.
                val stoppable = payload as Stoppable?
                if (stoppable != null) {
                    (stoppable as StoppableTask).stop()
                }
                UnitValue.INSTANCE
            }

            // Kind 21 returns a WindowSizeInfo that holds a packed pixel size and a dp size for
            // the view.
            21 -> {
                val sizeSource = payload as ViewSizeSource
                val sizeKnown = IntSizes.areEqual(0L, 0L)
                val view = sizeSource.view
                if (sizeKnown) {
                    val viewContext = view.context
                    var windowContext: Context? = null
                    var current: Context? = viewContext
                    // Walk the wrapper chain up to an Activity, InputMethodService or Application.
                    while (current is ContextWrapper) {
                        if (current is Activity || current is InputMethodService || current is Application) {
                            windowContext = current
                            break
                        }
                        // A wrapper with no base context ends the walk with no window context.
                        if (current.baseContext == null) {
                            break
                        }
                        current = current.baseContext
                    }
                    // When a window context is found, its metrics come from a calculator chosen by
                    // SDK level: 34 and up, 30 to 33, or older.
                    if (windowContext != null) {
                        val config = WindowMetricsDefaults.CONFIG
                        val sdk = Build.VERSION.SDK_INT
                        val calculator = if (sdk >= 34) {
                            Api34MetricsCalculator.INSTANCE
                        } else if (sdk >= 30) {
                            Api30MetricsCalculator.INSTANCE
                        } else {
                            LegacyMetricsCalculator.INSTANCE
                        }
                        val metrics = calculator.computeMetrics(windowContext, config.parameters)
                        // Width goes into the high 32 bits and height into the low 32 bits.
                        // Masking the height stops sign extension from reaching the width half.
                        val pixelSize = (metrics.bounds().width().toLong() shl 32) or
                            (metrics.bounds().height().toLong() and 0xffffffffL)
                        val dpSize = Helpers.densityOf(windowContext).toDpSize(SizeConversions.toSize(pixelSize))
                        WindowSizeInfo(pixelSize, dpSize)
                    } else {
                        // With no Activity, InputMethodService or Application in the chain, the
                        // size comes from the configuration's screen dp, converted with the view's
                        // density.
                        val configuration = viewContext.resources.configuration
                        val density = Helpers.densityOf(viewContext)
                        val dpSize = DpSizes.of(configuration.screenWidthDp, configuration.screenHeightDp)
                        val floatSize = density.toPixelSize(dpSize)
                        // toPixelSize packs two float bit patterns. Each half is turned back into
                        // a float and truncated, so 411.6 becomes 411.
                        val width = Float.fromBits((floatSize shr 32).toInt()).toInt()
                        val height = Float.fromBits((floatSize and 0xffffffffL).toInt()).toInt()
                        val pixelSize = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
                        WindowSizeInfo(pixelSize, dpSize)
                    }
                } else {
                    // This branch reports a zero pixel size and the dp size converted from zero.
                    val dpSize = Helpers.densityOf(view.context).toDpSize(SizeConversions.toSize(0L))
                    WindowSizeInfo(0L, dpSize)
                }
            }

            22 -> {
                // Kind 22 returns ConnectPlan.b applied to the handshake.
                ConnectPlan.b(payload as Handshake)
            }

            // Kind 23 opens the factory with the literal name ":memory:".
            23 -> {
                (payload as ConnectionFactory).open(":memory:")
            }

            24 -> {
                (payload as LazyValue).compute()
            }

            // Kind 25 creates an OrientedState for the orientation, starting at 0.
            25 -> {
                OrientedState(payload as Orientation, 0f)
            }

            // Kind 26 sets the payload's m to null.
            26 -> {
                (payload as androidx.lifecycle.a).m = null
                UnitValue.INSTANCE
            }

            27 -> {
                (payload as CloseableResource).close()
                UnitValue.INSTANCE
            }

            // Kind 28 wraps the descriptor in a DescriptorAdapter built with the value 1.
            28 -> {
                DescriptorAdapter(payload as Descriptor, 1)
            }

            else -> {
                (payload as ExpandableTextView).toggleHandler?.toggle()
                // Reached for any kind other than 0 to 28, including negative ones. A view with no
                // toggle handler is left unchanged.
                UnitValue.INSTANCE
            }
        }
}
