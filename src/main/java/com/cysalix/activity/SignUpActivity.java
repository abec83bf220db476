/*
 * Collects the name, email, password, confirmation and mobile number for a new account, and lets
 * the user attach a profile picture. onCreate wires every control on the screen to
 * SignUpClickListener with codes 0 to 6, so the form logic runs there against the public fields
 * kept here. Picked images return through imagePickerLauncher to DispatchListener with code 5.
 */
package com.cysalix.activity;

import api.ApiClient;

import utils.ActivityHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageHelperView;
import androidx.nemosofts.material.ProgressDialog;

import com.cysalix.R;

import callbacks.DispatchListener;

import app.cysalix.handlers.SignUpClickListener;

public class SignUpActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public static final int DEFAULT_FLAG = 0;

    public EditText nameField;
    public EditText emailField;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public EditText mobileField;
    public ImageHelperView profileImageView;

    public ApiClient apiClient;

    /**
     * Both image paths start empty, and this class never assigns them, so other code that shares
     * this activity sets and reads them.
     */
    public String pendingImagePath = "";
    public String imagePath = "";

    /**
     * Registered during construction, before the activity starts, as the activity-result API
     * requires.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(2),
            new DispatchListener(this, 5));

    @Override
    public final int g() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setupTheme(this);
        ActivityHelper.setupLocale(this);

        ActivityHelper.setupWindow(this);

        apiClient               = new ApiClient(this);
        progressDialog          = new ProgressDialog(this);
        nameField               = findViewById(R.id.et_signup_name);
        emailField              = findViewById(R.id.et_signup_email);
        passwordField           = findViewById(R.id.et_signup_password);
        confirmPasswordField    = findViewById(R.id.et_signup_confirm_password);
        mobileField             = findViewById(R.id.et_signup_mobile);
        profileImageView        = findViewById(R.id.iv_signup_profile);

        // Codes by control: 0 back, 1 sign in, 2 skip, 3 terms, 4 privacy, 5 pick image, 6
        // register.
        findViewById(R.id.rl_signup_back).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(R.id.rl_signup_sign_in).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(R.id.tv_signup_skip).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(R.id.tv_signup_terms).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(R.id.tv_signup_privacy).setOnClickListener(new SignUpClickListener(this, 4));
        findViewById(R.id.rl_signup_pick_image).setOnClickListener(new SignUpClickListener(this, 5));
        findViewById(R.id.btn_signup_register).setOnClickListener(new SignUpClickListener(this, 6));
    }

    /**
     * The toolbar home item finishes the screen; the back control in the layout goes through
     * listener code 0 instead.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
