/*
 * Stand-in for ShareSDK's one-key share (a share service, not rebuilt here): show() hands the share to the
 * chosen platform's stand-in.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    private String title;
    private String text;
    private String titleUrl;
    private String url;
    private String image;
    private String platform;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        image = imageUrl;
    }

    public void setImagePath(String imagePath) {
        image = imagePath;
    }

    public void setImageData(Bitmap bitmap) {
        image = bitmap == null ? null : "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The context is ignored and the share is only logged through Platform.share, unlike
     * ShareSDK's, which uses the context to start its share screen.
     */
    public void show(Context context) {
        ShareSDK.getPlatform(platform).share(title, text, url == null ? titleUrl : url, image);
    }
}
