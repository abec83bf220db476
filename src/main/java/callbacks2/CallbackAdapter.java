/*
 * Routes callbacks from many unrelated sources through one class. Each instance pairs a kind
 * number with a target object, and most callback methods cast target to the type that kind implies
 * before acting on it. Network results drive screens (forgot password, launcher, profile, profile
 * edit, sign-in, sign-up, notifications and the feed): onStart shows a loading state and the
 * matching result method clears it. Other instances store loaded ads in a cache, forward rewards,
 * read gzip bytes through a running CRC, bridge WebView boundary objects, follow cast sessions,
 * shut a channel down and refit bottom-sheet insets. Callers must pair each kind with its matching
 * target type, or the first cast fails.
 */
package callbacks2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.BillingConnectorActivity;
import com.cysalix.activity.ForgotPasswordActivity;
import com.cysalix.activity.LauncherActivity;
import com.cysalix.activity.NotificationActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.ProfileActivity;
import com.cysalix.activity.ProfileEditActivity;
import com.cysalix.activity.SignInActivity;
import com.cysalix.activity.SignUpActivity;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.appmetrica.analytics.impl.In;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;

import app.home.HomeAdapter;
import app.home.ProgressHolder;
import adapters.PostActionListener;
import adcache.AdCache;
import ads.AdLoadListener;
import ads.AdSlot;
import api.ApiClient;
import billing.BillingError;
import boundary.BoundaryCast;
import callbacks.DispatchListener;
import cast.CastHelper;
import channel.ChannelCore;
import channel.GzipReader;
import channel.TransportListener;
import config.AppConfig;
import display.MessageDisplay;
import display.ShowTask;
import displayutil.DisplayLog;
import displayutil.TimerCallback;
import enums.EnumIndex;
import events.EventItem;
import events.EventObserver;
import fragments.FeedFragment;
import app.cysalix.handlers.FavouriteResultCallback;
import app.ui.PanelAdapter;
import listeners.ListListener;
import listeners.ResultCallback;
import listeners.SignInListener;
import listeners.SignUpListener;
import listeners.ValueListener;
import loading.LoadTask;
import maps.BaseIdMap;
import maps.IdMap;
import menu.MenuLabelKey;
import messaging.DismissReason;
import messaging.MessageCallbacks;
import messagingimpl.MessageCallbacksHandler;
import app.misc.Holder;
import app.model.FeedItem;
import networkone.FirstNetworkAd;
import networkone.FirstNetworkReward;
import networkthree.ThirdNetworkAd;
import networktwo.SecondNetworkAd;
import networktwo.SecondNetworkReward;
import peers.PeerFactory;
import rpc.RpcAttributes;
import rpc.RpcStatus;
import app.session.UserSession;
import sheets.BottomDialog;
import sheets.InsetsCallback;
import app.cache.CountedAdCache;
import style.ElevationStyle;
import tracking.BaseTracker;
import tracking.SessionTracker;
import app.dialog.DialogHelper;
import ui.UiUtils;
import viewsupport.InsetsListener;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsData;
import webkitcompat.ProviderFactory;
import webkitcompat.ReplyProxy;
import webkitcompat.WebFeatures;
import webmessage.MessageListener;
import webmessage.WebMessageData;
import widgets.ElevationAware;

/**
 * Within a multi-role method, kind alone picks the branch, and the default branch takes every kind
 * not named. For example, onAdLoaded treats any kind other than 12 or 19 as the third ad network,
 * and onRequestResult treats any kind other than 4, 5 or 8 as profile edit.
 */
