/*
 * Packs up to three captured arguments and an integer kind into one two-argument callback, so many
 * composable calls and one notification post can share a single class. Each secondary constructor
 * fixes the kind for one call site. invoke switches on that kind, casts the captured values to the
 * types that branch expects, and forwards them with the first call argument, usually together with
 * flags derived from changed. Three branches draw a row of tabs and cache a click action per tab
 * in the composer's slots. Branch 16 builds and posts a push notification, using a bitmap passed
 * as the second argument.
 */
package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.graphics.drawable.IconCompat
import kotlin.jvm.internal.Ref
import ru.talbevia.pud.push.NotificationManager
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsScreenKt
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsScreenKt
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsScreenKt
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesScreenKt
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel

/** Two-argument callback whose behaviour is selected by [kind]. */
class SwitchingLambda(
    val changed: Int,
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
) : BinaryFunction {

    /**
     * Fixes kind to 12. The last parameter is ignored, and that branch passes changed on raw to
     * ItemHost.item rather than turning it into flags.
     */
    constructor(firstArg: ItemProvider, secondArg: Any?, changed: Int, thirdArg: Any?, _unused: Int) : this(
        changed,
        12,
        firstArg,
        secondArg,
        thirdArg,
    )

    /**
     * Fixes kind to 8. That branch hands changed to MenuLayout.item as a separate argument next to
     * flags built from the constant 1; the fourth parameter is ignored.
     */
    constructor(firstArg: Modifier2, secondArg: zn0, thirdArg: ct1, _unused: Int, changed: Int) : this(
        changed,
        8,
        firstArg,
        secondArg,
        thirdArg,
    )

    /**
     * Fixes kind to 4, keeping the argument order that EffectRunner.runEffect takes in its branch.
     */
    constructor(
        firstArg: EffectTarget,
        secondArg: BooleanState,
        thirdArg: androidx.compose.runtime.internal.a,
        changed: Int,
    ) : this(
        changed,
        4,
        firstArg,
        secondArg,
        thirdArg,
    )

    /**
     * Fixes kind to 7. thirdArg comes first here, and in that branch it is the receiver that the
     * other two captured values are passed to.
     */
    constructor(thirdArg: androidx.compose.runtime.internal.a, firstArg: Any?, secondArg: Any?, changed: Int) : this(
        changed,
        7,
        firstArg,
        secondArg,
        thirdArg,
    )

    /**
     * Fixes kind to 16, the notification branch, where changed serves as the notification id and
     * PendingIntent request code rather than as composer flags.
     */
    constructor(firstArg: NotificationManager, secondArg: Ref.ObjectRef<*>, changed: Int, thirdArg: PushPayload) : this(
        changed,
        16,
        firstArg,
        secondArg,
        thirdArg,
    )

    /**
     * Most branches use only p1. The tab branches also read p2 as Int flags, and branch 16 ignores
     * p1 and reads p2 as an optional Bitmap. Every cast must match the kind chosen at
     * construction, otherwise it throws at run time.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Kinds 0 to 20 each have their own branch; any other value, including a negative one,
        // falls to the else branch.
        when (kind) {
            0 -> {
                // As in most branches, the low bit of changed is set before changedFlags converts
                // it, so for changed = 6 the value handed in is 7.
                AndroidUiHelpers.screenHost(
                    firstArg as ScreenState,
                    secondArg as ScreenOptions,
                    thirdArg as androidx.compose.runtime.internal.a,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            1 -> {
                QualifierContext.qualifierContent(
                    firstArg as ct1,
                    secondArg as Modifier2,
                    thirdArg as ct1,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            // Branches 2, 5, 6 and 15 share one shape: a screen view model, then an at1, then a
            // Modifier2.
            2 -> {
                AvailableCouponsScreenKt.AvailableCouponsScreen(
                    firstArg as AvailableCouponsViewModel,
                    secondArg as at1,
                    thirdArg as Modifier2,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            3 -> {
                DividerComposable.dividedContent(
                    firstArg as Modifier2,
                    secondArg as androidx.compose.runtime.f,
                    thirdArg as androidx.compose.runtime.internal.a,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            4 -> {
                EffectRunner.runEffect(
                    firstArg as EffectTarget,
                    secondArg as BooleanState,
                    thirdArg as androidx.compose.runtime.internal.a,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            5 -> {
                BonusOperationsScreenKt.BonusOperationsScreen(
                    firstArg as BonusOperationsViewModel,
                    secondArg as at1,
                    thirdArg as Modifier2,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            6 -> {
                ChequesScreenKt.ChequesScreen(
                    firstArg as ChequesViewModel,
                    secondArg as at1,
                    thirdArg as Modifier2,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            // Unlike most branches, changed goes into changedFlags unmodified, and the low bit is
            // set on the result instead of on the input.
            7 -> {
                (thirdArg as androidx.compose.runtime.internal.a).d(
                    firstArg,
                    secondArg,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed) or 1,
                )
            }

            8 -> {
                // Flags come from changedFlags(1) alone, and changed is passed separately as the
                // last argument.
                MenuLayout.item(
                    firstArg as Modifier2,
                    secondArg as zn0,
                    thirdArg as ct1,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(1),
                    changed,
                )
            }

            9 -> {
                MenuLayout.column(
                    firstArg as zn0,
                    secondArg as Modifier2,
                    thirdArg as androidx.compose.runtime.internal.a,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            10 -> {
                val selectedTab = firstArg as ListTab
                val tabs = secondArg as TabSelection
                val onTabSelected = thirdArg as ThemeHolder
                val composer = p1 as ComposerState
                val flags = p2 as Int

                // Composes the row only when shouldCompose agrees, otherwise skipGroup is called
                // in its place. The second argument is false exactly when p2's two low bits equal
                // 2, e.g. for flags 2 or 6.
                if (composer.shouldCompose(flags and 1, flags and 3 != 2)) {
                    // Draws one TabCell per entry of ListTab.ALL, in that order, and marks as
                    // selected the entry equal to selectedTab.
                    ListTab.ALL.forEachIndexed { index, tab ->
                        val selected = CollectionUtilsKt.isEqual(selectedTab, tab)
                        // The non-short-circuit or makes sure both changedValue and changedInt are
                        // called for every tab. With || the second call would be skipped whenever
                        // the first returned true.
                        val invalid =
                            composer.changedValue(tabs) or
                                composer.changedInt(index)
                        // Reads the value cached for this tab by the previous pass.
                        val next = composer.nextSlot()
                        val effectiveNext =
                            if (invalid || next === ComposerEmpty.VALUE) {
                                TabClickAction(index, tabs, 0).also {
                                    composer.storeSlot(it)
                                }
                            } else {
                                next
                            }
                        // The trailing 0 given to TabClickAction and TabContent marks this ListTab
                        // row. The page and section rows pass 1 and 2 and use their own lambda
                        // keys.
                        TabCell.show(selected, effectiveNext as at1, TabModifiers.base(), false, 0L, 0L, CollectionUtilsKt.composableLambda(802865692, TabContent(index, onTabSelected, changed, tab, selectedTab, 0), composer), composer, 12582912)
                    }
                } else {
                    composer.skipGroup()
                }
            }

            11 -> {
                FieldLayout.field(
                    firstArg as FieldState,
                    secondArg as FieldOptions,
                    thirdArg as at1,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            12 -> {
                // changed is forwarded untouched as a plain argument, while the flags argument is
                // built from 1 alone.
                ItemHost.item(
                    firstArg as ItemProvider,
                    secondArg,
                    changed,
                    thirdArg,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(1),
                )
            }

            // The captured first value is the receiver here, and secondArg is passed through
            // without a cast.
            13 -> {
                (firstArg as StateHolder).provide(
                    secondArg,
                    thirdArg as androidx.compose.runtime.internal.a,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            14 -> {
                TextViewer.textViewer(
                    firstArg as ViewerState,
                    secondArg as ViewerOptions,
                    thirdArg as ct1,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            15 -> {
                MyCouponsScreenKt.MyCouponsScreen(
                    firstArg as MyCouponsViewModel,
                    secondArg as at1,
                    thirdArg as Modifier2,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            16 -> {
                // The NotificationManager instance itself serves as the Context for the package
                // lookup, the permission check, the builder and the sender.
                val context: Context = firstArg as NotificationManager
                val contentRef = secondArg as Ref.ObjectRef<*>
                val payload = thirdArg as PushPayload
                // p2 may be null, and that decides below between a text-only and a picture style.
                val bitmap = p2 as Bitmap?
                val notificationIndex = NotificationManager.notificationIndex
                // contentRef must already hold a NotificationContent when invoke runs, otherwise
                // this cast throws.
                val content = contentRef.element as NotificationContent
                Logger.tree.tag("NOTIFICATION")
                DebugLog.log()
                // Below API 33 no runtime permission is needed. From 33 on, the notification is
                // built only if POST_NOTIFICATIONS is granted (result 0); otherwise nothing is
                // posted and the unit value is returned.
                if (Build.VERSION.SDK_INT < 33 ||
                    AndroidUiHelpers.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                ) {
                    // The launch intent for this app's own package. It can be null, and then the
                    // extras below are not attached.
                    val launchIntent: Intent? =
                        context.packageManager.getLaunchIntentForPackage(context.packageName)
                    if (launchIntent != null) {
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                        launchIntent.flags = 335544320
                        // These extras carry the push payload fields plus a marker telling the
                        // opened activity that it was started from a push notification.
                        launchIntent.putExtra("mark", payload.mark)
                        launchIntent.putExtra("message_id_guid", payload.messageIdGuid)
                        launchIntent.putExtra("applink", payload.appLink)
                        launchIntent.putExtra("linktype", payload.linkType)
                        launchIntent.putExtra("OPEN_FROM_PUSH_NOTIFICATION", true)
                    }
                    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                    val pendingIntent = PendingIntent.getActivity(context, changed, launchIntent, 201326592)
                    val builder = NotificationBuilder(context, "ru.manzana.santa.push")
                    builder.notification.icon = 2131230954
                    // Title and body both go through limitText, and the body goes through it again
                    // for the big-text style below.
                    builder.title = NotificationBuilder.limitText(content.title)
                    builder.text = NotificationBuilder.limitText(content.body)
                    // The same changed value is the PendingIntent request code and later the
                    // notification id. A second push with the same changed therefore replaces the
                    // shown notification, and FLAG_UPDATE_CURRENT replaces the earlier intent's
                    // extras.
                    builder.contentIntent = pendingIntent
                    builder.setAutoCancel(true)
                    builder.priority = 1
                    // Without a bitmap, the body is shown in an expanded text style. With one, the
                    // bitmap becomes both the large icon and the picture of the expanded style.
                    if (bitmap == null) {
                        val style = ExpandedTextStyle()
                        style.bigText = NotificationBuilder.limitText(content.body)
                        builder.setStyle(style)
                    } else {
                        builder.setLargeIcon(bitmap)
                        val style = ExpandedPictureStyle()
                        val icon = IconCompat(1)
                        icon.b = bitmap
                        style.pictureIcon = icon
                        // The null icon is recorded together with bigLargeIconSet = true, marking
                        // it as explicitly chosen rather than left unset.
                        style.bigLargeIcon = null
                        style.bigLargeIconSet = true
                        builder.setStyle(style)
                    }
                    val sender = NotificationSender(context)
                    // The notification is built once, and the side-channel check reads the extras
                    // of this built object.
                    val notification: Notification = builder.build()
                    val extras = notification.extras
                    // Notifications flagged for the side channel are handed to the dispatcher
                    // and removed from the system manager instead of being posted directly.
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        val task = SideChannelTask(context.packageName, changed, notification)
                        // The dispatcher is created lazily under NotificationSender.LOCK, so
                        // concurrent posts share the one instance stored in sideChannel. It keeps
                        // the application context, not the context given here.
                        synchronized(NotificationSender.LOCK) {
                            var dispatcher = NotificationSender.sideChannel
                            if (dispatcher == null) {
                                dispatcher = SideChannelDispatcher(context.applicationContext)
                                NotificationSender.sideChannel = dispatcher
                            }
                            // Queues the task as message 0 on the dispatcher's handler. The
                            // handler processes it asynchronously, after this call has returned.
                            dispatcher.handler.obtainMessage(0, task).sendToTarget()
                        }
                        sender.systemManager.cancel(null, changed)
                    } else {
                        // Posts with a null tag and changed as the id, replacing any notification
                        // this app already shows under that id.
                        sender.systemManager.notify(null, changed, notification)
                    }
                }
            }

            17 -> {
                val selectedTab = firstArg as PageTab
                val tabs = secondArg as TabSelection
                val onTabSelected = thirdArg as ThemeHolder
                val composer = p1 as ComposerState
                val flags = p2 as Int

                if (composer.shouldCompose(flags and 1, flags and 3 != 2)) {
                    // Same per-tab caching as the ListTab row, iterating PageTab.ALL and tagging
                    // TabClickAction and TabContent with 1.
                    PageTab.ALL.forEachIndexed { index, tab ->
                        val selected = CollectionUtilsKt.isEqual(selectedTab, tab)
                        val invalid =
                            composer.changedValue(tabs) or
                                composer.changedInt(index)
                        val next = composer.nextSlot()
                        val effectiveNext =
                            if (invalid || next === ComposerEmpty.VALUE) {
                                TabClickAction(index, tabs, 1).also {
                                    composer.storeSlot(it)
                                }
                            } else {
                                next
                            }
                        TabCell.show(selected, effectiveNext as at1, TabModifiers.base(), false, 0L, 0L, CollectionUtilsKt.composableLambda(-1443205179, TabContent(index, onTabSelected, changed, tab, selectedTab, 1), composer), composer, 12582912)
                    }
                } else {
                    composer.skipGroup()
                }
            }

            // As in branch 13, the captured first value is the receiver, and secondArg is passed
            // through uncast.
            18 -> {
                (firstArg as KeyedContentHost).provide(
                    secondArg,
                    thirdArg as androidx.compose.runtime.internal.a,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            19 -> {
                val selectedTab = firstArg as SectionTab
                val tabs = secondArg as TabSelection
                val onTabSelected = thirdArg as ThemeHolder
                val composer = p1 as ComposerState
                val flags = p2 as Int

                if (composer.shouldCompose(flags and 1, flags and 3 != 2)) {
                    // Same per-tab caching as the ListTab row, iterating SectionTab.ALL and
                    // tagging TabClickAction and TabContent with 2.
                    SectionTab.ALL.forEachIndexed { index, tab ->
                        val selected = CollectionUtilsKt.isEqual(selectedTab, tab)
                        val invalid =
                            composer.changedValue(tabs) or
                                composer.changedInt(index)
                        val next = composer.nextSlot()
                        val effectiveNext =
                            if (invalid || next === ComposerEmpty.VALUE) {
                                TabClickAction(index, tabs, 2).also {
                                    composer.storeSlot(it)
                                }
                            } else {
                                next
                            }
                        TabCell.show(selected, effectiveNext as at1, TabModifiers.base(), false, 0L, 0L, CollectionUtilsKt.composableLambda(-2010042288, TabContent(index, onTabSelected, changed, tab, selectedTab, 2), composer), composer, 12582912)
                    }
                } else {
                    composer.skipGroup()
                }
            }

            20 -> {
                // thirdArg is cast to BinaryFunction, the interface this class implements, so
                // another SwitchingLambda can serve as the panel's content.
                ComposeUtils.panel(
                    firstArg as PanelState,
                    secondArg as Modifier2,
                    thirdArg as BinaryFunction,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }

            else -> {
                (firstArg as androidx.compose.foundation.text.j).b(
                    secondArg as Array<Any?>,
                    thirdArg as ct1,
                    p1 as ii0,
                    ComposeRuntime.changedFlags(changed or 1),
                )
            }
        }

        // Whatever the chosen call returned is discarded; every path that does not throw returns
        // this same unit value.
        return UnitValue.INSTANCE
    }
}
