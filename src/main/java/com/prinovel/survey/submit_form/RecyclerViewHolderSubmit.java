/*
 * Holds the submit button row and shows the button only when the item count passed in is not zero,
 * so an empty list gets no button.
 */
package com.prinovel.survey.submit_form;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;

public class RecyclerViewHolderSubmit extends RecyclerView.ViewHolder {

    public Button submitButton;

    public RecyclerViewHolderSubmit(View itemView, int itemCount) {
        super(itemView);
        this.submitButton = (Button) itemView.findViewById(R.id.buttonSubmit);

        if (itemCount == 0) {
            this.submitButton.setVisibility(View.GONE);
        } else {
            this.submitButton.setVisibility(View.VISIBLE);
        }
    }
}
