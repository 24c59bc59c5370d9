/*
 * Stand-in for the picture-preview library's image loader interface (no registry here serves the
 * library): what the preview asks a loader to do.
 */
package com.previewlibrary.loader;

import android.widget.ImageView;

public interface IZoomMediaLoader {
    void displayImage(ImageView imageView, String path);
}
