package unnamed

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.Image
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.SecureFlagPolicy
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import ru.talbevia.pud.data.SnackBarType

abstract class AndroidUiHelpers {
    open fun getOptionalValue(item: LayoutItem): Int? = null

    abstract fun measureLayout(first: Int, second: Int, layoutDirection: LayoutDirection, item: LayoutItem, third: Int): Int

    companion object {
        @JvmField
        var executor: ExecutorService? = null

        @JvmField
        val sharedLock: Any = Any()

        @JvmField
        val lambdaFirst: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(954879418, IndexedFunction(6), false)

        @JvmField
        val lambdaSecond: androidx.compose.runtime.internal.a =
            androidx.compose.runtime.internal.a(1918065384, IndexedFunction(7), false)

        @JvmField
        val sharedFactory: IndexedFactory = IndexedFactory(22)

        @JvmField
        val classLock: Any = Any()

        @JvmField
        val emptyStackTrace: Array<StackTraceElement> = emptyArray()

        @JvmField
        val emptyStackTraceCopy: Array<StackTraceElement> = emptyArray()

        /**
         * Answers with PackageManager-style results, 0 for granted and -1 for denied, so callers
         * can compare against PERMISSION_GRANTED whichever branch produced the value. A null
         * permission is reported through ErrorHelper.raise instead of being checked.
         */
        @JvmStatic
        fun checkPermissionCompat(context: Context, permission: String?): Int {
            if (permission != null) {
                // Before API 33 the notification permission is reflected by the notification settings.
                if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    // A new NotificationHelper is built on each call. Enabled notifications map to
                    // 0 and disabled ones to -1, so turning notifications off in settings reads
                    // exactly like a denied runtime permission.
                    if (NotificationHelper(context).notificationManager.areNotificationsEnabled()) {
                        return 0
                    }
                    return -1
                }
                // The check uses this process's own pid and uid, so it reports what the running
                // app holds rather than what some caller of the app holds.
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
            }
            ErrorHelper.raise("permission must be non-null")
            return 0
        }

        /**
         * Builds a MediatorData that depends on both sources at once. Two Ref holders keep a value
         * per source, and both observers receive the same two holders with their roles swapped,
         * together with result and transform. Nothing is emitted by this method itself; output
         * depends on what the observers do when a source emits.
         */
        @JvmStatic
        fun zipFlows(first: MediatorData, second: LiveSource, transform: Callback2): MediatorData {
            val result = MediatorData()
            val firstValue = Ref.ObjectRef<Any?>()
            val secondValue = Ref.ObjectRef<Any?>()
            val firstObserver = ZipObserver(firstValue, secondValue, result, transform, 0)
            result.addSource(first, ObserverAdapter(2, firstObserver))
            // Mirror of the first observer: secondValue comes first, firstValue second, and the
            // index is 1 instead of 0.
            val secondObserver = ZipObserver(secondValue, firstValue, result, transform, 1)
            result.addSource(second, ObserverAdapter(2, secondObserver))
            return result
        }

        /**
         * Scales the color's existing alpha instead of replacing it, with alpha acting as a 0 to
         * 255 factor. Because of integer division, a color with alpha 200 and an alpha argument of
         * 128 gives 200 * 128 / 255 = 100, with the fraction .39 dropped. An argument of 255 keeps
         * the original alpha, and 0 gives a new alpha of 0.
         */
        @JvmStatic
        fun withAlphaFraction(color: Int, alpha: Int): Int =
            ColorMath.withAlpha(color, Color.alpha(color) * alpha / 255)

