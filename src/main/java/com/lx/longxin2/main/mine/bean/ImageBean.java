package com.lx.longxin2.main.mine.bean;

/**
 * One tile of the profile image grid: an image path or URL, whether it is a local file, and whether
 * the tile is the trailing add button (visible true).
 */
public class ImageBean {

    private String url;
    private boolean localImage;
    private boolean visible;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLocalImage() {
        return localImage;
    }

    public void setLocalImage(boolean localImage) {
        this.localImage = localImage;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
