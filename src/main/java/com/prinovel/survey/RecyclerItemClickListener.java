/*
 * Turns raw touches on a RecyclerView into item taps and long presses using a GestureDetector.
 * Taps are reported from onInterceptTouchEvent and long presses from the detector's own callback;
 * both pass the touched child view and its adapter position.
 */
package com.prinovel.survey;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener  implements RecyclerView.OnItemTouchListener {

    private OnItemClickListener listener;
    public  GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView,  OnItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the up event of a single tap, which is
                // what triggers onItemClick below.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

                // Presses over empty space find no child and are ignored.
                if(childView != null && RecyclerItemClickListener.this.listener != null){
                    RecyclerItemClickListener.this.listener.onItemLongClick(childView, recyclerView.getChildAdapterPosition(childView));
                }
            }
        });

    }//constructor

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {


    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());

        // The detector only sees events that land on a child, because the null check
        // short-circuits first; when it reports a tap, the click fires and the event is consumed.
        if(childView != null && listener != null && gestureDetector.onTouchEvent(e)){
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
            return  true;
        }

        return false;
    }

    public static interface OnItemClickListener{
        public void onItemClick(View view, int position);
        public void onItemLongClick(View view, int position);
    }





}//class
