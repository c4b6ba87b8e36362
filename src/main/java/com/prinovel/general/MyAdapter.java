/*
 * Shows one row per text string, each with the text and a drop-down for choosing which contact
 * field it is. On bind, four pattern checks and a position rule preset each row's drop-down, and
 * later matches override earlier ones. A cancel icon toggles a per-row flag in checkedStates. The
 * holders recorded in viewHolders let label insertions and removals refresh every bound row's
 * choices.
 */
package com.prinovel.general;

import android.content.Context;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Data adapter for assigning a field label to each text entry
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    public ArrayList<String> items;
    public ArrayList<String> fieldLabels;
    /**
     * One flag per row, including the blank row appended in the constructor; true after an odd
     * number of taps on that row's cancel icon.
     */
    public ArrayList<Boolean> checkedStates;
    public Context context;
    public static final Pattern VALID_TEXT_PATTERN =Pattern.compile("^(?!\\s)(?!.*\\s$)(?=.*[a-zA-Z0-9])[a-zA-Z0-9 '~?!]{2,}$");
    /**
     * One slot per position holding the last holder bound there, or null if none has been;
     * notifyLabelsChanged walks it.
     */
    public ArrayList<RecyclerView.ViewHolder> viewHolders;

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView label;
        public BetterSpinner dropDown;

        public ImageView cancelImage;

        public ViewHolder(View itemView) {
            super(itemView);
            label= (TextView) itemView.findViewById(R.id.firstLine);
            dropDown = (BetterSpinner)  itemView.findViewById(R.id.drop_down_card);
            cancelImage = (ImageView) itemView.findViewById(R.id.img_cancel);

        }

    }

    /**
     * The caller's list is kept by reference, so the blank row appended below also shows up in the
     * caller's list.
     */
    public MyAdapter(Context context, ArrayList<String> items){
        this.context=context;
        this.items=items;

        fieldLabels= new ArrayList<>();
        checkedStates= new ArrayList<>();
        viewHolders= new ArrayList<>();

        fieldLabels.add("Name");
        fieldLabels.add("Company");
        fieldLabels.add("Email Address");
        fieldLabels.add("Mobile Number");
        fieldLabels.add("Designation");
        fieldLabels.add("Landline");
        fieldLabels.add("Fax");
        fieldLabels.add("Address");
        fieldLabels.add("City");
        fieldLabels.add("State");
        fieldLabels.add("Country");
        fieldLabels.add("Zip Code");
        fieldLabels.add("Website");
        fieldLabels.add("Facebook URL");
        fieldLabels.add("Twitter");
        fieldLabels.add("Google plus");
        fieldLabels.add("Instgram");
        fieldLabels.add("YouTube");

        // Adds an empty row at the end, which getItemCount also counts; three texts passed in give
        // four rows.
        items.add("");

        for(int i=0;i<items.size();i++){
            checkedStates.add(false);
        }

        // One slot more than there are rows, all null until rows are bound.
        for(int i=0;i<items.size()+1;i++){
            viewHolders.add(i,null);
        }
    }

    public  boolean isValidText(CharSequence target) {
        return VALID_TEXT_PATTERN.matcher(target).matches();
    }

    public  boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public  boolean isValidPhone(CharSequence target) {
        return Patterns.PHONE.matcher(target).matches();
    }


    public  boolean isValidWebsite(CharSequence target) {
        return Patterns.WEB_URL.matcher(target).matches();
    }

    /**
     * Records the holder at its position, then presets the drop-down with checks in the order
     * text, email, website, phone, so the last match wins: "9876543210" passes the text check and
     * then the phone check, ending as Mobile Number unless the position rule below applies.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        viewHolders.set(position,holder);

        holder.label.setText(items.get(position));

        //Initial Recognition Assumptions
        if(isValidText(items.get(position))){
            // Valid text at position 0 is taken as a name, and at any other position as a company.
            if(position==0){
                holder.dropDown.setText("Name");
            }else{
                holder.dropDown.setText("Company");
            }
        };

        if(isValidEmail(items.get(position))){
            holder.dropDown.setText("Email Address");
        }

        if(isValidWebsite(items.get(position))){
            holder.dropDown.setText("Website");
        }

        if(isValidPhone(items.get(position))){
            holder.dropDown.setText("Mobile Number");
        }

        // items.size()-2 is the last real text just before the blank row, so it is always preset
        // to Address, overriding any earlier match; with four rows that is position 2.
        if(position == items.size()-2){
            holder.dropDown.setText("Address");
        }
        System.out.println("Position "+position+"list "+items.size());


        // The first tap marks the row, shows the undo icon and clears the drop-down; the next tap
        // unmarks it and restores the cancel icon, clearing the choice again.
        holder.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!checkedStates.get(position)){
                    holder.cancelImage.setImageResource(R.drawable.undo);
                    checkedStates.set(position,true);
                    holder.dropDown.setText("");
                }else{
                    checkedStates.set(position,false);
                    holder.dropDown.setText("");
                    holder.cancelImage.setImageResource(R.drawable.cancel);
                }

            }
        });


        // Each bind gives the drop-down a new adapter over the current fieldLabels list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, fieldLabels);
        holder.dropDown.setAdapter(adapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rowlayout, parent, false);

        ViewHolder vh = new ViewHolder(v);

        return vh;
    }


    /**
     * position must lie between 0 and the current label count, or add throws
     * IndexOutOfBoundsException.
     */
    public void insertLabel(int position,String label){
        fieldLabels.add(position,label);

        notifyLabelsChanged();
    }

    /*
    Remove a label from the drop-down labels
     */
    public void removeLabel(String label){
        // indexOf returns -1 for a label not in the list, and remove(-1) throws, so the label must
        // be present.
        int position = fieldLabels.indexOf(label);
        fieldLabels.remove(position);
        notifyLabelsChanged();
    }

    /*
    The labels are each row's drop-down choices, not rows: every bound row gets an adapter over the
    changed list (a drop-down once opened filters a copy of the list it was given).
     */
    private void notifyLabelsChanged(){
        for(RecyclerView.ViewHolder holder : viewHolders){
            if(holder!=null){
                ((ViewHolder) holder).dropDown.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, fieldLabels));
            }
        }
    }

    /**
     * Counts the blank row appended in the constructor as well.
     */
    @Override
    public int getItemCount() {
        if(items==null) {
            return 0;
        }
        return items.size();
    }
}
