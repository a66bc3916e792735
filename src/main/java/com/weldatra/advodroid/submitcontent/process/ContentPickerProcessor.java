package com.weldatra.advodroid.submitcontent.process;

import android.content.Intent;
import android.net.Uri;

/**
 * What a screen does with the content picker's outcomes: the picked content (null when it could
 * not be loaded), a removal request, and intents the picker needs started for a result.
 */
public interface ContentPickerProcessor {

    void processContent(Uri contentUri);

    void processRemoveContent();

    void processRequestIntent(Intent intent, int requestCode);
}
