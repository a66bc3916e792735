/*
 * Shows a video trimmer for one video Uri and returns the trimmed result to the host activity.
 * createFragment stores the Uri in the arguments, onCreate reads it back, and onCreateView
 * inflates the data-bound layout. onViewCreated then configures the trimmer with limits, an output
 * folder and a listener before giving it the Uri. A trimmed file within the size limit goes back
 * with RESULT_OK under videoUri. Cancel finishes with RESULT_CANCELED, and errors show a snackbar
 * and hide the progress indicator.
 */
package com.weldatra.advodroid.submitcontent.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.VideoTrimViewModel;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class TrimVideoFragment extends Fragment {

    private String TAG = TrimVideoFragment.class.getSimpleName();

    public static final String VIDEO_URI_KEY = "videoUri";
    /**
     * Passed to the trimmer as its duration limit and also inserted into the duration error
     * message.
     */
    public static final int MAX_VIDEO_DURATION = 200;

    private Uri mVideoUri;
    private VideoTrimViewModel mViewBinder;

    /**
     * The Uri travels in the argument bundle rather than a field, so it survives the system
     * recreating the fragment and is read back in onCreate.
     */
    public static Fragment createFragment(Uri videoUri) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(VIDEO_URI_KEY, videoUri);
        TrimVideoFragment fragment = new TrimVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mVideoUri = getArguments().getParcelable(VIDEO_URI_KEY);
            Timber.d(String.valueOf(mVideoUri));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_trim_video, container, false);
        return mViewBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mViewBinder.videoTrimmer != null) {
            initVideoTrimer();
        }
    }

    private void initVideoTrimer() {
        mViewBinder.videoTrimmer.setMaxDuration(MAX_VIDEO_DURATION);
        // The cast binds before the divisions, so the byte limit becomes an int first and is then
        // divided twice by 1024 with integer division. For example, 52428800 bytes gives 50, and
        // 10000000 bytes gives 9, rounded down.
        mViewBinder.videoTrimmer.setmMaxVideoSize((int) StateManager.getMaxVideoSizeBytes() / 1024 / 1024);
        mViewBinder.videoTrimmer.setDestinationPath(FileUtil.getTempDirectory(getActivity(), SubmitContentType.VIDEO).getPath() + "/");
        mViewBinder.videoTrimmer.setOnTrimVideoListener(new OnTrimVideoListener() {
            @Override
            public void onTrimStarted() {
                mViewBinder.progress.setVisibility(View.VISIBLE);
                Timber.d("Video trimming started");
            }

            @Override
            public void getResult(final Uri uri) {

                // The size of the file the trimmer wrote is checked against the byte limit before
                // the result is accepted.
                File trimmedFile = new File(uri.getPath());
                if (FileUtil.getFileSize(trimmedFile) > StateManager.getMaxVideoSizeBytes()) {
                    // Posting to the view puts the snackbar and the progress change on the view's
                    // message queue instead of running them inside the callback.
                    getView().post(() -> {
                        SnackBarUtils.showSnackBar(getActivity(),
                                String.format(getContext().getString(R.string.trimming_size_error), (int) StateManager.getMaxVideoSizeBytes() / 1024 / 1024),
                                true);
                        mViewBinder.progress.setVisibility(View.GONE);
                    });
                    // The file is deleted only if its Uri differs from the source Uri, ignoring
                    // case. So when the trimmer hands back the source unchanged, the original
                    // video is kept.
                    if (!StringUtils.equalsIgnoreCase(mVideoUri.toString(), uri.toString())) {
                        FileUtil.deleteRecursive(trimmedFile);
                    }
                } else {
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(VIDEO_URI_KEY, uri));
                    getActivity().finish();
                }
                Timber.d("Video trimming result : %s", uri.toString());
            }

            @Override
            public void cancelAction() {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            }

            @Override
            public void onError(String message, Throwable cause) {
                SnackBarUtils.showSnackBar(getActivity(), message, true);
                mViewBinder.progress.setVisibility(View.GONE);
                Timber.e("Video trimming error : %s", message);
            }

            @Override
            public void onGraterThenMaxSize(long maxVideoSize) {
                // The maxVideoSize argument is not used. The message shows the StateManager limit
                // in whole megabytes, worked out as in initVideoTrimer.
                SnackBarUtils.showSnackBar(getActivity(),
                        String.format(getContext().getString(R.string.trimming_size_error), (int) StateManager.getMaxVideoSizeBytes() / 1024 / 1024),
                        true);
                mViewBinder.progress.setVisibility(View.GONE);
            }

            @Override
            public void onGraterThenMaxDuration(long maxDuration) {
                SnackBarUtils.showSnackBar(getActivity(),
                        String.format(getContext().getString(R.string.trimming_duration_error), MAX_VIDEO_DURATION),
                        true);
                mViewBinder.progress.setVisibility(View.GONE);
            }
        });
        // The Uri is set last, so the trimmer already has its limits, output folder and listener
        // when it receives the video.
        mViewBinder.videoTrimmer.setVideoURI(mVideoUri);
    }
}
