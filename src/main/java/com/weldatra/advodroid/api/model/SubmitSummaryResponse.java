/*
 * Groups submitted feed items into five status buckets: published, pending, scheduled, archived
 * and draft. Each list starts out empty, so keys missing from the JSON still give empty lists.
 * isSummaryResponseEmpty reports whether every bucket is empty. Drafts can be read but have no
 * setter.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.ArrayList;
import java.util.List;

public class SubmitSummaryResponse {
    @SerializedName("published")
    @Expose
    private List<Feed> published = new ArrayList<>();

    @SerializedName("pending")
    @Expose
    private List<Feed> pending = new ArrayList<>();

    @SerializedName("scheduled")
    @Expose
    private List<Feed> scheduled = new ArrayList<>();

    @SerializedName("archived")
    @Expose
    private List<Feed> archived = new ArrayList<>();

    /**
     * Filled from the JSON key "draft", singular, even though the field is named drafts.
     */
    @SerializedName("draft")
    @Expose
    private List<Feed> drafts = new ArrayList<>();

    public List<Feed> getPublished() {
        return published;
    }

    public void setPublished(List<Feed> published) {
        this.published = published;
    }

    public List<Feed> getPending() {
        return pending;
    }

    public void setPending(List<Feed> pending) {
        this.pending = pending;
    }

    public List<Feed> getScheduled() {
        return scheduled;
    }

    public void setScheduled(List<Feed> scheduled) {
        this.scheduled = scheduled;
    }

    public List<Feed> getArchived() {
        return archived;
    }

    public void setArchived(List<Feed> archived) {
        this.archived = archived;
    }

    public List<Feed> getDrafts() {
        return drafts;
    }

    /**
     * True only when all five lists are empty; for example, a single pending item makes it false.
     * Every list must be non-null, because a null set through a setter or an explicit JSON null
     * makes size() throw.
     */
    public boolean isSummaryResponseEmpty() {
        boolean isEmpty = true;
        if (published.size() > 0 || pending.size() > 0 || scheduled.size() > 0 || archived.size() > 0 || drafts.size() > 0) {
            isEmpty = false;
        }
        return isEmpty;
    }
}
