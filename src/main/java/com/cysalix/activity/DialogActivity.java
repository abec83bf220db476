package com.cysalix.activity;

import android.os.Bundle;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import callbacks.DispatchListener;
import app.dialog.DialogHelper;

/**
 * Shows the message of extras "title" and "message" in a dialog; closing the dialog closes the
 * screen (DispatchListener kind 1).
 */
public class DialogActivity extends AppCompatActivity {

    @Override
    public final int g() {
        return R.layout.activity_dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.show(this, getIntent().getStringExtra("title"), getIntent().getStringExtra("message"),
                new DispatchListener(this, 1));
    }

    public final void onDialogCancel() {
        finish();
    }
}
