// Stand-in for media3 TsPayloadReader.TrackIdGenerator (library code, not available here).
package ids;

public abstract class TrackIdGenerator {
    public int trackId;
    public Object formatId;

    public abstract void next();

    public abstract void checkReady();
}
