/*
 * Singleton that chooses the content picker implementation for a submission type and hands it the
 * caller's message handler, processor and context.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;

import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentPickerFactory {

    @Inject
    public ContentPickerFactory(){}

    public ContentPicker getPicker(SubmitContentType submitContentType,
                                   ContentPickerProcessor contentPickerProcessor,
                                   Context context,
                                   MessageHandler messageHandler) {
        ContentPicker picker = null;
        // VIDEO gets the video picker. IMAGE, ARTICLE and MULTIIMAGE share the image picker, which
        // is also told which of those types it serves. A type without a case leaves picker null.
        switch (submitContentType) {
            case VIDEO:
                picker = new VideoContentPicker(messageHandler, contentPickerProcessor, context);
                break;
            case IMAGE:
            case ARTICLE:
            case MULTIIMAGE:
                picker = new ImageContentPicker(messageHandler, contentPickerProcessor, context, submitContentType);
                break;
        }

        return picker;
    }
}
