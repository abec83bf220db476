// Stand-in for an HTTP header list (library code, not available here).
package http;

public class HeaderList {
}
