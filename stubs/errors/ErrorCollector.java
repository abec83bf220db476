// Stand-in for DivKit's error collector (library code, not available here).
package errors;

public class ErrorCollector {
}
