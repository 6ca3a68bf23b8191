package com.renvonor.at.model;

/**
 * A blackboard tile on the home screen.
 */
public class IndexModel {
    private int imgUrl;

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }
}