        /**
         * Reads a serialized built-ins package fragment from stream and wraps it with the package
         * name, storage and module. The version read with it is kept in the result and also used
         * in the error message.
         */
        @JvmStatic
        fun readBuiltInsFragment(
            packageName: PackageFqName,
            storage: Storage?,
            module: Module,
            stream: InputStream,
        ): BuiltInsFragment {
            val pair = kotlin.reflect.jvm.internal.impl.metadata.builtins.a.a(stream)
            val fragment = pair.component1() as ProtoBuf.PackageFragment?
            val version = pair.component2() as BuiltInsVersion
            // A null fragment in the pair is reported as an unsupported format version, naming
            // both BuiltInsVersion.EXPECTED and the version actually found.
            if (fragment == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " +
                        BuiltInsVersion.EXPECTED + ", actual " + version + ". Please update Kotlin",
                )
            }
            return BuiltInsFragment(packageName, storage, module, fragment, version)
        }

        // Draws a black circle of the given radius into a cached bitmap that is reused while large enough.
        @JvmStatic
        fun createShadowBitmap(context: DrawContext, radius: Float): AndroidBitmap {
            // Side length of the square that must hold the circle. The radius is rounded up before
            // doubling, so 7.3 gives ceil 8 and a size of 16, which is never less than 2 * radius.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var bitmap = DrawHelpers.cachedBitmap
            var canvas = DrawHelpers.cachedCanvas
            var scope = DrawHelpers.cachedDrawScope
            // The cache is reused whenever it is at least size in both dimensions, so it only
            // grows: once a 40×40 bitmap exists, a request for 16 draws into that same 40×40
            // bitmap. A missing bitmap or canvas, or a request larger in either dimension, creates
            // a new pair.
            if (bitmap == null || canvas == null || size > bitmap.bitmap.width || size > bitmap.bitmap.height) {
                bitmap = Widgets.createBitmap(size, size, 1)
                DrawHelpers.cachedBitmap = bitmap
                CanvasHolder.emptyCanvas
                canvas = AndroidCanvas()
                // The new canvas wraps the new bitmap, and both are stored together, so the cached
                // canvas always draws into the cached bitmap.
                canvas.canvas = Canvas(BitmapHelpers.toBitmap(bitmap))
                DrawHelpers.cachedCanvas = canvas
            }
            // The draw scope is created once, independently of the bitmap, and kept across calls.
            // Only its params are pointed at the current canvas below.
            if (scope == null) {
                scope = CanvasScope()
                DrawHelpers.cachedDrawScope = scope
            }
            val params = scope.params
            val layoutDirection = context.owner.layoutDirection
            val androidBitmap = bitmap.bitmap
            val width = androidBitmap.width.toFloat()
            val height = androidBitmap.height.toFloat()
            // Packs the cached bitmap's real dimensions as float bits, width in the high 32 bits
            // and height in the low 32, and uses that as the scope size. It is the bitmap's size,
            // not size, so with a 40×40 cache the scope covers 40×40.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The scope's previous density, direction, canvas and size are saved here and written
            // back after drawing, so the shared scope is left exactly as this call found it.
            val previousDensity = params.density
            val previousDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            // The DrawContext itself serves as the density and its owner supplies the layout
            // direction, so the draw calls run with the caller's settings.
            params.density = context
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = packedSize
            canvas.save()
            // Covers the full scope size, which is the whole cached bitmap, with
            // ColorValues.transparent before the shapes are drawn; a reused bitmap otherwise still
            // holds whatever an earlier call drew there.
            DrawDefaults.drawRect(scope, ColorValues.transparent, 0L, scope.getSize(), 0.0f, null, 58)
            // The radius's float bits go into both halves of the packed size, so this rectangle is
            // a radius×radius square anchored at the origin.
            DrawDefaults.drawRect(
                scope,
                UiFunctions.color(4278190080L),
                0L,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                0.0f,
                null,
                120,
            )
            // The circle's radius is radius and its packed center is (radius, radius), so it spans
            // 0 to 2 * radius on both axes and always fits inside the size×size area computed
            // above.
            DrawDefaults.drawCircle(
                scope,
                UiFunctions.color(4278190080L),
                radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                null,
                120,
            )
            // Restores the canvas state saved before drawing, and then the saved scope params.
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousDirection
            params.canvas = previousCanvas
            params.size = previousSize
            // The returned object is the cached one held in DrawHelpers, so the next call draws
            // into the same bitmap unless it has to grow.
            return bitmap
        }

        /**
         * Builds a dialog from the fragment argument's context with a fixed content layout.
         * Because it is not cancelable, neither the back key nor a touch outside closes it, so
         * whoever shows it must also dismiss it, for example through setDialogVisible.
         */
        @JvmStatic
        fun createDialog(fragment: androidx.fragment.app.o): Dialog {
            val dialog = Dialog(fragment.requireContext())
            dialog.setContentView(2131558458)
            dialog.setCancelable(false)
            val window: Window? = dialog.window
            if (window != null) {
                // A transparent window background lets the content layout's own shape and color
                // show instead of the window's default background.
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            return dialog
        }

        /**
         * Ensures the directory that will hold file exists. Success is judged by isDirectory
         * afterwards rather than by the return value of mkdirs, which is false when the
         * directories already existed. A file that has no parent after canonicalization, such as a
         * filesystem root, is accepted without any action.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createParentDirectories(file: File) {
            // canonicalFile resolves relative paths, dot segments and symbolic links first, so the
            // parent checked is the real directory; this call can itself throw IOException.
            val parentFile = file.canonicalFile.parentFile
            if (parentFile != null) {
                parentFile.mkdirs()
                if (!parentFile.isDirectory) {
                    val path = file.toString()
                    ErrorHelper.raiseChecked(
                        CommonHelpers.concatSized(path.length + 39, "Unable to create parent directories of ", path),
                    )
                    return
                }
            }
        }

        /**
         * Reads a CompositionLocal value from the position of a modifier node instead of from a
         * composable. The attachment check comes first, because the value is looked up through the
         * layout node the modifier node belongs to.
         */
        @JvmStatic
        fun currentValueOf(node: NodeHolder, local: androidx.compose.runtime.f): Any? {
            if (!(node as ModifierNodeImpl).node.isAttached) {
                StateErrors.raise("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            // The lookup goes through the local map of the layout node that hosts this modifier
            // node.
            val localMap = UiFunctions.requireLayoutNode(node).localMap as LocalValueMap
            return ComposeHelpers.read(localMap, local)
        }

        /**
         * Resolves a theme color attribute for a view. If the attribute refers to a color
         * resource, the color is loaded through that resource id; if the theme holds the color
         * inline, value.data already is the ARGB int. The view's canonical class name is passed
         * along for the error that resolveAttributeOrThrow raises.
         */
        @JvmStatic
        fun getThemeColor(view: View, attribute: Int): Int {
            val context = view.context
            val value = ThemeHelpers.resolveAttributeOrThrow(view.context, attribute, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            // resourceId is 0 for values written inline in the theme, which is why 0 selects the
            // raw data branch.
            if (resourceId != 0) {
                return context.getColor(resourceId)
            }
            return value.data
        }

        /**
         * Same resolution as getThemeColor but against a Context's theme, and an attribute that
         * cannot be resolved gives null instead of an error, so callers can fall back to their own
         * color.
         */
        @JvmStatic
        fun getThemeColorOrNull(context: Context, attribute: Int): Int? {
            val value = ThemeHelpers.resolveAttribute(context.theme, attribute)
            if (value != null) {
                val resourceId = value.resourceId
                return if (resourceId != 0) context.getColor(resourceId) else value.data
            }
            return null
        }

        /**
         * Returns the ColorStateList for a resource id, inflating it here where possible and
         * caching it per Resources and Theme pair. A cached entry is used only while the
         * configuration and theme still match; otherwise it is dropped and the list is resolved
         * again. Plain color values and failed inflations are fetched from
         * Resources.getColorStateList instead and are not cached.
         */
        @JvmStatic
        fun getColorStateList(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            // Keys pair the Resources with the Theme, so the same id under two themes is stored in
            // two separate arrays.
            val key = ThemedResourcesKey(resources, theme)
            var list: ColorStateList? = null
            var cached: ColorStateList? = null
            // Lookup and later insertion take ColorStateListCache.lock separately, and inflation
            // runs outside the lock. Two threads can therefore both miss and both inflate; both
            // then append, and for the same id the later entry replaces the earlier one.
            synchronized(ColorStateListCache.lock) {
                val entries = ColorStateListCache.cache.get(key) as SparseArray<*>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(id) as CachedColorStateList?
                    if (entry != null) {
                        // An entry is valid only if it was made under an equal Configuration and
                        // the same theme, compared by hashCode, where a stored hash of 0 stands
                        // for a null theme. For example, after a night-mode switch the
                        // configuration differs, so the entry is removed and the list is inflated
                        // again.
                        if (entry.configuration.equals(resources.configuration) &&
                            (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
                        ) {
                            cached = entry.value
                        } else {
                            // A stale entry is removed while the lock is held, so the next lookup
                            // for this id goes straight to inflation.
                            entries.remove(id)
                        }
                    }
                }
            }
            val found = cached
            if (found != null) {
                return found
            }
            // The TypedValue is kept in ColorStateListCache.typedValue and reused; it is created
            // and stored only on first use.
            val threadValue = ColorStateListCache.typedValue
            var value = threadValue.get() as TypedValue?
            if (value == null) {
                value = TypedValue()
                threadValue.set(value)
            }
            // resolveRefs is true, so references are followed and value.type describes the final
            // value, not the reference itself.
            resources.getValue(id, value, true)
            val type = value.type
            // Color integer values are left to the framework.
            if (type < 28 || type > 31) {
                // Any other type is treated as an XML color selector: a parser is opened for the
                // id and the list is inflated against the current theme.
                val parser = resources.getXml(id)
                try {
                    list = ColorStateListInflater.inflate(resources, parser, theme)
                } catch (e: Exception) {
                    // On failure the warning is logged and list stays null, which sends the id to
                    // the framework call at the end.
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            // Only lists inflated here are cached. Framework results are returned uncached, so an
            // id holding a plain color reaches the framework on every call.
            if (list != null) {
                synchronized(ColorStateListCache.lock) {
                    val cache = ColorStateListCache.cache
                    var entries = cache.get(key) as SparseArray<Any?>?
                    if (entries == null) {
                        entries = SparseArray<Any?>()
                        cache.put(key, entries)
                    }
                    // The entry records key.resources.configuration and the theme at creation
                    // time, the two values checked when the entry is read back.
                    entries.append(id, CachedColorStateList(list, key.resources.configuration, theme))
                }
            } else {
                list = resources.getColorStateList(id, theme)
            }
            return list
        }

        /**
         * Calls EmojiConsistency.getEmojiConsistencySet by reflection, looking the class up by
         * name at run time. Any failure of the lookup or the call gives an empty set, as does a
         * null result. The set is returned only when every element is an IntArray; a single
         * element of another type makes the whole answer empty.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            try {
                val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (result == null) {
                    return Collections.EMPTY_SET
                }
                var set = result as Set<*>
                val iterator = set.iterator()
                // The loop advances while each element is an IntArray. Reaching the end returns
                // the original set, and leaving the loop early means some element failed the
                // check. An empty set is returned as it is on the first pass.
                do {
                    if (!iterator.hasNext()) {
                        return set
                    }
                } while (iterator.next() is IntArray)
                set = Collections.EMPTY_SET
                return set
            } catch (e: Throwable) {
                // Catching Throwable covers errors as well as exceptions, so any problem with the
                // reflective call ends in the empty set.
                return Collections.EMPTY_SET
            }
        }

        /**
         * A color of 0 is never light, whatever its luminance. Any other color counts as light
         * when its luminance exceeds 0.5, so exactly 0.5 counts as dark.
         */
        @JvmStatic
        fun isLightColor(color: Int): Boolean = color != 0 && ColorMath.luminance(color) > 0.5

        /**
         * A null dialog is ignored in both directions, so callers may pass a dialog that was never
         * created.
         */
        @JvmStatic
        fun setDialogVisible(dialog: Dialog?, visible: Boolean) {
            if (visible) {
                if (dialog != null) {
                    dialog.show()
                    return
                }
            } else if (dialog != null) {
                dialog.dismiss()
            }
        }

        /**
         * Fades overlay by fraction before compositing it over background: the overlay's alpha is
         * multiplied by fraction and rounded. An opaque overlay with fraction 0.4 gets alpha
         * round(255 * 0.4) = 102, fraction 0 gives alpha 0, and fraction 1 keeps the overlay's own
         * alpha.
         */
        @JvmStatic
        fun blendColors(background: Int, fraction: Float, overlay: Int): Int =
            ColorMath.composite(ColorMath.withAlpha(overlay, Math.round(Color.alpha(overlay) * fraction)), background)

        /**
         * Registers a dynamic receiver with the export flags that API 33 and later understand,
         * while still working on older versions. As the error messages name them, bit 1 is visible
         * to instant apps, bit 2 is exported and bit 4 is not exported, and exactly one of the two
         * export bits must end up set. Invalid combinations go through
         * SwitchHelper.throwIllegalArgument and missing permissions through Exceptions.raise, each
         * followed by a null return.
         */
        @JvmStatic
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver?,
            filter: IntentFilter,
            permission: String?,
            handler: Handler?,
            flags: Int,
        ): Intent? {
            // This conflict is checked on the raw flags, before the instant-app bit adds the
            // exported bit below.
            val instantApps = flags and 1
            if (instantApps != 0 && (flags and 4) != 0) {
                SwitchHelper.throwIllegalArgument("Cannot specify both RECEIVER_VISIBLE_TO_INSTANT_APPS and RECEIVER_NOT_EXPORTED")
                return null
            }
            // The instant-app bit implies exported: flags 1 becomes 3 and passes the next check,
            // while flags 0 stays 0 and fails it because neither export choice was made.
            val adjusted = if (instantApps != 0) flags or 2 else flags
            val exported = adjusted and 2
            if (exported == 0 && (adjusted and 4) == 0) {
                SwitchHelper.throwIllegalArgument("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required")
                return null
            }
            // Both export bits at once are contradictory; flags 6, for example, passes the first
            // two checks and stops here.
            if (exported != 0 && (adjusted and 4) != 0) {
                SwitchHelper.throwIllegalArgument("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
                return null
            }
            val sdk = Build.VERSION.SDK_INT
            // From API 33 the platform accepts the flags directly, so adjusted is passed on with
            // the instant-app implication already applied.
            if (sdk >= 33) {
                return context.registerReceiver(receiver, filter, permission, handler, adjusted)
            }
            // Below API 33 the not-exported flag cannot be passed. When the receiver is not
            // exported and no permission was given, it is guarded instead by a permission built
            // from the package name, so only senders holding that permission can reach it.
            if ((adjusted and 4) != 0 && permission == null) {
                var receiverPermission =
                    context.applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                // The app must hold the permission itself. Below API 29 a missing permission ends
                // here; from API 29 a second name built from opPackageName is accepted as well.
                if (SelfPermissions.checkSelfPermission(context, receiverPermission) != 0) {
                    if (sdk < 29) {
                        Exceptions.raise(
                            CommonHelpers.concat(
                                "Permission ",
                                receiverPermission,
                                " is required by your application to receive broadcasts, please add it to your manifest",
                            ),
                        )
                        return null
                    }
                    receiverPermission = context.opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                    if (SelfPermissions.checkSelfPermission(context, receiverPermission) != 0) {
                        Exceptions.raise(
                            CommonHelpers.concat(
                                "Permission ",
                                receiverPermission,
                                " is required by your application to receive broadcasts, please add it to your manifest",
                            ),
                        )
                        return null
                    }
                }
                // Uses the overload without flags, so for this case the restriction is expressed
                // only through the permission.
                return context.registerReceiver(receiver, filter, receiverPermission, handler)
            }
            // Exported receivers, and not-exported receivers for which the caller supplied a
            // permission, keep only the instant-app bit (flags and 1); the export bits are not
            // passed on.
            return context.registerReceiver(receiver, filter, permission, handler, adjusted and 1)
        }

        /**
         * Fills a node info's collection info from semantics. An explicit collection info property
         * wins and supplies the row and column counts. Otherwise, for a selectable group, the
         * children returned by SemanticNode.childrenOf that carry the selected property become
         * items, laid out as one row or one column depending on their positions; with no such
         * children nothing is set.
         */
        @JvmStatic
        fun setCollectionInfo(info: NodeInfo, node: SemanticNode) {
            val config = node.config()
            val collectionKey = SemanticProperties.collectionInfo
            val collectionInfo = config.props.get(collectionKey) as CollectionInfoValue?
            if (collectionInfo != null) {
                info.setCollectionInfo(CollectionInfoFactory.obtain(collectionInfo.rowCount, collectionInfo.columnCount, 0))
                return
            }
            val selectedItems = ArrayList<Any?>()
            val groupConfig = node.config()
            val groupKey = SemanticProperties.selectableGroup
            // A node counts as a selectable group when it holds a non-null value under the
            // selectableGroup key.
            if (groupConfig.props.get(groupKey) != null) {
                val children = SemanticNode.childrenOf(4, node)
                val size = (children as Collection<*>).size
                for (index in 0 until size) {
                    val child = children.get(index) as SemanticNode
                    val childConfig = child.config()
                    val selectedKey = SemanticProperties.selected
                    // contains tests only for the presence of the selected key, so a child that
                    // carries the property with an unselected value still counts as an item.
                    if (childConfig.props.contains(selectedKey)) {
                        selectedItems.add(child)
                    }
                }
            }
            if (!selectedItems.isEmpty()) {
                // Horizontal items give 1 row by n columns, otherwise n rows by 1 column. A single
                // item always reads as horizontal, because isHorizontal answers true for fewer
                // than two nodes, so it gives 1 by 1; three items that isHorizontal judges
                // horizontal give 1 row and 3 columns.
                val horizontal = isHorizontal(selectedItems)
                info.setCollectionInfo(
                    CollectionInfoFactory.obtain(
                        if (horizontal) 1 else selectedItems.size,
                        if (horizontal) selectedItems.size else 1,
                        0,
                    ),
                )
            }
        }

        /**
         * Shows a Snackbar whose content is a custom inflated layout styled by type. The layout
         * must contain both the close button and the message view, and the error names the first
         * one missing by its resource name. ERROR and WARNING each set their own background tint,
         * icon tint, text color and leading icon; any other type reaches noBranchMatched and
         * nothing is shown.
         */
        @JvmStatic
        fun showSnackBar(fragment: androidx.fragment.app.o, message: String, type: SnackBarType) {
            val view = View.inflate(fragment.requireContext(), 2131558441, null)
            // Starts as the close button's id and is switched to the message view's id once the
            // button is found, so the error at the end names whichever lookup failed.
            var missingId = 2131362538
            val closeButton = Utils.findChild(view, 2131362538) as ImageView?
            if (closeButton != null) {
                // The cast requires the inflated layout's root to be a ConstraintLayout.
                val root: View = view as ConstraintLayout
                val messageView = Utils.findChild(view, 2131362540) as TextView?
                if (messageView != null) {
                    // The Snackbar is created with empty text; the message is shown by the custom
                    // layout added to its container.
                    val snackbar = SnackbarWrapper.make(fragment.requireView(), "")
                    val container = snackbar.layout
                    container.addView(root)
                    // Clearing the container's background to 0 leaves the inflated root's tinted
                    // background as the only one visible.
                    container.setBackgroundColor(0)
                    messageView.setText(message)
                    // The listener is given this snackbar instance and a fixed index, so the close
                    // button is tied to this particular snackbar.
                    closeButton.setOnClickListener(IndexedClickListener(snackbar, 3))
                    when (type) {
                        SnackBarType.ERROR -> {
                            // Background and icon tints go through getColorStateList, so they use
                            // its per-theme cache; the text color uses a plain getColor.
                            root.setBackgroundTintList(getColorStateList(fragment.requireContext(), 2131099674))
                            closeButton.setImageTintList(getColorStateList(fragment.requireContext(), 2131099675))
                            messageView.setTextColor(fragment.requireContext().getColor(2131099675))
                            // The icon is set as the start drawable, so its side follows the
                            // layout direction.
                            messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                fragment.requireContext().getDrawable(2131230955),
                                null,
                                null,
                                null,
                            )
                        }
                        SnackBarType.WARNING -> {
                            val drawable: Drawable? = fragment.requireContext().getDrawable(2131230930)
                            // mutate gives this drawable its own state before setTint, so the tint
                            // does not reach other users of the same drawable resource. A missing
                            // drawable leaves the message without an icon.
                            val tinted: Drawable? = if (drawable != null) drawable.mutate() else null
                            if (tinted != null) {
                                tinted.setTint(fragment.requireContext().getColor(2131099684))
                            }
                            root.setBackgroundTintList(getColorStateList(fragment.requireContext(), 2131099683))
                            closeButton.setImageTintList(getColorStateList(fragment.requireContext(), 2131099684))
                            messageView.setTextColor(fragment.requireContext().getColor(2131099684))
                            messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
                        }
                        else -> {
                            // Any value other than ERROR and WARNING ends the call here, before
                            // show, so the snackbar built above is never shown.
                            WhenErrors.noBranchMatched()
                            return
                        }
                    }
                    snackbar.show()
                    return
                }
                missingId = 2131362540
            }
            // getResourceName turns the id into its resource name, so the message identifies the
            // missing view by name.
            ErrorHelper.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        @JvmStatic
        fun showErrorSnackBar(fragment: androidx.fragment.app.o, message: String) {
            // Shortcut that always uses the ERROR styling.
            showSnackBar(fragment, message, SnackBarType.ERROR)
        }

        /**
         * Builds TypeAttributes with parts of the input overridden by mask. Bit 1 replaces flag
         * with false, bit 2 makes the second constructor argument false (it is true otherwise),
         * and bit 4 discards parameter. The last constructor argument is always 34.
         */
        @JvmStatic
        fun createTypeAttributes(usage: TypeUsage, flag: Boolean, parameter: TypeParameter?, mask: Int): TypeAttributes {
            val maskedFlag = if ((mask and 1) != 0) false else flag
            val unmaskedFlag = (mask and 2) == 0
            val noSet: Set<*>? = null
            var typeParameter = parameter
            if ((mask and 4) != 0) {
                typeParameter = null
            }
            // The visited set holds only the parameter, or is null when there is none. Example:
            // mask 4 with a non-null parameter gives null, while mask 0 gives a set containing
            // just that parameter.
            val visited = if (typeParameter != null) Utils.singletonSet(typeParameter) else noSet
            return TypeAttributes(usage, unmaskedFlag, maskedFlag, visited, 34)
        }

        /**
         * Copies the first plane of an image into an ARGB_8888 bitmap. It reads width * height
         * ints straight from the plane's buffer, so the plane must hold packed 4-byte pixels with
         * no row padding; a shorter buffer makes the IntBuffer read throw
         * BufferUnderflowException.
         */
        @JvmStatic
        fun imageToBitmap(image: Image): Bitmap {
            val planes = image.planes
            val plane = planes[0]
            val width = image.width
            val count = image.height * width
            val pixels = IntArray(count)
            plane.buffer.asIntBuffer().get(pixels)
            // Reorders the channels of each pixel into ARGB.
            for (index in 0 until count) {
                // Each int is split into its four bytes from lowest to highest and passed in that
                // order: 0x11223344 yields 0x44, 0x33, 0x22 and 0x11. Which byte is lowest depends
                // on the byte order of the plane's buffer, since asIntBuffer reads with it.
                val pixel = pixels[index]
                pixels[index] = UiFunctions.toArgb(
                    UiFunctions.colorFromComponents(
                        pixel and 0xff,
                        (pixel shr 8) and 0xff,
                        (pixel shr 16) and 0xff,
                        (pixel shr 24) and 0xff,
                    ),
                )
            }
            // createBitmap copies the pixel array, so the array is not needed after this call.
            return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }

        /**
         * Composable text field that edits a TextInputValue inside a rounded box: an optional
         * placeholder while the text is empty, the input itself, and an optional clickable
         * trailing icon once there is text. Error mode swaps the background, text, placeholder and
         * cursor colors for the error colors. Change flags come in two words, changed for value
         * through onIconClick and changed1 for placeholder through enabled. Each parameter owns a
         * 3-bit slot starting at bit 1 + 3 * index, which this function sets to 4 when the
         * composer reports a change and 2 when it does not.
         */
        @JvmStatic
        fun InputFieldValue(
            value: TextInputValue,
            onValueChange: Callback1,
            textColor: Long,
            placeholderColor: Long,
            backgroundColor: Long,
            isError: Boolean,
            modifier: UiModifier,
            trailingIcon: Painter?,
            iconTint: Long,
            onIconClick: Callback0,
            placeholder: String?,
            textStyle: TextAppearance,
            errorTextColor: Long,
            errorBackgroundColor: Long,
            cornerRadius: Float,
            cursorColor: Long,
            keyboardOptions: KeyboardSettings,
            visualTransformation: VisualTransform,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
        ) {
            var errorText = errorTextColor
            var errorBackground = errorBackgroundColor
            var radius = cornerRadius
            var cursor = cursorColor
            val annotated = value.annotated
            val impl = composer as UiComposerImpl
            // The integer is this function's group key for startRestartGroup; the group is closed
            // by endRestartGroup after both branches.
            impl.startRestartGroup(-570013734)
            var dirty: Int
            // A slot the caller left at 0 carries no information yet, so it is filled by comparing
            // the argument here; a slot the caller already filled is kept. Example: with changed =
            // 0 and a new value, slot 0 becomes 4, and with an equal value it becomes 2.
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(value)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(textColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(placeholderColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(backgroundColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changed(isError)) 131072 else 65536)
            }
            // 2 in slot 6 (bit 19), the unchanged marker for modifier; it is reused below for
            // keyboardOptions, which occupies slot 6 of the second word.
            val unchangedModifierBits = 524288
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                // Bit 24 of changed decides how trailingIcon is compared: clear means changed(),
                // set means changedInstance(). The result is 4 or 2 in slot 7, that is 8388608 or
                // 4194304.
                dirty = dirty or (
                    if (if ((changed and 0x1000000) == 0) impl.changed(trailingIcon) else impl.changedInstance(trailingIcon)) {
                        8388608
                    } else {
                        4194304
                    }
                    )
            }
            // 2 in slot 8 (bit 25), the unchanged marker shared by iconTint here and enabled in
            // the second word.
            val unchangedEnabledBits = 33554432
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.changed(iconTint)) 67108864 else 33554432)
            }
            // onIconClick in slot 9 is compared by instance; 536870912 is 4 in that slot and
            // 268435456 is 2.
            val dirtyMain = if ((changed and 0x30000000) == 0) {
                dirty or (if (impl.changedInstance(onIconClick)) 536870912 else 268435456)
            } else {
                dirty
            }
            var dirtyExtra: Int
            // The second word starts with placeholder in slot 0, compared the same way as value.
            if ((changed1 and 6) == 0) {
                dirtyExtra = (if (impl.changed(placeholder)) 4 else 2) or changed1
            } else {
                dirtyExtra = changed1
            }
            // Slots 1 to 5 of the second word (textStyle, errorTextColor, errorBackgroundColor,
            // cornerRadius and cursorColor) are set to 2 without comparing the arguments whenever
            // the caller left them empty. These are the parameters the defaults path below may
            // replace.
            if ((changed1 and 0x30) == 0) {
                dirtyExtra = dirtyExtra or 0x10
            }
            if ((changed1 and 0x180) == 0) {
                dirtyExtra = dirtyExtra or 0x80
            }
            if ((changed1 and 0xc00) == 0) {
                dirtyExtra = dirtyExtra or 0x400
            }
            if ((changed1 and 0x6000) == 0) {
                dirtyExtra = dirtyExtra or 0x2000
            }
            if ((changed1 and 0x30000) == 0) {
                dirtyExtra = dirtyExtra or 0x10000
            }
            // keyboardOptions fills slot 6 by comparison. Then 0xc00000 sets the two low bits of
            // slot 7, so visualTransformation always reads as unchanged in the skip test, whatever
            // the caller passed.
            val dirtyKeyboard = (
                if ((changed1 and 0x180000) == 0) {
                    dirtyExtra or (if (impl.changed(keyboardOptions)) 1048576 else unchangedModifierBits)
                } else {
                    dirtyExtra
                }
                ) or 0xc00000
            // enabled, slot 8 of the second word, is compared last.
            val dirtyExtraFull = if ((changed1 and 0x6000000) == 0) {
                dirtyKeyboard or (if (impl.changed(enabled)) 67108864 else unchangedEnabledBits)
            } else {
                dirtyKeyboard
            }
            var transformation: VisualTransform
            var style: TextAppearance
            // The masks pick bit 0 plus the lowest bit of every slot (2, 16, 128 and so on), and
            // the comparison values are the same masks with bit 0 cleared. The body is therefore
            // skipped only when nothing is forced and every slot in both words has its lowest bit
            // set, as 2 and 6 do; any slot holding 4 makes it run.
            if (impl.shouldExecute(
                    dirtyMain and 1,
                    (dirtyMain and 0x12492493) != 306783378 || (dirtyExtraFull and 0x2492493) != 38347922,
                )
            ) {
                impl.startDefaults()
                val dirtyMasked: Int
                // Argument values are kept only when bit 0 of changed is set and the composer
                // reports its defaults as still valid, in which case the defaults group is
                // skipped. Every other case takes the branch that substitutes fixed values.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    style = textStyle
                    transformation = visualTransformation
                    // 0x7fff0 covers slots 1 to 5 of the second word. Clearing them drops the
                    // flags of the parameters whose values may have been replaced, so they are not
                    // forwarded as known to be unchanged.
                    dirtyMasked = dirtyExtraFull and 0x7fff0.inv()
                } else {
                    // On this path the style, both error colors, cursor color, transformation and
                    // a corner radius of 10 replace the caller's values, so caller values for
                    // these take effect only when defaults are skipped.
                    style = TextStyles.inputText
                    errorText = ResourceHelpers.colorResource(impl, 2131099675)
                    errorBackground = ResourceHelpers.colorResource(impl, 2131099674)
                    val colors = (impl.consume(ThemeLocals.current) as AppTheme).colors
                    cursor = ResourceHelpers.colorResource(impl, 2131099651)
                    val none = Transformations.none
                    dirtyMasked = dirtyExtraFull and 0x7fff0.inv()
                    transformation = none
                    radius = 10.0f
                }
                impl.endDefaults()
                val theme = impl.consume(ThemeLocals.current) as AppTheme
                // The box background is errorBackground in error mode and backgroundColor
                // otherwise, with corners rounded by radius.
                val boxModifier = Backgrounds.background(
                    modifier,
                    if (isError) errorBackground else backgroundColor,
                    CornerShapes.rounded(radius),
                )
                val measurePolicy = BoxHelpers.boxMeasurePolicy(Layouts.topStart, false)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val materialized = ThemeHelpers.materialize(impl, boxModifier)
                // Emits the box's layout node, creating it while inserting and reusing the
                // existing one otherwise. The NodeUpdater calls then set the measure policy, local
                // map and key hash, reconcile, and set the materialized modifier; the other nodes
                // in this file follow the same steps, some using applyKeyHash for the key-hash
                // step, and end(true) closes each node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(androidx.compose.ui.node.b.T)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, Layouts.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(impl, Layouts.setLocalMap, localMap)
                NodeUpdater.set(impl, Layouts.setKeyHash, keyHash)
                NodeUpdater.reconcile(impl)
                NodeUpdater.set(impl, Layouts.setModifier, materialized)
                val scope = Layouts.boxScope
                val empty = EmptyModifier.INSTANCE
                // The placeholder shows only while a placeholder is given and the text is empty.
                // It sits at the center-start of the box, padded by 15, and takes errorText in
                // error mode. Each branch opens a replace group with its own key, so the two
                // outcomes stay apart in the composition when the placeholder appears or
                // disappears.
                if (placeholder != null && annotated.text.length == 0) {
                    impl.startReplaceGroup(-1977684371)
                    val aligned = scope.align(empty, Layouts.centerStart)
                    val typography = theme.text
                    TextWidgets.Text(
                        placeholder,
                        Paddings.paddingDefault(aligned, 15.0f, 0.0f, 0.0f, 0.0f, 14),
                        if (isError) errorText else placeholderColor,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, impl, dirtyMasked and 0xe, 0, 131064,
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1977365970)
                    impl.end(false)
                }
                val typography = theme.text
                // The input is fixed at 317 by 51 with padding. It uses the resolved style
                // recolored by copyWith (errorText or textColor), the resolved transformation, and
                // a cursor brush that follows the same error switch. Its change flags are built
                // from slots already computed here, shifted into new positions, plus constants for
                // the literal arguments.
                InputFields.TextFieldValueInput(
                    value,
                    onValueChange,
                    Paddings.paddingDefault(Sizes.size(empty, 317.0f, 51.0f), 15.0f, 16.0f, 0.0f, 14.0f, 4),
                    enabled,
                    TextAppearance.copyWith(style, if (isError) errorText else textColor, 0L, null, null, 0L, 0L, null, 16777214),
                    keyboardOptions,
                    null,
                    true,
                    1,
                    0,
                    transformation,
                    null,
                    SolidColorBrush(if (isError) errorText else cursor),
                    InputDefaults.valueDecoration,
                    impl,
                    (dirtyMain and 0xe) or 0x36000000 or (dirtyMain and 0x70) or ((dirtyMasked shr 15) and 0x1c00) or
                        (dirtyMasked and 0x380000),
                    ((dirtyMasked shr 18) and 0x70) or 0x30000,
                )
                // The trailing icon appears only when an icon is given and the text is not empty;
                // it is 24 square and aligned center-end with padding.
                if (trailingIcon != null && annotated.text.length > 0) {
                    impl.startReplaceGroup(-1976208647)
                    val iconModifier = Sizes.sizeSquare(
                        Paddings.paddingDefault(scope.align(empty, Layouts.centerEnd), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                        24.0f,
                    )
                    // dirtyMain and 0x70000000 isolates slot 9, onIconClick, and equals 536870912
                    // only when that slot holds 4, meaning the callback changed. In that case, or
                    // on first composition, a new click wrapper replaces the remembered one;
                    // otherwise the stored wrapper is reused, so the clickable modifier keeps the
                    // same object.
                    val clickChanged = if ((dirtyMain and 0x70000000) == 536870912) 1 else 0
                    var remembered = impl.rememberedValue()
                    if (clickChanged != 0 || remembered === ComposerEmpty.EMPTY) {
                        remembered = IndexedClick(0, onIconClick)
                        impl.updateRememberedValue(remembered)
                    }
                    IconWidgets.Icon(
                        trailingIcon,
                        Clickables.clickable(iconModifier, null, remembered as Callback0, 3),
                        iconTint,
                        impl,
                        ((dirtyMain shr 21) and 0xe) or 0x38 or ((dirtyMain shr 15) and 0x1c00),
                        0,
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1975748018)
                    impl.end(false)
                }
                // Closes the box node opened by startReusableNode.
                impl.end(true)
            } else {
                // When the body is skipped, style and transformation still take the caller's
                // values so the restart block below has them to carry.
                impl.skipToGroupEnd()
                style = textStyle
                transformation = visualTransformation
            }
            // If endRestartGroup returns a scope, its block is set to call this function again
            // with the resolved style, colors, radius, cursor and transformation, together with
            // the original changed words.
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = InputFieldValueRestart(
                    value, onValueChange, textColor, placeholderColor, backgroundColor, isError, modifier, trailingIcon,
                    iconTint, onIconClick, placeholder, style, errorText, errorBackground, radius, cursor, keyboardOptions,
                    transformation, enabled, changed, changed1,
                )
            }
        }

        /**
         * String-based counterpart of InputFieldValue with the same box, placeholder, input and
         * trailing icon. The text is a plain String passed to InputFields.TextInput, and the
         * transformation is always Transformations.none. On the defaults path the trailing icon
         * tint and the enabled flag are replaced as well, and the input call ends with an extra
         * constant argument 13456.
         */
        @JvmStatic
        fun InputField(
            text: String,
            onValueChange: Callback1,
            textColor: Long,
            placeholderColor: Long,
            backgroundColor: Long,
            isError: Boolean,
            modifier: UiModifier,
            trailingIcon: Painter?,
            iconTint: Long,
            onIconClick: Callback0,
            placeholder: String?,
            textStyle: TextAppearance,
            errorTextColor: Long,
            errorBackgroundColor: Long,
            cornerRadius: Float,
            cursorColor: Long,
            keyboardOptions: KeyboardSettings,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
        ) {
            var tint = iconTint
            var errorText = errorTextColor
            var errorBackground = errorBackgroundColor
            var radius = cornerRadius
            var cursor = cursorColor
            var isEnabled = enabled
            // The transformation is a local constant, not a parameter; it fills slot 7 of the
            // second word by comparison and is handed to the input.
            val transformation = Transformations.none
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1187480775)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInstance(onValueChange)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(textColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(placeholderColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(backgroundColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (impl.changed(isError)) 131072 else 65536)
            }
            val unchangedModifierBits = 524288
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
            }
            val unchangedTransformationBits = 4194304
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (
                    if (if ((changed and 0x1000000) == 0) impl.changed(trailingIcon) else impl.changedInstance(trailingIcon)) {
                        8388608
                    } else {
                        4194304
                    }
                    )
            }
            // iconTint's slot 8 is set to 2 without comparing the value; the 0xf1ffffff mask in
            // the defaults section later clears it on both paths.
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onIconClick)) 536870912 else 268435456)
            }
            val dirtyPlaceholder: Int
            if ((changed1 and 6) == 0) {
                dirtyPlaceholder = changed1 or (if (impl.changed(placeholder)) 4 else 2)
            } else {
                dirtyPlaceholder = changed1
            }
            var dirtyExtra = if ((changed1 and 0x30) == 0) dirtyPlaceholder or 0x10 else dirtyPlaceholder
            if ((changed1 and 0x180) == 0) {
                dirtyExtra = dirtyExtra or 0x80
            }
            if ((changed1 and 0xc00) == 0) {
                dirtyExtra = dirtyExtra or 0x400
            }
            if ((changed1 and 0x6000) == 0) {
                dirtyExtra = dirtyExtra or 0x2000
            }
            if ((changed1 and 0x30000) == 0) {
                dirtyExtra = dirtyExtra or 0x10000
            }
            if ((changed1 and 0x180000) == 0) {
                dirtyExtra = dirtyExtra or (if (impl.changed(keyboardOptions)) 1048576 else unchangedModifierBits)
            }
            val dirtyExtraFull = (
                if ((changed1 and 0xc00000) == 0) {
                    dirtyExtra or (if (impl.changed(transformation)) 8388608 else unchangedTransformationBits)
                } else {
                    dirtyExtra
                }
                ) or 0x6000000
            var style: TextAppearance
            if (impl.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirtyExtraFull and 0x2492493) != 38347922,
                )
            ) {
                impl.startDefaults()
                val dirtyMain: Int
                val dirtyMasked: Int
                // Same defaults decision as in InputFieldValue; both paths clear iconTint's slot 8
                // from the first word and slots 1 to 5 from the second.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    style = textStyle
                    dirtyMain = dirty and 0xf1ffffff.toInt()
                    dirtyMasked = dirtyExtraFull and 0x7fff0.inv()
                } else {
                    // Defaults path: tint, style, error colors and cursor come from resources or
                    // constants, radius becomes 10 and isEnabled becomes true, replacing the
                    // caller's enabled flag.
                    tint = ResourceHelpers.colorResource(impl, 2131099687)
                    style = TextStyles.inputText
                    errorText = ResourceHelpers.colorResource(impl, 2131099675)
                    errorBackground = ResourceHelpers.colorResource(impl, 2131099674)
                    val colors = (impl.consume(ThemeLocals.current) as AppTheme).colors
                    cursor = ResourceHelpers.colorResource(impl, 2131099651)
                    dirtyMain = dirty and 0xf1ffffff.toInt()
                    dirtyMasked = dirtyExtraFull and 0x7fff0.inv()
                    radius = 10.0f
                    isEnabled = true
                }
                impl.endDefaults()
                val theme = impl.consume(ThemeLocals.current) as AppTheme
                val boxModifier = Backgrounds.background(
                    modifier,
                    if (isError) errorBackground else backgroundColor,
                    CornerShapes.rounded(radius),
                )
                val measurePolicy = BoxHelpers.boxMeasurePolicy(Layouts.topStart, false)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val materialized = ThemeHelpers.materialize(impl, boxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(androidx.compose.ui.node.b.T)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, Layouts.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(impl, Layouts.setLocalMap, localMap)
                NodeUpdater.set(impl, Layouts.setKeyHash, keyHash)
                NodeUpdater.reconcile(impl)
                NodeUpdater.set(impl, Layouts.setModifier, materialized)
                val scope = Layouts.boxScope
                val empty = EmptyModifier.INSTANCE
                // The emptiness check reads text.length directly, since the value here is a plain
                // String.
                if (placeholder != null && text.length == 0) {
                    impl.startReplaceGroup(-1136279296)
                    val aligned = scope.align(empty, Layouts.centerStart)
                    val typography = theme.text
                    TextWidgets.Text(
                        placeholder,
                        Paddings.paddingDefault(aligned, 15.0f, 0.0f, 0.0f, 0.0f, 14),
                        if (isError) errorText else placeholderColor,
                        0L, 0L, null, 0L, 0, false, 0, 0, style, impl, dirtyMasked and 0xe, 0, 131064,
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1135960895)
                    impl.end(false)
                }
                val typography = theme.text
                // isEnabled is true whenever defaults were evaluated; the call ends with the extra
                // constant 13456.
                InputFields.TextInput(
                    text,
                    onValueChange,
                    Paddings.paddingDefault(Sizes.size(empty, 317.0f, 51.0f), 15.0f, 16.0f, 0.0f, 14.0f, 4),
                    isEnabled,
                    TextAppearance.copyWith(style, if (isError) errorText else textColor, 0L, null, null, 0L, 0L, null, 16777214),
                    keyboardOptions,
                    null,
                    true,
                    1,
                    0,
                    transformation,
                    null,
                    SolidColorBrush(if (isError) errorText else cursor),
                    InputDefaults.textDecoration,
                    impl,
                    (dirtyMain and 0xe) or 0x36000000 or (dirtyMain and 0x70) or ((dirtyMasked shr 15) and 0x1c00) or
                        (dirtyMasked and 0x380000),
                    ((dirtyMasked shr 18) and 0x70) or 0x30000,
                    13456,
                )
                if (trailingIcon != null && text.length > 0) {
                    impl.startReplaceGroup(-1134805556)
                    val iconModifier = Sizes.sizeSquare(
                        Paddings.paddingDefault(scope.align(empty, Layouts.centerEnd), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                        24.0f,
                    )
                    // Same onIconClick change test as in InputFieldValue; only the wrapper's index
                    // differs, 1 here and 0 there.
                    val clickChanged = if ((dirtyMain and 0x70000000) == 536870912) 1 else 0
                    var remembered = impl.rememberedValue()
                    if (clickChanged != 0 || remembered === ComposerEmpty.EMPTY) {
                        remembered = IndexedClick(1, onIconClick)
                        impl.updateRememberedValue(remembered)
                    }
                    // The icon uses tint, which is the resource color on the defaults path, rather
                    // than iconTint.
                    IconWidgets.Icon(
                        trailingIcon,
                        Clickables.clickable(iconModifier, null, remembered as Callback0, 3),
                        tint,
                        impl,
                        ((dirtyMain shr 21) and 0xe) or 0x38,
                        0,
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1134344927)
                    impl.end(false)
                }
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
                style = textStyle
            }
            // The restart block receives the resolved tint, colors, radius, cursor and isEnabled
            // instead of the original arguments.
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = InputFieldRestart(
                    text, onValueChange, textColor, placeholderColor, backgroundColor, isError, modifier, trailingIcon,
                    tint, onIconClick, placeholder, style, errorText, errorBackground, radius, cursor, keyboardOptions,
                    isEnabled, changed, changed1,
                )
            }
        }

        // Packs the float into the high 32 bits and the two flags into the low bits.
        @JvmStatic
        fun packHandleState(value: Float, first: Boolean, second: Boolean): Long =
            (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL) or (value.toRawBits().toLong() shl 32)

        /**
         * Hands content to androidx.compose.ui.window.b.a together with a remembered
         * HandlePositionProvider built from alignment and state, and PopupSettings with the secure
         * flag policy set to Inherit. The provider is rebuilt only when alignment's or state's
         * slot reports a change.
         */
        @JvmStatic
        fun HandlePopup(
            state: HandleState,
            alignment: HandleAlignment,
            content: androidx.compose.runtime.internal.a,
            composer: UiComposer,
            changed: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1090171650)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 3 of changed (value 8) selects changedInstance over changed() for state.
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
            }
            // 0x93 selects bit 0 and the lowest bits of slots 0 to 2; against 146 (0x92) the body
            // is skipped only when nothing is forced and all three slots read unchanged.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The provider is rebuilt when alignment's slot equals 32 (4 in slot 1), when
                // state's slot equals 4, or when bit 3 is set and changed(state) reports a change.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !impl.changed(state))) 0 else 1)
                var remembered = impl.rememberedValue()
                if (invalid != 0 || remembered === ComposerEmpty.EMPTY) {
                    remembered = HandlePositionProvider(alignment, state)
                    impl.updateRememberedValue(remembered)
                }
                // ((dirty shl 3) and 0x1c00) moves content's slot 2 (bits 7 to 9) into slot 3, and
                // 0x180 sets the two low bits of slot 2.
                androidx.compose.ui.window.b.a(
                    remembered as HandlePositionProvider,
                    null,
                    PopupSettings(false, SecureFlagPolicy.Inherit, false, 0),
                    content,
                    impl,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2,
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = HandlePopupRestart(changed, 0, state, alignment, content)
            }
        }

        /**
         * Draws a horizontal line across the full width, thickness high, in color. Bits of
         * defaults mark arguments the caller left out: 1 for modifier, 2 for thickness and 4 for
         * color. Left-out arguments are replaced only when defaults are evaluated, and the
         * remembered drawer is rebuilt when thickness or color changes.
         */
        @JvmStatic
        fun Divider(modifier: UiModifier?, thickness: Float, color: Long, composer: UiComposer, changed: Int, defaults: Int) {
            var thicknessValue = thickness
            var colorValue = color
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(75144485)
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                // A left-out argument's slot is set to 6 (both low bits) without comparing, so it
                // reads as unchanged; thickness follows the same rule with 0x30, which is 6 in
                // slot 1.
                dirty = changed or 6
                currentModifier = modifier
            } else {
                currentModifier = modifier
                dirty = changed or (if (impl.changed(modifier)) 4 else 2)
            }
            val thicknessDefault = defaults and 2
            val dirtyThickness: Int
            if (thicknessDefault != 0) {
                dirtyThickness = dirty or 0x30
            } else {
                dirtyThickness = dirty or (if (impl.changed(thickness)) 32 else 16)
            }
            // With bit 4 of defaults set, color is not compared and gets 128 (2 in slot 2);
            // otherwise the comparison chooses between 256 and 128.
            var dirtyFull = dirtyThickness or (if ((defaults and 4) == 0 && impl.changed(color)) 256 else 128)
            if (impl.shouldExecute(dirtyFull and 1, (dirtyFull and 0x93) != 146)) {
                impl.startDefaults()
                // On the skip path the color slot is cleared when color was left out, so the
                // rebuild test below compares colorValue itself.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 4) != 0) {
                        dirtyFull = dirtyFull and 0x380.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = EmptyModifier.INSTANCE
                    }
                    if (thicknessDefault != 0) {
                        thicknessValue = DividerDefaults.thickness
                    }
                    // A left-out color comes from DividerTokens.color resolved through the
                    // composer, and its slot is cleared as on the skip path.
                    if ((defaults and 4) != 0) {
                        val defaultThickness = DividerDefaults.thickness
                        colorValue = ColorTokens.resolve(DividerTokens.color, impl)
                        dirtyFull = dirtyFull and 0x380.inv()
                    }
                }
                impl.endDefaults()
                // Full width is applied first and then the height, so the line fills the parent's
                // width at exactly thicknessValue high.
                val lineModifier = Sizes.height(Sizes.fillMaxWidth(currentModifier, 1.0f), thicknessValue)
                // The drawer is rebuilt when thickness's slot equals 32 (changed) or the color
                // test fires. That test fires when color's slot is 4, or when the slot is 0
                // (cleared) and changed(colorValue) reports a change; a slot of 2 never fires it.
                // Example: a left-out color has slot 0, so (0 xor 0x180) = 384 > 256 and the
                // resolved color is compared.
                val invalid = (if ((dirtyFull and 0x70) == 32) 1 else 0) or
                    (
                        if ((((dirtyFull and 0x380) xor 0x180) <= 256 || !impl.changed(colorValue)) &&
                            (dirtyFull and 0x180) != 256
                        ) {
                            0
                        } else {
                            1
                        }
                        )
                var remembered = impl.rememberedValue()
                if (invalid != 0 || remembered === ComposerEmpty.EMPTY) {
                    // DividerDrawer takes thickness and color at construction, which is why a
                    // change in either requires a new instance.
                    remembered = DividerDrawer(thicknessValue, colorValue)
                    impl.updateRememberedValue(remembered)
                }
                DrawHelpers.drawCanvas(lineModifier, remembered as Callback1, impl, 0)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = DividerRestart(currentModifier, thicknessValue, colorValue, changed, defaults)
            }
        }

        /**
         * Draws a 34-sized circle in Palette.black holding a white-tinted image resource that
         * fills it. The body replaces the modifier with EmptyModifier before using it, so the
         * caller's modifier does not reach the layout, and the restart block carries the empty
         * modifier forward.
         */
        @JvmStatic
        fun CloseIcon(modifier: UiModifier?, composer: UiComposer, changed: Int) {
            var currentModifier = modifier
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-791250278)
            // Slot 0 is filled by comparing the literal 34.0f, and 0x30 sets the two low bits of
            // slot 1. The skip test masks with 0x13 against 18, covering bit 0 and slots 0 and 1.
            val dirty = (if (impl.changed(34.0f)) 4 else 2) or changed or 0x30
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                currentModifier = EmptyModifier.INSTANCE
                val circleModifier = Backgrounds.background(
                    Sizes.sizeSquare(currentModifier, 34.0f),
                    Palette.black,
                    CornerShapes.circle,
                )
                val measurePolicy = BoxHelpers.boxMeasurePolicy(Layouts.center, false)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val materialized = ThemeHelpers.materialize(impl, circleModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(androidx.compose.ui.node.b.T)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, Layouts.setMeasurePolicy, measurePolicy)
                NodeUpdater.set(impl, Layouts.setLocalMap, localMap)
                NodeUpdater.set(impl, Layouts.setKeyHash, keyHash)
                NodeUpdater.reconcile(impl)
                NodeUpdater.set(impl, Layouts.setModifier, materialized)
                val painter = Painters.painterResource(2131230970, impl, 0)
                val tint = Palette.white
                val filter = TintFilter(tint, 5)
                // The image fills the circle through Sizes.fillMaxSize, and the box's center
                // alignment places it in the middle.
                UiFunctions.Image(painter, Sizes.fillMaxSize, null, null, 0.0f, filter, impl, 440, 56)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ModifierRestart(currentModifier, changed, 1)
            }
        }

        /**
         * Renders a rounded card with a heading and close icon, the title in a rounded chip, a
         * label combining a string resource with subtitle, and then either a completion message or
         * a progress bar with a remaining count. The close icon's click wrapper is remembered and
         * rebuilt only when onClose's slot reports a change. Slots 0 to 6 of changed belong to
         * onClose, title, isComplete, subtitle, progress, target and modifier.
         */
        @JvmStatic
        fun ProgressSummary(
            onClose: Callback0,
            title: String,
            isComplete: Boolean,
            subtitle: String?,
            progress: Int,
            target: Int,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-760786904)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changedInstance(onClose)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(isComplete)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(subtitle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(progress)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(target)) 131072 else 65536)
            }
            val dirtyFull = if ((0x180000 and changed) == 0) {
                dirty or (if (impl.changed(modifier)) 1048576 else 524288)
            } else {
                dirty
            }
            // 0x92493 covers bit 0 and the lowest bits of slots 0 to 6, and 599186 is the same
            // value with bit 0 cleared, so the card is skipped only when nothing is forced and
            // every slot reads unchanged.
            if (impl.shouldExecute(dirtyFull and 1, (dirtyFull and 0x92493) != 599186)) {
                val theme = impl.consume(ThemeLocals.current) as AppTheme
                val textColor = Palette.textPrimary
                val cardColor = Palette.cardBackground
                val colors = theme.colors
                // The background is applied before the padding, so the padding lies inside the
                // colored rounded area.
                val cardModifier = Paddings.paddingSymmetric(
                    Backgrounds.background(modifier, cardColor, CornerShapes.rounded(20.0f)),
                    22.0f,
                    20.0f,
                )
                val horizontal = Layouts.centerHorizontally
                val columnPolicy = Columns.columnMeasurePolicy(ThemeHelpers.topArrangement, horizontal, impl, 48)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val materialized = ThemeHelpers.materialize(impl, cardModifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val factory = androidx.compose.ui.node.b.T
                if (inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = Layouts.setMeasurePolicy
                NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
                val setLocalMap = Layouts.setLocalMap
                NodeUpdater.set(impl, setLocalMap, localMap)
                val setKeyHash = Layouts.setKeyHash
                NodeUpdater.set(impl, setKeyHash, keyHash)
                NodeUpdater.reconcile(impl)
                val setModifier = Layouts.setModifier
                NodeUpdater.set(impl, setModifier, materialized)
                val empty = EmptyModifier.INSTANCE
                // The header is a 163-wide box in which the heading is centered and the close icon
                // sits at center-end, both on the same line.
                val headerModifier = Sizes.width(empty, 163.0f)
                val topStart = Layouts.topStart
                val headerPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                val headerHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val headerLocals = impl.currentLocalMap()
                val headerMaterialized = ThemeHelpers.materialize(impl, headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, headerPolicy)
                NodeUpdater.set(impl, setLocalMap, headerLocals)
                CommonHelpers.applyKeyHash(headerHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, setModifier, headerMaterialized)
                val scope = Layouts.boxScope
                val headingModifier = scope.align(empty, Layouts.center)
                val heading = StringResources.stringResource(impl, 2132017514)
                val locale = Locale.ROOT
                // Uppercasing with Locale.ROOT gives the same result whatever the device locale,
                // avoiding locale-specific case rules such as the Turkish dotted i.
                val upperHeading = heading.uppercase(locale)
                val labelStyle = TextStyles.labelText
                TextWidgets.Text(upperHeading, headingModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, impl, 0, 0, 131064)
                val closeModifier = scope.align(empty, Layouts.centerEnd)
                // The close wrapper is rebuilt when (dirtyFull and 0xe) == 4, meaning onClose
                // changed; its index 5 is fixed.
                val closeChanged = if ((dirtyFull and 0xe) == 4) 1 else 0
                var remembered = impl.rememberedValue()
                if (closeChanged != 0 || remembered === ComposerEmpty.EMPTY) {
                    remembered = IndexedClick(5, onClose)
                    impl.updateRememberedValue(remembered)
                }
                val clickableClose = Clickables.clickable(closeModifier, null, remembered as Callback0, 3)
                IconWidgets.Icon(Painters.painterResource(2131230978, impl, 0), clickableClose, Palette.white, impl, 56, 0)
                // Closes the header box; the card column stays open for the children that follow.
                impl.end(true)
                Spacers.verticalSpace(8.0f, impl, 0)
                val chipModifier = Backgrounds.background(empty, Palette.chipBackground, CornerShapes.rounded(100.0f))
                val chipPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                val chipHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val chipLocals = impl.currentLocalMap()
                val chipMaterialized = ThemeHelpers.materialize(impl, chipModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, chipPolicy)
                NodeUpdater.set(impl, setLocalMap, chipLocals)
                CommonHelpers.applyKeyHash(chipHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, setModifier, chipMaterialized)
                val titlePadding = Paddings.paddingSymmetric(empty, 12.0f, 10.0f)
                val titleColor = Palette.textSecondary
                val valueStyle = TextStyles.valueText
                val centerAlign = TextAlignment(3)
                val shifted = dirtyFull shr 3
                // shifted is dirtyFull shifted right by 3, so its bits 1 to 3 now hold title's
                // slot 1; masking with 0xe passes that slot to Text as its slot 0.
                TextWidgets.Text(title, titlePadding, titleColor, 0L, 0L, centerAlign, 0L, 0, false, 0, 0, valueStyle, impl, shifted and 0xe, 0, 130040)
                impl.end(true)
                Spacers.verticalSpace(8.0f, impl, 0)
                // The label is built by string concatenation, so a null subtitle appears as the
                // word null; it is uppercased with the same root locale.
                val label = (StringResources.stringResource(impl, 2132017502) + " " + subtitle).uppercase(locale)
                TextWidgets.Text(label, null, textColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, impl, 0, 0, 130042)
                Spacers.verticalSpace(16.0f, impl, 0)
                // The completed and in-progress layouts sit in replace groups with different keys,
                // so switching isComplete replaces one subtree with the other.
                if (isComplete) {
                    impl.startReplaceGroup(185414989)
                    val messageModifier = Sizes.width(empty, 238.0f)
                    val message = StringResources.stringResource(impl, 2132017501)
                    val hintStyle = TextStyles.hintText
                    TextWidgets.Text(message, messageModifier, textColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, impl, 0, 0, 130040)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(185780293)
                    // The progress column fills the width with horizontal padding of 22 and spaces
                    // its children 12 apart.
                    val progressModifier = Paddings.paddingSymmetricDefault(Sizes.fillMaxWidth(empty, 1.0f), 22.0f, 0.0f, 2)
                    val progressPolicy = Columns.columnMeasurePolicy(
                        SpacedArrangement(12.0f, true, SwitchHelper(3)),
                        horizontal,
                        impl,
                        48,
                    )
                    val progressHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val progressLocals = impl.currentLocalMap()
                    val progressMaterialized = ThemeHelpers.materialize(impl, progressModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, progressPolicy)
                    NodeUpdater.set(impl, setLocalMap, progressLocals)
                    CommonHelpers.applyKeyHash(progressHash, impl, setKeyHash, impl)
                    NodeUpdater.set(impl, setModifier, progressMaterialized)
                    // The bar gets progress, target and a string resource label; shifted and
                    // 0xfc00 carries the progress and target slots into its flags.
                    LayoutWidgets.ProgressBar(
                        progress, target, StringResources.stringResource(impl, 2132017510), null,
                        0L, 0L, 0L, 0L, 0L, null, 0.0f, impl, shifted and 0xfc00,
                    )
                    val remainingModifier = Sizes.width(empty, 238.0f)
                    // The remaining count is target minus progress and is not clamped: target 10
                    // and progress 3 give 7, and progress above target gives a negative number.
                    val remaining = StringResources.stringResourceFormat(2132017505, arrayOf<Any?>(target - progress), impl)
                    val hintStyle = TextStyles.hintText
                    TextWidgets.Text(remaining, remainingModifier, textColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, impl, 0, 0, 130040)
                    // Closes the progress column node, then its replace group, in that order.
                    impl.end(true)
                    impl.end(false)
                }
                // Closes the card column.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ProgressSummaryRestart(onClose, title, isComplete, subtitle, progress, target, modifier, changed)
            }
        }

        /**
         * Full-screen box with layers stacked in order: a scrolling ScreenLayout built from a
         * header lambda (title, back icon, onBack) and a list lambda (items, theme, selectedId,
         * onItemClick and a saved value), then an optional error banner, an optional warning
         * banner and a loading overlay. Later children of a box are drawn over earlier ones, so
         * the overlay covers everything else. Both banners are aligned bottom-center with the same
         * padding, so when both messages are set they occupy the same place and the warning is
         * drawn on top.
         */
        @JvmStatic
        fun ScreenWithBanners(
            title: String,
            items: List<*>,
            selectedId: String,
            onItemClick: Callback0,
            onBack: Callback0,
            modifier: UiModifier,
            spacing: Float,
            errorMessage: String?,
            warningMessage: String?,
            onDismissBanner: Callback0,
            backIcon: Painter?,
            isLoading: Boolean,
            composer: UiComposer,
            changed: Int,
        ) {
            val bottomCenter = Layouts.bottomCenter
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1984485558)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (impl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // 16 is 2 in slot 1, the unchanged marker used for isLoading in the second word.
            val unchangedBits = 16
            if ((changed and 0x30) == 0) {
                // Bit 6 of changed (value 64) selects changedInstance over changed() for items.
                dirty = dirty or (
                    if (if ((changed and 0x40) == 0) impl.changed(items) else impl.changedInstance(items)) 32 else 16
                    )
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(selectedId)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onItemClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(spacing)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (impl.changed(errorMessage)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (impl.changed(warningMessage)) 67108864 else 33554432)
            }
            val dirtyMain = if ((changed and 0x30000000) == 0) {
                dirty or (if (impl.changedInstance(onDismissBanner)) 536870912 else 268435456)
            } else {
                dirty
            }
            // Second word: backIcon's slot 0 is fixed at 2 (unchanged) and isLoading fills slot 1
            // by comparison, without consulting the caller's changed word for either.
            val dirtyLoading = 2 or (if (impl.changed(isLoading)) 32 else unchangedBits)
            val icon: Painter?
            if (impl.shouldExecute(
                    dirtyMain and 1,
                    (dirtyMain and 0x12492493) != 306783378 || (dirtyLoading and 0x13) != 18,
                )
            ) {
                impl.startDefaults()
                // backIcon keeps the caller's painter only when defaults are skipped; otherwise a
                // painter resource replaces it even if the caller passed one.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    icon = backIcon
                } else {
                    icon = Painters.painterResource(2131230957, impl, 0)
                }
                impl.endDefaults()
                val theme = impl.consume(ThemeLocals.current) as AppTheme
                val inputs = arrayOfNulls<Any>(0)
                var remembered = impl.rememberedValue()
                // The producer is remembered once with no keys, so rememberSaveable always sees
                // the same initializer, and the empty inputs array gives it no inputs that could
                // reset the saved value.
                if (remembered === ComposerEmpty.EMPTY) {
                    remembered = IndexedProducer(27)
                    impl.updateRememberedValue(remembered)
                }
                val savedState = Saveables.rememberSaveable(inputs, remembered as Callback0, impl, 48) as MutableValue
                val fillMaxSize = Sizes.fillMaxSize
                val topStart = Layouts.topStart
                val boxPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val materialized = ThemeHelpers.materialize(impl, fillMaxSize)
                impl.startReusableNode()
                val inserting = impl.inserting
                val factory = androidx.compose.ui.node.b.T
                if (inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = Layouts.setMeasurePolicy
                NodeUpdater.set(impl, setMeasurePolicy, boxPolicy)
                val setLocalMap = Layouts.setLocalMap
                NodeUpdater.set(impl, setLocalMap, localMap)
                val setKeyHash = Layouts.setKeyHash
                NodeUpdater.set(impl, setKeyHash, keyHash)
                NodeUpdater.reconcile(impl)
                val setModifier = Layouts.setModifier
                NodeUpdater.set(impl, setModifier, materialized)
                val scope = Layouts.boxScope
                // The caller's modifier is combined with fillMaxSize and made vertically
                // scrollable with a remembered scroll state, so the content scrolls while the
                // banners and overlay keep their place in the box.
                val scrollModifier = ExtHelpers.verticalScroll(modifier.then(fillMaxSize), ExtHelpers.rememberScroll(impl))
                // Both content lambdas are remembered with fixed keys and receive their captured
                // values here. The flags move spacing's slot 6 (bits 19 to 21, shifted right by 9)
                // into slot 3, spacing's position in this call, and 0x36 sets both low bits of
                // slots 0 and 1.
                UiFunctions.ScreenLayout(
                    LambdaHelpers.rememberLambda(-2123642502, IndexedContent(title, 5, icon, onBack), impl),
                    LambdaHelpers.rememberLambda(940032251, ListContent(items, theme, selectedId, onItemClick, savedState), impl),
                    scrollModifier,
                    spacing,
                    null,
                    null,
                    impl,
                    ((dirtyMain shr 9) and 0x1c00) or 0x36,
                    48,
                )
                val empty = EmptyModifier.INSTANCE
                // The null and non-null branches use replace-group keys that differ by one, so
                // appearing and clearing messages switch between distinct groups.
                if (errorMessage == null) {
                    impl.startReplaceGroup(-1418123346)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1418123345)
                    val aligned = scope.align(empty, bottomCenter)
                    val banner = theme.banner
                    // The error banner uses the same icon resource as the snackbar's ERROR style
                    // plus a second icon resource, and receives onDismissBanner; ((dirtyMain shr
                    // 24) and 0x70) moves onDismissBanner's slot 9 into slot 1, its position here.
                    Widgets.ErrorBanner(
                        errorMessage,
                        onDismissBanner,
                        Paddings.paddingAll(aligned, 29.0f).then(FillWidthElement(1.0f)),
                        Painters.painterResource(2131230955, impl, 0),
                        Painters.painterResource(2131230933, impl, 0),
                        impl,
                        ((dirtyMain shr 24) and 0x70) or 0x9000,
                        0,
                    )
                    impl.end(false)
                }
                if (warningMessage == null) {
                    impl.startReplaceGroup(-1417621487)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1417621486)
                    val aligned = scope.align(empty, bottomCenter)
                    val banner = theme.banner
                    // Same placement as the error banner, with the icon resource the snackbar's
                    // WARNING style uses.
                    Widgets.WarningBanner(
                        warningMessage,
                        onDismissBanner,
                        Paddings.paddingAll(aligned, 29.0f).then(FillWidthElement(1.0f)),
                        Painters.painterResource(2131230930, impl, 0),
                        Painters.painterResource(2131230933, impl, 0),
                        impl,
                        ((dirtyMain shr 24) and 0x70) or 0x9000,
                    )
                    impl.end(false)
                }
                // While isLoading is true, a full-size box in black at 0.75 alpha covers the
                // screen with a 50-sized progress indicator at its center.
                if (isLoading) {
                    impl.startReplaceGroup(-1417122479)
                    val overlayModifier = Backgrounds.background(
                        fillMaxSize,
                        ColorValues.withAlpha(0.75f, Palette.black),
                        LambdaHelpers.rectangle,
                    )
                    val overlayPolicy = BoxHelpers.boxMeasurePolicy(topStart, false)
                    val overlayHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                    val overlayLocals = impl.currentLocalMap()
                    val overlayMaterialized = ThemeHelpers.materialize(impl, overlayModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, overlayPolicy)
                    NodeUpdater.set(impl, setLocalMap, overlayLocals)
                    CommonHelpers.applyKeyHash(overlayHash, impl, setKeyHash, impl)
                    NodeUpdater.set(impl, setModifier, overlayMaterialized)
                    val indicatorModifier = scope.align(empty, Layouts.center)
                    val progress = theme.progress
                    Widgets.ProgressIndicator(Sizes.sizeSquare(indicatorModifier, 50.0f), 0.0f, 0L, 0L, 0, 0.0f, impl, 0, 62)
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-1416721742)
                    impl.end(false)
                }
                // Closes the outer full-screen box.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
                icon = backIcon
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ScreenRestart(
                    title, items, selectedId, onItemClick, onBack, modifier, spacing, errorMessage, warningMessage,
                    onDismissBanner, icon, isLoading, changed,
                )
            }
        }

        /**
         * Shows one text-selection handle through HandlePopup. The side the handle points to comes
         * from whether it is the start handle, the resolved text direction and whether the handles
         * crossed. The semantics block is remembered and rebuilt when the handle kind, the state
         * or that side changes, and the offset is replaced by a fixed packed value whenever
         * defaults are evaluated.
         */
        @JvmStatic
        fun SelectionHandle(
            state: HandleState,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            offset: Long,
            size: Float,
            modifier: UiModifier,
            composer: UiComposer,
            changed: Int,
        ) {
            var handleOffset = offset
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-466280168)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.changed(state) else impl.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // direction is compared through its ordinal, an Int.
                dirty = dirty or (if (impl.changed(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changed(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 1048576 else 524288)
            }
            val resultOffset: Long
            // 0x82493 selects bit 0 and the lowest bits of slots 0 to 4 and 6, and 533650 is the
            // same value with bit 0 cleared.
            if (impl.shouldExecute(dirty and 1, (0x82493 and dirty) != 533650)) {
                impl.startDefaults()
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    dirtyMasked = dirty and 0xe000.inv()
                } else {
                    dirtyMasked = dirty and 0xe000.inv()
                    // Defaults path: the caller's offset is replaced by this fixed packed value.
                    // On both paths 0xe000 clears offset's slot 4.
                    handleOffset = 9205357640488583168L
                }
                impl.endDefaults()
                val pointsLeft: Boolean
                // The start handle points left when the text is left-to-right and the handles are
                // not crossed, or right-to-left and crossed; the end handle gets the opposite
                // answer for the same inputs. Example: an LTR end handle with no crossing gives
                // pointsLeft false.
                if (isStartHandle) {
                    val handleKey = SelectionKeys.handleKey
                    pointsLeft = direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                        direction == ResolvedTextDirection.Rtl && handlesCrossed
                } else {
                    val handleKey = SelectionKeys.handleKey
                    if (direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                        direction == ResolvedTextDirection.Rtl && handlesCrossed
                    ) {
                        pointsLeft = false
                    } else {
                        pointsLeft = true
                    }
                }
                // A handle that points left is aligned with Alignments.right, and one that points
                // right with Alignments.left.
                val side = if (pointsLeft) Alignments.right else Alignments.left
                val stateBits = dirtyMasked and 0xe
                // The Boolean or used here does not short-circuit, so impl.changed(pointsLeft) is
                // evaluated on every pass even when an earlier term is already true. The semantics
                // block is rebuilt when isStartHandle's slot is 4, state's slot is 4 or state is
                // compared by instance and changed, or pointsLeft changed.
                val invalid = ((dirtyMasked and 0x70) == 32) or
                    (stateBits == 4 || (dirtyMasked and 8) != 0 && impl.changedInstance(state)) or
                    impl.changed(pointsLeft)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === ComposerEmpty.EMPTY) {
                    remembered = HandleSemantics(state, isStartHandle, pointsLeft)
                    impl.updateRememberedValue(remembered)
                }
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, remembered as Callback1)
                val viewConfig = impl.consume(Locals.viewConfiguration) as ViewConfig
                resultOffset = handleOffset
                // HandlePopup receives the content lambda built from the view configuration,
                // offset, pointing side, semantics modifier and state; stateBits forwards state's
                // slot and 0x180 sets both low bits of the content slot.
                HandlePopup(
                    state,
                    side,
                    LambdaHelpers.rememberLambda(
                        1365123137,
                        HandleContent(viewConfig, resultOffset, pointsLeft, semanticsModifier, state),
                        impl,
                    ),
                    impl,
                    stateBits or 0x180,
                )
            } else {
                impl.skipToGroupEnd()
                resultOffset = handleOffset
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SelectionHandleRestart(
                    state, isStartHandle, direction, handlesCrossed, resultOffset, size, modifier, changed,
                )
            }
        }

        /**
         * Draws the handle shape with a HandleDrawer, created each time the body runs, inside a
         * spacer whose size is required to be exactly 25 by 25 regardless of incoming constraints.
         * colorProvider and isLeft are always compared, whatever the caller's changed word says;
         * only modifier's slot takes the caller's bits into account.
         */
        @JvmStatic
        fun HandleShape(modifier: UiModifier, colorProvider: Callback0, isLeft: Boolean, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(2111672474)
            val dirty = (if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) or
                (if (impl.changedInstance(colorProvider)) 32 else 16) or
                (if (impl.changed(isLeft)) 256 else 128)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val handleKey = SelectionKeys.handleKey
                LayoutWidgets.Spacer(
                    impl,
                    ThemeHelpers.drawWith(Sizes.requiredSize(modifier, 25.0f, 25.0f), HandleDrawer(0, colorProvider, isLeft)),
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = HandleShapeRestart(modifier, colorProvider, isLeft, changed)
            }
        }

        /**
         * Inserts vertical space of height; bit 1 of defaults means no height was passed, and 16
         * is used instead. HeaderLayout calls it with defaults 1 and a height of 0, which
         * therefore renders 16.
         */
        @JvmStatic
        fun VerticalSpacer(height: Float, composer: UiComposer, changed: Int, defaults: Int) {
            var spacerHeight = height
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-679443159)
            val heightDefault = defaults and 1
            val dirty: Int
            if (heightDefault != 0) {
                dirty = changed or 6
            } else {
                dirty = (if (impl.changed(height)) 4 else 2) or changed
            }
            // Mask 3 against 2: the spacer is skipped only when nothing is forced and height's
            // slot has its unchanged bit set.
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                if (heightDefault != 0) {
                    spacerHeight = 16.0f
                }
                LayoutWidgets.Spacer(impl, Sizes.height(EmptyModifier.INSTANCE, spacerHeight))
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block stores the resolved height but the original defaults, so a
                // restart with bit 1 set resolves 16 again.
                restartScope.block = SpacerRestart(changed, spacerHeight, defaults)
            }
        }

        /**
         * Full-size column padded by the system-bar insets, with header invoked first and then a
         * scrolling, horizontally centered content column. Without imageUrl the content column
         * holds only the fallback image. With one, it shows the remote image followed by title,
         * subtitle, a primary button when onButtonClick is set, and footer, separated by spacers.
         * header, title, subtitle and footer are each invoked with the composer and 6.
         */
        @JvmStatic
        fun HeaderLayout(
            header: androidx.compose.runtime.internal.a,
            imageUrl: String?,
            title: androidx.compose.runtime.internal.a,
            subtitle: androidx.compose.runtime.internal.a,
            footer: androidx.compose.runtime.internal.a,
            onButtonClick: Callback0?,
            modifier: UiModifier?,
            buttonText: String?,
            placeholderRes: Int,
            composer: UiComposer,
            changed: Int,
        ) {
            var placeholder = placeholderRes
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1680458906)
            // Only imageUrl (slot 1) and onButtonClick (slot 5) are compared here. 0x2580000 sets
            // both low bits of slot 6 (modifier) and the unchanged bit of slots 7 and 8
            // (buttonText and placeholderRes), while slots 0, 2, 3 and 4 come only from the
            // caller's changed.
            val dirty = changed or (if (impl.changed(imageUrl)) 32 else 16) or
                (if (impl.changedInstance(onButtonClick)) 131072 else 65536) or 0x2580000
            val currentModifier: UiModifier?
            val currentText: String?
            if (impl.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                impl.startDefaults()
                val empty = EmptyModifier.INSTANCE
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    // 0xf03fffff clears bits 22 to 27, that is slots 7 and 8, whose values the
                    // defaults path may replace.
                    dirtyMasked = dirty and 0xf03fffff.toInt()
                    currentModifier = modifier
                    currentText = buttonText
                } else {
                    // Defaults path: the button text comes from a string resource, the placeholder
                    // image id becomes the same drawable used for the fallback icon, and the
                    // modifier becomes EmptyModifier.
                    currentText = StringResources.stringResource(impl, 2132017520)
                    dirtyMasked = dirty and 0xf03fffff.toInt()
                    placeholder = 2131230860
                    currentModifier = empty
                }
                impl.endDefaults()
                val theme = impl.consume(ThemeLocals.current) as AppTheme
                val fallback = Painters.painterResource(2131230860, impl, 0)
                val fullWidth = Sizes.fillMaxWidth(empty, 1.0f)
                val images = theme.image
                val imageModifier = Sizes.height(fullWidth, 240.0f)
                // The !! requires currentModifier to be set: the defaults path always assigns
                // EmptyModifier, while the skip path uses the caller's modifier as given.
                val columnModifier = Insets.padding(currentModifier!!.then(Sizes.fillMaxSize), Insets.systemBars)
                val topArrangement = ThemeHelpers.topArrangement
                val columnPolicy = Columns.columnMeasurePolicy(topArrangement, Layouts.start, impl, 0)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val localMap = impl.currentLocalMap()
                val materialized = ThemeHelpers.materialize(impl, columnModifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val factory = androidx.compose.ui.node.b.T
                if (inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = Layouts.setMeasurePolicy
                NodeUpdater.set(impl, setMeasurePolicy, columnPolicy)
                val setLocalMap = Layouts.setLocalMap
                NodeUpdater.set(impl, setLocalMap, localMap)
                val setKeyHash = Layouts.setKeyHash
                NodeUpdater.set(impl, setKeyHash, keyHash)
                NodeUpdater.reconcile(impl)
                val setModifier = Layouts.setModifier
                NodeUpdater.set(impl, setModifier, materialized)
                // header is invoked inside the outer column before the scrolling part, so it stays
                // in place while the content below scrolls.
                header.invoke(impl, 6)
                val contentModifier = ExtHelpers.verticalScroll(
                    Paddings.paddingSymmetric(empty, 29.0f, 22.0f),
                    ExtHelpers.rememberScroll(impl),
                )
                val contentPolicy = Columns.columnMeasurePolicy(topArrangement, Layouts.centerHorizontally, impl, 48)
                val contentHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val contentLocals = impl.currentLocalMap()
                val contentMaterialized = ThemeHelpers.materialize(impl, contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, setMeasurePolicy, contentPolicy)
                NodeUpdater.set(impl, setLocalMap, contentLocals)
                CommonHelpers.applyKeyHash(contentHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, setModifier, contentMaterialized)
                // A missing imageUrl takes the replace group holding only the fallback icon at
                // full width and 240 high; no title, subtitle, button or footer content is emitted
                // on this branch.
                if (imageUrl == null) {
                    impl.startReplaceGroup(1976805657)
                    IconWidgets.Icon(fallback, imageModifier, 0L, impl, 56, 8)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(1977022998)
                    // The remote image gets imageUrl, a zero-radius rounded shape, the 240-high
                    // modifier, placeholder as its fallback resource id and crop scaling;
                    // ((dirtyMasked shr 3) and 0xe) moves imageUrl's slot 1 into slot 0.
                    Images.RemoteImage(
                        imageUrl,
                        CornerShapes.rounded(0.0f),
                        imageModifier,
                        false,
                        0,
                        placeholder,
                        ContentScales.crop,
                        impl,
                        ((dirtyMasked shr 3) and 0xe) or 0x180c00,
                        16,
                    )
                    // Bit 1 of defaults makes this spacer 16 high despite the 0 passed; the spacer
                    // before the button works the same way.
                    VerticalSpacer(0.0f, impl, 0, 1)
                    title.invoke(impl, 6)
                    VerticalSpacer(8.0f, impl, 0, 0)
                    subtitle.invoke(impl, 6)
                    if (onButtonClick != null) {
                        impl.startReplaceGroup(1977566955)
                        VerticalSpacer(0.0f, impl, 0, 1)
                        // (dirtyMasked shr 12) and 0x70 moves onButtonClick's slot 5 into slot 1,
                        // its position as the button's second argument. The text is currentText,
                        // which the defaults path fills from a string resource.
                        ComposeHelpers.PrimaryButton(
                            currentText,
                            onButtonClick,
                            Sizes.heightDefault(Sizes.fillMaxWidth(empty, 1.0f), 2),
                            false,
                            false,
                            impl,
                            (dirtyMasked shr 12) and 0x70,
                            24,
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1977940784)
                        impl.end(false)
                    }
                    // The footer gets its own replace group after a 22-high spacer; the two
                    // end(false) calls close that group and then the imageUrl branch group.
                    impl.startReplaceGroup(1977987408)
                    VerticalSpacer(22.0f, impl, 0, 0)
                    footer.invoke(impl, 6)
                    impl.end(false)
                    impl.end(false)
                }
                // Closes the scrolling content column, then the outer column.
                impl.end(true)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
                currentModifier = modifier
                currentText = buttonText
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = HeaderRestart(
                    header, imageUrl, title, subtitle, footer, onButtonClick, currentModifier, currentText, placeholder, changed,
                )
            }
        }

        // Collects the chains of the container in the given orientation and adds their constraints to the system.
        @JvmStatic
        fun applyChainConstraints(container: WidgetContainer, system: EquationSystem, widgets: ArrayList<*>?, orientation: Int) {
            val offset: Int
            val chains: Array<Chain>
            val chainCount: Int
            // Orientation 0 reads the horizontal chains and uses anchors 0 and 1; any other value
            // reads the vertical chains and uses anchors 2 and 3. offset is the begin anchor's
            // index on this axis, and offset + 1 is its end anchor.
            if (orientation == 0) {
                chainCount = container.horizontalChainCount
                chains = container.horizontalChains
                offset = 0
            } else {
                chainCount = container.verticalChainCount
                chains = container.verticalChains
                offset = 2
            }
            // Each chain is handled in two stages. A one-time scan, guarded by chain.initialized,
            // links its widgets and gathers counts and weights; constraint creation then runs on
            // every call for each chain whose first widget is in widgets, or for every chain when
            // widgets is null.
            for (chainIndex in 0 until chainCount) {
                val chain = chains[chainIndex]
                val initialized = chain.initialized
                val first = chain.first
                val firstAnchors = first.anchors
                var resolvedEnd: Variable? = null
                if (!initialized) {
                    val chainOrientation = chain.orientation
                    // The scan uses anchors chainOrientation * 2 and chainOrientation * 2 + 1,
                    // taken from the chain itself.
                    var anchorIndex = chainOrientation * 2
                    var widget: Widget = first
                    var previous: Widget = widget
                    var done = 0
                    // Walks from first towards the end. A neighbour counts as the next link only
                    // when this widget's end anchor targets it and its begin anchor targets this
                    // widget back, so a one-way connection ends the chain. Each widget's forward
                    // links are cleared first and rebuilt as the walk proceeds.
                    while (done == 0) {
                        chain.widgetCount++
                        val nextInChain = widget.nextInChain
                        val anchors = widget.anchors
                        nextInChain[chainOrientation] = null
                        widget.nextMatchInChain[chainOrientation] = null
                        // Widgets with visibility 8 are counted in widgetCount and linked, but
                        // they never become firstVisible or lastVisible and add no match counts or
                        // weights.
                        if (widget.visibility != 8) {
                            widget.prepareChain(chainOrientation)
                            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
                            anchors[anchorIndex].getMargin()
                            val endIndex = anchorIndex + 1
                            anchors[endIndex].getMargin()
                            anchors[anchorIndex].getMargin()
                            anchors[endIndex].getMargin()
                            if (chain.firstVisible == null) {
                                chain.firstVisible = widget
                            }
                            chain.lastVisible = widget
                            val behaviour = widget.dimensionBehaviours[chainOrientation]
                            if (behaviour == matchConstraint) {
                                val matchDefault = widget.matchConstraintDefaults[chainOrientation]
                                // Match-constraint widgets whose default is 0, 3 or 2 add to
                                // matchCount and are linked through nextMatchInChain, and only
                                // defaults 0 and 3 join weightedWidgets. Positive weights add to
                                // totalWeight; a negative weight marks the chain as having
                                // undefined weights, and zero or positive marks it as having
                                // defined weights.
                                if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                    chain.matchCount++
                                    val weight = widget.weights[chainOrientation]
                                    if (weight > 0.0f) {
                                        chain.totalWeight += weight
                                    }
                                    if (widget.visibility != 8 && behaviour == matchConstraint && (matchDefault == 0 || matchDefault == 3)) {
                                        if (weight < 0.0f) {
                                            chain.hasUndefinedWeights = true
                                        } else {
                                            chain.hasDefinedWeights = true
                                        }
                                        var weighted = chain.weightedWidgets
                                        if (weighted == null) {
                                            weighted = ArrayList<Any?>()
                                            chain.weightedWidgets = weighted
                                        }
                                        weighted.add(widget)
                                    }
                                    if (chain.firstMatch == null) {
                                        chain.firstMatch = widget
                                    }
                                    val lastMatch = chain.lastMatch
                                    if (lastMatch != null) {
                                        lastMatch.nextMatchInChain[chainOrientation] = widget
                                    }
                                    chain.lastMatch = widget
                                }
                                if (chainOrientation == 0) {
                                    if (widget.minWidthSetting == 0 && widget.maxWidthSetting == 0) {
                                        val widthOverride = widget.widthOverride
                                    }
                                } else if (widget.minHeightSetting == 0 && widget.maxHeightSetting == 0) {
                                    val heightOverride = widget.heightOverride
                                }
                            }
                        }
                        // Links the previous widget forward to this one; on the first step
                        // previous is the widget itself, so no self-link is made.
                        if (previous !== widget) {
                            previous.nextInChain[chainOrientation] = widget
                        }
                        val nextAnchor = anchors[anchorIndex + 1].target
                        var next: Widget?
                        if (nextAnchor != null) {
                            next = nextAnchor.owner
                            val backAnchor = next.anchors[anchorIndex].target
                            if (backAnchor == null || backAnchor.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        // With no confirmed next widget this one is the last; next is set to it,
                        // so widget ends the walk pointing here and becomes chain.last.
                        if (next == null) {
                            next = widget
                            done = 1
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisible = chain.firstVisible
                    if (firstVisible != null) {
                        firstVisible.anchors[anchorIndex].getMargin()
                    }
                    val lastVisible = chain.lastVisible
                    if (lastVisible != null) {
                        val anchors = lastVisible.anchors
                        anchorIndex++
                        anchors[anchorIndex].getMargin()
                    }
                    chain.last = widget
                    // The head, whose style and bias govern the chain, is the last widget for a
                    // horizontal chain in RTL and first otherwise. Example: a horizontal RTL chain
                    // A-B-C takes its style and bias from C.
                    if (chainOrientation == 0 && chain.isRtl) {
                        chain.head = widget
                    } else {
                        chain.head = first
                    }
                    // Complex weights means the chain mixes widgets with set and unset weights,
                    // which the weight loop below handles separately.
                    chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights
                }
                // Counters are incremented but never reset, so marking the chain initialized keeps
                // later calls from scanning again and doubling them.
                chain.initialized = true
                // A null widgets list processes every chain; otherwise only chains whose first
                // widget is listed get constraints.
                if (widgets == null || widgets.contains(first)) {
                    val last = chain.last
                    val firstVisible = chain.firstVisible
                    var lastVisible = chain.lastVisible
                    val head = chain.head
                    var totalWeight = chain.totalWeight
                    val containerBehaviours = container.dimensionBehaviours
                    val containerAnchors = container.anchors
                    val isWrapContent: Int
                    // A wrap-content container on this axis adds container-bound inequalities,
                    // both in the per-widget loop and after it.
                    if (containerBehaviours[orientation] == DimensionBehaviour.WRAP_CONTENT) {
                        isWrapContent = 1
                    } else {
                        isWrapContent = 0
                    }
                    val isSpreadInside: Int
                    var widget: Widget
                    val isSpread: Int
                    val isPacked: Int
                    // The chain style comes from head: 0 is spread, 1 spread inside and 2 packed.
                    // Both branches start the second walk at first.
                    if (orientation == 0) {
                        val style = head.horizontalChainStyle
                        isSpread = if (style == 0) 1 else 0
                        isSpreadInside = if (style == 1) 1 else 0
                        isPacked = if (style == 2) 1 else 0
                        widget = first
                    } else {
                        val style = head.verticalChainStyle
                        isSpread = if (style == 0) 1 else 0
                        isSpreadInside = if (style == 1) 1 else 0
                        isPacked = if (style == 2) 1 else 0
                        widget = first
                    }
                    var done = 0
                    while (done == 0) {
                        val anchors = widget.anchors
                        val behaviours = widget.dimensionBehaviours
                        val anchor = anchors[offset]
                        // Base strength for the begin-anchor equality: 1 for packed chains and 4
                        // otherwise, raised to 8 for packed widgets after the first visible one.
                        var strength = if (isPacked != 0) 1 else 4
                        var margin = anchor.getMargin()
                        val behaviour = behaviours[orientation]
                        val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
                        val isMatch = if (behaviour == matchConstraint && widget.matchConstraintDefaults[orientation] == 0) 1 else 0
                        val target = anchor.target
                        // Widgets after first add the margin of the anchor they connect to, so the
                        // gap between neighbours is the sum of both facing margins: margins 8 and
                        // 4 give a gap of 12.
                        if (target != null && widget !== first) {
                            margin = target.getMargin() + margin
                        }
                        if (isPacked != 0 && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val connected = anchor.target
                        if (connected != null) {
                            val variable = anchor.variable
                            val targetVariable = connected.variable
                            // The begin anchor is kept at or beyond its target by the margin, with
                            // strength 6 for the first visible widget and 8 for the rest.
                            if (widget === firstVisible) {
                                system.addGreaterThan(variable, targetVariable, margin, 6)
                            } else {
                                system.addGreaterThan(variable, targetVariable, margin, 8)
                            }
                            // Non-packed match-constraint widgets use strength 5 for the equality,
                            // and the first visible widget of a packed chain also gets 5 when its
                            // chainFlags entry for this orientation is set.
                            if (isMatch != 0 && isPacked == 0) {
                                strength = 5
                            }
                            val finalStrength = if (widget === firstVisible && isPacked != 0 && widget.chainFlags[orientation]) 5 else strength
                            system.addEquality(anchor.variable, anchor.target.variable, margin, finalStrength)
                        }
                        // In a wrap-content container each visible match-constraint widget gets
                        // end at or after begin, and every widget's begin is kept at or after the
                        // container's begin with strength 8.
                        if (isWrapContent != 0) {
                            if (widget.visibility != 8 && behaviours[orientation] == matchConstraint) {
                                system.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5)
                            }
                            system.addGreaterThan(anchors[offset].variable, containerAnchors[offset].variable, 0, 8)
                        }
                        // The same two-way link test as in the scan picks the next widget.
                        val endTarget = anchors[offset + 1].target
                        var next: Widget?
                        if (endTarget != null) {
                            next = endTarget.owner
                            val backAnchor = next.anchors[offset].target
                            if (backAnchor == null || backAnchor.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = 1
                        }
                    }
                    // The last visible widget's end is tied to its target. A non-packed
                    // match-constraint end bound to the container gets an equality of strength 5,
                    // and a packed chain gets strength 4 when the target is the container. In
                    // every case the end must stay at or before the last widget's end target by
                    // its margin, with strength 6.
                    if (lastVisible != null) {
                        val lastAnchors = last.anchors
                        val endIndex = offset + 1
                        if (lastAnchors[endIndex].target != null) {
                            val end = lastVisible.anchors[endIndex]
                            if (lastVisible.dimensionBehaviours[orientation] == DimensionBehaviour.MATCH_CONSTRAINT &&
                                lastVisible.matchConstraintDefaults[orientation] == 0 && isPacked == 0 &&
                                end.target.owner === container
                            ) {
                                val endTarget = end.target
                                system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5)
                            } else if (isPacked != 0) {
                                val endTarget = end.target
                                if (endTarget.owner === container) {
                                    system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 4)
                                }
                            }
                            system.addLowerThan(end.variable, last.anchors[endIndex].target.variable, -end.getMargin(), 6)
                        }
                    }
                    // A wrap-content container must end at or after the last widget's end plus
                    // that anchor's margin, with strength 8.
                    if (isWrapContent != 0) {
                        val endIndex = offset + 1
                        val containerEnd = containerAnchors[endIndex].variable
                        val lastEnd = last.anchors[endIndex]
                        system.addGreaterThan(containerEnd, lastEnd.variable, lastEnd.getMargin(), 8)
                    }
                    val weighted = chain.weightedWidgets
                    if (weighted != null) {
                        val size = weighted.size
                        if (size > 1) {
                            // Weights are balanced only when there is more than one weighted
                            // widget. If none set a weight, each counts as 1 and totalWeight
                            // becomes matchCount; three unweighted match widgets give a total of
                            // 3.
                            if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                                totalWeight = chain.matchCount.toFloat()
                            }
                            var previousMatch: Widget? = null
                            var previousWeight = 0.0f
                            for (index in 0 until size) {
                                val current = weighted.get(index) as Widget
                                val weights = current.weights
                                val anchors = current.anchors
                                var weight = weights[orientation]
                                // A widget without a weight is fixed to zero length at strength 4
                                // when the chain mixes set and unset weights, and is otherwise
                                // treated as weight 1.
                                if (weight < 0.0f) {
                                    if (chain.hasComplexWeights) {
                                        system.addEquality(anchors[offset + 1].variable, anchors[offset].variable, 0, 4)
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                // A zero weight forces zero length at strength 8 and does not
                                // become the reference for the next ratio.
                                if (weight == 0.0f) {
                                    system.addEquality(anchors[offset + 1].variable, anchors[offset].variable, 0, 8)
                                } else {
                                    if (previousMatch != null) {
                                        val previousAnchors = previousMatch.anchors
                                        val previousStart = previousAnchors[offset].variable
                                        val endIndex = offset + 1
                                        val previousEnd = previousAnchors[endIndex].variable
                                        val currentStart = anchors[offset].variable
                                        val currentEnd = anchors[endIndex].variable
                                        // Each weighted widget after the first gets a row tying
                                        // its size to the previous weighted widget's. The row
                                        // reads previousStart - previousEnd + ratio * (currentEnd
                                        // - currentStart) = 0, so the previous size equals ratio
                                        // times the current size, where ratio is previousWeight /
                                        // weight once the totals cancel. Weights 2 then 1 give
                                        // ratio 2, making the first widget twice as large.
                                        val row = system.createRow()
                                        row.constantValue = 0.0f
                                        if (totalWeight != 0.0f && previousWeight != weight) {
                                            val entries = row.variables
                                            if (previousWeight == 0.0f) {
                                                entries.put(previousStart, 1.0f)
                                                row.variables.put(previousEnd, -1.0f)
                                            } else if (weight == 0.0f) {
                                                entries.put(currentStart, 1.0f)
                                                row.variables.put(currentEnd, -1.0f)
                                            } else {
                                                val ratio = previousWeight / totalWeight / (weight / totalWeight)
                                                entries.put(previousStart, 1.0f)
                                                row.variables.put(previousEnd, -1.0f)
                                                row.variables.put(currentEnd, ratio)
                                                row.variables.put(currentStart, -ratio)
                                            }
                                        } else {
                                            // Equal weights, or a total of zero, give an implicit
                                            // ratio of 1, so both widgets get the same size.
                                            row.variables.put(previousStart, 1.0f)
                                            row.variables.put(previousEnd, -1.0f)
                                            row.variables.put(currentEnd, 1.0f)
                                            row.variables.put(currentStart, -1.0f)
                                        }
                                        system.addRow(row)
                                    }
                                    previousMatch = current
                                    previousWeight = weight
                                }
                            }
                        }
                    }
                    run centering@{
                        // A single visible widget or a packed chain is centered as a block: the
                        // first visible begin and the last visible end are pulled between the
                        // chain's outer targets using head's bias for this axis, with strength 7.
                        // Nothing is added when either outer target is missing.
                        if (firstVisible != null && (firstVisible === lastVisible || isPacked != 0)) {
                            val begin = firstAnchors[offset]
                            val lastAnchors = last.anchors
                            val endIndex = offset + 1
                            var end = lastAnchors[endIndex]
                            val beginTarget = begin.target
                            val beginTargetVariable: Variable?
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.variable
                            } else {
                                beginTargetVariable = null
                            }
                            val endTarget = end.target
                            val endTargetVariable: Variable?
                            if (endTarget != null) {
                                endTargetVariable = endTarget.variable
                            } else {
                                endTargetVariable = null
                            }
                            val firstBegin = firstVisible.anchors[offset]
                            if (lastVisible != null) {
                                end = lastVisible.anchors[endIndex]
                            }
                            if (beginTargetVariable != null && endTargetVariable != null) {
                                val bias = if (orientation == 0) head.horizontalBias else head.verticalBias
                                val beginMargin = firstBegin.getMargin()
                                val endMargin = end.getMargin()
                                system.addCentering(firstBegin.variable, beginTargetVariable, beginMargin, bias, endTargetVariable, end.variable, endMargin, 7)
                            }
                        } else {
                            // Spread: each visible widget is centered between the previous visible
                            // widget's end (the chain's begin target for the first) and the next
                            // visible widget's begin (the last widget's end target after the last
                            // one), bias 0.5. Widgets with visibility 8 are stepped over when
                            // looking for the next one. Strength is 8 when every widget is
                            // match-constraint and 5 otherwise.
                            if (isSpread != 0 && firstVisible != null) {
                                val matchCount = chain.matchCount
                                val allMatch = if (matchCount > 0 && chain.widgetCount == matchCount) 1 else 0
                                var current: Widget? = firstVisible
                                var previousVisible: Widget = firstVisible
                                while (true) {
                                    val previousAnchors = previousVisible.anchors
                                    if (current == null) {
                                        // Leaves only the centering block; the spread adjustment
                                        // after it still runs.
                                        return@centering
                                    }
                                    val currentAnchors = current.anchors
                                    var nextVisible = current.nextInChain[orientation]
                                    while (nextVisible != null && nextVisible.visibility == 8) {
                                        nextVisible = nextVisible.nextInChain[orientation]
                                    }
                                    if (nextVisible != null || current === lastVisible) {
                                        val beginAnchor = currentAnchors[offset]
                                        val beginVariable = beginAnchor.variable
                                        val beginTarget = beginAnchor.target
                                        var beginTargetVariable: Variable?
                                        if (beginTarget != null) {
                                            beginTargetVariable = beginTarget.variable
                                        } else {
                                            beginTargetVariable = null
                                        }
                                        if (previousVisible !== current) {
                                            beginTargetVariable = previousAnchors[offset + 1].variable
                                        } else if (current === firstVisible) {
                                            val chainStart = firstAnchors[offset].target
                                            if (chainStart != null) {
                                                beginTargetVariable = chainStart.variable
                                            } else {
                                                beginTargetVariable = null
                                            }
                                        }
                                        val beginMargin = beginAnchor.getMargin()
                                        val endIndex = offset + 1
                                        var endMargin = currentAnchors[endIndex].getMargin()
                                        val endTargetVariable: Variable?
                                        val nextAnchor: Anchor?
                                        if (nextVisible != null) {
                                            nextAnchor = nextVisible.anchors[offset]
                                            endTargetVariable = nextAnchor.variable
                                        } else {
                                            nextAnchor = last.anchors[endIndex].target
                                            if (nextAnchor != null) {
                                                endTargetVariable = nextAnchor.variable
                                            } else {
                                                endTargetVariable = null
                                            }
                                        }
                                        val endVariable = currentAnchors[endIndex].variable
                                        if (nextAnchor != null) {
                                            endMargin += nextAnchor.getMargin()
                                        }
                                        // The begin margin normally adds the previous widget's end
                                        // margin, but the first visible widget uses only its own
                                        // begin margin and the last visible only its own end
                                        // margin.
                                        var startMargin = previousAnchors[endIndex].getMargin() + beginMargin
                                        if (beginVariable != null && beginTargetVariable != null && endTargetVariable != null && endVariable != null) {
                                            if (current === firstVisible) {
                                                startMargin = firstVisible.anchors[offset].getMargin()
                                            }
                                            if (current === lastVisible) {
                                                endMargin = lastVisible.anchors[endIndex].getMargin()
                                            }
                                            system.addCentering(
                                                beginVariable, beginTargetVariable, startMargin, 0.5f, endTargetVariable,
                                                endVariable, endMargin, if (allMatch != 0) 8 else 5,
                                            )
                                        }
                                    }
                                    if (current.visibility != 8) {
                                        previousVisible = current
                                    }
                                    current = nextVisible
                                }
                            }
                            // Spread inside: only interior widgets are centered between their
                            // visible neighbours. Afterwards the first and last visible widgets
                            // are pinned to the chain's outer targets with strength 5, or a single
                            // visible widget is centered between them.
                            if (isSpreadInside != 0 && firstVisible != null) {
                                val matchCount = chain.matchCount
                                val allMatch = if (matchCount > 0 && chain.widgetCount == matchCount) 1 else 0
                                var previousVisible: Widget = firstVisible
                                var current: Widget? = firstVisible
                                while (true) {
                                    val previousAnchors = previousVisible.anchors
                                    if (current == null) {
                                        break
                                    }
                                    val currentAnchors = current.anchors
                                    var nextVisible = current.nextInChain[orientation]
                                    while (nextVisible != null && nextVisible.visibility == 8) {
                                        nextVisible = nextVisible.nextInChain[orientation]
                                    }
                                    if (current !== firstVisible && current !== lastVisible && nextVisible != null) {
                                        // A next widget that is the last visible one is treated as
                                        // absent, so the interior widget before it is centered
                                        // against the last visible widget's begin anchor.
                                        if (nextVisible === lastVisible) {
                                            nextVisible = null
                                        }
                                        val beginAnchor = currentAnchors[offset]
                                        val beginVariable = beginAnchor.variable
                                        val endIndex = offset + 1
                                        val previousEnd = previousAnchors[endIndex].variable
                                        val beginMargin = beginAnchor.getMargin()
                                        var endMargin = currentAnchors[endIndex].getMargin()
                                        val nextAnchor: Anchor?
                                        val nextBegin: Variable?
                                        val nextTarget: Variable?
                                        if (nextVisible != null) {
                                            nextAnchor = nextVisible.anchors[offset]
                                            nextBegin = nextAnchor.variable
                                            val target = nextAnchor.target
                                            if (target != null) {
                                                nextTarget = target.variable
                                            } else {
                                                nextTarget = null
                                            }
                                        } else {
                                            nextAnchor = lastVisible.anchors[offset]
                                            if (nextAnchor != null) {
                                                nextBegin = nextAnchor.variable
                                            } else {
                                                nextBegin = null
                                            }
                                            nextTarget = currentAnchors[endIndex].variable
                                        }
                                        if (nextAnchor != null) {
                                            endMargin += nextAnchor.getMargin()
                                        }
                                        val startMargin = previousAnchors[endIndex].getMargin() + beginMargin
                                        // Strength 8 when every widget is match-constraint, 4
                                        // otherwise.
                                        val strength = if (allMatch != 0) 8 else 4
                                        if (beginVariable != null && previousEnd != null && nextBegin != null && nextTarget != null) {
                                            system.addCentering(beginVariable, previousEnd, startMargin, 0.5f, nextBegin, nextTarget, endMargin, strength)
                                        }
                                    }
                                    if (current.visibility != 8) {
                                        previousVisible = current
                                    }
                                    current = nextVisible
                                }
                                val begin = firstVisible.anchors[offset]
                                val beginTarget = firstAnchors[offset].target
                                val lastVisibleAnchors = lastVisible.anchors
                                val endIndex = offset + 1
                                val end = lastVisibleAnchors[endIndex]
                                val endTarget = last.anchors[endIndex].target
                                if (beginTarget != null) {
                                    if (firstVisible !== lastVisible) {
                                        system.addEquality(begin.variable, beginTarget.variable, begin.getMargin(), 5)
                                    } else if (endTarget != null) {
                                        system.addCentering(
                                            begin.variable, beginTarget.variable, begin.getMargin(), 0.5f, end.variable,
                                            endTarget.variable, end.getMargin(), 5,
                                        )
                                    }
                                }
                                if (endTarget != null && firstVisible !== lastVisible) {
                                    system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5)
                                }
                            }
                        }
                    }
                    // For spread and spread-inside chains with at least two visible widgets, the
                    // visible span gets a final centering between the first begin target and the
                    // end target, bias 0.5 and strength 5.
                    if ((isSpread != 0 || isSpreadInside != 0) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstVisibleAnchors = firstVisible.anchors
                        val begin = firstVisibleAnchors[offset]
                        if (lastVisible == null) {
                            lastVisible = firstVisible
                        }
                        val lastVisibleAnchors = lastVisible.anchors
                        val endIndex = offset + 1
                        var end = lastVisibleAnchors[endIndex]
                        val beginTarget = begin.target
                        val beginTargetVariable: Variable?
                        if (beginTarget != null) {
                            beginTargetVariable = beginTarget.variable
                        } else {
                            beginTargetVariable = null
                        }
                        val endTarget = end.target
                        var endTargetVariable: Variable?
                        if (endTarget != null) {
                            endTargetVariable = endTarget.variable
                        } else {
                            endTargetVariable = null
                        }
                        // When the trailing widgets have visibility 8, last differs from
                        // lastVisible and the end target is taken from last's end anchor instead;
                        // if that anchor has no target, resolvedEnd stays null and no centering is
                        // added.
                        if (last !== lastVisible) {
                            val lastEndTarget = last.anchors[endIndex].target
                            if (lastEndTarget != null) {
                                resolvedEnd = lastEndTarget.variable
                            }
                            endTargetVariable = resolvedEnd
                        }
                        if (firstVisible === lastVisible) {
                            end = firstVisibleAnchors[endIndex]
                        }
                        if (beginTargetVariable != null && endTargetVariable != null) {
                            val beginMargin = begin.getMargin()
                            val endMargin = lastVisibleAnchors[endIndex].getMargin()
                            system.addCentering(begin.variable, beginTargetVariable, beginMargin, 0.5f, endTargetVariable, end.variable, endMargin, 5)
                        }
                    }
                }
            }
        }

        /**
         * Two types count as equal when each is a subtype of the other, so equality follows the
         * subtyping check rather than identity.
         */
        @JvmStatic
        fun areEqualTypes(first: KotlinTypeRef, second: KotlinTypeRef): Boolean =
            ExtHelpers.isSubtypeOf(first, second) && ExtHelpers.isSubtypeOf(second, first)

        // True when consecutive nodes are further apart horizontally than vertically.
        @JvmStatic
        fun isHorizontal(nodes: ArrayList<*>): Boolean {
            // Fewer than two nodes answer true. For each consecutive pair the absolute x and y
            // distances between their top-left corners are packed as float bits, x high and y low,
            // and the resulting offsets are folded with PackedOffset.combine.
            if (nodes.size >= 2) {
                val deltas: List<*>
                if (nodes.size <= 1) {
                    deltas = emptyList<Any?>()
                } else {
                    val offsets = ArrayList<Any?>()
                    var previous = nodes.get(0)
                    val lastIndex = nodes.size - 1
                    var index = 0
                    while (index < lastIndex) {
                        index++
                        val next = nodes.get(index)
                        val current = next as SemanticNode
                        val prior = previous as SemanticNode
                        // topLeft packs x in the high 32 bits and y in the low 32, so shifting
                        // right by 32 reads x and masking with 0xffffffff reads y.
                        val dx = Math.abs(
                            Float.fromBits((prior.bounds().topLeft() shr 32).toInt()) -
                                Float.fromBits((current.bounds().topLeft() shr 32).toInt()),
                        )
                        val dy = Math.abs(
                            Float.fromBits((prior.bounds().topLeft() and 0xffffffffL).toInt()) -
                                Float.fromBits((current.bounds().topLeft() and 0xffffffffL).toInt()),
                        )
                        val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                        offsets.add(PackedOffset(packed))
                        previous = next
                    }
                    deltas = offsets
                }
                val combined: Long
                // A single pair's offset is used directly; with more pairs the offsets are folded
                // left to right, starting from the first.
                if ((deltas as Collection<*>).size == 1) {
                    combined = (Lists.first(deltas) as PackedOffset).value
                } else {
                    if (deltas.isEmpty()) {
                        CollectionErrors.raise("Empty collection can't be reduced.")
                    }
                    var accumulator = Lists.first(deltas)
                    val lastIndex = deltas.size - 1
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val value = (deltas.get(index) as PackedOffset).value
                            val merged = PackedOffset.combine((accumulator as PackedOffset).value, value)
                            accumulator = PackedOffset(merged)
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    combined = (accumulator as PackedOffset).value
                }
                val x = Float.fromBits((combined shr 32).toInt())
                // The nodes read as horizontal only when the combined y distance is strictly below
                // the x distance. Nodes at (0, 0) and (100, 10) give dx 100 and dy 10, so the
                // answer is true; equal distances give false.
                if (!(Float.fromBits((0xffffffffL and combined).toInt()) < x)) {
                    return false
                }
            }
            return true
        }

        /**
         * Computes where a decay animation comes to rest when it starts at 0 with initialVelocity.
         * The loop gives index 0 of the vector the velocity and any other index 0, always starting
         * from 0, and returns the vector's value.
         */
        @JvmStatic
        fun calculateTargetValue(spec: DecaySpec, initialVelocity: Float): Float {
            val animation = (spec as DecaySpecImpl).animation
            val vector = Vector1D(0.0f)
            val size = vector.size()
            for (index in 0 until size) {
                vector.set(index, animation.targetValue(0.0f, if (index == 0) initialVelocity else 0.0f))
            }
            return vector.value
        }
    }
}
