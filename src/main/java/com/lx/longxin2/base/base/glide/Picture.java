package com.lx.longxin2.base.base.glide;

import java.io.Serializable;

/**
 * Glide model of an encrypted picture: where to fetch it, the secret its key is made from, and
 * where to keep the decrypted copy (nowhere when unset). Two pictures are equal when url and
 * secret are. locationX/Y is where the picture was shown, for the preview's open and close animation.
 */
public class Picture implements Serializable {
    private final String filePath;
    private final String secret;
    private String savePath;
    public int locationX;
    public int locationY;

    public Picture(String filePath, String secret) {
        this.filePath = filePath;
        this.secret = secret;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSecret() {
        return secret;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Picture)) {
            return false;
        }
        Picture p = (Picture) o;
        return (filePath == null ? p.filePath == null : filePath.equals(p.filePath))
                && (secret == null ? p.secret == null : secret.equals(p.secret));
    }

    @Override
    public int hashCode() {
        return 31 * (filePath == null ? 0 : filePath.hashCode()) + (secret == null ? 0 : secret.hashCode());
    }
}
