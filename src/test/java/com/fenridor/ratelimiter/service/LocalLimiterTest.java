/*
 * Checks that the route limit and the per-user limit combine, by running the check on one
 * annotated method three times within one window.
 */
package com.fenridor.ratelimiter.service;

import com.fenridor.ratelimiter.annotation.Limiter;
import com.fenridor.ratelimiter.annotation.UserLimiter;

public class LocalLimiterTest {

    @Limiter(route = "get", limit = 2)
    public void get(@UserLimiter(route = "user", limit = 1) String user) {
    }

    public void testLimits() throws Exception {
        var limiter = new LocalLimiter();
        var get = getClass().getMethod("get", String.class);
        // The first call passes both limits, the second fails on user a (2 > 1), and the third
        // fails on the route count (3 > 2) even though user b is fresh.
        assert limiter.execute(get, "a") && !limiter.execute(get, "a") && !limiter.execute(get, "b");
    }
}
