/*
 * Packs 24 unrelated callbacks into one Invocable. invoke switches on selector, casts target and
 * payload to the types that branch expects, and runs one action. The actions include walking a
 * node chain for semantics, trimming an entry stack, validating a phone number, opening a URL or
 * dial screen, scanning a packed set, checking reflected methods, and enqueueing or updating a
 * named periodic work request. Selector, target and payload are fixed vals set at construction.
 * Callers must pair each selector with operands of matching types, which the two secondary
 * constructors do for selectors 20 and 4.
 */
package unnamed

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.internal.AtomicInt
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import okhttp3.Dns
import okhttp3.internal.dns.StateMachineDnsCall
import ru.talbevia.pud.data.models.Coupon
import ru.talbevia.pud.data.models.shops.Shop
import ru.talbevia.pud.ui.bottomsheet.ShopDetailBottomSheet
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragment
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneFragmentState
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneViewModel
import ru.talbevia.pud.ui.fragment.promotions.PromotionDetailsFragment

// 按 selector 分派的多用途回调
@Suppress("UNCHECKED_CAST")
class MultiTaskAction(
    selector: Int,
    target: Any?,
    payload: Any?
) : Invocable {

    /**
     * Chooses the branch of invoke; values 0 to 22 pick their own case and any other value runs
     * the periodic-work branch.
     */
    @JvmField val selector: Int = selector
    /**
     * First operand; each branch casts it to its own type, so a target that doesn't match the
     * selector fails with ClassCastException only when invoke runs.
     */
    @JvmField val target: Any? = target
    @JvmField val payload: Any? = payload

    /**
     * Builds the link-opening action, selector 20, with the link range as target and the opener as
     * payload.
     */
    constructor(text: androidx.compose.foundation.text.j, link: LinkRange, opener: UriOpener) : this(20, link, opener)

    /**
     * Builds the stack-trimming action, selector 4, with the stack as target and the entry that
     * marks the cut as payload.
     */
    constructor(stack: EntryStack, entry: StackEntry, flag: Boolean) : this(4, stack, entry)

    /**
     * Side-effect branches return Unit; branches 1, 2, 7, 14 and 17 return what they build or
     * fetch, 10 and 12 a Boolean, 19 a packed offset, and the last branch Unit or null.
     */
    override fun invoke(): Any? {
        when (selector) {

            0 -> { // 自尾向头遍历节点链，应用语义配置
                @Suppress("NAME_SHADOWING")
                val self = target as androidx.compose.ui.node.b
                val anchorVar = payload as Ref.ObjectRef<Any?>

                val childHead = self.G

                // 8：语义节点的类型位
                if (((childHead.head as ChainNode).aggregateKindSet and 8) != 0) {
                    // Moving through parent links from the tail means nodes nearer the tail apply
                    // their semantics before nodes nearer the head.
                    var chain: ChainNode? = childHead.tail as TailNode
                    while (chain != null) {
                        if ((chain.kindSet and 8) != 0) {
                            // e1 is the node being visited and e2 a lazily created stack holding
                            // extra delegates still to visit.
                            var e1: ChainNode? = chain
                            var e2: NodeVector? = null
                            while (e1 != null) {
                                if (e1 is SemanticsSource) {
                                    // A clearing node gets a fresh settings object with clearing
                                    // set, replacing what anchorVar held, so everything applied
                                    // afterwards writes into the new object.
                                    if (e1.clearsDescendants()) {
                                        val mutableAtomicInt = SemanticsSettings()
                                        anchorVar.element = mutableAtomicInt
                                        mutableAtomicInt.clearing = true
                                    }
                                    if (e1.mergesDescendants()) {
                                        (anchorVar.element as SemanticsSettings).merging = true
                                    }
                                    // applySemantics runs after the clearing and merging flags are
                                    // set, so it writes into whichever settings object is current
                                    // at that point.
                                    e1.applySemantics(anchorVar.element as SemanticsReceiver)
                                } else if ((e1.kindSet and 8) != 0 && e1 is DelegatingChainNode) {
                                    // Counts the delegates that carry bit 8: the first becomes e1
                                    // directly, and once a second appears, the held one and every
                                    // later one are pushed onto e2, created with room for 16.
                                    var child: ChainNode? = e1.delegate
                                    var children = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            children++
                                            if (children == 1) {
                                                e1 = child
                                            } else {
                                                if (e2 == null) {
                                                    val array = arrayOfNulls<ChainNode>(16)
                                                    e2 = NodeVector(array)
                                                }
                                                if (e1 != null) {
                                                    e2.add(e1)
                                                    e1 = null
                                                }
                                                e2.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate the loop restarts on it
                                    // without touching e2; with none or several, the next node is
                                    // taken from e2.
                                    if (children == 1) {
                                        continue
                                    }
                                }
                                // The inner loop ends once this yields null.
                                e1 = ChainTraversal.popNext(e2)
                            }
                        }
                        // The outer walk ends when parent is null.
                        chain = chain.parent
                    }
                }
                return Unit
            }

            1 -> { // 构建条目提供者
                @Suppress("NAME_SHADOWING")
                val self = target as StateValue
                val anchorVar = payload as ItemProviderOwner

                val outer = self.value as ItemContent
                // The range is read from the owner's range state at invoke time, not when this
                // action was built.
                val innerData: ItemRange = anchorVar.state.rangeState.value as ItemRange
                val fillResult = androidx.compose.foundation.lazy.layout.f(innerData, outer)
                // The provider combines the owner, the content taken from the state value and the
                // result computed from range and content.
                val gridBaseHash: ItemSource = ItemSource(anchorVar, outer, fillResult)
                return gridBaseHash
            }

            2 -> { // 创建注册作用域
                @Suppress("NAME_SHADOWING")
                val self = target as RegistryOwner
                val anchorVar = payload as RegistryConfig

                val windowStates = kotlin.collections.a.V()

                val state = RegistryScope(self, windowStates, anchorVar)
                return state
            }

            3 -> { // 发送优惠券事件
                @Suppress("NAME_SHADOWING")
                val self = target as MyCouponsViewModel
                val anchorVar = payload as Coupon.MyCoupon

                val computeResult = MyCouponEvent(anchorVar)
                // Wraps the chosen coupon in an event and emits it on the view model's event
                // stream.
                self.events.emit(computeResult)
                return Unit
            }

            4 -> { // 保留指定条目之前的条目
                @Suppress("NAME_SHADOWING")
                val self = target as EntryStack
                val anchorVar = payload as StackEntry

                // Holding the lock makes reading entries and writing the trimmed list one step, so
                // another change can't slip between them.
                synchronized(self.lock) {
                    val entries = self.entries
                    val current = entries.value as Iterable<*>
                    val list = ArrayList<Any?>()
                    // Copies entries up to but not including the first one equal to anchorVar;
                    // with no match the whole list is copied. Example: [A, B, C] with anchor B
                    // leaves [A].
                    for (item in current) {
                        if (item as StackEntry == anchorVar) {
                            break
                        }
                        list.add(item)
                    }
                    entries.value = list
                }
                return Unit
            }

            5 -> { // 计数为 0 时执行
                @Suppress("NAME_SHADOWING")
                val self = target as GuardedTask
                val anchorVar = payload as PendingAction

                // The action runs only if the counter reads zero at this moment; any other count
                // skips it without retry.
                if ((self.counter as AtomicInt).get() == 0) {
                    anchorVar.invoke()
                }
                return Unit
            }

            6 -> { // 检查网络后校验并提交手机号
                @Suppress("NAME_SHADOWING")
                val self = target as PhoneFragment
                val anchorVar = payload as PhoneFragmentState

                val connManager = self.requireContext().getSystemService("connectivity") as ConnectivityManager
                // With no active network the capabilities are null, which counts the same as
                // lacking capability 12.
                val networkCapabilities: NetworkCapabilities? = connManager.getNetworkCapabilities(connManager.activeNetwork)

                if (networkCapabilities?.hasCapability(12) ?: false) {
                    val binding = self.binding
                    // Validation runs only in the phone input state; otherwise a connected attempt
                    // just hides the keyboard.
                    if (anchorVar.isPhoneInputState()) {
                        val validatorRes: PhoneViewModel = self.viewModel
                        // The typed text is normalized before the pattern check, and that
                        // normalized form is what gets submitted.
                        val fromNumber = PhoneText.normalize(binding.phoneInput.text.toString())
                        var check: PhoneCheck = InvalidPhone
                        if (PhonePatterns.phone.matches(fromNumber)) {
                            check = ValidPhone
                        }
                        // Exactly one of this check and the next matches, since check is either
                        // ValidPhone or InvalidPhone; a valid number emits a navigation action
                        // when AppFlags.enabled is set and is submitted otherwise.
                        if (check is ValidPhone) {
                            if (AppFlags.enabled) {
                                val mobile = NavAction(2131361876)
                                validatorRes.navigation.emit(mobile)
                            } else {
                                validatorRes.submitPhone(fromNumber)
                            }
                        }
                        if (check is InvalidPhone) {
                            val apply = validatorRes.messages
                            apply.emit(TextMessage(2132017445))
                        }
                    }
                } else {
                    // Without the capability a string resource message is shown instead of
                    // validating.
                    val message: String = self.getString(2132017734)
                    FragmentMessages.show(self, message)
                }

                // The keyboard is hidden on every path, online or not, whenever the fragment still
                // has a view.
                val f: View? = self.view
                if (f != null) {
                    ViewHelpers.hideKeyboard(f)
                }
                return Unit
            }

            7 -> { // 创建 Preferences DataStore 文件
                @Suppress("NAME_SHADOWING")
                val self = target as Context
                val anchorVar = payload as DataStoreSpec

                // The file name is the spec name plus .preferences_pb, so a spec named settings
                // gives settings.preferences_pb.
                val dataStore = PreferenceFiles.dataStoreFile(self, "${anchorVar.name}.preferences_pb")
                return dataStore
            }

            8 -> { // 在浏览器中打开 URL
                @Suppress("NAME_SHADOWING")
                val self = target as PromotionDetailsFragment
                val anchorVar = payload

                // Payload must be a String; it is parsed as is into a VIEW intent, and
                // requireActivity throws if the fragment isn't attached.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(anchorVar as String))
                self.requireActivity().startActivity(intent)
                return Unit
            }

            9 -> { // 遍历集合中的全部元素
                @Suppress("NAME_SHADOWING")
                val self = target as PackedSet
                val anchorVar = payload as ElementSink

                // Elements live in b and control words in a; each Long in a covers eight slots,
                // one byte per slot, and slot k of group i holds element i times 8 plus k.
                val elements = self.b
                val cacheGroups = self.a
                // alloc is the index of the last group scanned; with fewer than two groups nothing
                // is visited.
                val alloc = cacheGroups.size - 2
                if (alloc >= 0) {
                    var i1 = 0
                    while (true) {
                        var group = cacheGroups[i1]
                        // 该组中至少有一个已占用的槽位
                        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // domainAnchor is 8 for groups before alloc and 7 for group alloc
                            // itself, because (i1 - alloc).inv() is negative only when i1 equals
                            // alloc, giving 1 after the shift.
                            val domainAnchor = 8 - ((i1 - alloc).inv() ushr 31)
                            for (key in 0 until domainAnchor) {
                                // A low byte under 128 marks a slot whose element is passed on,
                                // e.g. group 2, slot 3 reads element 19; shifting by 8 brings the
                                // next slot's byte down.
                                if ((group and 0xffL) < 128L) {
                                    val clear = elements[(i1 shl 3) + key]
                                    anchorVar.consume(clear)
                                }
                                group = group shr 8
                            }
                            // Only the final group has fewer than 8 slots, so the scan stops after
                            // it.
                            if (domainAnchor != 8) break
                        }
                        if (i1 == alloc) break
                        i1++
                    }
                }

                return Unit
            }

            10 -> { // 通过反射检查方法是否公开且返回类型一致
                @Suppress("NAME_SHADOWING")
                val self = target as Class<*>
                val anchorVar = payload as Method

                // getMethod throws NoSuchMethodException when self has no public method with this
                // name and these parameter types. The result is true only if the found method is
                // public and its return type equals anchorVar's exactly, so a subtype return does
                // not count.
                val method: Method = self.getMethod(anchorVar.name, *anchorVar.parameterTypes)
                var validityCheck = false
                if (Modifier.isPublic(method.modifiers)) {
                    val returnType: Class<*> = anchorVar.returnType
                    validityCheck = method.returnType == returnType
                }
                return validityCheck
            }

            11 -> { // 分离资源并发出完成信号
                @Suppress("NAME_SHADOWING")
                val self = target as TrackedResource
                val anchorVar = payload as Completion?

                TrackedResource.detach(self)
                if (anchorVar != null) {
                    (anchorVar as CompletionSignal).signal()
                }
                return Unit
            }

            12 -> { // 检查 getWindowAreaComponent 是否公开且返回类型正确
                val self = target as Any
                val anchorVar = payload as ExtensionLoader

                // getMethod throws if self has no public getWindowAreaComponent; the expected
                // class is loaded through anchorVar's class loader because Class equality depends
                // on the loader.
                val method: Method = self.javaClass.getMethod("getWindowAreaComponent")
                var result = false
                if (Modifier.isPublic(method.modifiers)) {
                    val loaded: Class<*> = anchorVar.classLoader.loadClass("androidx.window.extensions.area.WindowAreaComponent")
                    result = method.returnType == loaded
                }
                return result
            }

            13 -> { // 最后一个请求移除后注销共享网络回调
                @Suppress("NAME_SHADOWING")
                val self = target as androidx.work.impl.constraints.a
                val anchorVar = payload as ConnectivityManager

                // All requests share one network callback, so the request set and the shared
                // fields change only under this lock.
                synchronized(SharedNetworkCallback.lock) {
                    val mutableSets = SharedNetworkCallback.requests
                    mutableSets.remove(self)
                    // Only removing the last request unregisters the callback, clears both cached
                    // states and leaves registered false; earlier removals just shrink the set.
                    if (mutableSets.isEmpty()) {
                        WorkLogger.get().debug(androidx.work.impl.constraints.d.a, "NetworkRequestConstraintController unregister shared callback")
                        anchorVar.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.currentState = null
                        SharedNetworkCallback.pendingState = null
                        SharedNetworkCallback.registered = false
                    }
                }
                return Unit
            }

            14 -> { // 按名称读取 SharedPreferences
                @Suppress("NAME_SHADOWING")
                val self = target as Context
                val name = payload as String

                // Mode 0 is MODE_PRIVATE.
                val prefs: SharedPreferences = self.getSharedPreferences(name, 0)
                return prefs
            }

            15 -> { // 打开拨号界面
                @Suppress("NAME_SHADOWING")
                val self = target as ShopDetailBottomSheet
                val anchorVar = payload as String

                // The number is inserted into a string resource to form the dial URI, and NEW_TASK
                // is added to the intent.
                val parsedUri = Uri.parse(self.getString(2132017831, anchorVar))
                val callIntent: Intent = Intent("android.intent.action.DIAL", parsedUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // If the sheet is no longer attached to an activity, nothing is started.
                val activity: Context? = self.activity
                if (activity != null) {
                    activity.startActivity(callIntent)
                }
                return Unit
            }

            16 -> { // 处理所选门店
                @Suppress("NAME_SHADOWING")
                val self = target as ShopHandler
                val anchorVar = payload as Shop

                self.handle(anchorVar)
                return Unit
            }

            17 -> { // DNS 回调
                @Suppress("NAME_SHADOWING")
                val self = target as Dns.Callback
                val anchorVar = payload as StateMachineDnsCall

                val response = StateMachineDnsCall.a(self, anchorVar)
                return response
            }

            18 -> { // 发送文本分类结果的 PendingIntent
                @Suppress("NAME_SHADOWING")
                val self = target as Context
                val anchorVar = payload as TextClassification

                val texResult = anchorVar.text
                // The request code is the text's hash, or 0 with no text. With
                // FLAG_UPDATE_CURRENT, a later classification with a matching intent and an equal
                // hash reuses the earlier PendingIntent with its extras updated.
                val uriHash = texResult?.hashCode() ?: 0

                val intent = anchorVar.intent
                MiscUtils.sendPendingIntent(PendingIntent.getActivity(self, uriHash, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                return Unit
            }

            19 -> { // 计算所拖动手柄所在行的中心位置
                @Suppress("NAME_SHADOWING")
                val self = target as androidx.compose.foundation.text.selection.h
                val anchorVar = payload as ReadableValue

                // foo is a packed size; its high 32 bits, read as an integer, set the tolerance
                // used below.
                val foo = (anchorVar.value as PackedSize).packed
                // The result stays unspecified unless d, a layout with non-empty text, a handle, a
                // renderer, its layout snapshot and its text are all present.
                val d = self.n()

                // 两个分量均为 NaN 的打包值，表示未指定位置
                var knownDistance = 9205357640488583168L
                if (d != null) {
                    val dragPosition = d.packed
                    val e = self.r()
                    if (e != null && e.text.length != 0) {
                        val r = self.s.value as Handle?
                        if (r != null) {
                            val selectionEdge = when (r) {
                                // The selection range packs start in the high 32 bits and end in
                                // the low 32; cursor and start handles use start, the end handle
                                // uses end.
                                Handle.Cursor, Handle.SelectionStart -> self.s().selectionRange shr 32
                                Handle.SelectionEnd -> self.s().selectionRange and 0xffffffffL
                            }
                            val fromAnchor = selectionEdge.toInt()
                            val renderer = self.d
                            if (renderer != null) {
                                val layoutResult = renderer.layoutSnapshot()
                                if (layoutResult != null) {
                                    val renderSignal = self.d
                                    if (renderSignal != null) {
                                        val text = renderSignal.textSource.content as AnnotatedText?
                                        if (text != null) {
                                            // The handle offset goes through mapOffset and is then
                                            // clamped to 0 through text length, so lineForOffset
                                            // gets a valid offset.
                                            val subwayValue = MiscUtils.clamp(self.b_3.mapOffset(fromAnchor), 0, text.text.length)
                                            // The drag position is translated into layout
                                            // coordinates, and its x is the high 32 bits read as
                                            // float bits.
                                            val foo2 = java.lang.Float.intBitsToFloat((layoutResult.translatePosition(dragPosition) shr 32).toInt())
                                            val layout = layoutResult.layout
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(subwayValue)
                                            val left = layout.lineLeft(line)
                                            val right = layout.lineRight(line)
                                            // x is clamped between the line's left and right
                                            // edges, taking whichever is smaller as the lower
                                            // bound.
                                            val foo3 = MiscUtils.clampFloat(foo2, Math.min(left, right), Math.max(left, right))
                                            // The centre is kept when foo is zero or clamping
                                            // moved x by no more than half the tolerance. Example:
                                            // tolerance 40 and a line from 0 to 100 with drag x
                                            // 115 give clamp 100 and distance 15, within 20, so x
                                            // is 100; drag x 130 gives 30 and stays unspecified.
                                            if (PackedSize.isEqual(foo, 0L) ||
                                                !(Math.abs(foo2 - foo3) > (foo shr 32).toInt() / 2)) {
                                                val top = paragraphs.lineTop(line)
                                                // y is the line's vertical middle, e.g. top 20 and
                                                // bottom 50 give 35; the float bits of x and y are
                                                // packed into the high and low halves of one Long.
                                                val foo4 = (paragraphs.lineBottom(line) - top) / 2.0f + top
                                                knownDistance = (java.lang.Float.floatToRawIntBits(foo3).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(foo4).toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                val i = PackedOffset(knownDistance)
                return i
            }

            20 -> { // 打开链接，无法打开时忽略
                @Suppress("NAME_SHADOWING")
                val self = target as LinkRange
                val anchorVar = payload as UriOpener

                val meObj = self.item as LinkTarget
                // Only URL targets are opened; any other target returns Unit without action.
                if (meObj is UrlTarget) {
                    try {
                        val uriString = meObj.url
                        try {
                            val uri = Uri.parse(uriString)
                            anchorVar.context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            // ActivityNotFoundException is rewrapped as IllegalArgumentException,
                            // which the outer catch swallows along with any other
                            // IllegalArgumentException raised inside, so a link no app can handle
                            // does nothing.
                            throw IllegalArgumentException("Can't open $uriString.", e)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }
                return Unit
            }

            21 -> { // 移除附加状态监听器
                @Suppress("NAME_SHADOWING")
                val self = target as HostView
                val anchorVar = payload as AttachListener

                self.removeOnAttachStateChangeListener(anchorVar)
                return Unit
            }

            22 -> { // 注销登记项
                @Suppress("NAME_SHADOWING")
                val self = target as Registrar
                val anchorVar = payload as Registrant

                self.unregister(anchorVar)
                return Unit
            }

            else -> { // 排队或更新名为 campaign_push_token_refresh 的周期任务
                @Suppress("NAME_SHADOWING")
                val self = target as androidx.work.impl.b
                val anchorVar = payload as PeriodicRequest

                val unit = Unit
                // Gathers every spec recorded under the unique name campaign_push_token_refresh
                // from the store that self.c.x() returns.
                val remainingWorkSpecs = self.c.x()
                val concurrent = remainingWorkSpecs.specsForName("campaign_push_token_refresh")
                val size = concurrent.size

                // Zero or one existing spec can be handled here; more than one means a chain,
                // which is reported and yields null.
                val q = if (size <= 1) {
                    val existingWorkId = concurrent.firstOrNull() as SpecIdAndState?
                    if (existingWorkId == null) {
                        val request = listOf(anchorVar)
                        ChainEnqueuer.enqueue(WorkChain(self, "campaign_push_token_refresh", ExistingWorkPolicy.KEEP, request, 0))
                    } else {
                        val workId4 = existingWorkId.id
                        val workSpec = remainingWorkSpecs.specById(workId4)
                        // A name whose id has no spec, or whose spec is one-time, is reported and
                        // invoke returns null at once.
                        if (workSpec == null) {
                            Failures.notFound("WorkSpec with " + workId4 + ", that matches a name \"campaign_push_token_refresh\", wasn't found")
                            return null
                        }
                        if (!workSpec.isPeriodic()) {
                            val msg = "Can't update OneTimeWorker to Periodic Worker. Update" +
                                    " operation must preserve worker's type."
                            Failures.unsupported(msg)
                            return null
                        }
                        val state2 = existingWorkId.state
                        // Cancelled work is deleted and replaced by a fresh enqueue rather than
                        // updated in place.
                        if (state2 == WorkInfo.State.CANCELLED) {
                            remainingWorkSpecs.deleteSpec(workId4)
                            val request = listOf(anchorVar)
                            ChainEnqueuer.enqueue(WorkChain(self, "campaign_push_token_refresh", ExistingWorkPolicy.KEEP, request, 0))
                        } else {
                            // The new request's spec is copied onto the existing id so the update
                            // targets the same work.
                            val newWorkSpec = WorkSpecRecord.copyDefaults(anchorVar.spec,
                                existingWorkId.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                            val tracker1 = self.f
                            val database3: WorkDatabase = self.c
                            val configuration4 = self.b
                            val schedulers2 = self.e
                            val schedule1 = anchorVar.tags
                            val tag = "OneTime"
                            val workId5 = newWorkSpec.id
                            val workSpec1 = database3.x().specById(workId5)
                            if (workSpec1 == null) {
                                val msg = "Worker with " + workId5 + " doesn't exist"
                                Failures.invalid(msg)
                                return null
                            }
                            // Finished work is left untouched.
                            if (workSpec1.state.isFinished) {
                                val result = WorkManager.UpdateResult.NOT_APPLIED
                            } else {
                                // xor is true when exactly one of old and new is periodic, and
                                // that case throws naming both kinds, e.g. Periodic to OneTime.
                                val periodCheck = workSpec1.isPeriodic() xor newWorkSpec.isPeriodic()
                                if (periodCheck) {
                                    val followTypeA = if (workSpec1.isPeriodic()) {
                                        "Periodic"
                                    } else {
                                        tag
                                    }
                                    val followTypeB = if (newWorkSpec.isPeriodic()) {
                                        "Periodic"
                                    } else {
                                        tag
                                    }
                                    val msg = "Can't update $followTypeA " +
                                            "Worker to $followTypeB Worker. Update " +
                                            "operation must preserve worker's type."
                                    throw UnsupportedOperationException(msg)
                                }
                                // The tracker is asked under its lock whether a worker for this id
                                // is present; if none is, the id is cancelled in every scheduler
                                // before the update.
                                val runInvoked1: Boolean = synchronized(tracker1.lock) {
                                    tracker1.findWorker(workId5) != null
                                }
                                if (!runInvoked1) {
                                    for (scheduler in schedulers2) {
                                        scheduler.cancel(workId5)
                                    }
                                }
                                val result5 = SpecUpdateTask(
                                    database3,
                                    workSpec1, newWorkSpec, schedulers2,
                                    workId5, schedule1, runInvoked1)
                                // The update task goes to database3.p; only when no worker was
                                // present does scheduleAll run afterwards with the configuration
                                // and schedulers.
                                database3.p(SwitchRunnable(result5, 10))
                                if (!runInvoked1) {
                                    SchedulingHelper.scheduleAll(configuration4, database3, schedulers2)
                                }
                                val result = WorkManager.UpdateResult.NOT_APPLIED
                            }
                        }
                    }
                    // Every path reaching here returns Unit, whether it enqueued, replaced,
                    // skipped or updated the work.
                    unit
                } else {
                    Failures.unsupported("Can't apply UPDATE policy to the chains of work.")
                    null
                }
                return q
            }
        }
    }
}
