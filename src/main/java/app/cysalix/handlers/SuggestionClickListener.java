/*
 * Handles the suggestion screen's two buttons. Code 1 opens the gallery picker. Every other code
 * checks the title, then posts a user_suggestion request with the signed-in user's id, the body
 * text, the title and the picked image, if any. The image path is read from the activity field
 * when the suggestion is sent.
 */
package app.cysalix.handlers;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import com.cysalix.R;
import com.cysalix.activity.SuggestionActivity;

import java.io.File;

import app.dispatch.MultiCallback;
import network.ApiRequestTask;

/**
 * Suggestion screen actions: 1 picks an image, 2 sends the suggestion.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final SuggestionActivity activity;
    public final int action;

    public SuggestionClickListener(SuggestionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1) {
            activity.imagePickerLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
            return;
        }
        // An empty title is marked on its field. The reply goes to MultiCallback's default kind.
        String title = activity.suggestionTitleView.getText().toString().trim();
        // Only the title is required; the body text is sent as typed, untrimmed and possibly
        // empty.
        if (title.isEmpty()) {
            activity.suggestionTitleView.setError(activity.getString(R.string.err_field_empty));
            activity.suggestionTitleView.requestFocus();
            return;
        }
        if (!activity.apiClient.isNetworkAvailable()) {
            Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), 0);
            return;
        }
        // suggestionText holds the picked image's path.
        File image = activity.suggestionText.isEmpty() ? null : new File(activity.suggestionText);
        new ApiRequestTask(new MultiCallback(activity, 23), activity.apiClient.buildRequest("user_suggestion", 0,
                "", "", "", "", activity.sessionHelper.getUserId(), "", "",
                activity.suggestionTextView.getText().toString(), title, "", "", "", image), 3).execute(null);
    }
}
