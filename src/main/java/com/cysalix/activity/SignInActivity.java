/*
 * Signs a user in by email and password, or through phone, Facebook, Twitter and Google options,
 * each routed to SignInClickListener by a numeric code. onCreate prepares Firebase Auth and, when
 * the user asked to be remembered, prefills the email from the session. The Google row shows only
 * when the app setting "is_google" is on. Results of launched sign-in flows return through
 * signInLauncher to SignInResultCallback, and navigateToMain opens the main screen and closes this
 * one.
 */
package com.cysalix.activity;

import app.player.ClickHandler;

import api.ApiClient;

import utils.ActivityHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.SmoothCheckBox;

import com.google.firebase.auth.FirebaseAuth;

import com.cysalix.R;

import app.cache.CountedAdCache;

import app.cysalix.handlers.SignInClickListener;
import app.cysalix.handlers.SignInResultCallback;

import app.session.UserSession;

public class SignInActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public static final int DEFAULT_FLAG = 0;

    public EditText emailField;
    public EditText passwordField;

    public ApiClient apiClient;
    public FirebaseAuth firebaseAuth;
    public SmoothCheckBox rememberCheckBox;
    public UserSession sessionHelper;

    /**
     * Starts false, so the toggle first shows the closed-eye icon; ClickHandler code 6 receives
     * this activity and the icon so the two can be switched together.
     */
    public Boolean passwordVisible = false;

    /**
     * getStringExtra returns null when the launching intent has no "from" extra, so this field can
     * be null after onCreate despite its "" default.
     */
    public String from = "";
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(2),
            new SignInResultCallback(this)
    );

    @Override
    public final int g() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupTheme(this);
        ActivityHelper.setupLocale(this);

        ActivityHelper.setupWindow(this);

        firebaseAuth = FirebaseAuth.getInstance();
        try {
            // Any exception from this call is logged, and sign-in setup continues.
            FirebaseAuth.getInstance().d();
        } catch (Exception e){
            Log.e("SignInActivity", "Error FirebaseAuth signOut", e);
        }

        from        = getIntent().getStringExtra("from");
        apiClient   = new ApiClient(this);
        sessionHelper = new UserSession(this);
        progressDialog      = new ProgressDialog(this);
        rememberCheckBox    = findViewById(R.id.checkbox);
        emailField          = findViewById(R.id.et_login_email);
        passwordField       = findViewById(R.id.et_login_password);

        // When "rem" is true, the stored email is prefilled. The stored password is blank
        // (saveUser keeps none), so the password field stays empty.
        if (Boolean.TRUE.equals(((SharedPreferences) sessionHelper.sharedPreferences).getBoolean("rem", false))) {
            emailField.setText(sessionHelper.getEmail());
            String pass = ((SharedPreferences) sessionHelper.sharedPreferences).getString("pass", "");
            passwordField.setText(((CountedAdCache) sessionHelper.decoder).decode(pass));
        }

        // Codes: 0 sign-up link, 1 login button, 2 phone, 3 Facebook, 4 Twitter, 6 forgot
        // password; code 5 is given to the Google row below.
        findViewById(R.id.tv_sign_up).setOnClickListener(new SignInClickListener(this, 0));

        findViewById(R.id.tv_login).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.frame_btn_phone_signin).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.ll_continue_with_facebook).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.ll_continue_with_twitter).setOnClickListener(new SignInClickListener(this, 4));
        findViewById(R.id.tv_forgot_password).setOnClickListener(new SignInClickListener(this, 6));

        LinearLayout llGoogle = findViewById(R.id.ll_continue_with_google);
        new CountedAdCache(this, 10);
        SharedPreferences settings = getSharedPreferences("setting_app", MODE_PRIVATE);
        settings.edit();
        // The Google option stays hidden unless the "is_google" flag in the "setting_app"
        // preferences is true; a missing key counts as false.
        llGoogle.setVisibility(Boolean.TRUE.equals(settings.getBoolean("is_google", false)) ? View.VISIBLE : View.GONE);
        llGoogle.setOnClickListener(new SignInClickListener(this, 5));

        ImageView imgPass = findViewById(R.id.show_hide_password);
        imgPass.setImageResource(Boolean.TRUE.equals(passwordVisible) ? R.drawable.ic_eye_open_violet : R.drawable.ic_eye_close_violet);
        imgPass.setOnClickListener(new ClickHandler(6, this, imgPass));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if a MainActivity is already in the task, the activities above it are
        // closed and that instance receives the intent; finish() then removes the sign-in screen
        // from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
