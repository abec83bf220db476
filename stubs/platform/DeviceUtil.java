// Stand-in for media3 Util (library code, not available here).
package platform;

public final class DeviceUtil {
    public static int sdkInt;

    public static String trackTypeName(int trackType) {
        return null;
    }
}
