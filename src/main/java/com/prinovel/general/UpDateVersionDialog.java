/*
 * Shows a dialog with no title bar that lists release notes. The rows come from
 * UpdateData.getUpdateEvents and are shown in a vertical RecyclerView through DifferentRowAdapter.
 * A close button dismisses the dialog.
 */
package com.prinovel.general;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import java.io.File;

public class UpDateVersionDialog extends Dialog {
    public Dialog previousDialog;
    public Context context;
    private static String tag;
    public String versionText;
    public File file;
    public Button closeButton;
    public EditText firstInput;
    public EditText secondInput;

    /**
     * Keeps the context so onCreate can build the layout manager with it.
     */
    public UpDateVersionDialog(Context context) {
        super(context);
        this.context = context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after the content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_version);

        // The adapter gets a new list each time onCreate runs, so the rows are always the fixed
        // entries UpdateData builds.
        DifferentRowAdapter adapter = new DifferentRowAdapter(UpdateData.getUpdateEvents());
        closeButton = findViewById(R.id.btn_close);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
