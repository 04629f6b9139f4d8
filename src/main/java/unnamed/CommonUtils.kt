@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.File
import java.text.BreakIterator
import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor

internal fun queryIndexInfo(database: Database, tableName: String, primary: Boolean): IndexInfo? {
    return database.query("PRAGMA index_xinfo(`$tableName`)").use { cursor: Cursor2 ->
        val seqnoIndex = ColumnLookup.indexOf(cursor, "seqno")
        val cidIndex = ColumnLookup.indexOf(cursor, "cid")
        val nameIndex = ColumnLookup.indexOf(cursor, "name")
        val descIndex = ColumnLookup.indexOf(cursor, "desc")
        // A missing column means this SQLite build reports index_xinfo differently, so no partial
        // IndexInfo is built.
        if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) return@use null
        val seqnoToColumnName = LinkedHashMap<Int, String>()
        val seqnoToColumnOrders = LinkedHashMap<Int, String>()
        while (cursor.moveToNext()) {
            val cid = cursor.getLong(cidIndex).toInt()
            // Negative cid values are what SQLite reports for rowid and expression columns in
            // index_xinfo, so only real table columns are kept.
            if (cid < 0) continue
            val seqno = cursor.getLong(seqnoIndex).toInt()
            val columnName = cursor.getString(nameIndex)
            val order = if (cursor.getLong(descIndex) > 0) "DESC" else "ASC"
            seqnoToColumnName[seqno] = columnName
            seqnoToColumnOrders[seqno] = order
        }
        // Both maps are sorted by seqno independently, so the names and orders lists line up index
        // by index. For example, rows with seqno 1 then 0 yield [name0, name1] and [order0,
        // order1].
        IndexInfo(
            tableName,
            primary,
            seqnoToColumnName.entries.sortedBy { (key, _) -> key }.map { (_, value) -> value },
            seqnoToColumnOrders.entries.sortedBy { (key, _) -> key }.map { (_, value) -> value }
        )
    }
}

internal fun readForeignKeyInfo(cursor: Cursor2): List<ForeignKeyInfo> {
    val idIndex = ColumnLookup.indexOf(cursor, "id")
    val seqIndex = ColumnLookup.indexOf(cursor, "seq")
    val fromIndex = ColumnLookup.indexOf(cursor, "from")
    val toIndex = ColumnLookup.indexOf(cursor, "to")
    val builder = ArrayList<ForeignKeyInfo>()
    while (cursor.moveToNext()) {
        val id = cursor.getLong(idIndex).toInt()
        val seq = cursor.getLong(seqIndex).toInt()
        val from = cursor.getString(fromIndex)
        val to = cursor.getString(toIndex)
        builder.add(ForeignKeyInfo(from, id, seq, to))
    }
    // Returns the rows in ForeignKeyInfo's natural order, not cursor order, so results are stable
    // across queries.
    return builder.sorted()
}

/**
 * Works on the UTF-8 text of both paths. For example, tested "/a/b\\c" with root "/a" gives "/b/c"
 * resolved against PathFactory.root. If root is not a textual prefix, the whole tested path is
 * kept.
 */
internal fun relativePath(tested: PathRef, root: PathRef): PathRef =
    PathFactory.root.resolve(
        tested.bytes.utf8().removePrefix(root.bytes.utf8())
            .replace('\\', '/')
    )

/**
 * Does nothing when there is no current entry or it has no saved state. Otherwise it updates any
 * live holder for name before writing to the store.
 */
internal fun <T : Any> SavedStateHolder.setSavedStateValue(name: String, value: T?) {
    val registry = this.currentEntry() ?: return
    val values = registry.savedState.value ?: return
    val savedStateTypes = SavedStateTypes.acceptedClasses
    // A null value is stored as it is; any other value only if it is an instance of an accepted
    // class.
    for (clazz in savedStateTypes) {
        // The first accepted class that matches ends the loop, so a value is written once even if
        // several classes accept it.
        if (value == null || clazz.isInstance(value)) {
            @Suppress("UNCHECKED_CAST")
            (values.valueHolders[name] as? MutableValueHolder<Any?>)?.setValue(value)
            values.store.set(value, name)
            return
        }
    }
    // Only reached when the value is non-null and no accepted class matches it.
    Failures.failWithType(value!!.javaClass, "Can't put value with type ", " into saved state")
}

fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Always reports the whole text. startOffset is 0, and partialStartOffset of -1 marks this as a
 * full rather than partial extraction.
 */
internal fun TextFieldValueState.toExtractedText(): ExtractedText {
    val res = ExtractedText()
    val text = this.annotatedText.text
    res.text = text
    res.startOffset = 0
    res.partialEndOffset = text.length
    res.partialStartOffset = -1
    res.selectionStart = TextSelection.start(this.selection)
    res.selectionEnd = TextSelection.end(this.selection)
    // FLAG_SINGLE_LINE is set only when the text has no newline, so an empty text is reported as
    // single-line.
    res.flags = if ('\n' !in this.annotatedText.text) ExtractedText.FLAG_SINGLE_LINE else 0
    return res
}

internal fun Any.tagFor(): TextProcessor = TextProcessor(javaClass.simpleName)

/**
 * Expects data sorted ascending. It returns the index of a match, or -(insertion point + 1) when
 * there is none. For example, data [10, 20, 30] with le 25 ends with low 2 and returns -3.
 */
fun binarySearch(le: Long, data: LongArray): Int {
    var low = 0
    var high = data.size - 1
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = data[mid]
        if (le > midVal) low = mid + 1
        else if (le < midVal) high = mid - 1
        else return mid
    }
    return -(low + 1)
}

/**
 * Splits the flat parameters list into one segment per nesting level, recursing outward through
 * inner owners. For example, with [A, B, C], an inner owner with one parameter gets [A], and its
 * outer owner, starting at 1, gets [B, C].
 */
internal fun TypeOwner.nestedParameters(
    owner: ParameterOwner?,
    parametersStart: Int
): NestedType? {
    if (owner == null || ErrorTypes.isError(owner)) return null
    val parameterCount = owner.typeParameters.size

    val parametersEnd = parameterCount + parametersStart

    // A non-inner owner is the outermost level, so it takes every remaining parameter. If the
    // count disagrees with its declared parameters, LocalDeclarations.verify is called and the
    // remainder is still returned.
    if (!owner.isInner) {
        if (parametersEnd != parameters.size) {
            LocalDeclarations.verify(owner)
        }
        return NestedType(owner, parameters.subList(parametersStart, parameters.size), null)
    }
    // An inner owner takes exactly its own count; the rest belongs to the containing declaration.
    val innerParameters = parameters.subList(parametersStart, parametersEnd)
    return NestedType(
        owner, innerParameters, nestedParameters(
            owner = owner.containingDeclaration as? ParameterOwner,
            parametersStart = parametersEnd
        )
    )
}

public fun checkArgument(condition: Boolean, message: String) {
    if (condition) return
    ArgumentErrors.failArgument(message)
}

public fun checkNonNegative(value: Int) {
    if (value >= 0) return
    IndexErrors.failNegative()
}

public fun checkNotNull(value: Any?, message: String) {
    if (value != null) return
    Failures.fail(message)
}

// Declared type parameters plus the ones captured from enclosing callables and the enclosing class
internal fun ParameterOwner.getAllParameters(): List<TypeParameter> {
    val allParameters = typeParameters
    // Only inner classes and declarations nested in a callable can capture outer parameters, so
    // anything else returns just its own list.
    if (!isInner && containingDeclaration !is CallableDeclaration) return allParameters
    // Walks the ancestors, excluding this, while they are callables. Each included callable's type
    // parameters are added from the nearest outward.
    val callableParameters = generateSequence<Declaration>(this, DeclarationWalk.parent).drop(1)
        .takeWhile(ParentFilters.isCallable)
        .filter(ParentFilters.isIncluded)
        .flatMap(ParentFilters.typeParametersOf)
        .toList()
    // The first class ancestor may lie beyond non-callable parents that the callable walk stopped
    // at.
    val containingClass = generateSequence<Declaration>(this, DeclarationWalk.parent).drop(1)
        .firstOrNull { it is ClassDeclaration } as ClassDeclaration?
    val classParameters = containingClass?.typeConstructor()?.parameters ?: emptyList()
    if (callableParameters.isEmpty() && classParameters.isEmpty()) {
        return typeParameters
    }
    // Captured parameters follow the declared ones, callables first and then the class. Each one
    // is built with the declared count as its third argument.
    val capturedParameters = (callableParameters + classParameters).map { parameter ->
        CapturedTypeParameter(parameter, this, allParameters.size)
    }
    return allParameters + capturedParameters
}

