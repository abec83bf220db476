// Stand-in for androidx.core ContentInfoCompat.Builder (library code, not available here).
package viewcontent;

import android.net.Uri;
import android.os.Bundle;

public class ContentInfoBuilder {
    public void setLinkUri(Uri linkUri) {
    }

    public void setExtras(Bundle extras) {
    }

    public Object build() {
        return null;
    }
}
