/*
 * Shows the product id taken from the "product_id" extra and wires the close, buy and terms views
 * to BillingClickListener kinds 0, 1 and 2; purchases go through a BillingManager whose results
 * arrive in CallbackAdapter kind 7.
 */
package com.cysalix.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.nemosofts.AppCompatActivity;

import com.cysalix.R;

import app.cysalix.handlers.BillingClickListener;
import billing.BillingManager;
import callbacks2.CallbackAdapter;

/**
 * Buys the product of extra "product_id" through Play Billing.
 */
public class BillingConnectorActivity extends AppCompatActivity {
    public BillingManager billingManager;
    public String productId;

    @Override
    public final int g() {
        return R.layout.activity_billing_connector;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra leaves productId null; it is read before any listener is attached, so a
        // buy tap finds it already set.
        productId = getIntent().getStringExtra("product_id");
        billingManager = new BillingManager(this, new CallbackAdapter(this, 7));
        ((TextView) findViewById(R.id.tv_product)).setText(productId);
        findViewById(R.id.iv_close).setOnClickListener(new BillingClickListener(this, 0));
        findViewById(R.id.btn_buy).setOnClickListener(new BillingClickListener(this, 1));
        findViewById(R.id.tv_terms).setOnClickListener(new BillingClickListener(this, 2));
    }
}
