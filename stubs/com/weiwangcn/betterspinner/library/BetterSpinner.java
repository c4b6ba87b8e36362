/*
 * Stand-in for BetterSpinner (com.weiwangcn.betterspinner:library, not served by Maven Central):
 * a drop-down picker built on AutoCompleteTextView. The text is not typed but picked; a touch or
 * click opens the list with every choice, and picking one sets the text and calls the item-click
 * listener. Callers use only AutoCompleteTextView's own members.
 */
package com.weiwangcn.betterspinner.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;

public class BetterSpinner extends AutoCompleteTextView {

    public BetterSpinner(Context context) {
        this(context, null);
    }

    public BetterSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.autoCompleteTextViewStyle);
    }

    public BetterSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setKeyListener(null);
        setCursorVisible(false);
        setClickable(true);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        // A spinner lists every choice, whatever its text shows.
        super.performFiltering("", keyCode);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (isPopupShowing()) {
            dismissDropDown();
        } else if (getAdapter() != null && getWindowToken() != null) {
            performFiltering("", 0);
            showDropDown();
        }
        return handled;
    }
}
