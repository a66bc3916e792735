/*
 * Streams a file as an OkHttp request body and reports upload progress to an optional listener.
 * writeTo copies the file through a Buffer into the sink in chunks of up to SEGMENT_SIZE bytes and
 * adds each chunk to totalRead. It calls the listener with done=false at most once per UPDATE_TIME
 * window, then once with done=true at end of file. contentLength reads the file's length on every
 * call, so writeTo captures it once at the start.
 */
package com.weldatra.advodroid.api.network;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {
    public static final int SEGMENT_SIZE = 2048;
    private static final int UPDATE_TIME = 200;
    private Buffer buffer;
    private long currentTime;
    private File file;
    /**
     * Starts at 0, so the first chunk of the first write always triggers a progress report. It is
     * not reset in writeTo, so a second write begun within 200 ms of the last report skips its
     * first one.
     */
    private long lastProgressTime;
    private Source source;
    private MediaType contentType = null;
    private ProgressListener listener = null;
    private long totalRead = 0;
    private long totalLength;

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    public ProgressRequestBody(File file, MediaType contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override // okhttp3.RequestBody
    public MediaType contentType() {
        return this.contentType;
    }

    @Override // okhttp3.RequestBody
    public long contentLength() {
        return this.file.length();
    }

    @Override // okhttp3.RequestBody
    public void writeTo(BufferedSink sink) throws IOException {
        this.totalLength = contentLength();
        this.totalRead = 0L;
        try {
            this.source = Okio.source(this.file);
            this.buffer = new Buffer();
            while (true) {
                // Each read appends up to 2048 bytes to the buffer, and sink.write moves exactly
                // that many out again, so the buffer is empty at the top of each loop. A 5000-byte
                // file reads 2048, 2048 and 904 bytes, then -1.
                long read = this.source.read(this.buffer, SEGMENT_SIZE);
                long byteRead = read;
                if (byteRead != -1) {
                    this.currentTime = System.currentTimeMillis();
                    sink.write(this.buffer, byteRead);
                    this.totalRead += byteRead;
                    // throttle progress callbacks
                    if (this.currentTime - this.lastProgressTime > UPDATE_TIME) {
                        this.lastProgressTime = this.currentTime;
                        notifyProgressChanged(this.totalRead, this.totalLength, false);
                    }
                } else {
                    // A completed write ends with exactly one done=true callback, which reports
                    // the full length as bytes read.
                    long length = this.totalLength;
                    notifyProgressChanged(length, length, true);
                    return;
                }
            }
        } catch (Exception e) {
            // The exception is printed and rethrown so OkHttp still sees the failure; no done=true
            // callback is sent in that case.
            e.printStackTrace();
            throw e;
        } finally {
            // This runs both on a normal end and after an exception, and closes the file source.
            if (this.source != null) {
                try {
                    this.source.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Despite the parameter names, the first value is the number of bytes sent so far and the
     * second is the file's total length.
     */
    public void notifyProgressChanged(final long fileSize, final long totalSize, final boolean done) {
        if (this.listener != null) {
            this.listener.update(fileSize, totalSize, done);
        }
    }
}
