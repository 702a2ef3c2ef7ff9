/*
 * Mutable holder for a tab's title, scan path string and int icon value, set together by the
 * constructor and changed one at a time through the setters.
 */
package com.rallalio.delete.bean;

public class TabBean {

    private String title,scanPath;
    private int icon;

    public TabBean(String title,String scanPath, int icon) {
        this.title = title;
        this.scanPath=scanPath;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScanPath() {
        return scanPath;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
