/*
 * Lets a signed-in user edit their name, mobile number and password, and replace their profile
 * picture. onCreate reads the stored session values from the shared preferences held by
 * UserSession. It passes each value through the session decoder and fills the form and the image
 * with the results. The pick-image row and the save button hand off to ProfileEditClickListener
 * with codes 1 and 2, and picked-image results return through the launcher to DispatchListener.
 * uploadUserImage sends the file at imagePath to the user_images_update action on a background
 * request task, whose result goes to MultiCallback.
 */
package com.cysalix.activity;

import api.ApiClient;

import utils.ActivityHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageHelperView;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.squareup.picasso.Picasso;

import com.cysalix.R;

import app.dispatch.MultiCallback;

import callbacks.DispatchListener;

import app.cache.CountedAdCache;

import app.cysalix.handlers.ProfileEditClickListener;

import network.ApiRequestTask;

import app.session.UserSession;

import java.io.File;

public class ProfileEditActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public static final int DEFAULT_FLAG = 0;

    public EditText nameField;
    public EditText emailField;
    public EditText mobileField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public ImageHelperView profileImageView;

    public ApiClient apiClient;
    public UserSession sessionHelper;
    /**
     * Starts as empty text and is never assigned in this class; uploadUserImage wraps whatever
     * path it holds in a File, so a picked image path has to be stored here before that call.
     */
    public String imagePath = "";
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * activity-result API requires; its results are routed to DispatchListener with code 4.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(2),
            new DispatchListener(this, 4));

    @Override
    public final int g() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupTheme(this);
        ActivityHelper.setupLocale(this);
        ActivityHelper.setupWindow(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null){
            getSupportActionBar().m(true);
            getSupportActionBar().n();
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        progressDialog              = new ProgressDialog(this);
        apiClient                   = new ApiClient(this);
        sessionHelper               = new UserSession(this);
        nameField                   = findViewById(R.id.et_edit_name);
        emailField                  = findViewById(R.id.et_edit_email);
        mobileField                 = findViewById(R.id.et_edit_mobile);
        passwordField               = findViewById(R.id.et_edit_password);
        confirmPasswordField        = findViewById(R.id.et_edit_confirm_password);

        // Session values are stored encoded, so each read goes through the session decoder before
        // it is compared or shown.
        String loginType = ((SharedPreferences) sessionHelper.sharedPreferences).getString("loginType", "");
        // Only a decoded login type of exactly "Normal" unlocks the password and confirmation
        // fields; any other decoded value leaves both disabled.
        if (((CountedAdCache) sessionHelper.decoder).decode(loginType).equals("Normal")){
            confirmPasswordField.setEnabled(true);
            passwordField.setEnabled(true);
        } else {
            confirmPasswordField.setEnabled(false);
            passwordField.setEnabled(false);
        }
        profileImageView            = findViewById(R.id.iv_edit_profile);
        String profile = ((SharedPreferences) sessionHelper.sharedPreferences).getString("profile", "");
        // The decoded profile value is the image source; ic_user shows while the image loads and
        // stays in place if loading fails.
        Picasso.get().load(((CountedAdCache) sessionHelper.decoder).decode(profile)).placeholder(R.drawable.ic_user).error(R.drawable.ic_user).into(profileImageView);

        findViewById(R.id.rl_edit_pick_image).setOnClickListener(new ProfileEditClickListener(this, 1));

        findViewById(R.id.btn_edit_save).setOnClickListener(new ProfileEditClickListener(this, 2));

        String name = ((SharedPreferences) sessionHelper.sharedPreferences).getString("name", "");
        nameField.setText(((CountedAdCache) sessionHelper.decoder).decode(name));
        String mobile = ((SharedPreferences) sessionHelper.sharedPreferences).getString("mobile", "");
        mobileField.setText(((CountedAdCache) sessionHelper.decoder).decode(mobile));
        // The email comes straight from the session helper, not from a decoded preference read
        // like the other fields.
        emailField.setText(sessionHelper.getEmail());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void uploadUserImage() {
        // Without a network the upload is skipped and only an error toast is shown.
        if (!apiClient.isNetworkAvailable()) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
        } else {
            // Only the action name, the user id and the image file carry data; the empty strings
            // fill the other request slots, and DEFAULT_FLAG passes 0.
            new ApiRequestTask(new MultiCallback(this, 21),
                    apiClient.buildRequest("user_images_update", DEFAULT_FLAG, "",
                            "", "", "", sessionHelper.getUserId(),
                            "", "", "", "","",
                            "", "", new File(imagePath)), 3).execute(null);
        }
    }
}
