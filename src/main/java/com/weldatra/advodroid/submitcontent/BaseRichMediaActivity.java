package com.weldatra.advodroid.submitcontent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the rich media editors (the article editor): an AppCompat activity, so the editors have
 * the support fragment manager for their pickers and dialogs and are lifecycle owners.
 */
public abstract class BaseRichMediaActivity extends AppCompatActivity {
}
