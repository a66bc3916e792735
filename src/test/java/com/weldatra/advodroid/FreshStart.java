package com.weldatra.advodroid;

import org.junit.rules.ExternalResource;

/** Test support: each test from a fresh start (AppStartTest.begin), ended after it (AppStartTest.end). */
final class FreshStart extends ExternalResource {

    @Override
    protected void before() throws Exception {
        AppStartTest.begin();
    }

    @Override
    protected void after() {
        AppStartTest.end();
    }
}