internal suspend fun SuspendStore.runSuspend(x: String) {
    withStatement(x) {
    }
}

/**
 * Returns null for a null or non-group receiver. Only the children are searched, each through
 * findViewById, which covers that child and its descendants; the receiver itself is not matched.
 * The first hit in child order wins.
 */
internal fun View?.findViewByIdRecursive(res: Int): View? {
    if (this !is ViewGroup) return null
    val childCount = childCount
    for (index in 0 until childCount) {
        val foundView = getChildAt(index).findViewById<View>(res)
        if (foundView != null) {
            return foundView
        }
    }
    return null
}

/**
 * Prefers the end of an emoji covering characterIndex. An out-of-range index, or no emoji found,
 * leaves -1, which falls through to BreakIterator.following.
 */
public fun nextGraphemeBoundary(characterIndex: Int, text: String): Int {
    // check if character is part of an Emoji
    val emojiPosition = getEmojiCompatInstance()?.run {
        if (loadState() != 1) {
            ArgumentErrors.failState("Not initialized yet")
            return 0
        }
        checkNotNull(text, "charSequence cannot be null")
        val processor = impl.processor

        var end: Int = -1
        // Marker spans give the emoji end directly. Otherwise a window of up to 16 chars on each
        // side is scanned. For example, index 3 in a 10-char text scans 0..10.
        if (characterIndex >= 0 && characterIndex < text.length) {
            val spanned = (text as CharSequence) as? Spanned
            val spans = spanned?.getSpans(characterIndex, characterIndex + 1, EmojiMarkerSpan::class.java)
            end = if (spanned != null && spans != null && spans.isNotEmpty()) {
                spanned.getSpanEnd(spans[0])
            } else {
                val offset = 16
                val searchStart: Int = maxOf(0, characterIndex - offset)
                val searchEnd: Int = minOf(text.length, characterIndex + offset)
                (processor.process(
                    text, searchStart, searchEnd, Int.MAX_VALUE, true, EmojiSearchResult(characterIndex)
                ) as EmojiSearchResult).position
            }
        }
        end
    }?.takeIf { it != -1 }
    val boundary = emojiPosition ?: BreakIterator.getCharacterInstance().run {
        setText(text)
        following(characterIndex)
    }
    return boundary
}

/**
 * Looks for an emoji start at the char before characterIndex, clamped to 0. If there is none, it
 * uses BreakIterator.preceding.
 */
public fun previousGraphemeBoundary(characterIndex: Int, text: String): Int {
    val emojiPosition = getEmojiCompatInstance()?.run {
        val boundary = emojiStart(text, maxOf(0, characterIndex - 1))
        if (boundary == -1) null else boundary
    }
    val boundary = emojiPosition ?: BreakIterator.getCharacterInstance().run {
        setText(text)
        preceding(characterIndex)
    }
    return boundary
}

/**
 * Prefers first. When both are null, it reports the failure and then returns null if Failures.fail
 * returns.
 */
internal fun <T> firstNonNull(first: T?, second: T?): T? {
    if (first != null) return first
    if (second != null) return second
    Failures.fail("Both parameters are null")
    return null
}

/**
 * A configured instance that has not finished loading is treated the same as no instance.
 */
fun getEmojiCompatInstance(): EmojiCompatInstance? {
    return if (EmojiCompatInstance.isConfigured()) {
        val instance = EmojiCompatInstance.get()
        if (instance.loadState() == 1) instance else null
    } else {
        null
    }
}

