// Stand-in for a media3 track-selection info (library code, not available here).
package tasks;

import constraints.ProducerConstraints;

public class TaskInfo {
    public TaskInfo(int groupIndex, ProducerConstraints constraints, int index, TaskParameters parameters, int support) {
    }
}
