/*
 * Routes callbacks from several unrelated interfaces through one class that holds an int selector
 * and an untyped target. The callbacks are feed item taps, credit-charging display results,
 * activity results carrying an image Uri, Firebase component creation, in-app message delivery,
 * cast state changes and two single-method hooks. Each callback method casts target to the type it
 * expects, sometimes unwrapping a holder such as CallbackAdapter, ItemCallback, Holder, PostTask
 * or FragmentHolder, and uses kind to pick a branch. The kind and target given to the constructor
 * must suit the method that will be called, or a ClassCastException surfaces only when that
 * callback fires. In the HomeAdapter flow, onDisplayResult writes adapter.position and openItem
 * reads it to find the row.
 */
package callbacks;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.FlacStreamMetadata;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import cast.CastController;

import com.cysalix.R;
import com.cysalix.activity.DialogActivity;
import com.cysalix.activity.ForgotPasswordActivity;
import com.cysalix.activity.PostIDActivity;
import com.cysalix.activity.ProfileEditActivity;
import com.cysalix.activity.SignUpActivity;
import com.cysalix.activity.SuggestionActivity;
import com.cysalix.activity.VideoDetailsActivity;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import config.AppConfig;

import credits.DisplayResultListener;

import app.feed.HomeFragment;
import app.feed.LatestFragment;
import app.feed.RecentFragment;
import app.feed.TrendingFragment;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import callbacks2.CallbackAdapter;

import holders.FragmentHolder;

import app.home.HomeAdapter;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.u_2;

import j1.f_2;

import java.io.IOException;
import java.util.List;

import listeners.ItemClickListener;
import listeners.ItemListener;

import app.misc.ItemCallback;
import app.misc.Holder;

import app.model.FeedItem;
import model.PageItem;
import model.PostItem;
import items.VideoItem;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import io.reactivex.functions.Consumer;

import tasks.PostTask;

import utils.PathUtils;

/**
 * One instance type can be registered with any of these interfaces, but a given instance only
 * works for the methods whose casts match its target.
 */
