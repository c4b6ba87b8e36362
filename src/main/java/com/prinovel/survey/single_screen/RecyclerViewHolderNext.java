/*
 * Builds one page of a survey form as a RecyclerView row. When showForm is set, the constructor
 * loads the questionnaire's field rows from the database through readFormFields. It then adds a
 * label, an input and a hint box to formDataLayout for each row. The input depends on
 * option_value: date fields open showDatePicker, mobile fields use an inflated layout with a
 * country-code spinner that writes countryCode, and other fields get a plain EditText. inputFields
 * collects one EditText per field in row order, so answers can be read back by the same index as
 * fieldRows.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.SpinnerAdapter;
import com.prinovel.survey.SpinnerItemData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecyclerViewHolderNext extends RecyclerView.ViewHolder {

    public LinearLayout rootLayout;
    public Button nextButton;
    public Button previousButton;
    public Button submitButton;
    public LinearLayout formDataLayout;
    public TextView sectionText;
    /**
     * One EditText per entry of fieldRows, in the same order; for mobile fields it is the EditText
     * inside the inflated mobile_number layout, not the plain field built for that row.
     */
    public ArrayList<EditText> inputFields;
    public View visibleView;
    public Context context;
    /**
     * Filled by readFormFields; each map is keyed by the cursor's column names and every value is
     * a string. It stays null when showForm is false.
     */
    public ArrayList<HashMap<String, String>> fieldRows;
    /**
     * Calling code of the spinner entry last selected; it stays empty until a mobile field's
     * spinner reports a selection.
     */
    public String countryCode = "";
    private String sectionTitle="";
    public DatabaseOperations databaseOperations;
    public Cursor fieldCursor;
    private int fieldCount;
    /**
     * When several mobile fields exist, this holds the spinner of the last one built.
     */
    public Spinner countrySpinner;
    public List<SpinnerItemData> countryItems;
    /**
     * Index preselected in the country spinner; it keeps its previous value (0 at first) when no
     * country matches.
     */
    private int selectedCountryIndex;
    public UserSessionManager sessionManager;
    public LinearLayout sectionContainer;
    public boolean showForm=false;
    /**
     * With showForm false only the views are bound, and both the form and section layouts stay
     * hidden; no database access happens and fieldRows stays null.
     */
    public RecyclerViewHolderNext (View itemView, Context context, String questionnaireId, boolean showForm, String sectionTitle) {
        super(itemView);

        this.showForm=showForm;
        this.context=context;
        this.sectionTitle=sectionTitle;
        nextButton = (Button) itemView.findViewById(R.id.imageViewNext);
        previousButton = (Button) itemView.findViewById(R.id.img_pre_enable);
        rootLayout = (LinearLayout) itemView.findViewById(R.id.linearLayout);
        sectionContainer= (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionText = (TextView) itemView.findViewById(R.id.tv_section);
        submitButton = (Button) itemView.findViewById(R.id.buttonSubmit);
        visibleView = (View) itemView.findViewById(R.id.view_visible);
        inputFields = new ArrayList<>();
        formDataLayout = (LinearLayout) itemView.findViewById(R.id.ll_form_data);
        // Hidden by default and shown again below only when the form is built.
        formDataLayout.setVisibility(View.GONE);
        sectionContainer.setVisibility(View.GONE);
        sessionManager=new UserSessionManager(context);
        if(showForm==true) {
            // Any exception while setting up the section header is printed and skipped, so the
            // fields below are still built.
            try {
                // The section header appears only for a non-empty title; theme "one" also recolors
                // it.
                if (!sectionTitle.equalsIgnoreCase("")){
                    sectionContainer.setVisibility(View.VISIBLE);
                    sectionText.setText(sectionTitle);
                    if (sessionManager.getTheme().equalsIgnoreCase("one")) {
                        sectionText.setBackgroundColor(context.getResources().getColor(R.color.primaryColorOne));
                        sectionText.setTextColor(context.getResources().getColor(R.color.mdtp_white));
                   }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));

            formDataLayout.setVisibility(View.VISIBLE);
            databaseOperations = new DatabaseOperations(context);
            fieldRows = new ArrayList<HashMap<String, String>>();
            // readFormFields walks the returned rows from the first one, copies them into
            // fieldRows and closes the cursor.
            fieldCursor = databaseOperations.getFieldAssociationsWithNames(databaseOperations, questionnaireId);
            fieldCursor.moveToFirst();
            Log.i("database get Field", DatabaseUtils.dumpCursorToString(fieldCursor));
            fieldCount = fieldCursor.getCount();
            readFormFields(fieldCursor);
            fieldCursor.close();


            // Each row adds three children to formDataLayout in this order: the label, the input
            // or mobile layout, and the item_box hint. Child k of field i is therefore at index
            // 3*i + k.
            for (int i = 0; i < fieldRows.size(); i++) {
                TextView textView = new TextView(context);
                final EditText inputField = new EditText(context);

                textView.setText(fieldRows.get(i).get("field_name"));

                // Labels get ids 0 to n-1, matching the row index.
                textView.setId(i);

                // Only labels after the first get a top margin, so the first label sits flush with
                // the top of the form.
                if (i != 0) {

                    LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    labelParams.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen._20sdp), 0, 0);
                    textView.setLayoutParams(labelParams);

                }

                inputField.setHint(context.getResources().getString(R.string.enter_your_response));
                // The length limit is skipped when field_type is email or option_value is date.
                // maximum is always a digit string from readFormFields, and any parse failure is
                // ignored, which leaves the field unlimited.
                if (!fieldRows.get(i).get("field_type").equalsIgnoreCase("email")&&!fieldRows.get(i).get("option_value").equalsIgnoreCase("date")) {
                    try {
                        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(fieldRows.get(i).get("maximum")))});

                    } catch (Exception e) {
                    }
                }

                // Date fields are not focusable, so a tap opens showDatePicker instead of the
                // keyboard. The hint shows the session date format in capitals, for example
                // dd/mm/yyyy shown as DD/MM/YYYY.
                if (fieldRows.get(i).get("option_value").equalsIgnoreCase("date")) {


                    inputField.setHint(sessionManager.getDateFormat().toUpperCase());
                    inputField.setFocusable(false);
                    inputField.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDatePicker(inputField);
                        }
                    });
                }

                // mobile and tel-mobile both get a phone keypad; for these rows the plain field is
                // later replaced by the mobile_number layout.
                if (fieldRows.get(i).get("option_value").equalsIgnoreCase("mobile")) {
                    inputField.setInputType(InputType.TYPE_CLASS_PHONE);

                }

                if (fieldRows.get(i).get("option_value").equalsIgnoreCase("email")) {
                    inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);

                }
                if (fieldRows.get(i).get("option_value").equalsIgnoreCase("numeric")) {

                    inputField.setInputType(InputType.TYPE_CLASS_NUMBER);

                }
                if (fieldRows.get(i).get("option_value").toString().equalsIgnoreCase("tel-mobile")) {
                    inputField.setInputType(InputType.TYPE_CLASS_PHONE);

                }


                // setBackground exists only from API 16, hence the guard; older devices keep the
                // default background.
                if (Build.VERSION.SDK_INT >= 16) {
                    inputField.setBackground( context.getResources().getDrawable(R.drawable.layout_selector_bg) );
                }
                inputField.setSingleLine(true);
                inputField.setMaxLines(1);
                inputField.setLines(1);
                inputField.setHintTextColor(context.getResources().getColor(R.color.hintColor));
                inputField.setTextColor(context.getResources().getColor(R.color.textColorAnswer));
