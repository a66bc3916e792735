/*
 * Base activity for feed screens: after the standard creation steps, it builds a CopyDialogHandler
 * bound to this activity and keeps no reference to it.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldatra.advodroid.events.handlers.CopyDialogHandler;

public abstract class FeedSuperActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CopyDialogHandler(this);
    }
}
