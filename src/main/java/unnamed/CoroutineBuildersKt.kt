/*
 * Exposes top-level coroutine builder entry points that each pass their arguments unchanged to
 * CoroutineBuildersImpl, or to RunBlockingImpl for the blocking builder, and return that call's
 * result as is. The builders come in plain and `$default` forms that never call each other here,
 * so changing one leaves the other untouched.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

fun <T> async(scope: BuilderScope?, context: BuilderContext?, start: CoroutineStart?, block: BinaryFunction?): DeferredResult {
	return CoroutineBuildersImpl.async<T>(scope, context, start, block)
}

/**
 * The mask and marker are passed through untouched; how they affect scope, context or start is
 * decided inside CoroutineBuildersImpl.`async$default`.
 */
fun `async$default`(scope: BuilderScope?, context: BuilderContext?, start: CoroutineStart?, block: BinaryFunction?, mask: Int, marker: Any?): DeferredResult {
	return CoroutineBuildersImpl.`async$default`(scope, context, start, block, mask, marker)
}

fun <T> invoke(dispatcher: InvokableContext?, block: BinaryFunction?, continuation: ContinuationHandle<in T>?): Any? {
	return CoroutineBuildersImpl.invoke<T>(dispatcher, block, continuation)
}

fun launch(scope: BuilderScope?, context: BuilderContext?, start: CoroutineStart?, block: BinaryFunction?): JobHandle {
	return CoroutineBuildersImpl.launch(scope, context, start, block)
}

fun `launch$default`(scope: BuilderScope?, context: BuilderContext?, start: CoroutineStart?, block: BinaryFunction?, mask: Int, marker: Any?): JobHandle {
	return CoroutineBuildersImpl.`launch$default`(scope, context, start, block, mask, marker)
}

/**
 * This builder goes through RunBlockingImpl and returns T itself, where async and launch return a
 * handle and invoke and withContext return Any?.
 */
fun <T> runBlocking(context: BuilderContext?, block: BinaryFunction?): T {
	return RunBlockingImpl.runBlocking<T>(context, block)
}

fun `runBlocking$default`(context: BuilderContext?, block: BinaryFunction?, mask: Int, marker: Any?): Any? {
	return RunBlockingImpl.`runBlocking$default`(context, block, mask, marker)
}

fun <T> withContext(context: BuilderContext?, block: BinaryFunction?, continuation: ContinuationHandle<in T>?): Any? {
	return CoroutineBuildersImpl.withContext<T>(context, block, continuation)
}
