/*
 * A Timber tree that appends each log call as a timestamped line to logs.txt in the given
 * directory and trims the file as it grows. log hands each message to a single-thread executor, so
 * writes leave the caller's thread and run in submission order. After the constructor's initial
 * count, linesCount changes only on that thread. After every append, checkMaxLines rewrites the
 * file through temp_logs.txt once the count passes 2500, keeping the newest lines.
 */
package com.weldatra.advodroid.util.debug

import android.util.Log

import com.weldatra.advodroid.util.FileUtil

import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor

import timber.log.Timber

class FileLogTree(directory: File) : Timber.DebugTree() {

    private var linesCount: Int = 0
    private val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS", Locale.getDefault())
    private val scheduler = ScheduledThreadPoolExecutor(1)
    private val logFile: File = File(directory, LOG_FILE_NAME)
    private val tempLogFile: File

    init {
        tempLogFile = File(directory, LOG_FILE_TEMP_NAME)
        // Counting the lines already in the file lets trimming take account of an existing log.
        linesCount = if (logFile.exists()) logFile.readLines().size else 0
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Everything runs on one executor thread, so appendLog and checkMaxLines never overlap.
        scheduler.submit { appendLog(priority, tag, message) }
    }

    private fun appendLog(priority: Int, tag: String?, message: String) {
        if (!logFile.exists()) {
            logFile.createNewFile()
        }

        // A null tag prints as TAG[null] through string concatenation.
        val logMsg = date() + " [" + priority(priority) + "]" + " TAG[" + tag + "] " + message + "\n"
        var fileWriter: FileWriter? = null
        try {
            // Append mode keeps the earlier lines.
            fileWriter = FileWriter(logFile, true)
            fileWriter.use {
                it.append(logMsg)
            }
        } catch (e: Exception) {
            Log.d("FileLogTree", "Could not write log file", e)
        } finally {
            FileUtil.closeSilently(fileWriter)
        }

        checkMaxLines()
    }

    private fun checkMaxLines() {
        linesCount++
        if (linesCount > FILE_CLEAN_THRESHOLD) {
            Log.println(Log.INFO, "FileLogTree", "Cleaning log file")

            if (!tempLogFile.exists()) {
                tempLogFile.createNewFile()
            }

            var fileWriter: FileWriter? = null
            try {
                fileWriter = FileWriter(tempLogFile)
                // When trimming starts at 2501 lines, indices 1501 through 2500 survive, which is
                // 1000 lines. The whole file is read into memory first.
                fileWriter.use { writer ->
                    // Keep only the newest FILE_MAX_LINES lines
                    logFile.readLines()
                        .filterIndexed { index, _ -> index > FILE_CLEAN_THRESHOLD - FILE_MAX_LINES }
                        .forEach { line -> writer.append(line).appendLine() }
                }
            } catch (e: Exception) {
                Timber.d(e)
            } finally {
                FileUtil.closeSilently(fileWriter)
            }

            // The copy runs after the writer is closed, so logFile receives the finished trimmed
            // content.
            FileUtil.copyFile(tempLogFile, logFile)
            // This matches the FILE_MAX_LINES lines left after trimming, so the next trim comes after
            // 1501 more messages.
            linesCount = FILE_MAX_LINES
            // Only logFile remains afterwards; the next trim recreates the temp file.
            tempLogFile.delete()
        }
    }

    private fun date(): String {
        val date = System.currentTimeMillis()
        return formatter.format(Date(date))
    }

    // Single-letter label for a log priority
    private fun priority(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "/"
        }
    }

    companion object {
        /**
         * The number of lines kept after a trim.
         */
        private const val FILE_MAX_LINES = 1000
        /**
         * A trim starts once linesCount exceeds this value.
         */
        private const val FILE_CLEAN_THRESHOLD = 2500
        const val LOG_FILE_NAME = "logs.txt"
        private const val LOG_FILE_TEMP_NAME = "temp_logs.txt"
    }
}
