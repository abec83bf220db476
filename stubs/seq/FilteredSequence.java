// Stand-in for a Kotlin filtering sequence (library code, not available here).
package seq;

public class FilteredSequence {
}
