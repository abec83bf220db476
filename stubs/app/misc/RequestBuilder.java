// Stand-in for an HTTP request builder (library code, not available here).
package app.misc;

public class RequestBuilder {
    public Object url;
    public Object headers;
}
