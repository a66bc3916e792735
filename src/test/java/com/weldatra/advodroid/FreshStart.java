package com.weldatra.advodroid;

import com.weldatra.advodroid.api.StandInServer;

import org.junit.rules.ExternalResource;

/** Test support: each test from a fresh start (AppStartTest.begin), the stand-in server stopped after it. */
final class FreshStart extends ExternalResource {

    @Override
    protected void before() throws Exception {
        AppStartTest.begin();
    }

    @Override
    protected void after() {
        StandInServer.stop();
    }
}
