/*
 * Sends a password reset request for the typed email. sendRequest trims the input, rejects an
 * empty field with an inline error and focus, rejects an offline device with a toast, and
 * otherwise posts "forgot_pass" carrying the email, with the answer going to CallbackAdapter kind
 * 4.
 */
package com.cysalix.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.cysalix.R;

import api.ApiClient;
import callbacks2.CallbackAdapter;
import network.ApiRequestTask;

/**
 * Sends the entered email to the server for a password reset; the answer goes to CallbackAdapter
 * kind 4.
 */
public class ForgotPasswordActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public EditText inputField;
    public ApiClient apiClient;

    @Override
    public final int g() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().m(true);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        progressDialog = new ProgressDialog(this);
        // One ApiClient is reused for every send tap.
        apiClient = new ApiClient(this);
        inputField = findViewById(R.id.et_forgot_email);
        findViewById(R.id.btn_forgot_send).setOnClickListener(v -> sendRequest());
    }

    public final void sendRequest() {
        // Trimming makes input of only spaces count as empty: "   " becomes "" and is rejected
        // below.
        String email = inputField.getText().toString().trim();
        if (email.isEmpty()) {
            inputField.setError(getString(R.string.err_field_empty));
            inputField.requestFocus();
            return;
        }
        // The field is checked first, so an empty field is reported even while offline.
        if (!apiClient.isNetworkAvailable()) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), 0);
            return;
        }
        new ApiRequestTask(new CallbackAdapter(this, 4), apiClient.buildRequest("forgot_pass", 0,
                "", "", email, "", "", "", "", "", "", "", "", "", null), 3).execute(null);
    }
}
