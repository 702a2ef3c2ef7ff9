/*
 * Holds one media-store picture or video: its file path, display name, DATE_ADDED time in seconds
 * and a selected flag that starts out false.
 */
package com.rallalio.delete;

/**
 * One picture or video from the media store; createTime is the DATE_ADDED value in seconds.
 */
public class AlbumBean {
    private String path;
    private String name;
    /**
     * This value is in seconds, while FileUtils.getFileDate formats milliseconds, so multiply by
     * 1000 before passing it there.
     */
    private long createTime;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
