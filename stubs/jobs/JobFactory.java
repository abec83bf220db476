// Stand-in for a DataTransport scheduling factory (library code, not available here).
package jobs;

public final class JobFactory {
    public JobFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
    }
}
