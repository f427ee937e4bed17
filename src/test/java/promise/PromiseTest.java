/*
 * Unit tests for DefaultPromise and Promises. They cover chaining with thenApply, thenCompose,
 * onSuccess, onErrorNotify and recoverWith, first completion winning, cancellation reaching
 * upstream, blocking get with timeouts, and the firstSuccessful helpers. failed builds a promise
 * that has already failed. failure unwraps the cause from get's ExecutionException, so assertions
 * compare the exact exception object that was thrown or set.
 */
package promise;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;

public class PromiseTest {
    private static <T> DefaultPromise<T> failed(Exception e) {
        DefaultPromise<T> p = new DefaultPromise<>();
        p.setException(e);
        return p;
    }

    /**
     * Blocks if p never completes; returns normally only when get throws ExecutionException,
     * otherwise fails the test.
     */
    private static Throwable failure(Promise<?> p) throws InterruptedException {
        try {
            p.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
        throw new AssertionError("promise did not fail");
    }

    @Test
    public void chainResolvesThroughEachStep() throws Exception {
        DefaultPromise<Integer> src = new DefaultPromise<>();
        List<Object> seen = new ArrayList<>();
        Promise<String> out = src.thenApply(i -> "v" + i)
                .thenCompose(s -> new DefaultPromise<>(s + "!"))
                .onSuccess(seen::add)
                .onErrorNotify(seen::add);
        out.addListener((e, v) -> seen.add(e == null ? v : e));
        // Nothing in the chain runs until the source completes.
        assertTrue(seen.isEmpty());
        src.setResult(5);
        assertEquals("v5!", out.get());
        assertEquals("v5!", out.get(1, TimeUnit.SECONDS));
        // Two entries: one from onSuccess and one from the listener; onErrorNotify adds nothing on
        // success.
        assertEquals(Arrays.asList("v5!", "v5!"), seen);
        // Items 1 and 2 return failed promises, so item 3 wins with 3 * 10 = 30.
        Promise<Integer> first = Promises.firstSuccessfulArray(new Integer[] {1, 2, 3},
                i -> i < 3 ? failed(new Exception()) : new DefaultPromise<>(i * 10));
        assertEquals(30, (int) first.get());
    }

    @Test
    public void failureSkipsStepsAndReachesTheEnd() throws Exception {
        Exception boom = new Exception("boom");
        List<Object> calls = new ArrayList<>();
        DefaultPromise<Integer> src = new DefaultPromise<>();
        Promise<Integer> out = src.thenApply(i -> { calls.add("apply"); return i; })
                .thenCompose(i -> { calls.add("compose"); return new DefaultPromise<>(i); })
                .onSuccess(calls::add);
        // The notified promise is expected to complete with null after reporting the error, not to
        // fail.
        Promise<Integer> notified = out.onErrorNotify(calls::add);
        src.setException(boom);
        assertSame(boom, failure(out));
        assertNull(notified.get());
        // Only the error callback ran: apply, compose and the onSuccess callback are all skipped.
        assertEquals(Collections.singletonList(boom), calls);

        // a throwing step, a throwing success callback and a failed inner promise fail the chain
        RuntimeException bad = new IllegalStateException();
        assertSame(bad, failure(new DefaultPromise<>(1).thenApply(i -> { throw bad; })));
        assertSame(boom, failure(new DefaultPromise<>(1).onSuccess(i -> { throw boom; })));
        assertSame(boom, failure(new DefaultPromise<>(1).thenCompose(i -> failed(boom))));
    }

    @Test
    public void recoverWithReplacesOnlyFailures() throws Exception {
        Exception boom = new Exception("boom");
        List<Exception> seen = new ArrayList<>();
        // On success the recovery function is never called and the value 1 passes through.
        assertEquals(1, (int) new DefaultPromise<>(1).recoverWith(e -> {
            seen.add(e);
            return new DefaultPromise<>(2);
        }).get());
        assertTrue(seen.isEmpty());

        DefaultPromise<Integer> later = new DefaultPromise<>();
        Promise<Integer> r = PromiseTest.<Integer>failed(boom).recoverWith(e -> { seen.add(e); return later; });
        // A recovery that returns a pending promise keeps the result pending until that promise
        // completes.
        assertFalse(r.isDone());
        later.setResult(3);
        assertEquals(3, (int) r.get());
        assertEquals(Collections.singletonList(boom), seen);

        RuntimeException bad = new IllegalStateException();
        // A recovery that throws fails the result with its own exception, not the original boom.
        assertSame(bad, failure(failed(boom).recoverWith(e -> { throw bad; })));
    }

    @Test
    public void cancelFailsThePromiseAndReachesItsSources() throws Exception {
        DefaultPromise<Integer> p = new DefaultPromise<>();
        List<Exception> got = new ArrayList<>();
        p.addListener((e, v) -> got.add(e));
        assertTrue(p.cancel());
        assertTrue(p.isCancelled());
        assertTrue(failure(p) instanceof CancellationException);
        assertTrue(got.get(0) instanceof CancellationException);
        // A cancelled promise is already complete, so a later result is refused.
        assertFalse(p.setResult(1));

        // the first completion wins; a finished promise refuses cancel
        DefaultPromise<Integer> done = new DefaultPromise<>(1);
        assertFalse(done.setResult(2));
        assertFalse(done.cancel());
        assertEquals(1, (int) done.get());

        // cancelling a derived promise cancels its source, or the composed inner promise
        DefaultPromise<Integer> up = new DefaultPromise<>();
        // Cancelling the thenApply result must reach back to its source.
        up.thenApply(i -> i).cancel();
        assertTrue(up.isCancelled());
        DefaultPromise<Integer> inner = new DefaultPromise<>();
        // For thenCompose, the cancel reaches the inner promise returned by the function.
        new DefaultPromise<>(1).thenCompose(i -> inner).cancel();
        assertTrue(inner.isCancelled());

        // cancelAndInterrupt drops the listener unnotified
        DefaultPromise<Integer> quiet = new DefaultPromise<>();
        quiet.addListener((e, v) -> got.add(e));
        assertTrue(quiet.cancelAndInterrupt());
        // Still one entry, from the first listener: the quiet listener never ran.
        assertEquals(1, got.size());
    }

    /**
     * The 5 second limit stops the test if a get blocks forever.
     */
    @Test(timeout = 5000)
    public void getWaitsForAnotherThreadOrTimesOut() throws Exception {
        ScheduledExecutorService ex = Executors.newSingleThreadScheduledExecutor();
        try {
            DefaultPromise<Integer> p = new DefaultPromise<>();
            try {
                p.get(20, TimeUnit.MILLISECONDS);
                fail("no timeout");
            } catch (TimeoutException expected) {
            }
            // The result is set from the executor thread 50 ms later, so get must wait across
            // threads.
            ex.schedule(() -> p.setResult(7), 50, TimeUnit.MILLISECONDS);
            assertEquals(7, (int) p.get());
            DefaultPromise<Integer> q = new DefaultPromise<>();
            ex.schedule(() -> q.setResult(8), 50, TimeUnit.MILLISECONDS);
            assertEquals(8, (int) q.get(2, TimeUnit.SECONDS));
        } finally {
            // shutdownNow ends the executor thread even when an assertion fails.
            ex.shutdownNow();
        }
    }

    @Test
    public void longChainResolvesInALoopNotOnTheStack() throws Exception {
        List<DefaultPromise<Integer>> links = new ArrayList<>();
        links.add(new DefaultPromise<>());
        for (int i = 0; i < 100_000; i++) {
            DefaultPromise<Integer> next = new DefaultPromise<>();
            // chain makes links[i] complete with the result of next, so setting the last link
            // resolves all 100,001 down to links[0] without a StackOverflowError.
            links.get(i).chain(next);
            links.add(next);
        }
        links.get(links.size() - 1).setResult(9);
        assertEquals(9, (int) links.get(0).get());
    }

    @Test
    public void firstSuccessfulTriesInOrderUntilOneSucceeds() throws Exception {
        List<Integer> tried = new ArrayList<>();
        DefaultPromise<Integer> slow = new DefaultPromise<>();
        Promise<Integer> r = Promises.firstSuccessfulIterable(Arrays.asList(1, 2, 3, 4), i -> {
            tried.add(i);
            if (i == 1)
                throw new IllegalStateException();
            return i == 2 ? slow : new DefaultPromise<>(i * 10);
        });
        // The function is called lazily: 1 throws, 2 returns a pending promise, and 3 is not tried
        // yet.
        assertEquals(Arrays.asList(1, 2), tried);
        slow.setException(new Exception());
        // Only after slow fails is 3 tried, giving 30.
        assertEquals(30, (int) r.get());
        assertEquals(Arrays.asList(1, 2, 3), tried);

        Exception last = new Exception("last");
        // When every attempt fails, the result carries the last failure.
        assertSame(last, failure(Promises.firstSuccessfulArray(
                new Exception[] {new Exception(), last}, PromiseTest::failed)));
        // An empty array fails with the message "empty list" and never calls the function.
        assertEquals("empty list", failure(Promises.firstSuccessfulArray(
                new Integer[0], DefaultPromise::new)).getMessage());
    }
}
