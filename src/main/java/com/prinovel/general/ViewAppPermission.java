package com.prinovel.general;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prinovel.R;

/**
 * Drawer item "Permissions": the page that explains which device permissions the app uses.
 */
public class ViewAppPermission extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_app_permission, container, false);
    }
}
