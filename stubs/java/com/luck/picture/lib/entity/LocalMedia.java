// Stand-in for PictureSelector v2 (not served by any registry): only the members this app calls.
package com.luck.picture.lib.entity;

/**
 * One picture, known by its path or URL.
 */
public class LocalMedia {

    private String path;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
