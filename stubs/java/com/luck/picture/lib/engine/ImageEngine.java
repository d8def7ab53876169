// Stand-in for PictureSelector v2 (not served by any registry): only the members this app calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture into an image view; the app supplies one backed by its image library.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
