// Stand-in for emoji2 UnprecomputeTextOnModificationSpannable (library code, not available here).
package emoji;

import android.text.Spannable;

public class SpannableWrapper {
    public SpannableWrapper(Spannable text) {
    }

    public void setSpan(Object span, int start, int end, int flags) {
    }
}
