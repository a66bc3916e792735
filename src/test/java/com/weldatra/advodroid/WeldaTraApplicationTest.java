/*
 * Checks that the application Robolectric builds from the manifest has all five of the listed
 * fields set after its onCreate has run, with no activity started and no server running.
 */
package com.weldatra.advodroid;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application of the manifest gets its injected fields from Hilt's singleton component. */
@RunWith(RobolectricTestRunner.class)
public class WeldaTraApplicationTest {

    @Test
    public void onCreateInjectsTheApplicationFields() {
        // RuntimeEnvironment.getApplication returns the instance Robolectric has already created,
        // so the fields are read without any further setup.
        WeldaTraApplication app = (WeldaTraApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.mCachemanager);
        assertNotNull(app.mAppDb);
        assertNotNull(app.globalCompositeDisposable);
        assertNotNull(app.mProfileDataCacheManager);
        assertNotNull(app.serviceInfoManager);
    }
}
