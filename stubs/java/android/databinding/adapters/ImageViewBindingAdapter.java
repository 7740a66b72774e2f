// Stand-in for android.databinding.adapters.ImageViewBindingAdapter of the Android data-binding
// runtime (com.android.databinding:adapters), which is not served.
package android.databinding.adapters;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    /**
     * android:src bound to a String: the string is parsed as a Uri and handed to setImageURI.
     */
    public static void setImageUri(ImageView view, String imageUri) {
        if (imageUri == null) {
            view.setImageURI(null);
        } else {
            view.setImageURI(Uri.parse(imageUri));
        }
    }
}
