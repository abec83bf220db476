// Stand-in for androidx.media MediaMetadataCompat (library code, not available here).
package android.support.v4.media;

import android.os.Parcelable;

public class MediaMetadataCompat {
    public static Parcelable.Creator<MediaMetadataCompat> CREATOR;
    public Object c;
}
