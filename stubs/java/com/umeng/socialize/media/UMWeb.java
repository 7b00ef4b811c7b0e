// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize.media;

/** A web link to share, with title, description and thumbnail. */
public class UMWeb {
    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Empty here, so the thumbnail is dropped; Umeng's UMWeb keeps it.
     */
    public void setThumb(UMImage thumb) {
    }
}
