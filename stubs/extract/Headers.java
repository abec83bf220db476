// Stand-in for an HTTP headers type (library code, not available here).
package extract;

import http.HeaderList;

public class Headers {
    public Headers(HeaderList headers) {
    }
}
