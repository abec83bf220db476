// Stand-in for library code (media3 lambdas: media source factory supplier, audio attributes event); not available here.
package B3;

public final class l_2 {
    public l_2(Object target, int kind) {
    }
}
