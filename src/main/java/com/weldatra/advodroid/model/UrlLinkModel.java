package com.weldatra.advodroid.model;

/** A link typed into the URL entry dialog, and whether it edits an existing link. */
public class UrlLinkModel {
    public final String title;
    public final String url;
    public final boolean editing;

    public UrlLinkModel(String title, String url, boolean editing) {
        this.title = title;
        this.url = url;
        this.editing = editing;
    }
}
