/*
 * Activity that only displays the request_comapny layout and holds no state or behaviour of its
 * own.
 */
package com.prinovel.login;

import android.app.Activity;
import android.os.Bundle;

import com.prinovel.R;

public class RequestComapny extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_comapny);


    }
}
