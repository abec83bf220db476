// Stand-in for an HTTP URL type (library code, not available here).
package net;

public class Url {
}
