// Stand-in for media3 track-selection parameters (library code, not available here).
package tasks;

public class TaskParameters {
}
