package api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.LoadListener;
import config.AppConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One request to the app's server: the listener's onStart runs at once, the body is posted off
 * the main thread, and the parsed answer (null when the request or its parsing failed) comes
 * back to {@link #onAnswer} on the main thread.
 */
public abstract class ApiTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "api-request");
        thread.setDaemon(true);
        return thread;
    });
    private static final OkHttpClient CLIENT = new OkHttpClient();
    protected final LoadListener listener;
    private final RequestBody body;

    protected ApiTask(LoadListener listener, RequestBody body) {
        this.listener = listener;
        this.body = body;
    }

    public final void execute(Object unused) {
        listener.onStart();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            JSONObject answer;
            Request request = new Request.Builder().url(AppConfig.serverUrl + "api").post(body).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                answer = new JSONObject(response.body().string());
            } catch (Exception e) {
                answer = null;
            }
            JSONObject result = answer;
            main.post(() -> onAnswer(result == null ? new JSONObject() : result));
        });
    }

    /** Runs on the main thread; a failed request gives an empty object, read as status "0". */
    protected abstract void onAnswer(JSONObject answer);

    protected static String status(JSONObject answer) {
        return answer.optString("status", "0");
    }
}