public final class DispatchListener implements
        f_2,
        DisplayResultListener,
        ItemClickListener,
        ActivityResultCallback,
        Consumer,
        ComponentFactory,
        ItemListener,
        CastStateListener,
        FunctionWithThrowable {

    // Selects which callback body runs for the given target
    public final int kind;
    /**
     * Its runtime type depends on kind and on which method is called: sometimes the object used
     * directly, sometimes a wrapper whose own target or first and second fields are read.
     */
    public final Object target;

    /**
     * Neither argument is checked here, so a mismatched pair fails only later, inside the callback
     * that casts target.
     */
    public DispatchListener(Object obj,int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void openItem(int i ,String type) {
        // Kind 10 and every other kind run the same steps against a HomeAdapter target.
        switch (kind) {
            case 10: {
                HomeAdapter adapter10 = (HomeAdapter)target;
                Context context10 = adapter10.context;
                List<FeedItem> items10 = adapter10.items;
                // The type string is compared with localized string resources on each call. A type
                // matching none of the three resources opens nothing.
                if (type.equals(context10.getString(R.string.type_live))) {
                    Intent intent = new Intent(context10, VideoDetailsActivity.class);
                    // adapter.position selects the feed row and i selects the entry within that
                    // row's videos list. An i outside that list makes List.get throw
                    // IndexOutOfBoundsException.
                    intent.putExtra("post_id", ((VideoItem) items10.get(adapter10.position).videos.get(i)).postId);
                    context10.startActivity(intent);
                } else if (type.equals(context10.getString(R.string.type_category))) {
                    Intent intent = new Intent(context10, PostIDActivity.class);
                    intent.putExtra("page_type", context10.getString(R.string.type_category));
                    intent.putExtra("id", ((PageItem) items10.get(adapter10.position).pages.get(i)).id);
                    intent.putExtra("name", ((PageItem) items10.get(adapter10.position).pages.get(i)).name);
                    // Only the category branch adds FLAG_ACTIVITY_NEW_TASK. The live and event
                    // branches start their activity without it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context10.startActivity(intent);
                } else if (type.equals(context10.getString(R.string.type_event))) {
                    Intent intent = new Intent(context10, VideoDetailsActivity.class);
                    // Events are looked up in the row's posts list, not its videos list, though
                    // both open VideoDetailsActivity with a post_id extra.
                    intent.putExtra("post_id", ((PostItem) items10.get(adapter10.position).posts.get(i)).postId);
                    context10.startActivity(intent);
                }
                break;
            }
            default: {
                HomeAdapter adapter14 = (HomeAdapter)target;
                Context context14 = adapter14.context;
                List<FeedItem> items14 = adapter14.items;
                if (type.equals(context14.getString(R.string.type_live))) {
                    Intent intent = new Intent(context14, VideoDetailsActivity.class);
                    intent.putExtra("post_id", ((VideoItem) items14.get(adapter14.position).videos.get(i)).postId);
                    context14.startActivity(intent);
                } else if (type.equals(context14.getString(R.string.type_category))) {
                    Intent intent14 = new Intent(context14, PostIDActivity.class);
                    intent14.putExtra("page_type", context14.getString(R.string.type_category));
                    intent14.putExtra("id", ((PageItem) items14.get(adapter14.position).pages.get(i)).id);
                    intent14.putExtra("name", ((PageItem) items14.get(adapter14.position).pages.get(i)).name);
                    intent14.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context14.startActivity(intent14);
                } else if (type.equals(context14.getString(R.string.type_event))) {
                    Intent intent14 = new Intent(context14, VideoDetailsActivity.class);
                    intent14.putExtra("post_id", ((PostItem) items14.get(adapter14.position).posts.get(i)).postId);
                    context14.startActivity(intent14);
                }
                break;
            }
        }
    }

    @Override
    public void accept(Object o) {
        // The incoming object must be a TriggeredInAppMessage and target the
        // FirebaseInAppMessaging instance whose fields are read below.
        TriggeredInAppMessage triggered = (TriggeredInAppMessage)o;
        FirebaseInAppMessaging inAppMessaging = (FirebaseInAppMessaging)(this.target);
        FirebaseInAppMessagingDisplay display = inAppMessaging.c;
        // When no display is set on the instance, the triggered message is dropped without any
        // callback or error.
        if (display != null) {
            DisplayCallbacksFactory factory = inAppMessaging.a;
            // A fresh DisplayCallbacksImpl is built per message from the factory's seven stored
            // fields plus this message and its triggering event, then handed to displayMessage
            // along with the message.
            DisplayCallbacksImpl displayCallbacksImpl = new DisplayCallbacksImpl(factory.a, factory.b,
                    factory.c, factory.d, factory.e, factory.f, factory.g, triggered.inAppMessage,
                    triggered.triggeringEvent);
            display.displayMessage(triggered.inAppMessage, displayCallbacksImpl);
        }
    }

    @Override
    public Object apply(Object p1) {
        // Delegates entirely to the static u_2.a, passing the target and the incoming value cast
        // to LocationManager.
        return u_2.a((u_2)(this.target), (LocationManager) p1);
    }

    @Override
    public void onDisplayResult(int p1, boolean success) {
        // Every branch follows one pattern: on success it deducts AppConfig.creditCost, saves,
        // opens the item p1 and shows a credit toast. On failure it shows "Display Failed" and
        // leaves credit and position untouched.
        switch (kind){
            case 3: {
                // The CallbackAdapter is only a carrier; its own target is the PostIDActivity that
                // owns settings and openDetails.
                PostIDActivity context3 = (PostIDActivity) ((CallbackAdapter)(this.target)).target;
                if (success) {
                    // The deduction and save come before openDetails and before the toast, so the
                    // toast shows whatever getTotalCredit returns after this charge.
                    context3.settings.deduct(AppConfig.creditCost);
                    context3.settings.save();
                    context3.openDetails(p1);
                    Toast.makeText(context3, "Your Total Credit (" + context3.settings.getTotalCredit() + ")" , Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context3, "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 11: {
                // For kinds 11 and 14 the ItemCallback supplies both the adapter, through its
                // target, and the view holder whose row position is recorded.
                HomeAdapter adapter = (HomeAdapter) (((ItemCallback)(target)).target);
                if (success) {
                    adapter.listener.deduct(AppConfig.creditCost);
                    adapter.listener.save();
                    // openItem reads position to pick the feed item (the row), so it is set before
                    // tracker.showMessage, which gets the item's own index.
                    adapter.position = ((ItemCallback) target).holder.getAbsoluteAdapterPosition();
                    adapter.tracker.showMessage(p1, adapter.context.getString(R.string.type_live));
                    Toast.makeText(adapter.context, "Your Total Credit (" + adapter.listener.getTotalCredit() + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 13: {
                // Here target is a Holder pair: second is the HomeAdapter and first is the
                // RecyclerView.ViewHolder for the tapped row.
                HomeAdapter adapter = (HomeAdapter) (((Holder)(target)).second);
                if (success) {
                    adapter.listener.deduct(AppConfig.creditCost);
                    adapter.listener.save();
                    // getAbsoluteAdapterPosition gives the holder's position in the adapter, which
                    // openItem then uses as the row index into items.
                    adapter.position = ((RecyclerView.ViewHolder) ((Holder) target).first).getAbsoluteAdapterPosition();
                    adapter.tracker.showMessage(p1, adapter.context.getString(R.string.type_live));
                    Toast.makeText(adapter.context, "Your Total Credit (" + adapter.listener.getTotalCredit() + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 14: {
                HomeAdapter adapter = (HomeAdapter) (((ItemCallback)(target)).target);
                if (success) {
                    adapter.listener.deduct(AppConfig.creditCost);
                    adapter.listener.save();
                    adapter.position = ((ItemCallback) target).holder.getAbsoluteAdapterPosition();
                    adapter.tracker.showMessage(p1, adapter.context.getString(R.string.type_live));
                    Toast.makeText(adapter.context, "Your Total Credit (" + adapter.listener.getTotalCredit() + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(adapter.context, "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 18: {
                // Kinds 18 and 20 both unwrap a PostTask, but they expect different fragments:
                // LatestFragment with settings here, HomeFragment with session in kind 20.
                LatestFragment f = (LatestFragment) ((PostTask)(this.target)).target;
                if (success) {
                    f.settings.deduct(AppConfig.creditCost);
                    f.settings.save();
                    f.openDetails(p1);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    Toast.makeText(f.requireActivity(), "Your Total Credit (" + f.settings.getTotalCredit()  + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(f.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 19: {
                // Kind 19 and the default branch both unwrap a FragmentHolder, but expect
                // TrendingFragment and RecentFragment respectively.
                TrendingFragment t = (TrendingFragment) ((FragmentHolder)(this.target)).target;
                if (success) {
                    t.session.deduct(AppConfig.creditCost);
                    t.session.save();
                    t.openVideo(p1);
                    Toast.makeText(t.requireActivity(), "Your Total Credit (" + t.session.getTotalCredit()  + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(t.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 20: {
                HomeFragment f3 = (HomeFragment) ((PostTask)(this.target)).target;
                if (success) {
                    f3.session.deduct(AppConfig.creditCost);
                    f3.session.save();
                    f3.openVideo(p1);
                    Toast.makeText(f3.requireActivity(), "Your Total Credit (" + f3.session.getTotalCredit()  + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(f3.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                RecentFragment f = (RecentFragment) ((FragmentHolder)(this.target)).target;
                if (success) {
                    f.settings.deduct(AppConfig.creditCost);
                    f.settings.save();
                    f.openDetails(p1);
                    Toast.makeText(f.requireActivity(), "Your Total Credit (" + f.settings.getTotalCredit()  + ")", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(f.requireActivity(), "Display Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // The raw result is cast once, before the switch, so a non-ActivityResult argument fails
        // for every kind.
        ActivityResult result = (ActivityResult)o;
        switch (kind){
            case 4:
                ProfileEditActivity profileActivity = (ProfileEditActivity)target;
                // A cancelled result or one without data changes nothing and shows no message.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri imageUri = data.getData();
                        // The path is stored before the bitmap is decoded, so it remains set even
                        // when decoding fails and the error toast is shown.
                        profileActivity.imagePath = PathUtils.getPath(profileActivity, imageUri);

                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(profileActivity.getContentResolver(), imageUri);
                            profileActivity.profileImageView.setImageBitmap(bitmap);
                            // The upload starts only after the bitmap has decoded and been shown;
                            // an IOException skips it.
                            profileActivity.uploadUserImage();
                        } catch (IOException e) {
                            Toast.makeText(profileActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 5:
                SignUpActivity signUpActivity = (SignUpActivity)target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri imageUri = data.getData();
                        // Sign-up only keeps the path and shows a preview, without uploading,
                        // unlike kind 4.
                        signUpActivity.pendingImagePath = PathUtils.getPath(signUpActivity, imageUri);

                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(signUpActivity.getContentResolver(), imageUri);
                            signUpActivity.profileImageView.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(signUpActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            default:
                SuggestionActivity suggestionActivity = (SuggestionActivity)target;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri imageUri = data.getData();
                        // The picked image's path is written into suggestionText, and the image is
                        // previewed in suggestionImageView.
                        suggestionActivity.suggestionText = PathUtils.getPath(suggestionActivity, imageUri);

                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(suggestionActivity.getContentResolver(), imageUri);
                            suggestionActivity.suggestionImageView.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            Toast.makeText(suggestionActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        }
    }

    @Override
    public long f(long us) {
        FlacStreamMetadata transformer = (FlacStreamMetadata)(this.target);
        // The input is multiplied by transformer.e before dividing by one million, so the integer
        // division loses less precision. The result is then clamped to the range 0 through j - 1.
        // For example, with e = 48000 and input 500000, the product divided by 1000000 is 24000.
        // If j were 20000, the result would be clamped to 19999. A negative input clamps to 0.
        long constrained = Util.constrainValue(us * transformer.e / 1000000L, 0L, transformer.j - 1L);
        return constrained;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Placing default first does not change matching: kind 9 still reaches its own case, and
        // all other kinds use the display registrar.
        switch (kind){
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar)this.target, container);
            case 9:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
        }
    }

    @Override
    public void onCancel() {
        // Kind 1 forwards to the dialog activity. Other kinds clear the forgot-password input
        // reached through the CallbackAdapter.
        switch (kind) {
            case 1 :
                ((DialogActivity)(this.target)).onDialogCancel();
                break;
            default:
                // Clearing with an empty string leaves the forgot-password field empty after the
                // dialog is cancelled.
                ForgotPasswordActivity forgotActivity = (ForgotPasswordActivity) ((CallbackAdapter)(this.target)).target;
                forgotActivity.inputField.setText("");
                break;
        }
    }

    @Override
    public void onCastStateChanged(int p1) {
        CastController s = (CastController)(this.target);
        // State value 1 leaves the overlay alone. Any other value shows it, but only if
        // CastController's introductoryOverlay is non-null.
        switch (p1) {
            case 1 :
                break;
            default:
                IntroductoryOverlay intro = s.introductoryOverlay;
                if (intro != null) {
                    intro.show();
                }
                break;
        }
    }
}
