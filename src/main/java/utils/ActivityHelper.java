package utils;

/** ActivityUtils under the name some screens use. */
public final class ActivityHelper extends ActivityUtils {
}