/**
 * Validates the continuation bytes and, through the shifted sum, the lead and second byte together
 * before decoding. The four-byte code point is then written as two UTF-16 chars at result and
 * result + 1.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeUtf8FourByte(
    byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, buffer: CharArray,
    result: Int
) {
    // Check that the bytes are valid UTF-8 before attempting to convert them.
    if (isInvalidTrailingByte(byte2)
        || ((byte2 + 112) + (byte1.toInt() shl 28)) shr 30 != 0
        || isInvalidTrailingByte(byte3)
        || isInvalidTrailingByte(byte4)
    ) {
        throw InvalidProtocolBufferException.invalidUtf8()
    }

    // Split the code point into a surrogate pair.
    val codePoint: Int = (byte1.toInt() and 0x7 shl 18
            or (byte2.toInt() and 0x3F shl 12)
            or (byte3.toInt() and 0x3F shl 6)
            or (byte4.toInt() and 0x3F))
    // Traced example: code point 0x1F600 gives 0xD7C0 + 0x7D = 0xD83D, and then 0xDC00 + 0x200 =
    // 0xDE00.
    buffer[result] = (0xD7C0 + (codePoint ushr 10)).toChar()
    buffer[result + 1] = (0xDC00 + (codePoint and 0x3FF)).toChar()
}

/**
 * Decode a 3-byte UTF-8 sequence.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeUtf8ThreeByte(
    byte1: Byte, byte2: Byte, byte3: Byte, buffer: CharArray,
    result: Int
) {
    // Check that the bytes are valid UTF-8 before attempting to convert them.
    if (isInvalidTrailingByte(byte2) || byte1.toInt() == -0x20 && byte2 < -0x60 || byte1.toInt() == -0x13 && byte2 >= -0x60 || isInvalidTrailingByte(
            byte3
        )
    ) {
        // Reached for a non-continuation second or third byte. It is also reached when a lead byte
        // -0x20 is followed by a second byte below -0x60, or a lead byte -0x13 by a second byte of
        // -0x60 or more, as UTF-8 excludes those ranges.
        throw InvalidProtocolBufferException.invalidUtf8()
    }
    // A three-byte sequence always fits one UTF-16 char, so only buffer[result] is written.
    buffer[result] =
        (byte1.toInt() and 0x0F shl 12
                or (byte2.toInt() and 0x3F shl 6)
                or (byte3.toInt() and 0x3F)).toChar()
}

/**
 * Decode a 2-byte UTF-8 sequence.
 */
@Throws(InvalidProtocolBufferException::class)
fun decodeUtf8TwoByte(
    byte1: Byte, byte2: Byte,
    buffer: CharArray, result: Int
) {
    if (byte1 < -0x3E) {
        // Simultaneously checks for illegal trailing-byte in
        // leading position (<= '11000001') and overlong 2-byte, '11000000'.
        throw InvalidProtocolBufferException.invalidUtf8()
    }

    // Check that the bytes are valid UTF-8 before attempting to convert them.
    if (isInvalidTrailingByte(byte2)) {
        throw InvalidProtocolBufferException.invalidUtf8()
    }
    // For example, bytes 0xC3 0xA9 give (0x03 shl 6) or 0x29 = 0xE9.
    buffer[result] = (byte1.toInt() and 0x1F shl 6 or (byte2.toInt() and 0x3F)).toChar()
}

/**
 * Compares the upper 32 bits of the packed key value with keycode.
 */
fun matchesKeyCode(keycode: Int, event: KeyEvent): Boolean =
    (KeyEvents.packedKey(event) ushr 32).toInt() == keycode

/**
 * Continuation bytes are 0x80..0xBF, which is -128..-65 as a signed Byte, so anything above -65 is
 * rejected.
 */
fun isInvalidTrailingByte(byte: Byte) = byte > -0x41

internal fun PathRef.isNotClassFile(): Boolean =
    !name().endsWith(".class", ignoreCase = true)

