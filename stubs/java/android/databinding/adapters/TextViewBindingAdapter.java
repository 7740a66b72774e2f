// Stand-in for android.databinding.adapters.TextViewBindingAdapter of the Android data-binding
// runtime (com.android.databinding:adapters), which is not served.
package android.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters (null counts as empty).
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // Spanned text with the same characters but other spans is skipped here; the library sets
        // it.
        if (text == null ? oldText.length() == 0 : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
