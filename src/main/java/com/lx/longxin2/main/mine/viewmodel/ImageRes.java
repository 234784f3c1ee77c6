/*
 * Plain holder for media entries grouped into images, audios, videos and others, each a list of
 * ImageResBean with a status and three strings. It has no logic. A list that was never set reads
 * back as null, and the getters return the stored list itself, so changes a caller makes to it
 * show up here.
 */
package com.lx.longxin2.main.mine.viewmodel;

import java.util.List;

public class ImageRes {

    private List<ImageResBean> images;
    private List<ImageResBean> audios;
    private List<ImageResBean> videos;
    private List<ImageResBean> others;

    public List<ImageResBean> getImages() {
        return images;
    }

    public void setImages(List<ImageResBean> images) {
        this.images = images;
    }

    public List<ImageResBean> getAudios() {
        return audios;
    }

    public void setAudios(List<ImageResBean> audios) {
        this.audios = audios;
    }

    public List<ImageResBean> getVideos() {
        return videos;
    }

    public void setVideos(List<ImageResBean> videos) {
        this.videos = videos;
    }

    public List<ImageResBean> getOthers() {
        return others;
    }

    public void setOthers(List<ImageResBean> others) {
        this.others = others;
    }

    /**
     * Static nested class, so a bean can be built without an ImageRes. Its getter names keep the
     * lowercase letter that follows get, matching the field names, as in getoUrl.
     */
    public static class ImageResBean {
        private String status;
        private String oFileName;
        private String oUrl;
        private String tUrl;


        public String getoFileName() {
            return oFileName;
        }

        public void setoFileName(String oFileName) {
            this.oFileName = oFileName;
        }

        public String getoUrl() {
            return oUrl;
        }

        public void setoUrl(String oUrl) {
            this.oUrl = oUrl;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String gettUrl() {
            return tUrl;
        }

        public void settUrl(String tUrl) {
            this.tUrl = tUrl;
        }
    }
}
