/*
 * Counts calls per route and optional child key in fixed one-second in-memory windows and reports
 * whether each call stays within its limit. The annotation-driven check for a method and its
 * parameters feeds into the synchronized three-argument execute, which owns the shared map.
 */
package com.fenridor.ratelimiter.service;

import com.fenridor.ratelimiter.annotation.UserLimiter;

import java.lang.reflect.Method;
import java.util.*;

/**
 * In-memory limiter.
 */
public class LocalLimiter implements Limiter {

    /**
     * Each list holds route then child key, and each array holds the window start in nanoseconds
     * and the call count so far.
     */
    private final Map<List<String>, long[]> windows = new HashMap<>();

    public boolean execute() {
        return execute(null, 10);
    }

    public boolean execute(String route, Integer limit) {
        return execute(route, limit, null);
    }

    public synchronized boolean execute(String route, Integer limit, String childKey) {
        // A new key, or one whose window began a second or more ago, gets a fresh array with count
        // 0; otherwise the existing array is kept.
        var window = windows.merge(Arrays.asList(route, childKey), new long[]{System.nanoTime(), 0},
                (old, fresh) -> fresh[0] - old[0] < 1_000_000_000L ? old : fresh);
        // A null limit means 10, and rejected calls still raise the count.
        return ++window[1] <= (limit == null ? 10 : limit);
    }

    public boolean execute(Method method, Object... args) {
        var limiter = method.getAnnotation(com.fenridor.ratelimiter.annotation.Limiter.class);
        boolean pass = limiter == null || execute(limiter.route(), limiter.limit());
        for (int i = 0; i < args.length; i++) {
            var user = method.getParameters()[i].getAnnotation(UserLimiter.class);
            // The &= does not short-circuit, so every annotated parameter's counter is charged
            // even after an earlier check failed.
            pass &= user == null || execute(user.route(), user.limit(), String.valueOf(args[i]));
        }
        return pass;
    }
}
