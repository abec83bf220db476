package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

import server.ApiServer;

/**
 * Starts the server stand-in on this machine and the app under Robolectric (AppHost), which reads
 * commands from standard input. Port: -Dserver.port (default 8080).
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int port = Integer.getInteger("server.port", 8080);
        ApiServer server = new ApiServer(port).start();
        System.setProperty("app.server.url", "http://127.0.0.1:" + server.port() + "/");
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println("Host failure: " + f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
