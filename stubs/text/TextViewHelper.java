// Stand-in for AndroidX emoji2 EmojiTextViewHelper (library code, not available here).
package text;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
