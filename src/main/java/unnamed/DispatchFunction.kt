/*
 * Bundles many unrelated one-argument callbacks into a single UnaryFunction class, where an
 * integer kind picks which body runs on the argument and on one captured object. The bodies cover
 * string rendering of collections and maps, fragment results, Compose layout and inset rulers,
 * semantics, border drawing, Koin startup, and error handling for several screens. Each branch
 * casts captured and arg to the types it expects, so a kind paired with the wrong captured object
 * fails with ClassCastException on its first call. Many branches return Unit; others return a
 * computed value, null, false, or throw.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor

import java.util.concurrent.ConcurrentHashMap

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit

import kotlinx.coroutines.channels.ChannelsKt__DeprecatedKt

import org.koin.core.logger.Level

import ru.talbevia.pud.App
import ru.talbevia.pud.ui.fragment.appeals.AppealsViewModel
import ru.talbevia.pud.ui.fragment.captcha.CaptchaDialogFragment
import ru.talbevia.pud.ui.fragment.card.CardFragment
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel
import ru.talbevia.pud.ui.fragment.purchases.chequeDetail.ChequeDetailViewModel
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel
import ru.talbevia.utils.SessionHandler
import ru.talbevia.utils.exception.ApiException

/**
 * captured is the one object the chosen body works on, and kind selects the body; any kind outside
 * 0 to 28 falls through to the semantics branch at the end.
 */
class DispatchFunction(@JvmField val captured: Any?, @JvmField val kind: Int) : UnaryFunction {

