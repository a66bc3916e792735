/*
 * Holds per-item video playback state: a resume position and a list of watched segments, each read
 * and replaced through plain accessors.
 */
package com.weldatra.advodroid.api.model.feed;

import com.weldatra.advodroid.videoplayer.exoplayer.VideoPlayerActivity;

import java.util.ArrayList;

public class FeedCacheParams {

   private long resumeVideoPosition;



    /**
     * Starts as an empty list, so the getter returns non-null until a setter passes null.
     */
    private ArrayList<VideoPlayerActivity.WatchedSegment> watchedSegments = new ArrayList<>();


    public long getResumeVideoPosition() {
        return resumeVideoPosition;
    }

    public void setResumeVideoPosition(long resumeVideoPosition) {
        this.resumeVideoPosition = resumeVideoPosition;
    }

    public ArrayList<VideoPlayerActivity.WatchedSegment> getViewedVideoSegments() {
        return watchedSegments;
    }

    public void setViewedVideoSegments(ArrayList<VideoPlayerActivity.WatchedSegment> watchedSegments) {
        this.watchedSegments = watchedSegments;
    }




}