//                for text view
                textView.setTextColor(context.getResources().getColor(R.color.textColor));
                // The font settings are checked in order (small, normal, large, extra large) and
                // the first match wins. For example, a small value other than "1" with normal "2"
                // gives _12sdp. With no match the label uses _15sdp.
                if(sessionManager.getSmallFont().equals("1"))
                {

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                }
                else if(sessionManager.getNormalFont().equals("2")){

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                }
                else if(sessionManager.getLargeFont().equals("3")){

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                }
                else if(sessionManager.getXlargeFont().equals("4")){

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                }
                else{
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));

                }
                textView.setGravity(Gravity.CENTER);
                //for input field
                inputField.setGravity(Gravity.CENTER);
                // Starts at _15sdp; the chain below then overrides it in the same order as for the
                // label.
                inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                if(sessionManager.getSmallFont().equals("1"))
                {

                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                }
                else if(sessionManager.getNormalFont().equals("2")){

                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                }
                else if(sessionManager.getLargeFont().equals("3")){

                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                }
                else if(sessionManager.getXlargeFont().equals("4")){

                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                }
                else{
                    inputField.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));

                }




                 // Mobile rows use the inflated layout with its own EditText and country spinner.
                 // That EditText, not inputField, is what goes into inputFields.
                 if (fieldRows.get(i).get("option_value").equalsIgnoreCase("mobile")||fieldRows.get(i).get("option_value").toString().equalsIgnoreCase("tel-mobile")) {
                    LayoutInflater inflater = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View addView = inflater.inflate(R.layout.mobile_number, null);
                    final EditText inputFieldMobile = (EditText) addView.findViewById(R.id.editText);
                    try {
                        // Same maximum length as a plain field; a parse failure leaves it
                        // unlimited.
                        inputFieldMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.valueOf(fieldRows.get(i).get("maximum")))});

                    } catch (Exception e) {
                    }
                    countrySpinner= (Spinner) addView.findViewById(R.id.spn_country_code);

                    inputFieldMobile.setSingleLine(true);
                    inputFieldMobile.setMaxLines(1);
                    inputFieldMobile.setLines(1);
                     inputFieldMobile.setHintTextColor(context.getResources().getColor(R.color.hintColor));
                    inputFieldMobile.setTextColor(context.getResources().getColor(R.color.textColorAnswer));


                    //for input field
                    inputFieldMobile.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));
                    if(sessionManager.getSmallFont().equals("1"))
                    {

                        inputFieldMobile.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                    }
                    else if(sessionManager.getNormalFont().equals("2")){

                        inputFieldMobile.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));
                    }
                    else if(sessionManager.getLargeFont().equals("3")){

                        inputFieldMobile.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._16sdp));
                    }
                    else if(sessionManager.getXlargeFont().equals("4")){

                        inputFieldMobile.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._18sdp));
                    }
                    else{
                        inputFieldMobile.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._15sdp));

                    }
                    countryItems = new ArrayList<SpinnerItemData>();
                    countryItems = SpinnerItemData.getCountryList();
                    // The SIM's country ISO is used to preselect a country when the session stores
                    // none.
                    TelephonyManager teleMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    String simCountryIso = teleMgr.getSimCountryIso();
                    // The adapter needs context to be an Activity; any other Context makes this
                    // cast throw.
                    SpinnerAdapter spinnerAdapter = new SpinnerAdapter((Activity) context, R.layout.spinner_layout_mobile, R.id.txt, countryItems);
                    // Setting ItemSelect Listener for country Spinner
                    countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> spinnerCountry, View view, int position, long id) {



                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {

                        }
                    });

                    // Setting custom adapter
                    countrySpinner.setAdapter(spinnerAdapter);
                    // This listener replaces the one set above. Each selection copies the entry's
                    // calling code into countryCode, and any failure keeps the previous code.
                    countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view,
                                                   int position, long id) {


                            try {
                                countryCode=countryItems.get(position).getCountryCode();
                            }
                            catch (Exception e){
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // Preselect the saved country, or the SIM's country when none is saved
                    for (int j = 0; j < countryItems.size(); j++) {
                        // The comparison ignores case, so a SIM ISO of "us" matches an entry whose
                        // ISO code is "US"; the loop stops at the first match.
                        if (sessionManager.getCountryIso().equalsIgnoreCase(""))
                        {
                        if (simCountryIso.equalsIgnoreCase(countryItems.get(j).getIsoCode())) {
                            selectedCountryIndex = j;
                            break;
                        }
                        }
                        else{
                            if (sessionManager.getCountryIso().equalsIgnoreCase(countryItems.get(j).getIsoCode())) {
                                selectedCountryIndex = j;
                                break;
                            }
                        }
                    }

                    // Shows the preselected country; countryCode follows once the selection
                    // listener fires.
                    countrySpinner.setSelection(selectedCountryIndex);
                    formDataLayout.addView(textView);
                    formDataLayout.addView(addView);
                    inputFields.add(inputFieldMobile);
                } else {
                    formDataLayout.addView(textView);
                    formDataLayout.addView(inputField);
                    inputFields.add(inputField);
                }
                // An item_box is added after every field, mobile or not; it holds the required
                // marker and the min/max text.
                LayoutInflater inflater = (LayoutInflater) itemView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View addView = inflater.inflate(R.layout.item_box, null);
                LinearLayout llRequired = (LinearLayout) addView.findViewById(R.id.ll_required);
                TextView tvMinMax = (TextView) addView.findViewById(R.id.tv_mini_max);

                // The required marker shows only when required is Y, in any case.
                if(fieldRows.get(i).get("required").equalsIgnoreCase("Y"))
                {
                    llRequired.setVisibility(View.VISIBLE);
                }
                else{
                    llRequired.setVisibility(View.GONE);
                }
                // Email and date fields hide this hint. Otherwise, for minimum 2 and maximum 10,
                // it reads "Minimum 2 Maximum 10 characters ".
                if(!fieldRows.get(i).get("option_value").equalsIgnoreCase("email")&&!fieldRows.get(i).get("option_value").equalsIgnoreCase("date")) {
                    tvMinMax.setText("Minimum " + fieldRows.get(i).get("minimum") + " Maximum " + fieldRows.get(i).get("maximum") + " characters ");
                }
                else
                {
                    tvMinMax.setVisibility(View.GONE);
                }

                formDataLayout.addView(addView);
            }
        }
    }

    // Reads every form field row of the cursor into a map keyed by column name
    private void readFormFields(Cursor cursor) {

        // An empty cursor adds no rows, so the constructor builds no fields.
        if (cursor.moveToFirst()) {
            do {


                String questionnaireId = "";
                String fieldId = "";
                String fieldName = "";
                String fieldRequired = "";
                String fieldType = "";
                String optionValue = "";
                String display_order = "";
                String minimum = "";
                String maximum = "";

                // Text columns are copied as read. The three numeric columns below are read as
                // ints and turned into strings, so minimum and maximum are always digit strings.
                questionnaireId = cursor.getString(cursor.getColumnIndex("questionnaire_id"));
                fieldId = cursor.getString(cursor.getColumnIndex("field_id"));
                fieldName = cursor.getString(cursor.getColumnIndex("field_name"));
                fieldRequired = cursor.getString(cursor.getColumnIndex("required"));
                fieldType = cursor.getString(cursor.getColumnIndex("field_type"));
                optionValue = cursor.getString(cursor.getColumnIndex("option_value"));
                display_order = String.valueOf(cursor.getInt(cursor.getColumnIndex("display_order")));
                minimum = String.valueOf(cursor.getInt(cursor.getColumnIndex("minimum")));
                maximum = String.valueOf(cursor.getInt(cursor.getColumnIndex("maximum")));

                // Keys match the column names, and the constructor looks rows up by these exact
                // keys.
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("questionnaire_id", questionnaireId);
                map.put("field_id", fieldId);
                map.put("field_name", fieldName);
                map.put("required", fieldRequired);
                map.put("field_type", fieldType);
                map.put("option_value", optionValue);
                map.put("display_order", display_order);
                map.put("minimum", minimum);
                map.put("maximum", maximum);
                Log.i("Testing demo",""+fieldType);
                fieldRows.add(map);
                System.out.println("Form Data " + map);

            } while (cursor.moveToNext());
        }
        // The cursor is closed here, so it cannot be read again after this call.
        cursor.close();


    }

    /**
     * Each call opens the dialog at today's date, not at the date already in the field.
     */
    public void showDatePicker(final EditText inputField) {
        final Calendar myCalendar = Calendar.getInstance();

        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                String myFormat = sessionManager.getDateFormat();

                System.out.println("date formate system");
                // Locale.US keeps digits and month names the same whatever the device locale. The
                // pattern comes from the session, so changing it there changes both the hint and
                // the text written.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                System.out.println("date formate system"+sdf.format(myCalendar.getTime()));
                inputField.setText(sdf.format(myCalendar.getTime()));
            }

        };


        new DatePickerDialog(context,date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }




}