    override fun invoke(arg: Any?): Any? {
        // Read only by kind 20, which clears it when the cached border bitmap's config does not
        // match the one wanted, forcing a new bitmap.
        var reuseFlag = 1
        // Default result for the branches that return Unit; kinds 21 and 23 replace it with null
        // when the event matches none of their cases.
        var unit: Any? = UnitResult.INSTANCE
        return when (kind) {
            // Compares by identity, so an element that is the collection itself prints as "(this
            // Collection)" instead of calling its own toString again, which would recurse without
            // end.
            0 -> if (arg === (captured as BaseCollection?)) "(this Collection)" else arg.toString()
            1 -> {
                val map = captured as BaseMap?
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                // The same identity test runs on key and value separately and gives "key=value",
                // e.g. an entry whose value is the map prints as "k=(this Map)".
                val builder = StringBuilder(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            2 -> {
                val host = captured as BindResultHost?
                val pairs = arrayOfNulls<Pair<*, *>>(1)
                val bound = arg as Boolean
                // The bundle holds one pair, BIND_RESULT_KEY mapped to the Boolean arg, and is set
                // before complete() runs; a null host only fails at host!!, after the result call.
                pairs[0] = Pair("BIND_RESULT_KEY", bound)
                FragmentResults.setResult(host, "BIND_RESULT_KEY", PlatformUtils.bundleOf(pairs))
                host!!.complete()
            }
            3 -> {
                val node = captured as CallbackNode
                val scope = arg as EventScope?
                node.onEvent.invoke(scope, UiHelpers.currentValueOf(node, PlatformLocals.LOCAL))
                unit
            }
            4 -> {
                val calculator = captured as AlignmentLinesCalculator
                val node = arg as AlignmentLinesOwner
                // A place order of Int.MAX_VALUE leaves the node out entirely, so it contributes
                // no alignment lines.
                if (node.placeOrder() != Int.MAX_VALUE) {
                    // Children are laid out first when the lines are marked dirty, so the
                    // lineValues read below are current.
                    if (node.alignmentLines().dirty) {
                        node.layoutChildren()
                    }
                    for (entry in (node.alignmentLines().lineValues as Map<*, *>).entries) {
                        calculator.addAlignmentLine(entry.key as AlignmentLine, (entry.value as Number).toInt(), node.coordinator())
                    }
                    // Walks outward through wrappedBy until the owner's inner coordinator, adding
                    // every line each coordinator knows at its position there; a chain that ends
                    // before reaching it throws at the !!.
                    var coordinator: Coordinator = node.coordinator().wrappedBy!!
                    while (coordinator != calculator.owner.innerCoordinator()) {
                        for (line in calculator.getAlignmentLinesMap(coordinator).keys) {
                            line as AlignmentLine
                            calculator.addAlignmentLine(line, calculator.getPositionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                unit
            }
            5 -> {
                val holder = captured as ValueHolder
                (arg as ValueConsumer).accept(holder.value)
            }
            6 -> {
                val owner = captured as ComposeViewOwner
                val scope = arg as RulerScope
                val composeView = owner.composeView
                // Rulers are provided only when getIntValue() on the listener's g is above zero;
                // otherwise the scope is left untouched and is not marked used.
                if (composeView.getInsetsListener().g.getIntValue() > 0) {
                    scope.used = true
                    val coordinator = scope.coordinator
                    val coordinates = coordinator.layoutCoordinates()
                    // 0x7FFFFFFF7FFFFFFF marks an offset that was never set
                    if (IntOffsets.equal(scope.offset, 9223372034707292159L)) {
                        // Offset and size are recorded only on the first pass, while the offset
                        // still holds the unset marker, and later passes keep them.
                        scope.offset = SharedUtils.roundOffset(coordinates.localToRoot(0L))
                        scope.size = coordinates.size()
                    }
                    coordinator.layoutNode().measureDelegate.invalidate()
                    val size = coordinates.size()
                    val insetsMap = composeView.getInsetsListener().f
                    // The size packs width in the upper 32 bits and height in the lower, e.g.
                    // (1080 shl 32) or 2400 gives width 1080 and height 2400.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // For each ruler type the current and maximum rulers always get values; the
                    // source and target rulers get them only while the insets are animating.
                    for (type in InsetRulers.rulerTypes) {
                        val insets = insetsMap.valueFor(type) as InsetsState
                        InsetRulers.provideRuler(scope, (type as BasicInsetRulers).current, insets.currentInsets, width, height)
                        if (insets.animating.getValue() as Boolean) {
                            InsetRulers.provideRuler(scope, insets.sourceRuler, insets.sourceInsets, width, height)
                            InsetRulers.provideRuler(scope, insets.targetRuler, insets.targetInsets, width, height)
                        }
                        InsetRulers.provideRuler(scope, type.maximum, insets.maximumInsets, width, height)
                    }
                    val rectStates = composeView.getInsetsListener().h
                    // When rectStates.e() is true, the first count entries of content are paired
                    // by index with rulerSets, and each rect's four edges go to that set's left,
                    // top, right and bottom rulers as floats.
                    if (rectStates.e()) {
                        val rulerSets = composeView.getInsetsListener().i
                        val content = rectStates.a
                        val count = rectStates.b
                        for (index in 0 until count) {
                            val rectState: ValueState = content[index] as MutableValueState
                            val rulers = rulerSets.get(index) as RulerSet
                            val rect = rectState.getValue() as Rect
                            scope.provide(rulers.leftRuler(), rect.left.toFloat())
                            scope.provide(rulers.topRuler(), rect.top.toFloat())
                            scope.provide(rulers.rightRuler(), rect.right.toFloat())
                            scope.provide(rulers.bottomRuler(), rect.bottom.toFloat())
                        }
                    }
                }
                unit
            }
            // Returns the matcher's verdict on the node's semantics config.
            7 -> (captured as NodeMatcher).matches((arg as SemanticsNodeInfo).config)
            8 -> {
                val resources = captured as Resources?
                AccessibilityUtils.describe(arg as SemanticsNodeInfo?, resources)
            }
            9 -> {
                val provider = captured as HandlePositionProvider
                (arg as SemanticsReceiver).set(
                    SelectionKeys.handlePosition,
                    SelectionHandleInfo(Handle.Cursor, provider.position(), SelectionHandleAnchor.Middle, true)
                )
                unit
            }
            10 -> {
                (captured as androidx.compose.ui.node.b).c0(arg as DrawDensity?)
                unit
            }
            11 -> {
                val app = captured as App?
                val koinApp = arg as KoinAppHandle
                // The logger is installed at INFO before anything is logged, so the "[init]" line
                // and the timing message below both print through it.
                val level = Level.INFO
                val koin = koinApp.koin
                val logger: KoinLogger = PlatformLogger(0)
                logger.level = level
                koin.logger = logger
                if (level.compareTo(level) <= 0) {
                    val currentLogger = koin.logger as KoinLogger
                    currentLogger.print(level, "[init] declare Android Context")
                }
                // Modules load in three calls and in this order: the context module built from
                // app, then the core module, then the collected list.
                val declaration = AppContextDeclaration(app, 0)
                val contextModule = KoinModule()
                declaration.invoke(contextModule)
                koin.loadModules(SharedUtils.listOfModule(contextModule))
                koin.loadModules(SharedUtils.listOfModule(CoreKoinModules.module))
                // Collects eight fixed modules and then spreads every entry of
                // FeatureModules.modules after them, so the whole list loads in one call.
                val builder = ModuleListBuilder(9)
                builder.add(DataSourceModules.module)
                builder.add(RepositoryModules.module)
                builder.add(UseCaseModules.module)
                builder.add(ViewModelModules.module)
                builder.add(MapperModules.module)
                builder.add(StorageModules.module)
                builder.add(ServiceModules.module)
                builder.add(UtilityModules.module)
                builder.addSpread((FeatureModules.modules as Collection<KoinModule>).toTypedArray())
                val modules = (builder.list as ArrayList<KoinModule>).toTypedArray()
                val list = ArrayUtils.toList(modules)
                // Loading is timed only when the logger level is at or below INFO; N is the size
                // of the registry's instances map after loading and the time is microseconds /
                // 1000, e.g. 2350 µs prints "Started N definitions in 2.35 ms".
                if (((koin.logger as KoinLogger).level as Level).compareTo(level) <= 0) {
                    val start = MonotonicClock.markNow()
                    koin.loadModules(list)
                    val elapsed = TimeMarks.elapsedNow(start)
                    val size = ((koin.registry as SharedContext).instances as ConcurrentHashMap<*, *>).size
                    val currentLogger = koin.logger as KoinLogger
                    val message = TextBuilders.prefixed(size, "Started ", " definitions in ")
                    currentLogger.log(
                        level,
                        message.append(Durations.toDouble(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms")
                            .toString()
                    )
                } else {
                    // The same list loads without timing or a log line.
                    koin.loadModules(list)
                }
                unit
            }
            12 -> {
                val binding = captured as AppealsBinding
                val refreshing = arg as Boolean
                // The refresh indicator simply follows the Boolean it receives.
                binding.swipeRefresh.setRefreshing(refreshing)
                unit
            }
            13 -> {
                val viewModel = captured as AppealsViewModel
                val error = arg as Throwable
                // The Throwable goes through ErrorMapper before posting, so observers receive the
                // mapped error rather than the raw one.
                viewModel.events.post(AppealsErrorEvent(ErrorMapper.map(error)))
                unit
            }
            14 -> {
                val viewModel = captured as EventViewModel
                val error = arg as Throwable
                // Same mapping and posting as kind 13, for an EventViewModel.
                viewModel.events.post(EventError(ErrorMapper.map(error)))
                unit
            }
            15 -> {
                val controllers = captured as ControllerPair
                val host = arg as ItemHost?
                (controllers.first as PrimaryController).setActive(true)
                (controllers.second as SecondaryController).setActive(true)
                ControllerBinding(host, controllers)
            }
            16 -> {
                val retrier = captured as ApiCallRetrier
                val error = arg as Throwable
                // Only these session-related ApiException subtypes queue the handler's runnable on
                // the activity's UI thread, and only when an activity is present.
                if (error is ApiException.SessionLost || error is ApiException.SessionHasExpired
                    || error is ApiException.SessionBelongToOtherContact
                    || error is ApiException.ContactNotBelongToSession
                    || error is ApiException.PartnerIsDifferentFromSessionPartner
                    || error is ApiException.SessionPartnerIsDifferentFromAContactPartner
                    || error is ApiException.SessionDoesNotBelongContactPartner
                ) {
                    val handler = retrier.sessionHandler.getValue() as SessionHandler
                    val activity = handler.activityProvider.activity
                    if (activity != null) {
                        activity.runOnUiThread(DispatchRunnable(handler, 24))
                    }
                }
                // Every error is rethrown, session-related or not, so callers still see the
                // failure; this branch never returns normally.
                throw error
            }
            17 -> {
                val provider = captured as androidx.compose.foundation.text.contextmenu.provider.a?
                arg as EffectScope?
                DisposeCallback(provider, 2)
            }
            18 -> {
                val toolbarHost = captured as ToolbarHost?
                arg as EffectScope?
                DisposeCallback(toolbarHost, 3)
            }
            19 -> {
                val viewModel = captured as BonusOperationsViewModel
                val error = arg as Throwable
                // The state becomes an ErrorState holding the formatted text of the mapped error.
                viewModel.state.setValue(ErrorState(viewModel.errorFormatter.format(ErrorMapper.map(error))))
                unit
            }
            20 -> {
                val node = captured as BorderNode
                val scope = arg as DrawCacheScope
                val width = node.width
                val result: DrawResult?
                if (scope.density() * width >= 0.0f && SizeUtils.minDimension(scope.params.size()) > 0.0f) {
                    val strokeWidth: Float
                    // A width of exactly 0 gives a 1-pixel stroke; any other width is rounded up
                    // to whole pixels, e.g. 1 at density 2.75 gives ceil(2.75) = 3.
                    if (DpUtils.equal(node.width, 0.0f)) {
                        strokeWidth = 1.0f
                    } else {
                        val widthDp = node.width
                        strokeWidth = Math.ceil((scope.density() * widthDp).toDouble()).toFloat()
                    }
                    // The stroke is capped at half the shorter side, rounded up; for a 40×10 size
                    // the cap is 5, so a stroke of 3 stays 3, halfStroke is 1.5, topLeft packs
                    // (1.5, 1.5) and insetSize packs (37, 7).
                    val min = Math.min(strokeWidth, Math.ceil((SizeUtils.minDimension(scope.params.size()) / 2.0f).toDouble()).toFloat())
                    val halfStroke = min / 2.0f
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                            (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val insetWidth = Float.fromBits((scope.params.size() shr 32).toInt()) - min
                    val insetHeight = Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) - min
                    val insetSize = (insetWidth.toRawBits().toLong() shl 32) or
                            (insetHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = min * 2.0f
                    val fillArea: Boolean
                    // Rounding can push twice the stroke past the shorter side: a shorter side of
                    // 5 caps at ceil(2.5) = 3, and 6 > 5 sets fillArea, so the shape is filled
                    // instead of stroked.
                    if (doubleStroke > SizeUtils.minDimension(scope.params.size())) {
                        fillArea = true
                    } else {
                        fillArea = false
                    }
                    val outline = node.shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope)
                    if (outline is PathShapeOutline) {
                        val brush = node.brush
                        val path = outline.path
                        if (fillArea) {
                            result = scope.onDrawWithContent(DrawLambda(11, outline, brush))
                        } else {
                            val tintFilter: ColorTintFilter?
                            val configValue: Int
                            // A non-null brush gives a tint filter from its color at full alpha
                            // and bitmap config 1; without a brush the config is 0 and there is no
                            // filter.
                            if (brush != null) {
                                val color = ColorUtils.copyWithAlpha(1.0f, brush.color)
                                tintFilter = ColorTintFilter(color, 5)
                                configValue = 1
                            } else {
                                configValue = 0
                                tintFilter = null
                            }
                            val bounds = path.getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.borderPath = borderPath
                            }
                            // The cached Path is rewritten on each draw: reset, set to the
                            // outline's bounding rectangle, then combined with the outline path
                            // using op 0.
                            borderPath.reset()
                            PathImpl.addRect(borderPath, bounds)
                            borderPath.op(borderPath, path, 0)
                            val ref = Ref.ObjectRef<Any?>()
                            // The bitmap size is the bounds' width and height each rounded up and
                            // packed like the other sizes, e.g. bounds 40.2×10 give (41, 10).
                            val bitmapSize = (Math.ceil((bounds.right - left).toDouble()).toFloat().toInt().toLong() shl 32) or
                                    (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xffffffffL)
                            val borderCache = node.cache!!
                            var image = borderCache.imageBitmap
                            var canvas = borderCache.canvas
                            val currentConfig: BitmapConfig?
                            if (image != null) {
                                val config = image.config()
                                currentConfig = BitmapConfig(config)
                            } else {
                                currentConfig = null
                            }
                            // The flag is cleared when there is no bitmap or its config differs
                            // from configValue; a bitmap whose config value is 0 skips the check
                            // and keeps the flag.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig: BitmapConfig?
                                if (image != null) {
                                    val config = image.config()
                                    existingConfig = BitmapConfig(config)
                                } else {
                                    existingConfig = null
                                }
                                if (existingConfig == null || configValue != existingConfig.value) {
                                    reuseFlag = 0
                                }
                            }
                            // the cached bitmap is reused only when it is large enough and has the right config
                            if (image == null || canvas == null
                                || Float.fromBits((scope.params.size() shr 32).toInt()) > image.bitmap.width.toFloat()
                                || Float.fromBits((scope.params.size() and 0xffffffffL).toInt()) > image.bitmap.height.toFloat()
                                || reuseFlag == 0
                            ) {
                                // The new bitmap and a canvas drawing into its Android bitmap
                                // replace both cached objects together, so they always refer to
                                // each other.
                                image = PlatformUtils.createImageBitmap((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), configValue)
                                borderCache.imageBitmap = image
                                canvas = CanvasWrapper()
                                canvas.nativeCanvas = Canvas(BitmapConverter.asAndroidBitmap(image))
                                borderCache.canvas = canvas
                            }
                            var drawScope = borderCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScopeImpl()
                                borderCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.drawContext
                            val drawParams = drawScope.drawParams
                            val imageSize = SizeConversions.toSize(bitmapSize)
                            val layoutDirection = scope.params.getLayoutDirection()
                            // The cached draw scope's density, direction, canvas and size are
                            // saved and pointed at the cache bitmap, then put back after drawing
                            // so other users of that scope get their own values again.
                            val previousDensity = drawParams.density
                            val drawingScope: DrawingScope = drawScope
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas
                            drawParams.size = imageSize
                            canvas.save()
                            // The whole bitmap is filled with black (mask 58) before the path is
                            // drawn.
                            DrawingScope.drawRectDefault(drawingScope, ColorUtils.BLACK, 0L, imageSize, 0.0f, null, 58)
                            // Translating by minus the bounds' top-left moves the path's bounding
                            // box to the bitmap origin.
                            val translateX = -left
                            val translateY = -top
                            (drawContext.transform as DrawTransformImpl).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the stroke width, then
                                // borderPath is drawn scaled by (size + 1) / size about the
                                // center, e.g. 101 / 100 = 1.01 for a 100-pixel width.
                                DrawingScope.drawPathDefault(drawingScope, outline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52)
                                val scaleX = (Float.fromBits((drawingScope.size() shr 32).toInt()) + 1.0f) /
                                        Float.fromBits((drawingScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawingScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                                        Float.fromBits((drawingScope.size() and 0xffffffffL).toInt())
                                val center = drawingScope.center()
                                val savedSize = drawContext.getSize()
                                drawContext.getCanvas().save()
                                try {
                                    (drawContext.transform as DrawTransformImpl).scale(scaleX, scaleY, center)
                                    DrawingScope.drawPathDefault(drawingScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    // The inner finally restores canvas and size, and the outer
                                    // one undoes the translation, even when a draw call throws.
                                    drawContext.getCanvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransformImpl).translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // The image is prepared for drawing and handed over through ref, so
                            // CachedBorderDraw can draw it with the bounds, bitmap size and tint
                            // filter.
                            image.bitmap.prepareToDraw()
                            ref.element = image
                            result = scope.onDrawWithContent(CachedBorderDraw(bounds, ref, bitmapSize, tintFilter, 0))
                        }
                    } else if (outline is RoundedShapeOutline) {
                        val brush = node.brush
                        val roundRect = outline.roundRect
                        // When RoundRects.isSimple holds, only the top-left radius is passed on
                        // and RoundRectBorderDraw draws without touching the cache.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(min, 0.0f, 0, 0, null, 30)
                            result = scope.onDrawWithContent(
                                RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, min, topLeft, insetSize, stroke)
                            )
                        } else {
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            PathImpl.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = Paths.create()
                                // The inner rectangle runs from (min, min) to (width − min, height
                                // − min), e.g. 100×40 with min 3 gives (3, 3) to (97, 37), with
                                // every corner radius shrunk by min.
                                val innerRight = roundRect.right - roundRect.left - min
                                val innerBottom = roundRect.bottom - roundRect.top - min
                                val topLeftRadius = CornerRadii.shrink(min, roundRect.topLeftRadius)
                                val topRightRadius = CornerRadii.shrink(min, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerRadii.shrink(min, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerRadii.shrink(min, roundRect.bottomRightRadius)
                                PathImpl.addRoundRect(
                                    innerPath,
                                    RoundRectBounds(min, min, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
                                )
                                // The inner path is combined into borderPath with op 0; when
                                // fillArea is set it is skipped and the plain rounded rectangle is
                                // drawn.
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            result = scope.onDrawWithContent(DrawLambda(10, borderPath, brush))
                        }
                    } else if (outline is RectShapeOutline) {
                        val brush = node.brush
                        // When stroking, the rectangle sits halfStroke in from each edge so the
                        // stroke's outer edge meets the bounds, e.g. 40×10 with stroke 3 draws at
                        // (1.5, 1.5) with size 37×7; filling covers the full size from the origin.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.params.size() else insetSize
                        val style: DrawStyle = if (fillArea) DrawStyles.FILL else StrokeStyle(min, 0.0f, 0, 0, null, 30)
                        result = scope.onDrawWithContent(RectBorderDraw(brush, offset, drawSize, style))
                    } else {
                        // Any other outline type reaches noWhenBranch, and the result stays null.
                        Errors.noWhenBranch()
                        result = null
                    }
                } else {
                    result = scope.onDrawWithContent(SimpleDrawLambda(26))
                }
                result
            }
            21 -> {
                val fragment = captured as CaptchaDialogFragment
                val event = arg as CaptchaEvent
                if (event is CaptchaFailure) {
                    // Failures show the mapped error, while kind 22 posts the raw Throwable, so
                    // mapping happens here.
                    fragment.showError(ErrorMapper.map(event.error))
                } else if (event is CaptchaVerified) {
                    if (!fragment.resultSent) {
                        // The flag is set before the result is sent, so repeated CaptchaVerified
                        // events send the bundle only once; ERROR is -1 alongside CAPTCHA_VERIFIED
                        // true.
                        fragment.resultSent = true
                        val bundle = Bundle()
                        bundle.putBoolean("CAPTCHA_VERIFIED", true)
                        bundle.putInt("ERROR", -1)
                        // After the result is sent, the captcha view model is cleared.
                        fragment.getParentFragmentManager().d0(bundle, "RESULT")
                        (fragment.viewModelDelegate.getValue() as CaptchaViewModel).clear()
                    }
                } else {
                    Errors.noWhenBranch()
                    unit = null
                }
                unit
            }
            22 -> {
                val viewModel = captured as CaptchaViewModel
                val error = arg as Throwable
                // The error is wrapped unmapped, so kind 21 does the mapping when it receives the
                // failure.
                viewModel.events.post(CaptchaFailure(error))
                unit
            }
            23 -> {
                val fragment = captured as CardFragment
                val event = arg as CardEvent
                if (event is CardEvent) {
                    // The message shown is a string resource fetched from the fragment.
                    val string = fragment.getString(2132017734)
                    UiHelpers.showMessage(fragment, string)
                } else {
                    Errors.noWhenBranch()
                    unit = null
                }
                unit
            }
            24 -> {
                val scaleState = captured as ValueState
                val layerScope = arg as LayerScope
                // Both axes take the state's current value, which is read again for scaleY.
                val scale = (scaleState.getValue() as Number).toFloat()
                val scopeImpl = layerScope as LayerScopeImpl
                scopeImpl.setScaleX(scale)
                scopeImpl.setScaleY((scaleState.getValue() as Number).toFloat())
                unit
            }
            // Kinds 25 and 26 forward one channel or an array of channels, plus the cause, to the
            // channel helpers and return their result.
            25 -> ChannelsKt__DeprecatedKt.b(captured as ConsumableChannel?, arg as Throwable?)
            26 -> ChannelsKt__DeprecatedKt.a(captured as Array<ConsumableChannel>?, arg as Throwable?)
            27 -> {
                val viewModel = captured as ChequeDetailViewModel
                val error = arg as Throwable
                // Same mapping and posting as kind 13, for cheque details.
                viewModel.events.post(ChequeDetailErrorEvent(ErrorMapper.map(error)))
                unit
            }
            28 -> {
                val viewModel = captured as ChequesViewModel
                val error = arg as Throwable
                // Same as kind 19: the screen's state becomes an ErrorState with the formatted
                // mapped error.
                viewModel.state.setValue(ErrorState(viewModel.errorFormatter.format(ErrorMapper.map(error))))
                unit
            }
            else -> {
                val receiver = captured as SemanticsReceiver?
                val element = arg as NodeElement
                val semanticsNode = element as SemanticsActionNode
                // The node is marked updated before onApply runs on the receiver, then its
                // semantics are invalidated; the branch always returns false.
                semanticsNode.updated = true
                semanticsNode.onApply.invoke(receiver)
                NodeInvalidation.invalidateSemantics(semanticsNode)
                false
            }
        }
    }
}
