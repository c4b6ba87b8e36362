/*
 * Feeds a spinner with plain strings, building each row from the given layout and sizing its text
 * by the font preference in the session store. The same builder serves both the closed spinner and
 * its drop-down list. At construction it also loads the questionnaire's jump display orders, which
 * scrollToDisplayOrder uses to scroll the recycler view to the entry picked by spinner position.
 */
package com.prinovel.survey;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCustomAdapter extends ArrayAdapter<String> {
    public View spinnerView;
    private UserSessionManager sessionManager;
    public String[] items;
    public String questionnaireId;
    public DatabaseOperations databaseOperations;
    public int layoutResource;
    public Context context;
    public RecyclerView recyclerView;
    /**
     * Jump rows from the database; scrollToDisplayOrder looks them up by the same index as items,
     * so the two lists must line up.
     */
    private ArrayList<HashMap<String,String>> rows;

    public MyCustomAdapter(Context context, int layoutResource, String[] items, String questionnaireId, DatabaseOperations databaseOperations,RecyclerView recyclerView) {
        super(context, layoutResource, items);
        this.items=items;
        this.questionnaireId=questionnaireId;
        this.databaseOperations=databaseOperations;
        this.layoutResource=layoutResource;
        this.context=context;
        this.recyclerView=recyclerView;
        rows=new ArrayList<>();
        rows=databaseOperations.getJumpDisplayOrders(questionnaireId);

    }

    /**
     * For example, position 2 whose "jump_display_order" is "7" scrolls to adapter position 7; a
     * missing row, absent key or non-numeric value throws inside the try and nothing scrolls.
     */
    private void scrollToDisplayOrder(int position) {
        try {
            Integer jumpDisplayOrder = Integer.parseInt(rows.get(position).get("jump_display_order"));
            recyclerView.smoothScrollToPosition(jumpDisplayOrder);
        }catch (Exception ex){}
    }

    public View createItemView(final int position, final View convertView, final ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused; the context must be
        // an Activity for this cast to hold.
        spinnerView = ((Activity) context).getLayoutInflater().inflate(layoutResource, parent, false);
        final TextView spinnerTextView = (TextView) spinnerView.findViewById(R.id.spinnerTarget);
        sessionManager= new UserSessionManager(context);



        spinnerTextView.setText(items[position]);
        // Preferences are checked in order and the first match wins: small "1" gives _11sdp,
        // normal "2" _13sdp, large "3" _15sdp, xlarge "4" _16sdp, and if none match the size falls
        // back to _13sdp, applied in pixels.
        if (sessionManager.getSmallFont().equals("1")) {
            spinnerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }else if (sessionManager.getNormalFont().equals("2")) {
            spinnerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }
        else if (sessionManager.getLargeFont().equals("3")) {
            spinnerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }
        else if (sessionManager.getXlargeFont().equals("4")) {
            spinnerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.getResources().getDimensionPixelSize(R.dimen._16sdp));
        }else{
            spinnerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spinnerView.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }

        return spinnerView;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }


}
