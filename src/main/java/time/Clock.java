package time;

/** Wall-clock time for the ad load timestamps. */
public final class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
