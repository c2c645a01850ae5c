package ezy.sdk3rd.social.share.image.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ezy.sdk3rd.social.share.image.ImageTool;

/**
 * A share picture at a web address.
 */
public class UrlResource extends ImageResource {

    public final String url;

    public UrlResource(String url) {
        this.url = url;
    }

    /**
     * Downloads the picture (blocking); null when it can't be loaded or decoded.
     */
    @Override
    public Bitmap toBitmap() {
        byte[] bytes = ImageTool.loadNetImage(url);
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
