package unnamed;

import android.widget.TextView;

/** Shows a ball number in a view. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void setNumberText(Integer number, TextView textView) {
        textView.setText(String.valueOf(number));
    }
}