/**
 * Submits the block's task to executor as soon as the future is created. The returned object pairs
 * the state holder, which starts as inProgress, with that future.
 */
internal fun OperationTracer.executeAsFuture(
    label: String,
    executor: Executor,
    block: () -> Unit
): LaunchedOperation {
    val state = MutableValueHolder(LaunchedOperation.inProgress)
    val future = CallbackToFutureAdapter.getFuture<Any?> { completer ->
        executor.execute(OperationTask(this, label, block, state, completer))
    }
    return LaunchedOperation(state, future)
}

/**
 * Does nothing unless the main legacy database file exists. In that case the side files are
 * handled as well.
 */
internal fun Context.migrateWorkDatabase() {
    val legacyDbPath = getDatabasePath("androidx.work.workdb")
    if (!legacyDbPath.exists()) return

    WorkLogger.get().debug(WorkerTag.tag, "Migrating WorkDatabase to the no-backup directory")

    // Maps each suffixed side file to the same suffix under noBackupFilesDir, with a capacity of
    // at least 16.
    val legacyFiles = LinkedHashMap<File, File>(mapCapacity(WorkerTag.databaseSuffixes.size).coerceAtLeast(16))
    for (suffix in WorkerTag.databaseSuffixes) {
        val oldPath = File(legacyDbPath.path + suffix)
        val newPath = File(File(noBackupFilesDir, legacyDbPath.name).path + suffix)
        legacyFiles[oldPath] = newPath
    }
    // Map plus appends the main database last, so side files are moved before it.
    val allFiles: Map<File, File> = legacyFiles + (legacyDbPath to File(noBackupFilesDir, legacyDbPath.name))
    for ((oldPath, newPath) in allFiles) {
        if (oldPath.exists()) {
            if (newPath.exists()) {
                WorkLogger.get().info(WorkerTag.tag, "Over-writing contents of $newPath")
            }
            // A failed rename is only logged; the loop goes on with the remaining files.
            val result = if (oldPath.renameTo(newPath)) "Migrated ${oldPath}to $newPath"
            else "Renaming $oldPath to $newPath failed"
            WorkLogger.get().debug(WorkerTag.tag, result)
        }
    }
}

/**
 * Returns a set containing all elements of the original set except the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 *
 * To remove all elements of a certain type, use the [filterIsInstance] function.
 */
public operator fun <T> Set<T>.minus(element: T): LinkedHashSet<T> {
    // Because the receiver is a set, at most one item can equal element. After removal, later
    // items are added without comparison.
    val result = LinkedHashSet<T>(mapCapacity(this.size))
    var removed = false
    for (item in this) {
        var keep = true
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) {
            result.add(item)
        }
    }
    return result
}

/**
 * Navigates to [tf] if its route can be resolved from the current destination.
 */
internal fun SavedStateHolder.routeResult(tf: RouteResult) {
    // Navigates only when the route resolves from the current node. If there is no current node or
    // no match, it logs an error instead.
    val route: Any? = controller.currentNode()?.findNode(tf.route())
    if (route != null) {
        navigate(tf)
        return
    }
    Logs.tree.error()
}


/**
 * Returns a set containing all elements of the original set and then the given [element].
 *
 * The returned set preserves the element iteration order of the original set.
 */
public operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    // If element is already present, add leaves it in its original position.
    val result = LinkedHashSet<T>(mapCapacity(this.size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Returns a set containing all elements of both the original set and the given [elements]
 * collection.
 *
 * The given [elements] collection should have an iteration order. The resulting set preserves the
 * iteration order of the original set, and those elements of the [elements] collection that are
 * not yet present in the original set, in the order of the [elements] collection.
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): LinkedHashSet<T> {
    // When elements is not a Collection, its size is unknown, so twice the receiver's size is used
    // as the capacity estimate.
    val result = LinkedHashSet<T>(mapCapacity(
        when (elements) {
            is Collection<*> -> this.size + elements.size
            else -> this.size * 2
        }
    ))
    result.addAll(this)
    result.addAll(elements)
    return result
}
