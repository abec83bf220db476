// Stand-in for library factory code (datatransport scheduling factory, media3 track-info factory) sharing one name here (not available here).
package tasks;

import androidx.media3.common.TrackGroup;

public class TaskFactory {
    public TaskFactory() {
    }

    public TaskFactory(Object first, Object second, Object third) {
    }

    public TaskFactory(Object first, Object second, Object third, Object fourth) {
    }

    public collect.Holder createTasks(int groupIndex, TrackGroup constraints, int[] supports) {
        return null;
    }
}
