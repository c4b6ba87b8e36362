package com.prinovel.general;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.databinding.FragmentSettingBinding;
import com.weiwangcn.betterspinner.library.BetterSpinner;

/**
 * Drawer item "Settings": the only writer of the display and behaviour settings the other screens
 * read from the session. Text size (feature 41), language (42) and deleting the stored responses
 * (58) are refused, and data recovery (47) hidden, where the plan lacks them.
 */
public class SettingFragment extends Fragment {

    public static TextView syncCountView;
    private static final String NOT_IN_PLAN = "Feature not available in your current Plan. Please upgrade.";
    /** Indexes 0..3 are stored as the font codes "1".."4" the readers compare with. */
    private static final String[] TEXT_SIZES = {"Small", "Normal", "Large", "Extra Large"};
    private static final String[] DATE_FORMATS = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy/MM/dd", "dd-MM-yyyy", "MM-dd-yyyy", "yyyy-MM-dd"};
    private static final String[] LOGO_SIZES = {"1x", "2x"};
    /** The spellings HomeActivity's auto-sync timer compares with. */
    private static final String[] AUTO_SYNC = {"Off", "30 Minutes", "1 Hour", "3 Hour", "6 Hour", "12 Hour", "24 Hour"};

    private FragmentSettingBinding binding;
    private UserSessionManager session;
    private DatabaseOperations database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        session = new UserSessionManager(getActivity());
        database = new DatabaseOperations(getActivity());
        syncCountView = binding.syncCountLabel;
        syncCountView.setText("Sync Count Today: " + session.getLastSyncCount() + "/50");
        showUnsentCount();

        setUpSpinner(binding.spinnerTextSize, TEXT_SIZES, TEXT_SIZES[textSizeIndex()], new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!session.isAppFontSize()) {
                    binding.spinnerTextSize.setText(TEXT_SIZES[textSizeIndex()], false);
                    refuse();
                    return;
                }
                session.setSmallFont(position == 0 ? "1" : "");
                session.setNormalFont(position == 1 ? "2" : "");
                session.setLargeFont(position == 2 ? "3" : "");
                session.setXlargeFont(position == 3 ? "4" : "");
            }
        });
        setUpSpinner(binding.spinnerDateFormat, DATE_FORMATS, session.getDateFormat(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                session.setDateFormat(DATE_FORMATS[position]);
            }
        });
        setUpSpinner(binding.spinnerLogoSize, LOGO_SIZES, session.isLogoSize1x() ? LOGO_SIZES[0] : LOGO_SIZES[1], new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                session.setLogoSize1x(position == 0);
            }
        });
        setUpSpinner(binding.allowAutoSync, AUTO_SYNC, session.getAllowAutoSync(), new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                session.setAllowAutoSync(AUTO_SYNC[position]);
            }
        });

        for (TextView language : new TextView[]{binding.english, binding.hindi, binding.arabic, binding.chinese,
                binding.french, binding.german, binding.japanese}) {
            language.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!session.isAppLanguage()) {
                        refuse();
                        return;
                    }
                    session.setLanguage(((TextView) v).getText().toString());
                    showLanguage();
                }
            });
        }
        showLanguage();

        binding.switchAllowSync.setChecked(session.isAllowSyncResponseOff());
        binding.switchAllowSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.setAllowSyncResponseOff(isChecked);
            }
        });
        binding.switchAccessContact.setChecked(session.isCheckReadContactsSync());
        binding.switchAccessContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.setCheckReadContactsPermission(isChecked);
                session.setCheckReadContactsSync(isChecked);
            }
        });
        binding.showDemoSurvey.setChecked(session.isShowDemoSurvey());
        binding.showDemoSurvey.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.setShowDemoSurvey(isChecked);
            }
        });
        binding.forceLocation.setChecked(session.isForceLocationOff());
        binding.forceLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                session.setForceLocationOff(isChecked);
            }
        });

        binding.llNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setDataCollectionMode(1);
                showCollectionMode();
            }
        });
        binding.llUltrafast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                session.setDataCollectionMode(2);
                showCollectionMode();
            }
        });
        showCollectionMode();

        // The readers compare the stored index with the background radio ids; 0 is no background.
        binding.radioGroup.check(session.getThemeIndex() == 0 ? R.id.rb_00 : session.getThemeIndex());
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                session.setThemeIndex(checkedId == R.id.rb_00 ? 0 : checkedId);
            }
        });
        binding.radioGroupTheme.check(session.getTheme().equalsIgnoreCase("one") ? R.id.rb_01_theme : R.id.rb_00_theme);
        binding.radioGroupTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                session.setTheme(checkedId == R.id.rb_01_theme ? "one" : "");
            }
        });

        binding.dbSpinner.setText(session.getDatabaseSize().equals("") ? "25MB" : session.getDatabaseSize());
        binding.dbSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StorageQuotaDialog(getActivity(), binding.dbSpinner).show();
            }
        });

        binding.btnDeleteResponses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!session.isAppDeleteResponses()) {
                    refuse();
                    return;
                }
                confirmDeleteResponses();
            }
        });
        binding.llImportAndExport.setVisibility(session.isAppDataRecovery() ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    private void setUpSpinner(BetterSpinner spinner, String[] choices, String current, AdapterView.OnItemClickListener listener) {
        spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, choices));
        spinner.setText(current, false);
        spinner.setOnItemClickListener(listener);
    }

    /** The first font code set wins, in the order the readers test them; none set reads as normal. */
    private int textSizeIndex() {
        if (session.getSmallFont().equals("1")) {
            return 0;
        } else if (session.getNormalFont().equals("2")) {
            return 1;
        } else if (session.getLargeFont().equals("3")) {
            return 2;
        } else if (session.getXlargeFont().equals("4")) {
            return 3;
        }
        return 1;
    }

    private void showLanguage() {
        String language = session.getLanguage().equals("") ? "English" : session.getLanguage();
        for (TextView view : new TextView[]{binding.english, binding.hindi, binding.arabic, binding.chinese,
                binding.french, binding.german, binding.japanese}) {
            view.setTypeface(null, view.getText().toString().equals(language) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void showCollectionMode() {
        int mode = session.getDataCollectionMode();
        binding.llNormal.setBackgroundColor(mode != 2 ? Color.LTGRAY : Color.TRANSPARENT);
        binding.llUltrafast.setBackgroundColor(mode == 2 ? Color.LTGRAY : Color.TRANSPARENT);
    }

    private void showUnsentCount() {
        android.database.Cursor unsent = database.getUnsentSurveyAnswers(database);
        binding.unsentResponseLabel.setText("Unsent Responses: " + unsent.getCount());
        unsent.close();
    }

    private void confirmDeleteResponses() {
        new AlertDialog.Builder(getActivity())
                .setMessage("Delete all stored responses? Unsent responses will be lost.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        database.deleteAllSurveyAnswers();
                        showUnsentCount();
                        Toast.makeText(getActivity(), "Responses deleted", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    private void refuse() {
        Toast.makeText(getActivity(), NOT_IN_PLAN, Toast.LENGTH_SHORT).show();
    }
}
