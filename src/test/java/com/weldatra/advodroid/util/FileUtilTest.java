/*
 * Runs FileUtil against real files in the Robolectric app's directories. The cleanup test makes
 * one file inside FileUtil's image temp directory and one in the files directory, then checks that
 * only the first is removed. The path test checks that a file URI and a bare path resolve to the
 * same path.
 */
package com.weldatra.advodroid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Upload jobs clean up after themselves: only the app's own temporary copies are deleted. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void deletesCacheCopiesButNotTheUsersFiles() throws Exception {
        // The copy lives in the directory FileUtil itself gives for image temp files, which is
        // what marks it as the app's own.
        File copy = new File(FileUtil.getTempDirectory(context, com.weldatra.advodroid.submitcontent.SubmitContentType.IMAGE), "crop.jpg");
        File original = new File(context.getFilesDir(), "photo.jpg");
        // createNewFile returns false when the file already exists, so these checks fail on
        // leftover files.
        assertTrue(copy.createNewFile());
        assertTrue(original.createNewFile());

        FileUtil.deleteIfTempFiles(Arrays.asList("file://" + copy.getAbsolutePath(), original.getAbsolutePath()));

        assertFalse(copy.exists());
        assertTrue(original.exists());
    }

    @Test
    public void fileUriBecomesAPath() {
        assertEquals("/data/x/y.jpg", FileUtil.resolveFilePath("file:///data/x/y.jpg"));
        assertEquals("/data/x/y.jpg", FileUtil.resolveFilePath("/data/x/y.jpg"));
    }
}
