/*
 * Starts suspend blocks on the calling thread without dispatching, using kotlinx.coroutines
 * internals, which is why visibility checks are suppressed. runCoroutine reports its outcome only
 * through the completion continuation, while awaitResult hands the outcome back to its caller and
 * completes the scope coroutine itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object CoroutineUtils {

	// Runs the block on the calling thread under the completion's thread context
	// and resumes the completion when the block finishes without suspending.
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun <R, T> runCoroutine(
		block: suspend R.() -> T,
		receiver: R,
		completion: Continuation<T>
	) {
		// From here on, probeCompletion is used instead of completion, so debug probes see the
		// coroutine's creation and its end.
		val probeCompletion = probeCoroutineCreated(completion)
		val result = try {
			val context = completion.context
			// The context's thread elements are installed only around the synchronous start, and
			// the finally restores them even when the block throws.
			val oldValue = updateThreadContext(context, null)
			try {
				block.startCoroutineUninterceptedOrReturn(receiver, probeCompletion)
			} finally {
				restoreThreadContext(context, oldValue)
			}
		} catch (e: Throwable) {
			// A throw during the synchronous part becomes a failed resume, so the caller never
			// sees the exception directly.
			probeCompletion.resumeWith(Result.failure(e))
			return
		}
		if (result === COROUTINE_SUSPENDED) {
			return
		}
		probeCompletion.resumeWith(Result.success(result as T))
	}

	// Runs the block directly in the scope and returns its final state,
	// or COROUTINE_SUSPENDED when it suspended or still waits for children.
	@JvmStatic
	fun <T, R> awaitResult(scope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
		val result = try {
			block.startCoroutineUninterceptedOrReturn(receiver, scope)
		} catch (e: Throwable) {
			CompletedExceptionally(e)
		}
		if (result !== COROUTINE_SUSPENDED) {
			// makeCompletingOnce moves the scope to completing, and COMPLETING_WAITING_CHILDREN
			// means children still run, so the scope finishes later.
			val state = scope.makeCompletingOnce(result)
			if (state !== COMPLETING_WAITING_CHILDREN) {
				if (state is CompletedExceptionally) {
					val cause = state.cause
					val continuation = scope.uCont
					// A failed final state is rethrown, with its stack trace recovered from the
					// continuation's frame when recovery is enabled.
					throw if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame)
						recoverFromStackFrame(cause, continuation)
					else cause
				}
				return state.unboxState()
			}
		}
		return COROUTINE_SUSPENDED
	}
}
