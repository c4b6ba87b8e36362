/*
 * Lays out one free-text question row and sets up its input field from the field type. "Email
 * Address" gets an email keyboard, "Mobile Number" gets a ten-digit numeric field with a
 * country-code spinner, and "Simple Text" gets an alphanumeric or numeric length limit read from
 * the settings CSV. The constructor also shows or hides the section, the before and after blocks,
 * the supporting text and the divider. It then sizes the question, answer and helper text from the
 * session's font preference. The chosen dialing code is kept in selectedCountryCode, which the
 * spinner's selection listener updates.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.SpinnerAdapter;
import com.prinovel.survey.SpinnerItemData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecyclerViewHolderSimpleText extends RecyclerView.ViewHolder {

    public final LinearLayout requiredLayout;
    private final LinearLayout sectionLayout;
    public LinearLayout headerLayout, beforeBlockLayout, afterBlockLayout, dividerLayout, supportingTextLayout;
    private final TextView afterBlockTextView, supportingTextView, sectionTextView;
    public EditText answerField;
    /**
     * selectedCountryCode stays empty until the spinner reports a selection. fieldType is compared
     * case-sensitively with the exact names "Email Address", "Mobile Number" and "Simple Text".
     */
    public String label = "", sectionTitle, fieldType = "", selectedCountryCode = "", description, afterBlockText, beforeBlockPosition, supportingText, settingsCsv;
    public Spinner countryCodeSpinner;
    public TextView questionView, hintTextView;
    public Context context;
    /**
     * Index of the preselected country. It stays 0, the first list entry, when no ISO code
     * matches.
     */
    private int selectedCountryIndex;
    public String defaultValue = "";
    public int index = 0, position = 0;
    public List<SpinnerItemData> countryCodes;
    public ImageView extraImageView;

    public UserSessionManager sessionManager;

    /**
     * settingsCsv, beforeBlockPosition and fieldType must be non-null. context must be an Activity
     * when fieldType is "Mobile Number", because the spinner adapter casts it.
     */
    public RecyclerViewHolderSimpleText(View vi, final String label, String sectionTitle, RecyclerView recyclerView, final Context context, String description, String afterBlockText, String beforeBlockPosition, String supportingText, String settingsCsv, final String fieldType, String defaultValue) {
        super(vi);
        headerLayout = vi.findViewById(R.id.header);
        requiredLayout = vi.findViewById(R.id.linearLayoutRequired);
        beforeBlockLayout = vi.findViewById(R.id.ll_block_befor);
        afterBlockLayout = vi.findViewById(R.id.ll_block_after);
        dividerLayout = vi.findViewById(R.id.ll_divider);
        supportingTextLayout = vi.findViewById(R.id.ll_supporting_text);
        sectionLayout = vi.findViewById(R.id.ll_section);
        sectionTextView = vi.findViewById(R.id.tv_section);
        countryCodeSpinner = vi.findViewById(R.id.spn_country_code);
        countryCodeSpinner.setVisibility(View.GONE);

        this.label = label;
        // Every adapter passes the question id third and the section text sixth, and reads the id
        // back as description, as from the selfie and signature holders.
        this.sectionTitle = description;
        this.context = context;
        this.description = sectionTitle;
        this.afterBlockText = afterBlockText;
        this.beforeBlockPosition = beforeBlockPosition;
        this.supportingText = supportingText;
        this.defaultValue = defaultValue;
        this.settingsCsv = settingsCsv;
        this.fieldType = fieldType;
        // Entries are split on commas with surrounding spaces trimmed. Entry 0 controls the
        // divider, entry 2 the Simple Text mode and entry 3 its maximum length.
        final List<String> settingList = Arrays.asList(settingsCsv.split("\\s*,\\s*"));


        afterBlockTextView = vi.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockText);
        supportingTextView = vi.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        sessionManager = new UserSessionManager(context);

        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // The section header follows the description argument, the value kept in sectionTitle. It
        // shows only for two or more characters and is hidden for null, empty or one-character
        // text.
        if (description == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (description.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTextView.setText(description);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }
        try {
            // A null afterBlockText throws inside the try and is ignored, which leaves
            // afterBlockLayout as inflated. An empty string hides the layout.
            if (!afterBlockText.equalsIgnoreCase("")) {
                afterBlockLayout.setVisibility(View.VISIBLE);
            } else {
                afterBlockLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The match is case-insensitive, so "Before" also shows the before block.
        if (beforeBlockPosition.equalsIgnoreCase("before")) {
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }
        // Any non-null supporting text, even an empty one, shows its layout.
        if (supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }
        if (settingList.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }

        questionView = vi.findViewById(R.id.textViewQuestion);
        answerField = vi.findViewById(R.id.editText);
        answerField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (fieldType.equals("Email Address")) {
            answerField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        if (fieldType.equals("Mobile Number")) {
            countryCodeSpinner.setVisibility(View.VISIBLE);
            // Digits only, capped at 10 characters; setFilters replaces any filters set before.
            answerField.setInputType(InputType.TYPE_CLASS_NUMBER);

            answerField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            countryCodes = new ArrayList<>();
            // The SIM's country ISO is used only when the session has no stored country ISO.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String countryCodeValue = tm.getSimCountryIso();

            countryCodes = SpinnerItemData.getCountryList();
            // The first item whose ISO code matches wins, compared without regard to case. With a
            // stored ISO of "fr", the first item with ISO "FR" is chosen; with no stored ISO, the
            // SIM's code is matched instead.
            for (int i = 0; i < countryCodes.size(); i++) {
                if (sessionManager.getCountryIso().equalsIgnoreCase("")) {

                    if (countryCodeValue.equalsIgnoreCase(countryCodes.get(i).getIsoCode())) {
                        selectedCountryIndex = i;
                        break;
                    }

                } else {

                    if (sessionManager.getCountryIso().equalsIgnoreCase(countryCodes.get(i).getIsoCode())) {
                        selectedCountryIndex = i;
                        break;
                    }

                }

            }

            if (sessionManager.getSmallFont().equals("1")) {
            } else if (sessionManager.getNormalFont().equals("2")) {
            } else if (sessionManager.getLargeFont().equals("3")) {
            } else if (sessionManager.getXlargeFont().equals("4")) {
            }

            // The cast requires context to be an Activity.
            SpinnerAdapter adapter = new SpinnerAdapter((Activity) context, R.layout.spinner_layout_mobile, R.id.txt, countryCodes);
            countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The adapter is set while the empty listener is attached, and the next call replaces
            // that listener, so only the second one handles selections.
            countryCodeSpinner.setAdapter(adapter);
            countryCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // An out-of-range position throws and is ignored, which leaves the
                        // previous code in place.
                        selectedCountryCode = countryCodes.get(position).getCountryCode();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Preselects the matched country. The spinner reports this position to the listener
            // after layout, so selectedCountryCode is filled without a tap.
            countryCodeSpinner.setSelection(selectedCountryIndex);

        }
        if (fieldType.equals("Simple Text")) {
            // "Alphanumeric" keeps the default input type and only caps the length, while
            // "Numeric" also switches to a digit keyboard. For example, settings
            // "yes,no,Numeric,6" give digits only with at most 6 characters. Entry 3 must parse as
            // an integer, and a list with fewer than four entries throws. Any other mode leaves
            // the field unrestricted.
            if (settingList.get(2).equals("Alphanumeric")) {

                int maxLength = Integer.parseInt(settingList.get(3));
                answerField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            } else if (settingList.get(2).equals("Numeric")) {
                answerField.setInputType(InputType.TYPE_CLASS_NUMBER);
                int maxLength = Integer.parseInt(settingList.get(3));
                answerField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }

        // Finds the same tv_supporting_text view as supportingTextView, so this sets the same text
        // again.
        hintTextView = vi.findViewById(R.id.tv_supporting_text);
        hintTextView.setText(supportingText);
        extraImageView = vi.findViewById(R.id.img_extraImage);
        // The supporting and after-block sizes set in the small branch are
        // replaced by the _11sdp calls below.
        if (sessionManager.getSmallFont().equals("1")) {
            // Each branch sizes both the question and the answer: _11/_10 for small, _13/_12 for
            // normal, _17/_14 for large and _19/_16 for extra large.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
            answerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._7sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
            answerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
            answerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._14sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
            answerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
        } else {
            // Used when none of the four preferences match; question and answer both get _15sdp.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._15sdp));
            answerField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        // Runs only when the small preference is not "1". With small text the supporting and
        // after-block texts keep _7sdp; every other case gives them _11sdp.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._11sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title size does not follow the font preference.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._15sdp));


    }
}
