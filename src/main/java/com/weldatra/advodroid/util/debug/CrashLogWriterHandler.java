package com.weldatra.advodroid.util.debug;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.CacheUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception to the log file that FileLogTree keeps, at once (the process is
 * about to die), then hands it to the handler that was installed before.
 */
public class CrashLogWriterHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File logFile = new File(CacheUtil.getCacheDirFile(WeldaTraApplication.getInstance()), FileLogTree.LOG_FILE_NAME);
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            writer.println(new SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS", Locale.getDefault()).format(new Date())
                    + " [E] CRASH in thread " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception ignored) {
            // nothing more can be done while crashing
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
