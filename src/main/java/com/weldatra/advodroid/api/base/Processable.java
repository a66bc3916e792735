package com.weldatra.advodroid.api.base;

/**
 * A parsed response that needs a post-parse step; ApiRequest calls process() on Volley's worker
 * thread right after parsing.
 */
public interface Processable {
    void process();
}
