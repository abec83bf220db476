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

/**
 * Account creation screen collecting name, email, password, confirmation, mobile and an optional
 * profile image.
 */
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

    public String pendingImagePath = "";
    public String imagePath = "";

    /**
     * This is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started.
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
        nameField               = findViewById(2131362186);
        emailField              = findViewById(2131362187);
        passwordField           = findViewById(2131362189);
        confirmPasswordField    = findViewById(2131362188);
        mobileField             = findViewById(2131362185);
        profileImageView        = findViewById(2131362368);

        // Each listener gets its own number. Keep each number paired with its view when editing
        // the layout.
        findViewById(2131362698).setOnClickListener(new SignUpClickListener(this, 0));
        findViewById(2131362697).setOnClickListener(new SignUpClickListener(this, 1));
        findViewById(2131362940).setOnClickListener(new SignUpClickListener(this, 2));
        findViewById(2131362961).setOnClickListener(new SignUpClickListener(this, 3));
        findViewById(2131362950).setOnClickListener(new SignUpClickListener(this, 4));
        findViewById(2131362728).setOnClickListener(new SignUpClickListener(this, 5));
        findViewById(2131362017).setOnClickListener(new SignUpClickListener(this, 6));
    }

    /**
     * There is no toolbar setup here, so Home only arrives through the options menu path.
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
