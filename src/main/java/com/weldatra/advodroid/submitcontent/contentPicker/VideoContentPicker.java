/*
 * Drives video selection: launchPicker starts a gallery pick or a camera capture with its request
 * code, and handleResult dispatches on the result. Picked and captured videos go to the base class
 * through setSelectedContentUri. Downloaded videos enter processContent, which checks the file and
 * opens the trim screen, and the trimmed URI then goes to the ContentPickerProcessor. The camera
 * branch stores its output target in mOutputFileUri, and the CAPTURE_VIDEO result reads it, so a
 * capture result depends on that earlier launch.
 */
package com.weldatra.advodroid.submitcontent.contentPicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.crop.TrimVideoFragment;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.DownloadContentTask;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;

import java.io.File;

/**
 * This class provides helper methods for video content selection
 * Supports selection of content from gallery and video captured with
 * the device camera
 */
public class VideoContentPicker extends BaseContentPicker{

	/**
	 * Request codes 8765 to 8767, distinct from the image picker's codes so that results can be
	 * told apart.
	 */
	public static final int SELECT_VIDEO= 8765;
	public static final int CAPTURE_VIDEO= 8766;
	public static final int TRIM_VIDEO= 8767;

	public VideoContentPicker(MessageHandler messageHandler, ContentPickerProcessor contentPickerProcessor, Context context) {
		super(messageHandler, contentPickerProcessor, context);
	}

	@Override
	public void handleResult(int requestCode, Intent data) {
		 // Request codes outside these three are ignored.
		 switch (requestCode) {
		case SELECT_VIDEO:
			// A null result intent yields the retrieval error instead of a selection.
			if(data != null){
				Uri selectedVideoUri = data.getData();
				setSelectedContentUri(selectedVideoUri);
			}else{
				showError(R.string.could_not_retrieve_video);
			}
			break;
		case TRIM_VIDEO:
			if(data != null){
				// The trim screen returns its output under TrimVideoFragment.VIDEO_URI_KEY, and
				// that URI goes straight to the processor.
				Uri trimmedVideoUri = (Uri) data.getExtras().getParcelable(TrimVideoFragment.VIDEO_URI_KEY);
				mContentPickerProcessor.processContent(trimmedVideoUri);

			}else{
				showError(R.string.could_not_trim_video);
			}
			break;
		case CAPTURE_VIDEO:
			if (mOutputFileUri != null) {
				// The scan broadcast is sent on every Android version here, so the captured file
				// is indexed before it is selected.
				Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaScanIntent.setData(mOutputFileUri);
				WeldaTraApplication.getInstance().sendBroadcast(mediaScanIntent);
				setSelectedContentUri(mOutputFileUri);
			}else{
				showError(R.string.could_not_retrieve_video);
			}
			break;
		}
	}

	@Override
	public void setSelectedContentUri(Uri selectedVideoUri) {
		// Gallery and camera picks both log this tap event.
		BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:SelectVideo:tap");
		super.handleSelectedContentUri(selectedVideoUri, SubmitContentType.VIDEO);
	}

	@Override
	public void processContent(Uri videoUri) {
		if(videoUri != null){
			Uri directUri = FileUtil.getUriFromPath(videoUri, mContext);
			// A URI whose text contains this package name is rebuilt as a path in the video
			// content directory from the original URI's last segment; for example, a last segment
			// clip.mp4 gives the video content directory plus /clip.mp4.
			if(directUri.toString().contains("com.weldatra.giii.android.googleplay")){
				directUri = Uri.parse(FileUtil.getVideoContentDir() + "/" + videoUri.getLastPathSegment());
			}
			// A size of 0 or less is rejected below along with non-video content; no upper size
			// limit is applied.
			float fileSize = FileUtil.getFileSize(new File(directUri.getPath()));
			if(FileUtil.isVideoContent(directUri) && fileSize>0){
				// Start video trim activity
				Intent intent = new Intent(mContext, CropFragmentActivity.class);
				// The trim screen receives the resolved directUri, not the original URI, and
				// answers as TRIM_VIDEO.
				intent.putExtra("submit_content_type",SubmitContentType.VIDEO);
				intent.putExtra("videoUri", directUri);
				mContentPickerProcessor.processRequestIntent(intent, TRIM_VIDEO);
			} else{
				showError(R.string.wrong_content_type);
			}
		}else{
			showError(R.string.could_not_retrieve_video);
		}
	}

	@Override
	public void showSuccess(int messageId) {
		messageHandler.onSucessMessage(messageId);
	}

	@Override
	public void showError(int errorMessageId) {
		messageHandler.onErrorMessage(errorMessageId);
		trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
	}

	@Override
	public DownloadContentTask getDownloadContentTask() {
		mDownloadContentTask = new DownloadContentTask(mContext, new MessageHandler(){
			@Override
			public void onErrorMessage(int messageId) {
				super.onErrorMessage(messageId);
				showError(messageId);
			}
			@Override
			public void onSucessMessage(int messageId) {
				super.onSucessMessage(messageId);
				showSuccess(messageId);
			}
		}, mContext.getString(R.string.downloading_video), false, SubmitContentType.VIDEO);
		return mDownloadContentTask;
	}

	@Override
	public void launchPicker(final boolean fromGallery) {
		Intent intent = new Intent();
		if(fromGallery){
			intent.setType("video/*");
			intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"video/mp4","video/3gpp","video/quicktime"});
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			mContentPickerProcessor.processRequestIntent(intent, SELECT_VIDEO);
		}else{
			// From Nougat on, the output file is wrapped by Util.getUriFromFile; earlier versions
			// use a plain file URI. With currentTimeMillis 12345 the file is user_video_12345.mp4.
			if (Util.isNougatOrHigher()) {
				mOutputFileUri = Util.getUriFromFile(new File(FileUtil.getVideoContentDir()+"/user_video_" + System.currentTimeMillis() + ".mp4"));
			} else {
				mOutputFileUri = Uri.fromFile(new File(FileUtil.getVideoContentDir()+"/user_video_" + System.currentTimeMillis() + ".mp4"));
			}
			intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutputFileUri);
			// We add flags to grant read and write permissions to any app to which we pass on the URI
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
			mContentPickerProcessor.processRequestIntent(intent, CAPTURE_VIDEO);
			WeldaTraApplication.getInstance().skipKeyguardLogin = true;
		}
	}

	@Override
	public void launchPicker(final boolean fromGallery, ApplicationConstants.CropType cropType) {
		// Video selection has no crop step, so the crop type is ignored.
		launchPicker(fromGallery);
	}

	@Override
	public void onContentDownloaded(Uri uri) {
		// A downloaded video shows the success message first, then takes the same checks and trim
		// path.
		if(uri != null){
			showSuccess(R.string.video_downloaded);
			processContent(uri);
		}else{
			showError(R.string.unable_to_download_video);
		}
	}
}
