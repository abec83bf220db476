// Stand-in for a media3 track-selection info (library code, not available here).
package tasks;

import androidx.media3.common.TrackGroup;

public class TaskInfo {
    public TaskInfo(int groupIndex, TrackGroup constraints, int index, TaskParameters parameters, int support) {
    }
}
