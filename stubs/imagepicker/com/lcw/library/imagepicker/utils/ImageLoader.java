// Stand-in for lcw image picker's ImageLoader (com.lcw.library.imagepicker): the app's way to load pictures into the picker.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    /** A thumbnail in the grid. */
    void loadImage(ImageView imageView, String imagePath);

    /** A full-size preview. */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
