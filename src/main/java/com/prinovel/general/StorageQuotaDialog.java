/*
 * Lets the user choose a storage size from four fixed values and saves the choice. onCreate builds
 * the list and hands it to StorageQuotaAdapter, which tracks the tapped choice, then scrolls to
 * the row that matches the saved size. Pressing set copies the adapter's selectedQuota into
 * UserSessionManager and into the TextView supplied by the caller, then dismisses. Cancel
 * dismisses without saving, because taps only change the adapter's in-memory choice.
 */
package com.prinovel.general;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import java.io.File;
import java.util.ArrayList;

public class StorageQuotaDialog  extends Dialog {
    public Context context;
    public Button setButton;
    public Button cancelButton;
    public Dialog parentDialog;
    public EditText editTextOne,editTextTwo;
    public File storageFile;
    public String quotaLabel;
    public TextView quotaDisplay;
    public UserSessionManager sessionManager;
    private LinearLayoutManager layoutManager;
    private static String quotaTag;

    /**
     * quotaDsiplay is the caller's label, which gets the new size when set is pressed.
     */
    public StorageQuotaDialog(Context context,TextView quotaDsiplay) {
        super(context);
        this.context=context;
        this.quotaDisplay=quotaDsiplay;
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.storage_quota_dialog);
        // The order of these labels fixes the scroll positions used below: index 0 is 10MB, 1 is
        // 25MB, 2 is 50MB and 3 is 100MB.
        ArrayList<String> dbQuotaList = new ArrayList<>();
        dbQuotaList.add("10MB");
        dbQuotaList.add("25MB");
        dbQuotaList.add("50MB");
        dbQuotaList.add("100MB");
        this.sessionManager=new UserSessionManager(context);
        this.cancelButton=(Button)findViewById(R.id.btn_cancel);
        this.setButton=(Button)findViewById(R.id.btn_set);
        LinearLayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        final StorageQuotaAdapter adapter = new StorageQuotaAdapter(dbQuotaList, context,recyclerView);
        recyclerView.setAdapter(adapter);
        // Brings the saved size into view. Any saved value outside the four labels, including an
        // empty one, matches no branch, so no scroll is requested.
        if(sessionManager.getDatabaseSize().equals("10MB")){
            recyclerView.scrollToPosition(0);
        }else if(sessionManager.getDatabaseSize().equals("25MB")){
            recyclerView.scrollToPosition(1);
        }else if(sessionManager.getDatabaseSize().equals("50MB")){
            recyclerView.scrollToPosition(2);
        }else if(sessionManager.getDatabaseSize().equals("100MB")){
            recyclerView.scrollToPosition(3);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same string is stored and displayed, and it is saved before the dialog
                // closes.
                sessionManager.setDatabaseSize(adapter.selectedQuota);
                quotaDisplay.setText(adapter.selectedQuota);
                dismiss();
                Toast.makeText(context, "Data Storage Updated", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