public final class CallbackAdapter implements InsetsListener, ResultCallback, SignInListener, PostActionListener, ListListener, SignUpListener, AdLoadListener, OnUserEarnedRewardListener, EventObserver, TimerCallback, WebMessageListenerBoundaryInterface,
        ProviderFactory, SessionManagerListener, TransportListener, ValueListener {
    /**
     * Fixed at construction and read by the switch in each multi-role callback, so one instance
     * keeps a single role for its whole life.
     */
    public final int kind;
    /**
     * Its real type depends on kind and is cast on each use, so a mismatched pair throws
     * ClassCastException only when the first callback runs, not here.
     */
    public Object target;

    /**
     * Builds an instance that owns its target. Kind 1 gets a fresh Rect, kind 17 leaves target
     * null, and any other kind gets an empty IdMap, which getViewId fills as names arrive.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                target = new Rect();
                return;
            case 17:
                return;
            default:
                target = new IdMap();
                return;
        }
    }

    /**
     * Binds an existing object, such as an activity, fragment or helper, under the given kind; no
     * check is made that the two match.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Skips i bytes of the gzip stream but still folds them into the reader's CRC. Bytes already
     * in the buffer are used first, and the rest come from the source in chunks of at most 512.
     * For example, with 100 buffered and i = 1200, 100 come from the buffer and 1100 from the
     * source as 512, 512 and 76.
     */
    public static void updateCrcAndCount(CallbackAdapter callbackAdapter, int i) {
        GzipReader reader = (GzipReader) callbackAdapter.target;
        // Bytes left between the read position and the end of valid buffer data; zero or less
        // means the buffer is spent.
        int buffered = reader.bufferEnd - reader.bufferPos;
        CRC32 crc32 = reader.crc;
        int remaining = i;
        if (buffered > 0) {
            int count = Math.min(buffered, i);
            crc32.update(reader.buffer, reader.bufferPos, count);
            reader.bufferPos += count;
            remaining = i - count;
        }
        if (remaining > 0) {
            // One scratch array is reused for every chunk; only its first count bytes are valid
            // after each read.
            byte[] bytes = new byte[512];
            int done = 0;
            while (done < remaining) {
                int count = Math.min(remaining - done, 512);
                reader.source.readInto(0, count, bytes);
                crc32.update(bytes, 0, count);
                done += count;
            }
        }
        // Grows by the full i whether the bytes came from the buffer, the source or both.
        reader.bytesRead += i;
    }

    /**
     * Views that manage their own elevation get the call passed on. All others get the button
     * elevation dimension only when the style is non-null, not disabled, resolves true for the key
     * and has no overlay; otherwise they get 0.
     */
    public static void applyElevation(View view, MenuLabelKey menuLabelKey, ElevationStyle elevationStyle) {
        if (view instanceof ElevationAware) {
            ((ElevationAware) view).updateElevation(view, menuLabelKey, elevationStyle);
            return;
        }
        float dimension = 0.0f;
        // states.resolve must return a Boolean for this key, or the cast throws before any
        // elevation is set.
        if (elevationStyle != null && !UiUtils.isDisabled(elevationStyle) && ((Boolean) elevationStyle.states.resolve(menuLabelKey)).booleanValue() && elevationStyle.overlay == null) {
            dimension = view.getResources().getDimension(R.dimen.mtrl_btn_elevation);
        }
        view.setElevation(dimension);
    }

    /**
     * Handles a server reply for the screen that kind selects: 4 is forgot password, 5 is the
     * launcher, 8 is the profile, and any other kind is profile edit. In every branch, a status
     * other than "1" takes the generic error path, and success is checked only after that.
     */
    @Override
    public void onRequestResult(String status, String success, String message) {
        switch (this.kind) {
            case 4:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                // Replies can arrive after the screen has begun finishing; returning here keeps
                // the dialog and views of a closing activity untouched.
                if (forgotPasswordActivity.isFinishing()) {
                    return;
                }
                forgotPasswordActivity.progressDialog.dismiss();
                if (!status.equals("1")) {
                    Toasty.makeText(forgotPasswordActivity, forgotPasswordActivity.getString(R.string.error_msg), 0);
                    return;
                } else {
                    // On success the server message appears twice, in a dialog whose listener is a
                    // DispatchListener of role 2 and in a toast.
                    DialogHelper.show(forgotPasswordActivity, forgotPasswordActivity.getString(R.string.success), message, new DispatchListener(this, 2));
                    Toast.makeText(forgotPasswordActivity, message, 0).show();
                    return;
                }
            case 5:
                LauncherActivity launcherActivity = (LauncherActivity) this.target;
                if (launcherActivity.isFinishing()) {
                    return;
                }
                launcherActivity.progressView.setVisibility(8);
                if (!status.equals("1")) {
                    launcherActivity.showError(launcherActivity.getResources().getString(R.string.err_server), launcherActivity.getResources().getString(R.string.error_msg));
                    return;
                }
                // A success of "-1" or "-2" is shown as a deactivated account with the server
                // message. Any other value resets the data manager and executes a b_2 task built
                // from the activity.
                if (success.equals("-1") || success.equals("-2")) {
                    launcherActivity.showError(launcherActivity.getString(R.string.account_deactivated), message);
                    return;
                } else {
                    launcherActivity.dataManager.reset();
                    new androidx.nemosofts.b_2(launcherActivity, launcherActivity).execute();
                    return;
                }
            // Reloads the profile on status "1"; unlike the other branches it checks no finishing
            // state before dismissing the dialog.
            case 8:
                ProfileActivity profileActivity = (ProfileActivity) this.target;
                profileActivity.progressDialog.dismiss();
                if (status.equals("1")) {
                    profileActivity.loadProfile();
                    return;
                } else {
                    Toasty.makeText(profileActivity, profileActivity.getString(R.string.error_msg), 0);
                    return;
                }
            default:
                ProfileEditActivity profileEditActivity = (ProfileEditActivity) this.target;
                if (profileEditActivity.isFinishing()) {
                    return;
                }
                profileEditActivity.progressDialog.dismiss();
                if (!status.equals("1")) {
                    Toasty.makeText(profileEditActivity, profileEditActivity.getString(R.string.error_msg), 0);
                    return;
                }
                // When the update is refused, only a message containing "Email address already
                // used" is shown, as an error on the focused email field; any other refusal
                // returns with nothing displayed.
                if (!success.equals("1")) {
                    if (message.contains("Email address already used")) {
                        profileEditActivity.emailField.setError(message);
                        profileEditActivity.emailField.requestFocus();
                        return;
                    }
                    return;
                }
                // Name, email and mobile each pass through the session's CountedAdCache encode
                // before they are written, so preferences hold the encoded form rather than the
                // raw field text.
                UserSession userSession = profileEditActivity.sessionHelper;
                String string = profileEditActivity.nameField.getText().toString();
                CountedAdCache countedAdCache = (CountedAdCache) userSession.decoder;
                ((SharedPreferences.Editor) userSession.editor).putString("name", countedAdCache.encode(string));
                ((SharedPreferences.Editor) userSession.editor).apply();
                UserSession userSession2 = profileEditActivity.sessionHelper;
                String string2 = profileEditActivity.emailField.getText().toString();
                CountedAdCache countedAdCache2 = (CountedAdCache) userSession2.decoder;
                ((SharedPreferences.Editor) userSession2.editor).putString("email", countedAdCache2.encode(string2));
                ((SharedPreferences.Editor) userSession2.editor).apply();
                UserSession userSession3 = profileEditActivity.sessionHelper;
                String string3 = profileEditActivity.mobileField.getText().toString();
                CountedAdCache countedAdCache3 = (CountedAdCache) userSession3.decoder;
                ((SharedPreferences.Editor) userSession3.editor).putString("mobile", countedAdCache3.encode(string3));
                ((SharedPreferences.Editor) userSession3.editor).apply();
                // A non-empty new password clears the remember flag and the stored password
                // instead of saving the new password.
                if (!profileEditActivity.passwordField.getText().toString().isEmpty()) {
                    UserSession userSession4 = profileEditActivity.sessionHelper;
                    ((SharedPreferences.Editor) userSession4.editor).putBoolean("rem", false);
                    ((SharedPreferences.Editor) userSession4.editor).putString("pass", "");
                    ((SharedPreferences.Editor) userSession4.editor).apply();
                }
                AppConfig.isProfileUpdate = Boolean.TRUE;
                profileEditActivity.finish();
                Toast.makeText(profileEditActivity, message, 0).show();
                return;
        }
    }


    /**
     * Only a status of "1" reaches the success checks. A success of "1" opens sign-in with
     * FLAG_ACTIVITY_CLEAR_TOP (67108864) and an empty "from" extra, then closes this screen. A
     * success of "-1" opens the deactivated-account dialog.
     */
    @Override
    public void onSignUpResult(String status, String success, String message, String userId, String userName, String userEmail, String userMobile) {
        SignUpActivity signUpActivity = (SignUpActivity) this.target;
        if (signUpActivity.isFinishing()) {
            return;
        }
        signUpActivity.progressDialog.dismiss();
        if (!status.equals("1")) {
            Toasty.makeText(signUpActivity, signUpActivity.getResources().getString(R.string.error_msg), 0);
            return;
        }
        // Throws NullPointerException here if success is null, before any comparison reads it.
        success.getClass();
        if (success.equals("1")) {
            Toast.makeText(signUpActivity, message, 0).show();
            Intent intent = new Intent(signUpActivity, (Class<?>) SignInActivity.class);
            intent.addFlags(67108864);
            intent.putExtra("from", "");
            signUpActivity.startActivity(intent);
            signUpActivity.finish();
            return;
        }
        // Messages containing "already" or "Invalid email format" are attached to the email field;
        // other failures appear as a toast.
        if (!success.equals("-1")) {
            if (message.contains("already") || message.contains("Invalid email format")) {
                signUpActivity.emailField.setError(message);
                signUpActivity.emailField.requestFocus();
                return;
            } else {
                Toasty.makeText(signUpActivity, message, 0);
                return;
            }
        }
        DialogHelper.show(signUpActivity, signUpActivity.getString(R.string.account_deactivated), message, new In(14));
    }

    /**
     * On success, the user is saved from the server fields plus the typed email, the typed
     * password and the remember checkbox, with "" and "Normal" as the last fixed values. Then
     * firstopen is set false and islogged and autologin are set true, each applied on its own. A
     * "from" value of "app" just finishes this screen; anything else goes through navigateToMain.
     */
    @Override
    public void onSignInResult(String status, String success, String message, String userId, String userName, String userMobile, String userImage, String userGender) {
        SignInActivity signInActivity = (SignInActivity) this.target;
        if (signInActivity.isFinishing()) {
            return;
        }
        signInActivity.progressDialog.dismiss();
        if (!status.equals("1")) {
            Toasty.makeText(signInActivity, signInActivity.getString(R.string.error_msg), 0);
            return;
        }
        if (success.equals("1")) {
            signInActivity.sessionHelper.saveUser(userId, userName, userImage, signInActivity.emailField.getText().toString(), userMobile, userGender, "", signInActivity.rememberCheckBox.isChecked(), signInActivity.passwordField.getText().toString(), "Normal");
            UserSession userSession = signInActivity.sessionHelper;
            userSession.getClass();
            ((SharedPreferences.Editor) userSession.editor).putBoolean("firstopen", false).apply();
            ((SharedPreferences.Editor) signInActivity.sessionHelper.editor).putBoolean("islogged", true).apply();
            ((SharedPreferences.Editor) signInActivity.sessionHelper.editor).putBoolean("autologin", true).apply();
            Toast.makeText(signInActivity, message, 0).show();
            if (signInActivity.from.equals("app")) {
                signInActivity.finish();
                return;
            } else {
                signInActivity.navigateToMain();
                return;
            }
        }
        // Reached when status is "1" but success is not "1"; only the server message is shown, and
        // the user stays on the screen.
        Toast.makeText(signInActivity, message, 0).show();
    }

    /**
     * Stores the finished task's ad in the cache's concurrent map, keyed by slot id, replacing any
     * ad already held for that slot. Kind picks the network type the ad is cast to. A null id or
     * ad throws, because ConcurrentHashMap accepts neither.
     */
    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 12:
                LoadTask loadTask = (LoadTask) this.target;
                ((ConcurrentHashMap) ((AdCache) loadTask.cache).loadedAds).put(((AdSlot) loadTask.slot).id, (FirstNetworkAd) loadTask.ad);
                return;
            case 19:
                LoadTask loadTask2 = (LoadTask) this.target;
                ((ConcurrentHashMap) ((AdCache) loadTask2.cache).loadedAds).put(((AdSlot) loadTask2.slot).id, (SecondNetworkAd) loadTask2.ad);
                return;
            default:
                LoadTask loadTask3 = (LoadTask) this.target;
                ((ConcurrentHashMap) ((AdCache) loadTask3.cache).loadedAds).put(((AdSlot) loadTask3.slot).id, (ThirdNetworkAd) loadTask3.ad);
                return;
        }
    }

    /**
     * Ignores the reward item and only notifies the wrapper's own listener: kind 13 means the
     * first network's reward wrapper, and any other kind the second's.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 13:
                ((FirstNetworkReward) this.target).rewardListener.onUserEarnedReward();
                return;
            default:
                ((SecondNetworkReward) this.target).rewardListener.onUserEarnedReward();
                return;
        }
    }

    @Override
    public void onEvent(EventItem eventItem) {
        ((SessionTracker) (BaseTracker) this.target).getClass();
    }

    /**
     * Replaces the sheet's insets callback on every insets pass. The old callback is removed from
     * the behavior's Y list, and a new one built from the sheet view and these insets is applied
     * to the dialog window. The new one is then added only if the list does not already hold it.
     * The insets are returned unchanged.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        BottomDialog bottomDialog = (BottomDialog) this.target;
        InsetsCallback oldCallback = bottomDialog.insetsCallback;
        if (oldCallback != null) {
            bottomDialog.behavior.Y.remove(oldCallback);
        }
        bottomDialog.insetsCallback = new InsetsCallback(bottomDialog.sheetView, insets);
        bottomDialog.insetsCallback.applyTo(bottomDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = bottomDialog.behavior;
        InsetsCallback newCallback = bottomDialog.insetsCallback;
        ArrayList arrayList = bottomSheetBehavior.Y;
        if (!arrayList.contains(newCallback)) {
            arrayList.add(newCallback);
        }
        return insets;
    }

    /**
     * Reads one unsigned byte, from the buffer while it still holds data and otherwise from the
     * source.
     */
    public int readByte() {
        GzipReader reader = (GzipReader) this.target;
        int end = reader.bufferEnd;
        int pos = reader.bufferPos;
        int value;
        if (end - pos > 0) {
            // Masking with 0xff turns a signed byte such as -1 into 255, so results stay in
            // 0..255.
            value = reader.buffer[pos] & 0xff;
            pos++;
            reader.bufferPos = pos;
        } else {
            value = reader.source.readUnsignedByte();
        }
        // Every byte goes into the CRC and bytesRead, wherever it came from, keeping both in step
        // with updateCrcAndCount.
        reader.crc.update(value);
        reader.bytesRead++;
        return value;
    }

    // Little-endian: the first byte read is the low byte.
    public int readShort() {
        // For bytes 0x34 then 0x12 the result is 0x1234; Java evaluates the left readByte call
        // first, which this order depends on.
        return readByte() | (readByte() << 8);
    }

    /**
     * Adds the bytes left in the buffer to the count the source reports as readable. Unlike the
     * read methods, it consumes nothing and leaves the CRC and bytesRead alone.
     */
    public int available() {
        GzipReader reader = (GzipReader) this.target;
        return (reader.bufferEnd - reader.bufferPos) + reader.source.readableBytes;
    }

    @Override
    public void onVisibilityChanged(boolean inUse) {
        ChannelCore channelCore = (ChannelCore) this.target;
        // The delayed transport is the key under which the aggregator records this in-use state.
        channelCore.inUseAggregator.setInUse(channelCore.delayedTransport, inUse);
    }

    /**
     * Runs when the display timer ends. If a message is still shown, its callbacks first hear an
     * AUTO dismissal. The display is then dismissed from the task's activity, and both the message
     * and the callbacks are cleared, so a second finish reports nothing.
     */
    @Override
    public void onFinish() {
        ShowTask showTask = (ShowTask) this.target;
        MessageDisplay messageDisplay = showTask.display;
        if (messageDisplay.currentMessage != null) {
            MessageCallbacks callbacks = messageDisplay.callbacks;
            if (callbacks != null) {
                ((MessageCallbacksHandler) callbacks).messageDismissed(DismissReason.AUTO);
            }
        }
        MessageDisplay currentDisplay = showTask.display;
        currentDisplay.getClass();
        DisplayLog.debug("Dismissing fiam");
        currentDisplay.dismiss(showTask.activity);
        currentDisplay.currentMessage = null;
        currentDisplay.callbacks = null;
    }

    @Override
    public void onShutdown(RpcStatus rpcStatus) {
        androidx.appcompat.app.a_2.Y("Channel must have been shut down", ((ChannelCore) this.target).shutdown.get());
    }

    @Override
    public RpcAttributes passThrough(RpcAttributes rpcAttributes) {
        return rpcAttributes;
    }

    // Nothing to do when the transport becomes ready.
    @Override
    public void onReady() {}

    /**
     * Sets terminating before shutdownResolver(false) and maybeTerminate run, so both calls see
     * the channel already marked as terminating.
     */
    @Override
    public void shutdownNow() {
        ChannelCore channelCore = (ChannelCore) this.target;
        androidx.appcompat.app.a_2.Y("Channel must have been shut down", channelCore.shutdown.get());
        channelCore.terminating = true;
        channelCore.shutdownResolver(false);
        ChannelCore.maybeTerminate(channelCore);
    }

    @Override
    public void onValue(Object obj) {
        if (((Long) obj) != null) {
            ((BaseTracker) this.target).getClass();
        }
    }

    /**
     * Returns a stable view id per name. A null name gives -1, a known name gives its stored id,
     * and a new name gets a freshly generated id that is stored for later calls. Requires the
     * IdMap target that the int-only constructor creates for kinds other than 1 and 17.
     */
    public int getViewId(String str) {
        if (str == null) {
            return -1;
        }
        BaseIdMap idMap = (IdMap) this.target;
        Object id = idMap.getOrDefault(str, null);
        if (id == null) {
            WeakHashMap viewMap = ViewSupport.viewMap;
            id = View.generateViewId();
            idMap.put(str, id);
        }
        return ((Number) id).intValue();
    }

    /**
     * Wraps the factory's provider object in its boundary interface through BoundaryCast, as
     * getStatics and getWebkitToCompatConverter do for their objects; target must be a
     * WebViewProviderFactoryBoundaryInterface.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryCast.cast(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Asks the target factory for its list, unlike getSupportedFeatures below, which returns a
     * fixed list.
     */
    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCast.cast(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Always the same two entries, whatever the target holds.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryCast.cast(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    /**
     * Turns a boundary message into WebMessageData and hands it, with a reply proxy peer, to the
     * target listener. With payload support, type 0 is read as a string and type 1 as an array
     * buffer; any other type leaves message null, and nothing is delivered. Without payload
     * support, getData is used.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler replyHandler) throws JSONException {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryCast.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Keeps port order: portHolders[i] wraps ports[i], and an empty port array gives an empty
        // holder array.
        Holder[] portHolders = new Holder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            Holder holder = new Holder(26);
            holder.second = (WebMessagePortBoundaryInterface) BoundaryCast.cast(WebMessagePortBoundaryInterface.class, portHandler);
            portHolders[i] = holder;
        }
        WebMessageData message = null;
        if (WebFeatures.PAYLOAD.isSupported()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryCast.cast(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), portHolders);
                }
            } else {
                message = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString(), portHolders);
            }
        } else {
            message = new WebMessageData(webMessageBoundaryInterface.getData(), portHolders);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) BoundaryCast.cast(JsReplyProxyBoundaryInterface.class, replyHandler);
            ReplyProxy peer = (ReplyProxy) replyProxy.getOrCreatePeer(new PeerFactory(replyProxy, 4));
            ((MessageListener) this.target).onPostMessage(webView, message, uri, isMainFrame, peer);
        }
    }

    /**
     * Refreshes the options menu and drops the stored session. If a result callback is set, it
     * then tells that callback's activity the cast ended.
     */
    @Override
    public void onSessionEnded(Session session, int i) {
        CastSession castSession = (CastSession) session;
        CastHelper castHelper = (CastHelper) this.target;
        castHelper.activity.invalidateOptionsMenu();
        // The session is cleared before the activity is told, so code reached from onCastEnded
        // finds no session on the helper.
        castHelper.session = null;
        FavouriteResultCallback favouriteResultCallback = castHelper.resultCallback;
        if (favouriteResultCallback != null) {
            int castState = VideoDetailsActivity.castState;
            favouriteResultCallback.activity.onCastEnded();
        }
    }

    @Override
    public void onSessionEnding(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Resumed and started sessions share one path: refresh the menu, then pass the session to
     * onSessionAvailable.
     */
    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        CastSession castSession = (CastSession) session;
        CastHelper castHelper = (CastHelper) this.target;
        castHelper.activity.invalidateOptionsMenu();
        castHelper.onSessionAvailable(castSession);
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Same steps as onSessionResumed; the session id is not used.
     */
    @Override
    public void onSessionStarted(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
        CastHelper castHelper = (CastHelper) this.target;
        castHelper.activity.invalidateOptionsMenu();
        castHelper.onSessionAvailable(castSession);
    }

    @Override
    public void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionSuspended(Session session, int i) {
        CastSession castSession = (CastSession) session;
    }

    /**
     * Shows the loading state for the screen that kind selects, before its request runs. Kinds 4,
     * 8, 9, 10 and 11 show their progress dialogs, 5 shows the launcher's progress view, 6 shows
     * the notification spinner, and any other kind uses the feed fragment.
     */
    @Override
    public void onStart() {
        switch (this.kind) {
            case 4:
                ((ForgotPasswordActivity) this.target).progressDialog.show();
                return;
            case 5:
                ((LauncherActivity) this.target).progressView.setVisibility(0);
                return;
            case 6:
                // The spinner replaces the list only while no notification is shown yet.
                NotificationActivity notificationActivity = (NotificationActivity) this.target;
                if (notificationActivity.notifications.isEmpty()) {
                    notificationActivity.emptyContainer.setVisibility(8);
                    notificationActivity.progressBar.setVisibility(0);
                }
                return;
            case 8:
                ((ProfileActivity) this.target).progressDialog.show();
                return;
            case 9:
                ((ProfileEditActivity) this.target).progressDialog.show();
                return;
            case 10:
                ((SignInActivity) this.target).progressDialog.show();
                return;
            case 11:
                ((SignUpActivity) this.target).progressDialog.show();
                return;
            default:
                // The list and the empty view are both hidden, so only the progress bar shows
                // until onListLoaded hides it again.
                FeedFragment feedFragment = (FeedFragment) this.target;
                feedFragment.emptyLayout.setVisibility(8);
                feedFragment.recyclerView.setVisibility(8);
                feedFragment.progressBar.setVisibility(0);
                return;
        }
    }

    /**
     * With credit left, settings are refreshed, the item opens, and the toast shows the credit
     * read after the refresh. With zero credit, the ads helper is asked to load credit for this
     * item, with a DispatchListener of role 3 as its callback.
     */
    @Override
    public void onCreditSelected(int i) {
        PostIDActivity postIDActivity = (PostIDActivity) this.target;
        if (postIDActivity.settings.getCredit() != 0) {
            postIDActivity.settings.refresh();
            postIDActivity.openDetails(i);
            Toast.makeText(postIDActivity, "Your Total Credit (" + postIDActivity.settings.getCredit() + ")", 0).show();
            return;
        }
        postIDActivity.adsHelper.loadCredit(i, new DispatchListener(this, 3));
    }

    @Override
    public void onTabSelected(int i) {
        ((PostIDActivity) this.target).adsHelper.showMessage(i, "");
    }

    /**
     * Kind 6 pages the notification list; every other kind fills the feed fragment in one pass.
     */
    @Override
    public void onListLoaded(String status, String message, ArrayList arrayList) {
        if (this.kind == 6) {
            // Notification pages: an empty page ends the paging and hides the load-more spinner, a
            // failed one shows the server error in the empty view.
            NotificationActivity activity = (NotificationActivity) this.target;
            activity.isLoading = false;
            // For example, status "1" with 10 items advances currentPage and appends them, while
            // status "1" with 0 items or any other status leaves hasMorePages false.
            activity.hasMorePages = status.equals("1") && !arrayList.isEmpty();
            if (activity.hasMorePages) {
                activity.currentPage++;
                activity.notifications.addAll(arrayList);
                // The adapter kept in refreshLayout is created on the first non-empty page and
                // only notified after that, so every page shares one adapter over the same list.
                if (activity.refreshLayout == null) {
                    activity.refreshLayout = new PanelAdapter(activity, activity.notifications);
                    activity.recyclerView.setAdapter(activity.refreshLayout);
                } else {
                    activity.refreshLayout.notifyDataSetChanged();
                }
            } else if (!status.equals("1")) {
                activity.emptyMessage = activity.getString(R.string.err_server);
            } else if (activity.refreshLayout != null) {
                ProgressHolder.progressBar.setVisibility(View.GONE);
            }
            activity.updateEmptyView();
            return;
        }
        FeedFragment feedFragment = (FeedFragment) this.target;
        // Returns if the fragment is detached, because every branch below needs its activity or
        // resources.
        if (feedFragment.getActivity() == null) {
            return;
        }
        if (status.equals("1")) {
            if (arrayList.isEmpty()) {
                feedFragment.errorMessage = feedFragment.getString(R.string.no_data_found);
                feedFragment.updateEmptyState();
            } else {
                feedFragment.items.addAll(arrayList);
                // When ads are enabled, one placeholder item with id "100" and "ads" in its other
                // fields becomes the last entry after the page.
                if (Boolean.TRUE.equals(AppConfig.adsEnabled)) {
                    feedFragment.items.add(new FeedItem("100", "ads", "ads", "ads"));
                }
                // Each successful load builds a new HomeAdapter field by field, with position 0,
                // firstRun TRUE, and its own ApiClient and UserSession, and it replaces whatever
                // adapter the list had.
                HomeAdapter homeAdapter = new HomeAdapter(1);
                FragmentActivity activity = feedFragment.getActivity();
                ArrayList arrayList2 = feedFragment.items;
                homeAdapter.position = 0;
                homeAdapter.firstRun = Boolean.TRUE;
                DispatchListener dispatchListener = new DispatchListener(homeAdapter, 12);
                homeAdapter.context = activity;
                homeAdapter.items = arrayList2;
                homeAdapter.tracker = new ApiClient(activity, dispatchListener);
                homeAdapter.listener = new UserSession(activity);
                feedFragment.recyclerView.setAdapter(homeAdapter);
                feedFragment.updateEmptyState();
            }
        } else if (status.equals("-2")) {
            DialogHelper.show(feedFragment.requireActivity(), feedFragment.getString(R.string.account_deactivated), message, new In(13));
        } else {
            feedFragment.errorMessage = feedFragment.getString(R.string.err_server);
            feedFragment.updateEmptyState();
        }
        // Runs on every branch once the fragment is attached, so the spinner shown by onStart
        // always goes away.
        feedFragment.progressBar.setVisibility(8);
    }

    /**
     * Turns the error code's ordinal into a Portuguese toast. Ordinals 0 to 16 choose a message,
     * with 7 reusing the purchase-query text and 10 keeping the initial connection message, and
     * any other ordinal gets the unknown-error text. Nothing is shown if the activity is
     * finishing.
     */
    public void showBillingError(BillingError billingError) {
        BillingConnectorActivity billingConnectorActivity = (BillingConnectorActivity) this.target;
        if (billingConnectorActivity.isFinishing()) {
            return;
        }
        int errorIndex = EnumIndex.ordinalOf(billingError.code);
        String str = "Ocorreu um erro ao consultar os produtos comprados";
        String str2 = "Verifique sua conexão com a internet!";
        switch (errorIndex) {
            case 0:
                str2 = "O cliente ainda não está pronto";
                break;
            case 1:
                str2 = "O cliente foi desconectado";
                break;
            case 2:
                str2 = "O produto não existe";
                break;
            case 3:
                str2 = "Erro durante o consumo";
                break;
            case 4:
                str2 = "Aviso durante o consumo";
                break;
            case 5:
                str2 = "Erro durante o reconhecimento da compra";
                break;
            case 6:
                str2 = "A transação ainda está pendente. Por favor, volte mais tarde para receber a compra!";
                break;
            case 7:
                str2 = str;
                break;
            case 8:
                str2 = "Ocorreu um erro durante a inicialização / consulta dos detalhes do produto";
                break;
            case 9:
                str2 = "O usuário pressionou voltar ou cancelou um diálogo";
                break;
            case 10:
                break;
            case 11:
                str2 = "A cobrança está indisponível no momento.";
                break;
            case 12:
                str2 = "O produto solicitado não está disponível para compra";
                break;
            case 13:
                str2 = "Argumentos inválidos fornecidos para a API";
                break;
            case 14:
                str2 = "Algo aconteceu, a transação foi cancelada!";
                break;
            case 15:
                str2 = "Falha na compra, pois o item já foi adquirido";
                break;
            case 16:
                str2 = "Falha ao consumir, pois o item não foi adquirido";
                break;
            default:
                str2 = "Ocorreu um erro desconhecido";
                break;
        }
        Toast.makeText(billingConnectorActivity, str2, 0).show();
    }
}
