// Stand-in for a media3 SEI reader holding its track outputs (library code, not available here).
package session;

import seiparsing.BufferOutput;

public class UserSession {
    public BufferOutput[] outputs;
}
