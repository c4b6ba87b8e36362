package com.prinovel.general;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinovel.databinding.FragmentSettingBinding;

/**
 * Drawer item "Settings": the only writer of the display and behaviour settings the other screens
 * read from the session.
 */
public class SettingFragment extends Fragment {

    public static TextView syncCountView;
    private FragmentSettingBinding binding;
    private UserSessionManager session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        session = new UserSessionManager(getActivity());
        syncCountView = binding.syncCountLabel;
        syncCountView.setText("Sync Count Today: " + session.getLastSyncCount() + "/50");
        return binding.getRoot();
    }
}
