/*
 * Drives CoroutineUtils.runCoroutine and awaitResult from Java with hand-made continuations,
 * covering three outcomes of a block: a plain value, a thrown exception, and COROUTINE_SUSPENDED
 * followed by a later resume. Caller records each resumeWith value, so a test can see whether the
 * caller was resumed and with what.
 */
package app.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class CoroutineUtilsTest {
    /**
     * The marker a block returns to say that its result comes later, through the continuation.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    /** A caller's continuation that records what it is resumed with. */
    static class Caller implements Continuation<Object> {
        final CoroutineContext context;
        final List<Object> results = new ArrayList<>();
        Caller(CoroutineContext context) { this.context = context; }
        @Override public CoroutineContext getContext() { return context; }
        /**
         * A successful Result reaches Java as the bare value and a failure as Result.Failure, so
         * the tests compare plain values and cast only on failure.
         */
        @Override public void resumeWith(Object result) { results.add(result); }
    }

    private static ScopeCoroutine<Object> scope(Caller caller) {
        // The scope resumes the caller when it completes, which is how awaitResult's delayed
        // outcomes reach caller.results.
        return new ScopeCoroutine<>(caller.getContext(), caller);
    }

    @Test
    public void runCoroutineCompletesWithTheBlocksOutcome() {
        ThreadLocal<String> local = new ThreadLocal<>();
        local.set("outer");
        // The ThreadLocal holds "inner" only while the block runs in this context; the asserts
        // after the call check that the block saw "inner" and that "outer" came back.
        Caller done = new Caller(ThreadContextElementKt.asContextElement(local, "inner"));
        List<String> seen = new ArrayList<>();
        CoroutineUtils.runCoroutine((r, c) -> { seen.add(r + ":" + local.get()); return 42; }, "r", done);
        assertEquals(Collections.singletonList("r:inner"), seen);
        assertEquals("outer", local.get());
        assertEquals(Collections.singletonList(42), done.results);

        IllegalStateException boom = new IllegalStateException();
        Caller failed = new Caller(EmptyCoroutineContext.INSTANCE);
        CoroutineUtils.runCoroutine((r, c) -> { throw boom; }, "r", failed);
        assertSame(boom, ((Result.Failure) failed.results.get(0)).exception);

        Caller later = new Caller(EmptyCoroutineContext.INSTANCE);
        List<Continuation<Object>> saved = new ArrayList<>();
        // Returning SUSPENDED leaves the caller unresumed until the saved continuation is resumed,
        // which then passes 7 through unchanged.
        CoroutineUtils.runCoroutine((r, c) -> { saved.add(c); return SUSPENDED; }, "r", later);
        assertTrue(later.results.isEmpty());
        saved.get(0).resumeWith(7);
        assertEquals(Collections.singletonList(7), later.results);
    }

    @Test
    public void awaitResultReturnsThrowsOrSuspends() {
        Caller caller = new Caller(EmptyCoroutineContext.INSTANCE);
        assertEquals(7, CoroutineUtils.awaitResult(scope(caller), "r", (r, c) -> 7));

        IllegalStateException boom = new IllegalStateException();
        try {
            CoroutineUtils.awaitResult(scope(caller), "r", (r, c) -> { throw boom; });
            fail("not rethrown");
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
        // Neither the direct return nor the rethrow resumes the caller; only the suspended and
        // child cases below do.
        assertTrue(caller.results.isEmpty());

        List<Continuation<Object>> saved = new ArrayList<>();
        assertSame(SUSPENDED, CoroutineUtils.awaitResult(scope(caller), "r", (r, c) -> { saved.add(c); return SUSPENDED; }));
        // Resuming with 8 completes that scope, which resumes the caller with 8, as the later
        // assert shows.
        saved.get(0).resumeWith(8);

        // a child still running: the result comes once it completes
        ScopeCoroutine<Object> parent = scope(caller);
        // Job(parent) makes a child of the scope, so the scope cannot complete while the child is
        // active.
        CompletableJob child = JobKt.Job(parent);
        // The block returns 9 at once, yet the active child forces SUSPENDED; 9 reaches the caller
        // only after child.complete().
        assertSame(SUSPENDED, CoroutineUtils.awaitResult(parent, "r", (r, c) -> 9));
        assertEquals(Collections.singletonList(8), caller.results);
        child.complete();
        assertEquals(Arrays.asList(8, 9), caller.results);
    }
}
