/*
 * Lists the subscription plans and forwards the chosen one to BillingConnectorActivity. onCreate
 * requests "get_plans"; PlanListListener hands the answer to showPlans, which replaces the list
 * and builds a ChoiceAdapter on it. subscribe reads the adapter's selected index and passes that
 * plan's id as "product_id".
 */
package com.cysalix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalix.R;

import java.util.ArrayList;

import api.ApiClient;
import app.cysalix.handlers.PlanListListener;
import app.ui.ChoiceAdapter;
import models.PlanItem;
import network.ApiRequestTask;

/**
 * Lists the subscription plans (ChoiceAdapter kind 1); the chosen plan is bought on the billing
 * screen.
 */
public class BillingSubscribeActivity extends AppCompatActivity {
    /**
     * Starts empty and is replaced in showPlans; the adapter is built on the same list, so its
     * selected index points into it.
     */
    public ArrayList plans = new ArrayList<>();
    public ChoiceAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public final int g() {
        return R.layout.activity_billing_subscribe;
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

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btn_subscribe).setOnClickListener(v -> subscribe());

        ApiClient apiClient = new ApiClient(this);
        new ApiRequestTask(new PlanListListener(this), apiClient.buildRequest("get_plans", 0,
                "", "", "", "", "", "", "", "", "", "", "", "", null), 7).execute(null);
    }

    public final void showPlans(ArrayList items) {
        plans = items;
        adapter = new ChoiceAdapter(this, plans);
        recyclerView.setAdapter(adapter);
    }

    public final void subscribe() {
        // Before the plans arrive the adapter is null, and a negative selected means no plan is
        // chosen; either case shows a toast and opens nothing.
        if (adapter == null || adapter.selected < 0) {
            Toast.makeText(this, getString(R.string.err_select_plan), Toast.LENGTH_SHORT).show();
            return;
        }
        PlanItem plan = (PlanItem) plans.get(adapter.selected);
        // Only the plan id travels to the billing screen.
        startActivity(new Intent(this, BillingConnectorActivity.class).putExtra("product_id", plan.id));
    }
}
