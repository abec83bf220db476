// Stand-in for datatransport LogEventDropped.Reason (library code, not available here).
package eventreports;

public enum DropReason {
    MESSAGE_TOO_OLD
}
