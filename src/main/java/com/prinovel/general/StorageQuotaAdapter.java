/*
 * Lists storage quota labels in a RecyclerView and lets the user pick one by tapping, showing the
 * picked label in bold. The current choice lives in the public selectedQuota field, which is
 * seeded from the size saved in UserSessionManager. The adapter never writes the choice back, so
 * the owning dialog reads selectedQuota when the user confirms. A tap updates selectedQuota and
 * rebinds every row, and onBindViewHolder then bolds only the row whose text matches, ignoring
 * case.
 */
package com.prinovel.general;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

import java.util.ArrayList;

public class StorageQuotaAdapter extends RecyclerView.Adapter<StorageQuotaAdapter.DataObjectHolder> {
    private static String TAG = "MyRecyclerViewAdapter";
    public Context context;
    public RecyclerView recyclerView;
    /**
     * Default choice for when nothing has been saved yet; the constructor overwrites it with the
     * stored size.
     */
    public String selectedQuota="25MB";
    /**
     * Keeps the most recent holder bound at each position; every slot starts as null.
     */
    public  ArrayList<RecyclerView.ViewHolder> holders;
    private ArrayList<String> items;
    private final UserSessionManager sessionManager;
    public static class DataObjectHolder extends RecyclerView.ViewHolder
    {
        public TextView quotaText;
        public DataObjectHolder(View itemView)
        {
            super(itemView);
            quotaText = (TextView) itemView.findViewById(R.id.textView);
            Log.i(TAG,"Adding Listener");
         }
    }
    public StorageQuotaAdapter(ArrayList<String> items,Context context,RecyclerView recyclerView)
    {
        this.items = items;
        this.context=context;
        this.holders=new ArrayList<RecyclerView.ViewHolder>();
        this.recyclerView=recyclerView;
        this.sessionManager=new UserSessionManager(context);
        this.selectedQuota=sessionManager.getDatabaseSize();
        // When the saved size is empty, this falls back to 25MB so that one row is still shown as
        // selected.
        if(this.selectedQuota.equalsIgnoreCase("")){
            this.selectedQuota="25MB";
        }
        // Pre-fills one null slot per item plus one extra, so holders.set in onBindViewHolder
        // stays in range, e.g. four quotas give five slots.
        for(int h=0;h<this.items.size()+1;h++){
            holders.add(h,null);
        }
    }

    public static String getTag(){
        return StorageQuotaAdapter.TAG;
    }
    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        holders.set(position,holder);
         holder.quotaText.setText(items.get(position));
        // The match ignores case, so a saved "25mb" still bolds the 25MB row.
        if(items.get(position).equalsIgnoreCase(this.selectedQuota)){
                holder.quotaText.setTypeface(null, Typeface.BOLD);
         }else{
            holder.quotaText.setTypeface(null, Typeface.NORMAL);
        }
        holder.quotaText.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Bolding here gives instant feedback. notifyDataSetChanged then rebinds all
                    // rows, so the previous choice reverts to normal; e.g. tapping 50MB while 25MB
                    // was chosen leaves only 50MB bold.
                    holder.quotaText.setTypeface(null, Typeface.BOLD);
                    selectedQuota=holder.quotaText.getText().toString();
                    notifyDataSetChanged();
                }
            }
        );
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_item, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as zero rows.
        return (this.items==null) ? 0 : this.items.size();
    }
}
