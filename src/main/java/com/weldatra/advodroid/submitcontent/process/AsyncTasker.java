package com.weldatra.advodroid.submitcontent.process;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs doTask off the main thread and hands its result to onAsynTaskComplete on the main thread.
 * On an activity a non-cancelable progress dialog with the given message shows meanwhile.
 */
public abstract class AsyncTasker<T> extends AsyncTask<String, Void, T> {

    private final ProgressDialog mProgressDialog;

    public AsyncTasker(Context context, String message) {
        if (context instanceof Activity) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(false);
        } else {
            mProgressDialog = null;
        }
    }

    public abstract T doTask(String... params);

    public abstract void onAsynTaskComplete(T result);

    @Override
    protected void onPreExecute() {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    protected T doInBackground(String... params) {
        return doTask(params);
    }

    @Override
    protected void onPostExecute(T result) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        onAsynTaskComplete(result);
    }
}
