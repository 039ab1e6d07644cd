/*
 * Declares boolean limit checks keyed by route, route plus child key, or nothing.
 */
package com.fenridor.ratelimiter.service;

public interface Limiter {
    boolean execute(String route, Integer limit);
    boolean execute();
    boolean execute(String route, Integer limit, String childKey);
}
