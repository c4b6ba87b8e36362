/*
 * Renders a survey form as a RecyclerView list, with one input row per entry of surveyRows and a
 * final submit row, and then saves the collected answers to the local database or posts them to
 * the server. getItemViewType turns each row's option_value into a view type and leaves that row's
 * label, limits and options in fields that onCreateViewHolder reads next, so the two calls must
 * stay paired. Binding attaches watchers and listeners that keep fieldValues in step with the
 * inputs by row index. The submit click validates the rows, merges the answer objects stored in
 * the session as one caret-separated string, and then either stores the result and moves to the
 * next screen or reverse-geocodes the position and posts it. With no rows at all, the constructor
 * skips the form and runs the same save path at once.
 */
package com.prinovel.survey.submit_form;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.prinovel.R;

import com.prinovel.database.DatabaseOperations;
import com.prinovel.general.FileUtilities;
import com.prinovel.general.ThankYouFragment;
import com.prinovel.general.UserSessionManager;
import com.prinovel.login.MainActivity;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.validation.Validation;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter positions 0 through surveyRows.size() - 1 are field rows and position surveyRows.size()
 * is the submit row; holders, rowTypes, requiredFlags and fieldValues are all indexed by this same
 * adapter position, so any change to the row list must keep them aligned.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared by every instance and replaced whenever a new adapter is built. Each
     * map is read through the keys field_name, field_type, option_value, required, minimum and
     * maximum; a missing key reads as null.
     */
    public static ArrayList<HashMap<String, String>> surveyRows;
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and the submit click; rowTypes keeps one of them per field position.
     */
    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_SIMPLE_TEXT = 1;
    public static final int TYPE_NUMBER = 2;
    public static final int TYPE_DROPDOWN = 3;
    public static final int TYPE_ALPHANUMERIC = 4;
    public static final int TYPE_DATE = 5;
    public static final int TYPE_SUBMIT = 6;
    /**
     * Scratch value written by getItemViewType for the position it was asked about; an empty
     * option value is replaced with "alphanumeric", and the submit position sets "form", which
     * falls through to TYPE_SUBMIT.
     */
    public String optionValue = "";
    public static String currentRequired = "N";
    /**
     * Label of the row most recently classified by getItemViewType. onCreateViewHolder passes it
     * to the holder constructors and onBindViewHolder passes it to bindDateHolder, so it reflects
     * the last position RecyclerView asked about, not necessarily the one being bound.
     */
    private String fieldName = "";
    /**
     * Static list of each row's required value in row order, built by the constructor; a row
     * counts as required only when its entry equals "Y".
     */
    public static ArrayList<String> requiredFlags;
    public String pendingLabel = "";
    /**
     * Set by getItemViewType for a FieldTypeDropdown row to that row's option_value, then handed
     * to the drop-down holder and split on commas by bindDropDownHolder.
     */
    public String dropDownOptions = "";
    private Context context;
    private static RequestQueue requestQueue;
    public View emailRowView, textRowView, numberRowView, dropDownRowView, alphanumericRowView, dateRowView, submitRowView;
    public RecyclerViewHolderEmail emailHolder;
    public RecyclerViewHolderSimpleText simpleTextHolder;
    public RecyclerViewHolderNumber numberHolder;
    public RecyclerViewHolderDropDown dropDownHolder;
    public RecyclerViewHolderAlphanumeric alphanumericHolder;
    public RecyclerViewHolderDateCapture dateHolder;
    public RecyclerViewHolderSubmit submitHolder;
    /**
     * Raw minimum and maximum strings of the last classified row, passed unparsed to the text,
     * number and alphanumeric holder constructors; null when the row map has no such key.
     */
    public String maximumValue, minimumValue;
    /**
     * Millisecond timestamp string made fresh by each save; it is the database key of the stored
     * answer, the uniqueUserId in the payload and, through pendingSubmitId, part of the debug file
     * name.
     */
    private String userId = "";
    /**
     * insertId is set to userId only when a database insert happened, and otherwise stays empty
     * when passed on to the next screen.
     */
    public String screen = "", insertId = "";
    public String thankYouMessage = "Thank you for filling out this site survey";
    public String area = "";              //variable to hold area
    public String city = "";                 //variable to hold city
    public String state = "";                     //variable to hold state
    /**
     * area, city, state, postalCode and country are written by the geocoding in
     * fetchLocationAndSubmit and read by sendLocationJson, which sends area, city, state and
     * country.
     */
    public String postalCode = "";
    public String country = "";
    /**
     * These display values come from the constructor and are passed unchanged in the bundles of
     * the screens started after a save.
     */
    private String completionText, welcome, messageType, message, imagePath;
    public String title;
    /**
     * Compared against two dummy ids from resources and six fixed ids to decide whether an answer
     * is stored locally, and against the single-screen dummy id to pick the thank-you route in
     * saveAndSubmitSurvey.
     */
    public String questionnaireId;
    /**
     * Starts as the caller's array, but each submit click replaces it with a fresh array of
     * one-key objects, each mapping a row's field_type to the text entered in that row.
     */
    public JSONArray fieldNames;
    /**
     * Holds one answer string per field row at the row's index. Watchers, the drop-down listener,
     * the date picker and the submit click all write it with put(index, value), which overwrites
     * the empty slot the constructor appended.
     */
    public JSONArray fieldValues;
    /**
     * Sent unchanged as field_type and field_required in the saved and posted JSON.
     */
    public JSONArray fieldTypeArray;
    public JSONArray fieldRequiredArray;
    /**
     * One slot per adapter position, holding the holder last bound there; RecyclerView may since
     * have recycled that holder to another position, which the submit click detects with
     * getAdapterPosition.
     */
    public ArrayList<RecyclerView.ViewHolder> holders;
    /**
     * View type per position, null until getItemViewType has classified that position. The submit
     * position is never set, and a null entry makes the submit click fall back to the stored
     * value.
     */
    public ArrayList<Integer> rowTypes;
    public RecyclerView recyclerView;
    private RecyclerView.ViewHolder lastHolder;
    /**
     * Snapshot of a save that needs a network submit: the id used for the debug file name and the
     * full JSON string. fetchLocationAndSubmit, buildFieldJson through sendLocationJson, and the
     * Retry button all read pendingPayload, so a retry resends the same payload without rebuilding
     * it.
     */
    private String pendingSubmitId;
    private String pendingQuestionnaireId;
    private String pendingPayload;
    /**
     * Time of day of the last answer_time item seen by appendAnswerTimes; it is never cleared, so
     * it carries across merged pieces and across submit clicks.
     */
    private String previousAnswerTime = "";
    /**
     * The database check compares mode to "open" ignoring case, while the routing in both save
     * paths tests for "Open" exactly.
     */
    private final String mode;
    /**
     * Shown while a network submit is running, and dismissed by either Volley callback or, in
     * saveAndSubmitSurvey, when no network is found.
     */
    private final ProgressDialog progressDialog;
    public UserSessionManager sessionManager;
    /**
     * From here the arrays collect, in piece order, the same-named arrays of every JSON object in
     * the session's question list. The submit click replaces them with empty arrays before each
     * merge, while saveAndSubmitSurvey merges into whatever they hold.
     */
    public JSONArray questionIds = new JSONArray();
    public JSONArray spareQuestionArray = new JSONArray();
    public JSONArray questionTypes = new JSONArray();
    public JSONArray requiredArray = new JSONArray();
    public JSONArray imageRequiredArray = new JSONArray();
    public JSONArray imageQuestionIds = new JSONArray();
    public JSONArray imageQuestionTypes = new JSONArray();
    public JSONArray imageFiles = new JSONArray();
    public JSONArray audioFiles = new JSONArray();
    public JSONArray audioQuestionTypes = new JSONArray();
    public JSONArray audioRequiredArray = new JSONArray();
    public JSONArray audioQuestionIds = new JSONArray();
    private JSONArray answerToCsv = new JSONArray();
    private JSONArray answerToCsvIds = new JSONArray();
    private JSONArray spareFieldArray;

    private JSONArray filePaths = new JSONArray();
    public JSONArray spareAnswerArray = new JSONArray();
    public JSONArray spareImageArray = new JSONArray();
    public JSONArray spareAudioArray = new JSONArray();
    /**
     * answerTimes and imageTimes are built by appendAnswerTimes and appendImageTimes, so after the
     * first entry they hold computed HH:mm:ss gaps rather than raw times; audioTimes is copied
     * unchanged.
     */
    public JSONArray answerTimes = new JSONArray();
    public JSONArray audioTimes = new JSONArray();
    public JSONArray imageTimes = new JSONArray();

    public JSONArray answers = new JSONArray();
    public JSONArray spareImageTimes = new JSONArray();
    public JSONArray spareAudioTimes = new JSONArray();
    public JSONArray questionArrayTemp = new JSONArray();
    public JSONArray questionTypeTemp = new JSONArray();
    /**
     * Taken from the last merged piece, since each piece overwrites them.
     */
    public String startTime;
    public String endTime;
    /**
     * Accumulated payload before the field arrays are added; saveAndSubmitSurvey creates it anew,
     * while the submit click reuses the existing object and overwrites its keys.
     */
    public JSONObject submitJson = new JSONObject();
    /**
     * Joins the current epoch milliseconds and the session's device id with an underscore, so
     * milliseconds 1234 and device id "abc" give "1234_abc"; buildFieldJson adds it to the posted
     * JSON as uniquecode.
     */
    private String generateUniqueCode() {
        Long tsLong = System.currentTimeMillis();
          String ts = tsLong.toString()+"_"+sessionManager.getDeviceId();
         return ts;
    }
    /**
     * Each of these readers looks up one key in the row map at the given position and returns null
     * when the key is absent; an index outside surveyRows throws.
     */
    private String getMaximum(int document_position) {
        return surveyRows.get(document_position).get("maximum");
    }

    private String getMinimum(int document_position) {
        return surveyRows.get(document_position).get("minimum");
    }

    private String getFieldName(int document_position) {
        return surveyRows.get(document_position).get("field_name");
    }

    /**
     * Collects each row's required value, one entry per row in row order.
     */
    private JSONArray buildRequiredArray(ArrayList<HashMap<String, String>> rows) {
        JSONArray required = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            HashMap<String, String> row = rows.get(i);
            required.put(row.get("required"));
        }
        return required;
    }

    /**
     * Collects each row's field_name value, one entry per row in row order.
     */
    private JSONArray buildFieldNameArray(ArrayList<HashMap<String, String>> rows) {
        JSONArray fieldTypes = new JSONArray();
        for (int i = 0; i < rows.size(); i++) {
            HashMap<String, String> row = rows.get(i);
            fieldTypes.put(row.get("field_name"));
        }
        return fieldTypes;
    }
    private String getFieldType(int document_position) {
        return surveyRows.get(document_position).get("field_type");
    }

    private String getOptionValue(int document_position) {
        return surveyRows.get(document_position).get("option_value");
    }

    private String getRequired(int document_position) {
        return surveyRows.get(document_position).get("required");
    }
    /**
     * Returns the current epoch milliseconds as a decimal string; two calls in the same
     * millisecond give the same id.
     */
    private String generateUserId() {
        Long tsLong = System.currentTimeMillis();
        String ts = tsLong.toString();
        return "" + ts;
    }
    /**
     * Appends every element of source to destinationArray in place and returns that same array, so
     * the callers' reassignment keeps the same object. A JSONException stops the copy and keeps
     * the elements already appended.
     */
    private JSONArray copyArray(JSONArray source, JSONArray destinationArray) {
        try {
            for (int i = 0; i < source.length(); i++) {
                destinationArray.put(source.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return destinationArray;
    }

    public static ArrayList<String> answerList;

    /**
     * Builds the row-aligned list of required flags; onBindViewHolder and the submit click compare
     * its entries with "Y".
     */
    private ArrayList<String> buildRequiredFlags(ArrayList<HashMap<String, String>> rows) {
        ArrayList<String> required = new ArrayList<String>();
        for (int i = 0; i < rows.size(); i++) {
            HashMap<String, String> row = rows.get(i);
            required.add(row.get("required"));
        }
        return required;
    }

    /**
     * Keeps the form definition and display values, prepares the progress dialog and session, and
     * then either submits at once when there are no rows or sizes the per-position lists.
     * sessionManager has to exist before saveAndSubmitSurvey reads the stored question list.
     * fieldValues must arrive empty, because answers are later written by row index and the
     * constructor only appends one empty slot per row.
     */
    public RecyclerViewAdapter(Context context, ArrayList<HashMap<String, String>> surveyRows, String completionText,
                               RecyclerView recyclerView, String questionnaire_id, String screen, String mode, String welcome, String message_type, String image_path, String message, String title,
                               JSONArray fieldNames, JSONArray fieldValues, JSONArray field_type, JSONArray field_Required) {
        this.surveyRows = surveyRows;

        questionnaireId = questionnaire_id;

        this.context = context;
        this.recyclerView = recyclerView;
        this.completionText = completionText;
        this.mode = mode;
        this.welcome = welcome;
        this.messageType = message_type;
        this.imagePath = image_path;
        this.message = message;
        this.title = title;
        this.screen = screen;
        this.requiredFlags = new ArrayList<>();
        this.fieldNames = fieldNames;
        this.fieldValues = fieldValues;
        fieldTypeArray = field_type;
        fieldRequiredArray = field_Required;
        requiredFlags = buildRequiredFlags(surveyRows);
        holders = new ArrayList<>(surveyRows.size());
        rowTypes = new ArrayList<>(surveyRows.size());
        // Non-cancelable spinner with the upload message; only the empty-form open path in the
        // constructor, the network submit and its callbacks show or dismiss it.
        progressDialog = new ProgressDialog(context, 3);

        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        progressDialog.isIndeterminate();
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.upload_survey));
        // Created before the empty-form check below, because saveAndSubmitSurvey reads the
        // question list, location and modes from it.
        sessionManager = new UserSessionManager(context);


        // These start empty again before any merge, so the first appendAnswerTimes and
        // appendImageTimes calls store their first item as a raw time.
        answerToCsv = new JSONArray();
        answerToCsvIds = new JSONArray();
        filePaths = new JSONArray();
        answerTimes = new JSONArray();
        audioTimes = new JSONArray();
        imageTimes = new JSONArray();
        System.out.println("Open Mode" + mode);
        // In open mode a form with no rows goes straight to a network submit, so the spinner is
        // shown before that starts; fetchLocationAndSubmit shows it only when it is not already
        // showing.
        if (mode.equalsIgnoreCase("open") && surveyRows.size() == 0){
            progressDialog.show();
        }

        // With no field rows there is nothing to fill in, so the answers already in the session
        // are saved or sent straight from the constructor, which may start another activity and
        // finish the current one before the list is ever shown.
        if (surveyRows.size() == 0) {
            saveAndSubmitSurvey();
        }

        // Appends one empty answer per row, so fieldValues.put(position, value) overwrites a slot
        // instead of growing the array, and an untouched row reads as "" in the required check.
        for (int j = 0; j < surveyRows.size(); j++) {
            fieldValues.put("");
        }
        // One null slot per adapter position, the submit row included, so set(position, ...) in
        // getItemViewType and onBindViewHolder stays within the list.
        for(int i=0;i<surveyRows.size()+1;i++){
            holders.add(i,null);
            rowTypes.add(i,null);
        }
    }
    /**
     * Relies on getItemViewType having just run for the position being created: the holder
     * constructors take fieldName, minimumValue, maximumValue and dropDownOptions from the fields
     * it set. Creating a holder without that call would hand over another row's label and limits.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_EMAIL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_form_valid_email, parent, false);
                holder = new RecyclerViewHolderEmail(view, fieldName, context);
                break;
            case TYPE_SIMPLE_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_form_text, parent, false);
                holder = new RecyclerViewHolderSimpleText(view, fieldName, minimumValue, maximumValue,context);
                break;
            case TYPE_NUMBER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_form_number, parent, false);
                holder = new RecyclerViewHolderNumber(view, fieldName, minimumValue, maximumValue, context);
                break;
            case TYPE_DROPDOWN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drop_down, parent, false);
                holder = new RecyclerViewHolderDropDown(view, dropDownOptions, fieldName);
                break;
            case TYPE_ALPHANUMERIC:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_alphanuric_text, parent, false);
                holder = new RecyclerViewHolderAlphanumeric(view, dropDownOptions, fieldName, minimumValue, maximumValue, context);

                break;
            case TYPE_DATE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_picker, parent, false);
                holder = new RecyclerViewHolderDateCapture(view, fieldName, context);
                break;
            case TYPE_SUBMIT:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_form_submit, parent, false);
                // The submit holder is given the number of field rows.
                int size =surveyRows.size();
                holder = new RecyclerViewHolderSubmit(view,size);

        }
        return holder;
    }

    /**
     * Opens a date dialog set to today. When a date is picked, it shows the date in the row, sizes
     * it by the session's font setting and stores it in fieldValues at document_position.
     */
    public void showDatePicker(final RecyclerViewHolderDateCapture holder, final int document_position) {
        final Calendar myCalendar = Calendar.getInstance();
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, day);
                // Two-digit day, month and year separated by slashes, in a fixed US locale so the
                // digits don't depend on the device language.
                String myFormat = "dd/MM/yy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                holder.dateView.setText(sdf.format(myCalendar.getTime()));
                sessionManager = new UserSessionManager(context);
                // The font checks run in order and the first match wins; when no setting matches,
                // the text keeps its layout size. The same chain appears in every bind method.
                if (sessionManager.getSmallFont().equals("1")) {
                    holder.dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_answer));
                } else if (sessionManager.getNormalFont().equals("2")) {
                    holder.dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_answer));
                } else if (sessionManager.getLargeFont().equals("3")) {
                    holder.dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_answer));
                } else if (sessionManager.getXlargeFont().equals("4")) {
                    holder.dateView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_answer));
                }
              try {
                  // Stores the shown text, so the submitted value is exactly the dd/MM/yy string
                  // in the view.
                  fieldValues.put(document_position, holder.dateView.getText().toString());
              }catch (JSONException e1){
                  e1.printStackTrace();
              }
            }
        };
        // myCalendar is created at call time, so the dialog opens on the current date rather than
        // on the row's earlier answer.
        new DatePickerDialog(holder.itemView.getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
    /**
     * One extra item for the submit row; a null row list shows nothing at all.
     */
    @Override
    public int getItemCount() {
        if (surveyRows == null) return 0;
        return surveyRows.size() + 1;
    }

    /**
     * Classifies a position from its option_value, records the type in rowTypes and, as a side
     * effect, loads that row's label, limits and required flag into instance fields for the
     * onCreateViewHolder call that follows. Example: option_value "numeric" gives TYPE_NUMBER, and
     * rowTypes at that position becomes 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < surveyRows.size()) {
            optionValue = getOptionValue(position);
            currentRequired = getRequired(position);
            fieldName = getFieldName(position);
            minimumValue = getMinimum(position);
            maximumValue = getMaximum(position);

            try {
                // An empty option value is treated as free alphanumeric text.
                if (optionValue.equalsIgnoreCase("")) {
                    optionValue = "alphanumeric";
                }
            } catch (Exception e) {

            }
        } else {
            // The position after the last field row is the submit row; "form" matches no case
            // below.
            optionValue = "form";
        }
        System.out.println("Field Required " + optionValue + " "+maximumValue);
        switch (optionValue) {
            case "alphabetic":
                rowTypes.set(position, TYPE_SIMPLE_TEXT);
                return TYPE_SIMPLE_TEXT;
            case "date":
                rowTypes.set(position, TYPE_DATE);
                return TYPE_DATE;
            case "numeric":
                rowTypes.set(position, TYPE_NUMBER);
                return TYPE_NUMBER;
            case "alphanumeric":
                rowTypes.set(position, TYPE_ALPHANUMERIC);
                return TYPE_ALPHANUMERIC;
            case "email":
                rowTypes.set(position, TYPE_EMAIL);
                return TYPE_EMAIL;
            case "FieldTypeDropdown":
                rowTypes.set(position, TYPE_DROPDOWN);
                // dropDownOptions takes this row's option_value, the string that
                // bindDropDownHolder splits into choices.
                dropDownOptions = getOptionValue(position);
                return TYPE_DROPDOWN;
            // Any unmatched value, including "form" for the last position, yields the submit row
            // type and leaves rowTypes at that position unchanged.
            default:
                return TYPE_SUBMIT;
        }
    }

    /**
     * Records the holder in holders at its position, then binds the label, font, answer capture
     * and required marker by view type; the submit row gets its click handler.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        holders.set(position,holder);
        switch (holder.getItemViewType()) {
            case TYPE_EMAIL:
                final RecyclerViewHolderEmail holderEmail = (RecyclerViewHolderEmail) holder;
                this.bindEmailHolder(holderEmail, getFieldName(position), position);
                if (requiredFlags.get(position).equals("Y")) {
                    holderEmail.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    holderEmail.requiredLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case TYPE_SIMPLE_TEXT:
                final RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holder;
                this.bindSimpleTextHolder(holderSimpleText, getFieldName(position), position);
                if (requiredFlags.get(position).equals("Y")) {
                    Log.i("single required","Y called");
                    holderSimpleText.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    holderSimpleText.requiredLayout.setVisibility(View.INVISIBLE);
                }
                try {
                    InputFilter[] filterArray = new InputFilter[1];
                    // maxText is parsed as the maximum input length; if it is null or not a
                    // number, the exception is swallowed and the field keeps the filters it
                    // already had. Example: maxText "10" limits the field to ten characters.
                    filterArray[0] = new InputFilter.LengthFilter(Integer.valueOf(holderSimpleText.maxText));
                    holderSimpleText.answerEdit.setFilters(filterArray);
                } catch (Exception e)
                {
                }
                break;
            case TYPE_NUMBER:
                final RecyclerViewHolderNumber holderNumber = (RecyclerViewHolderNumber) holder;
                this.bindNumberHolder(holderNumber, getFieldName(position), position);
                if (requiredFlags.get(position).equals("Y")) {
                    holderNumber.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    holderNumber.requiredLayout.setVisibility(View.INVISIBLE);
                }
                try {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(Integer.valueOf(holderNumber.maxText));
                    holderNumber.answerEdit.setFilters(filterArray);
                } catch (Exception e)
                {

                }
                break;
            case TYPE_DROPDOWN:
                final RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holder;
                this.bindDropDownHolder(holderDropDown, dropDownOptions, getFieldName(position), position);
                if (requiredFlags.get(position).equals("Y")) {
                    holderDropDown.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    holderDropDown.requiredLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case TYPE_ALPHANUMERIC:
                final RecyclerViewHolderAlphanumeric holderAlphanumeric = (RecyclerViewHolderAlphanumeric) holder;
                this.bindAlphanumericHolder(holderAlphanumeric, getFieldName(position), position);
                if (requiredFlags.get(position).equals("Y")) {
                    holderAlphanumeric.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    holderAlphanumeric.requiredLayout.setVisibility(View.INVISIBLE);
                }
                try {
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(Integer.valueOf(holderAlphanumeric.maxValue));
                    holderAlphanumeric.editText.setFilters(filterArray);
                } catch (Exception e)
                {

                }
                break;

            case TYPE_DATE:
                RecyclerViewHolderDateCapture holderDate = (RecyclerViewHolderDateCapture) holder;
                // Passes the fieldName field set by the latest getItemViewType call;
                // bindDateHolder shows the holder's own label instead.
                this.bindDateHolder(holderDate, fieldName, position);
                if (requiredFlags.get(position).equals("Y")) {
                    holderDate.requiredLayout.setVisibility(View.VISIBLE);
                } else {
                    holderDate.requiredLayout.setVisibility(View.INVISIBLE);
                }

                break;
            default:
                // Anything not matched above, the submit row included, is bound as a submit row.
                setupSubmitClick((RecyclerViewHolderSubmit) holder);
                break;
        }
    }

    /**
     * Shows the label and hint, applies the session's font size, and keeps fieldValues at position
     * equal to the field's text after every edit.
     */
    private void bindAlphanumericHolder(final RecyclerViewHolderAlphanumeric holder, String labelName, final int position) {
        sessionManager = new UserSessionManager(context);
        holder.questionView.setText(labelName);
        holder.editText.setHint(context.getResources().getString(R.string.type_here));
        if (sessionManager.getSmallFont().equals("1")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_titlescreen));
            holder.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_answer));
        } else if (sessionManager.getNormalFont().equals("2")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_titlescreen));
            holder.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_answer));
        } else if (sessionManager.getLargeFont().equals("3")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_titlescreen));
            holder.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_answer));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_titlescreen));
            holder.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_answer));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Writes the whole current text, so the stored value matches the field after
                    // each change. The position is captured at bind time, which is why
                    // setOnlyWatcher must remove the previous row's watcher.
                    fieldValues.put(position, holder.editText.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        setOnlyWatcher(holder.editText, watcher);
    }
    // A rebound row's field drops the watcher of the row it showed before, kept in its tag.
    private void setOnlyWatcher(EditText field, TextWatcher watcher) {
        // Without this removal a recycled field would keep its old watcher as well, and each
        // keystroke would also overwrite the answer of the row it showed before.
        Object previousWatcher = field.getTag();
        if (previousWatcher instanceof TextWatcher) {
            field.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        field.setTag(watcher);
        field.addTextChangedListener(watcher);
    }
    /**
     * Clicking the date text opens the picker for this row; the question text comes from
     * holder.label, and only its size follows the font setting.
     */
    private void bindDateHolder(final RecyclerViewHolderDateCapture holder, String labelName, final int position) {
        holder.dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(holder, position);
            }
        });
        sessionManager = new UserSessionManager(context);
        holder.questionView.setText(holder.label);
        if (sessionManager.getSmallFont().equals("1")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_titlescreen));
        } else if (sessionManager.getNormalFont().equals("2")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_titlescreen));
        } else if (sessionManager.getLargeFont().equals("3")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_titlescreen));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_titlescreen));
        }
    }
    /**
     * Same pattern as the alphanumeric binder: label, hint, font size, and a single watcher that
     * copies answerEdit's text into fieldValues at position.
     */
    private void bindSimpleTextHolder(final RecyclerViewHolderSimpleText holder, String labelName, final int position) {
        sessionManager = new UserSessionManager(context);
        holder.questionView.setText(labelName);
        holder.answerEdit.setHint(context.getResources().getString(R.string.type_here));
        if (sessionManager.getSmallFont().equals("1")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_answer));
        } else if (sessionManager.getNormalFont().equals("2")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_answer));
        } else if (sessionManager.getLargeFont().equals("3")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_answer));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_answer));
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    fieldValues.put(position, holder.answerEdit.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        setOnlyWatcher(holder.answerEdit, watcher);
    }
    /**
     * Label, font size and a single watcher that copies the number field's text into fieldValues
     * at position; no hint is set here.
     */
    private void bindNumberHolder(final RecyclerViewHolderNumber holder, String labelName, final int position) {
        sessionManager = new UserSessionManager(context);
        holder.questionView.setText(labelName);
        if (sessionManager.getSmallFont().equals("1")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_answer));
        } else if (sessionManager.getNormalFont().equals("2")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_answer));
        } else if (sessionManager.getLargeFont().equals("3")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_answer));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_titlescreen));
            holder.answerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_answer));
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    fieldValues.put(position, holder.answerEdit.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        setOnlyWatcher(holder.answerEdit, watcher);
    }

    /**
     * Label, font size and a single watcher that copies the email text into fieldValues at
     * position; the format is checked only at submit.
     */
    private void bindEmailHolder(final RecyclerViewHolderEmail holder, String labelName, final int position){
        sessionManager = new UserSessionManager(context);
        holder.questionView.setText(labelName);
        if (sessionManager.getSmallFont().equals("1")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_titlescreen));
            holder.emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_answer));
        } else if (sessionManager.getNormalFont().equals("2")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_titlescreen));
            holder.emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_answer));
        } else if (sessionManager.getLargeFont().equals("3")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_titlescreen));
            holder.emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_answer));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_titlescreen));
            holder.emailEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_answer));
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    fieldValues.put(position, holder.emailEditText.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        setOnlyWatcher(holder.emailEditText, watcher);
    }
    /**
     * Fills the spinner with the comma-separated options and stores the chosen option in
     * fieldValues at position on each selection.
     */
    private void bindDropDownHolder(final RecyclerViewHolderDropDown holder, String dropDownString, String labelName, final int position) {
        sessionManager = new UserSessionManager(context);
        holder.questionView.setText(labelName);
        if (sessionManager.getSmallFont().equals("1")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.small_titlescreen));
        } else if (sessionManager.getNormalFont().equals("2")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.medium_titlescreen));
        } else if (sessionManager.getLargeFont().equals("3")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.large_titlescreen));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            holder.questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.xlarge_titlescreen));
        }
        // Splits on commas and any whitespace around them, so "A , B,C" gives the three options A,
        // B and C.
        final List<String> option = Arrays.asList(dropDownString.split("\\s*,\\s*"));
        String[] simpleArray = new String[option.size()];
        option.toArray(simpleArray);
        MyCustomSecondAdapter myCustomSecondAdapter = new MyCustomSecondAdapter(holder.itemView.getContext(), R.layout.spinner_text_layout, simpleArray, recyclerView);
        holder.dropDownSpinner.setAdapter(myCustomSecondAdapter);
        holder.dropDownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedIndex, long id) {
                try {
                    // selectedIndex indexes the same list the spinner adapter was built from, so
                    // it maps straight to the option text.
                    fieldValues.put(position, option.get(selectedIndex));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Appends one entry per source time: the first entry of an empty destination is the raw time,
     * and each later one is the gap since the previous source time, in HH:mm:ss. Example: items
     * "10:00:05" then "10:01:20" give "10:00:05" and then a gap of 75 seconds, written "00:01:15".
     */
    private JSONArray appendAnswerTimes(JSONArray sourceArray, JSONArray destinationArray) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date startDate = null;
        try {
            for (int i = 0; i < sourceArray.length(); i++) {
                String item = String.valueOf(sourceArray.get(i));
                System.out.println("startDate" + item + "Length " + sourceArray.length() + "destinationArray " + destinationArray.length());
                try {
                    if (destinationArray.length() > 0) {
                        // Parses the previous source time, not the last output value; a
                        // ParseException skips this item, so the destination can end up shorter
                        // than the inputs.
                        startDate = format.parse(previousAnswerTime);

                        long startLong = startDate.getTime();
                        Date endDate = format.parse(String.valueOf(sourceArray.get(i)));

                        long endLong = endDate.getTime();
                        long milliseconds = endLong - startLong;
                        // Equal times append the raw source time instead of "00:00:00".
                        if(milliseconds==0){
                            destinationArray.put(sourceArray.get(i));
                        }
                        else {
                            // Splits the millisecond gap into whole seconds, minutes and hours and
                            // drops any remainder below a second: 3,725,000 ms gives 3725 s, then
                            // 62 min 5 s, then 1 h 2 min, written "01:02:05".
                            int seconds = (int) (milliseconds / (1000));
                            int min = seconds / 60;
                            seconds %= 60;
                            int hour = min / 60;
                            min %= 60;
                            destinationArray.put(String.format("%02d:%02d:%02d", hour, min, seconds));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only an empty destination takes the raw time here, which happens for the first
                // item when nothing came before it.
                if (destinationArray.length() == 0) {
                    destinationArray.put(sourceArray.get(i));
                }
                // Updated even when parsing failed, so the next gap is measured from this item.
                previousAnswerTime = item;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("destinationArray " + destinationArray.toString());
        return destinationArray;
    }

    /**
     * Like appendAnswerTimes, except that each gap is measured from the last value already in
     * destinationArray, whatever it holds, rather than from the previous source time, and nothing
     * is kept between calls. Example: a destination ending in "00:00:10" and a source item
     * "00:00:25" give 15 seconds, appended as "00:00:15".
     */
    private JSONArray appendImageTimes(JSONArray sourceArray, JSONArray destinationArray) {

        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        Date startDate = null;
        try {
            long milliseconds=0;
            for (int i = 0; i < sourceArray.length(); i++) {
                String item = String.valueOf(sourceArray.get(i));
                System.out.println("startDate" + item + "Length " + sourceArray.length() + "destinationArray " + destinationArray.length());
                try {
                    if (destinationArray.length() > 0) {
                        // If either the last destination value or the source item fails to parse
                        // as HH:mm:ss, this item is skipped.
                        startDate = format.parse(String.valueOf(destinationArray.get(destinationArray.length() - 1)));

                        long startLong = startDate.getTime();
                        Date endDate = format.parse(String.valueOf(sourceArray.get(i)));

                        long endLong = endDate.getTime();
                         milliseconds = endLong - startLong;
                       if(milliseconds==0){
                            destinationArray.put(sourceArray.get(i));
                        }
                        else {
                            int seconds = (int) (milliseconds / (1000));
                            int min = seconds / 60;
                            seconds = seconds % 60;
                            int hour = min / 60;
                            min = min % 60;
                            destinationArray.put(String.format("%02d:%02d:%02d",hour,min,seconds));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                System.out.println("Source Array "+sourceArray.get(i)+" difference "+milliseconds);
                if (destinationArray.length() == 0) {
                    destinationArray.put(sourceArray.get(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return destinationArray;
    }


    /**
     * Used by the constructor when the form has no rows. It merges the session's stored answer
     * pieces into the adapter's arrays, adds the field arrays, a timestamp and a new id, and
     * stores the result in the database when allowed. It then either moves on to the next screen
     * or sends the result to the server.
     */
    private void saveAndSubmitSurvey() {
        System.out.println("questionTypeArray");
        String jsonListOfQuesitonAnswerStr = sessionManager.getQuestionList();
        System.out.println("jsonListOfQuesitonAnswerStr"+jsonListOfQuesitonAnswerStr.toString());
        // The stored list is JSON objects joined by "^"; an empty string gives a single empty
        // piece, which fails to parse and leaves the arrays as they were.
        String[] jsonListOfQuesitonAnswerArray = jsonListOfQuesitonAnswerStr.split("\\^");
        JSONObject answerTemp;
        if (jsonListOfQuesitonAnswerArray.length > 0) {
            try {
                // All of a piece's getJSONArray reads run before any copy, so a piece missing any
                // key adds nothing; the throw also ends the loop, so later pieces are dropped too.
                for (int i = 0; i < jsonListOfQuesitonAnswerArray.length; i++) {
                    answerTemp = new JSONObject(jsonListOfQuesitonAnswerArray[i]);
                    System.out.println("answerTemp "+answerTemp.toString());
                    JSONArray questionIdItems =answerTemp.getJSONArray("questionID");
                    JSONArray questionTypeItems = answerTemp.getJSONArray("question_type");
                    JSONArray requiredItems = answerTemp.getJSONArray("required");
                    JSONArray imageRequiredItems = answerTemp.getJSONArray("image_question_required");
                    JSONArray imageQidItems = answerTemp.getJSONArray("image_Qid");
                    JSONArray imageTypeItems = answerTemp.getJSONArray("image_question_type");
                    JSONArray imageItems = answerTemp.getJSONArray("imagearray");
                    JSONArray answerItems = answerTemp.getJSONArray("answer");
                    JSONArray audioItems = answerTemp.getJSONArray("audioarray");
                    JSONArray audioTypeItems = answerTemp.getJSONArray("audio_question_type");
                    JSONArray audioRequiredItems = answerTemp.getJSONArray("audio_question_required");
                    JSONArray audioQidItems = answerTemp.getJSONArray("audio_Qid");
                    JSONArray csvAnswerItems = answerTemp.getJSONArray("answer_to_csv");
                    JSONArray csvAnswerIdItems = answerTemp.getJSONArray("answer_to_csv_id");
                    JSONArray answerTimeItems = answerTemp.getJSONArray("answer_time");
                    JSONArray audioTimeItems = answerTemp.getJSONArray("audio_time");
                    JSONArray imageTimeItems = answerTemp.getJSONArray("image_time");
                    JSONArray questionTempItems = answerTemp.getJSONArray("question_array_temp");
                    JSONArray questionTypeTempItems = answerTemp.getJSONArray("question_type_temp");
                    JSONArray filePathItems = answerTemp.getJSONArray("file_path_array");
                    // start_time and end_time are overwritten by each piece, so the last one read
                    // wins.
                    startTime=answerTemp.getString("start_time");
                    endTime=answerTemp.getString("end_time");

                    this.questionIds = copyArray(questionIdItems, this.questionIds);
                    this.questionTypes = copyArray(questionTypeItems, this.questionTypes);
                    this.requiredArray = copyArray(requiredItems, this.requiredArray);
                    this.imageRequiredArray = copyArray(imageRequiredItems, this.imageRequiredArray);
                    this.imageQuestionIds = copyArray(imageQidItems, this.imageQuestionIds);
                    this.imageQuestionTypes = copyArray(imageTypeItems, this.imageQuestionTypes);
                    this.imageFiles = copyArray(imageItems, this.imageFiles);
                    this.answers = copyArray(answerItems, this.answers);
                    this.audioFiles = copyArray(audioItems, this.audioFiles);
                    this.audioQuestionTypes = copyArray(audioTypeItems, this.audioQuestionTypes);
                    this.audioRequiredArray = copyArray(audioRequiredItems, this.audioRequiredArray);
                    this.audioQuestionIds = copyArray(audioQidItems, this.audioQuestionIds);
                    this.answerToCsv = copyArray(csvAnswerItems, this.answerToCsv);
                    this.answerToCsvIds = copyArray(csvAnswerIdItems, this.answerToCsvIds);
                    this.answerTimes = appendAnswerTimes(answerTimeItems, this.answerTimes);
                    this.audioTimes = copyArray(audioTimeItems, this.audioTimes);
                    this.imageTimes = appendImageTimes(imageTimeItems, this.imageTimes);
                    this.questionArrayTemp = copyArray(questionTempItems, this.questionArrayTemp);
                    this.questionTypeTemp = copyArray(questionTypeTempItems, this.questionTypeTemp);
                    this.filePaths = copyArray(filePathItems, this.filePaths);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A fresh submitJson gathers the merged arrays and the session location as strings, so
            // latitude 12.5 becomes "12.5"; fetchLocationAndSubmit later parses lat and lon back
            // from these strings.
            try {
                double lat = sessionManager.getLatitude();
                double lon = sessionManager.getLongitude();
                submitJson = new JSONObject();
                submitJson.put("lat", "" + lat);
                submitJson.put("lon", "" + lon);
                submitJson.put("start_time", startTime);
                submitJson.put("end_time", endTime);
                submitJson.put("questionnaireID", questionnaireId);
                submitJson.put("questionID", questionIds);
                submitJson.put("question_type", questionTypes);
                submitJson.put("answer_time", answerTimes);
                submitJson.put("answer", answers);
                submitJson.put("required", requiredArray);
                submitJson.put("image_time", imageTimes);
                submitJson.put("image_Qid", imageQuestionIds);
                submitJson.put("image_question_type", imageQuestionTypes);
                // image_question_required goes out as an empty string rather than the merged
                // imageRequiredArray.
                submitJson.put("image_question_required", "");
                submitJson.put("imagearray", imageFiles);
                submitJson.put("answer_to_csv", answerToCsv);
                submitJson.put("answer_to_csv_id", answerToCsvIds);
                submitJson.put("audio_Qid", audioQuestionIds);
                submitJson.put("audio_time",audioTimes);
                submitJson.put("audio_question_required", audioRequiredArray);
                submitJson.put("audioarray", audioFiles);
                submitJson.put("audio_question_type", audioQuestionTypes);
                submitJson.put("question_array_temp", questionArrayTemp);
                submitJson.put("question_type_temp", questionTypeTemp);
                submitJson.put("file_path_array", filePaths);
                jsonListOfQuesitonAnswerStr = submitJson.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.i("jsonString", jsonListOfQuesitonAnswerStr);
        long unixTime = System.currentTimeMillis();
        // Formats the current device-local time as year-month-day and hours-minutes-seconds in a
        // US locale; this becomes time_stamp and, in the network path, part of the location array.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String ts = formatter.format(unixTime);
        JSONObject json = null;
        try {
            json = new JSONObject();
            // If this parse fails, json stays the empty object created just before, without the
            // field arrays.
            json = new JSONObject(jsonListOfQuesitonAnswerStr);
            json.put("field_required", fieldRequiredArray);
            json.put("field_type", fieldTypeArray);
            json.put("field_value", fieldValues);
            json.put("field_name", fieldNames);
            json.put("time_stamp", "" + ts);
            Log.i("testing","before get userid");
            // The same id is the database key, the uniqueUserId in the payload and, through
            // pendingSubmitId, the debug file name.
            userId = generateUserId();
            json.put("uniqueUserId", userId);
            Log.i("testing",json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DatabaseOperations databaseOperations = new DatabaseOperations(context);
        String dummyQuestionnaireIdMulti = context.getResources().getString(R.string.dummy_questionnaireIdMulti);
        String dummyQuestionnaireIdSingle = context.getResources().getString(R.string.dummy_questionnaireIdSingle);
        // Stores the answer locally, with status "0", only when the questionnaire id is none of
        // the eight excluded ids, mode is not "open" in any case, and offline work mode is off;
        // otherwise insertId stays empty.
        if (!questionnaireId.equals(dummyQuestionnaireIdMulti) && !questionnaireId.equals(dummyQuestionnaireIdSingle) && !questionnaireId.equals("9090125") && !questionnaireId.equals("9090126") && !questionnaireId.equals("9090127") && !questionnaireId.equals("9090128") && !questionnaireId.equals("9090129") && !questionnaireId.equals("9090130") && !mode.equalsIgnoreCase("open") && !sessionManager.isWorkOfflineMode()) {
            databaseOperations.insertSurveyAnswer(databaseOperations, userId, questionnaireId, json.toString(), "0");
            insertId = userId;
            System.out.println("insertId " + insertId);
        }

        // The single-screen dummy questionnaire goes to the thank-you screen without a database
        // insert or a network submit.
        if (questionnaireId.equals(dummyQuestionnaireIdSingle)){
            Intent intent = new Intent(context, ThankYouFragment.class);
            Bundle bundle = new Bundle();
            bundle.putString("completionText", completionText);
            bundle.putString("screen", screen);
            bundle.putString("questionnaireID", questionnaireId);
            bundle.putString("title", title);
            bundle.putString("mode",mode);
            bundle.putString("welcome",welcome);
            bundle.putString("insertId", insertId);
            bundle.putString("message_type",messageType);
            bundle.putString("image_path",imagePath);
            bundle.putString("message",message);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
        else if (!mode.equals("Open") && !sessionManager.isWorkOfflineMode()) {
            // Reached when mode is not exactly "Open" and offline work mode is off. In data
            // collection mode 2 a kiosk device restarts the survey start screen and any other
            // device just finishes; other modes go to the thank-you screen.
            if(sessionManager.getDataCollectionMode() == 2) {
                Intent intent;
                if (!sessionManager.isKiosMode()) {
                    ((Activity) context).finish();
                } else {
                    if (screen.equals("multi")) {
                        intent = new Intent(context, StartSurveyAllScreen.class);
                    } else {
                        intent = new Intent(context, StartSurveyAllScreen.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("completion_text", completionText);
                    bundle.putString("screen", screen);
                    bundle.putString("questionnaireID", questionnaireId);
                    bundle.putString("title", title);
                    bundle.putString("mode", mode);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                ((Activity) context).finish();
            }
            else {
                Intent intent = new Intent(context, ThankYouFragment.class);
                Bundle bundle = new Bundle();
                bundle.putString("completionText", completionText);
                bundle.putString("screen", screen);
                bundle.putString("questionnaireID", questionnaireId);
                bundle.putString("title", title);
                bundle.putString("mode", mode);
                bundle.putString("welcome", welcome);
                bundle.putString("insertId", insertId);
                bundle.putString("message_type", messageType);
                bundle.putString("image_path", imagePath);
                bundle.putString("message", message);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        } else {
            // Mode "Open" or offline work mode: the payload is parked in the pending fields so
            // that fetchLocationAndSubmit, sendLocationJson and a later Retry can all use it.
            pendingSubmitId= userId;
            pendingQuestionnaireId= questionnaireId;
            pendingPayload =  json.toString();
            // Offline work mode posts to surveySubmit and every other case to openSurveySubmit,
            // both under the server_url resource. With no connection the spinner is dismissed, and
            // no database row exists for this answer because the insert above is skipped in these
            // modes.
            if (isNetworkAvailable()) {
                if (sessionManager.isWorkOfflineMode()) {
                    fetchLocationAndSubmit("surveySubmit");
                } else {
                    fetchLocationAndSubmit("openSurveySubmit");
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * True only when an active network exists and reports itself connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    /**
     * Reverse-geocodes the payload's coordinates to area, city, state, postal code and country,
     * then calls sendLocationJson with endpoint. The device Geocoder is tried first on a worker
     * thread; if it throws, the web geocoding service is queried instead. Both paths end in a
     * single sendLocationJson call, even when no address was found.
     */
    private void fetchLocationAndSubmit(String endpoint) {
        context.getResources().getString(R.string.server_url);
        // The empty-form open path already shows the spinner in the constructor, so it is shown
        // here only when not yet visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        JsonParser jsonParser = new JsonParser();
        // lat, lon and time_stamp must be in pendingPayload; Gson's get returns null for a missing
        // key, and the getAsString call on it would throw before any lookup starts.
        JsonObject jsonPayload = jsonParser.parse(pendingPayload).getAsJsonObject();
        String latitudeText = jsonPayload.get("lat").getAsString();
        String longitudeText = jsonPayload.get("lon").getAsString();
        String timeStamp = jsonPayload.get("time_stamp").getAsString();
        // Only area, city and state are cleared; postalCode and country keep values from an
        // earlier lookup until they are overwritten.
        area = "";              //variable to hold area
        city = "";                 //variable to hold city
        state = "";                     //variable to hold state
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        final double latitude = Double.parseDouble(latitudeText);
        final double longtude = Double.parseDouble(longitudeText);
        // The blocking geocoder lookup runs on a worker thread, and the rest of the submit on the
        // main thread. An IOException leaves addresses null, and the web lookup below is used.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Address> found = null;
                try {
                    found = geocoder.getFromLocation(latitude, longtude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final List<Address> addresses = found;
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
        // A non-null list may still be empty; then get(0) throws inside every try below, each part
        // ends up as "", and the submit goes ahead without a web lookup.
        if (addresses != null) {
            try {
                System.out.println("Address " + addresses.toString());
                // area joins the first address line with the thoroughfare when there is one, and
                // otherwise with the second address line, separated by " , ". Example: line "L1"
                // and thoroughfare "T" give "L1 , T".
                if (addresses.get(0).getThoroughfare() != null) {
                    area = addresses.get(0).getAddressLine(0) + " , " + addresses.get(0).getThoroughfare();
                    Log.i("area", "" + area);
                } else {
                    area = addresses.get(0).getAddressLine(0) + " , " + addresses.get(0).getAddressLine(1);
                }
            } catch (Exception e) {
                area = "";
                e.printStackTrace();
            }
            // Each part has its own try, so a failure blanks only that part, and a null returned
            // by the Address getter is stored as is.
            try {
                city = addresses.get(0).getLocality();
            } catch (Exception e) {
                city = "";
            }
            try {
                state = addresses.get(0).getAdminArea();
            } catch (Exception e) {
                state = "";
            }
            try {
                postalCode = addresses.get(0).getPostalCode();
            } catch (Exception e) {
                postalCode = "";
            }
            try {
                country = addresses.get(0).getCountryName();
            } catch (Exception e) {
                country = "";
                e.printStackTrace();
            }
            // The coordinates are parsed again from the payload strings; they equal latitude and
            // longtude above.
            sendLocationJson(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText), timeStamp, endpoint);
        } else {
            // Fallback used when the device geocoder threw: the public Google geocoding web
            // service is asked about the same coordinates, and its first result is searched by
            // component type.
            String urlLoad = "https://maps.googleapis.com/maps/api/geocode/json?latlng="
                    + latitude + "," + longtude
                    + "&sensor=true";
            System.out.println("urlLoad " + urlLoad);
            Ion.with(context).load(urlLoad).asJsonObject().setCallback(new FutureCallback<JsonObject>() {
                @Override
                public void onCompleted(Exception e, JsonObject result) {
                    JsonParser parser = new JsonParser();
                    try {
                        // Any failure in the reply, including a null result when the request
                        // failed, is caught by the empty handler below; the location fields keep
                        // what they had, and the submit continues.
                        JsonArray resultsJson = (JsonArray) parser.parse(result.get("results").toString());
                        String addressStr = "";
                        if (resultsJson.size() > 0) {
                            JsonObject fullAddressObject = resultsJson.get(0).getAsJsonObject();
                            JsonArray addressComponent = fullAddressObject.get("address_components").getAsJsonArray();
                            for (JsonElement addComp : addressComponent) {
                                JsonObject addressObject = addComp.getAsJsonObject();
                                JsonArray typesArray = addressObject.get("types").getAsJsonArray();
                                // Component types map to fields: country to country,
                                // administrative_area_level_1 to state, locality to city,
                                // sublocality to area and premise to a local address string; a
                                // later component of the same type overwrites an earlier one.
                                for (JsonElement type_object : typesArray) {
                                    if (type_object.getAsString().equals("country")) {
                                        country = addressObject.get("long_name").getAsString();
                                    } else if (type_object.getAsString().equals("administrative_area_level_1")) {
                                        state = addressObject.get("long_name").getAsString();
                                    } else if (type_object.getAsString().equals("locality")) {
                                        city = addressObject.get("long_name").getAsString();
                                    } else if (type_object.getAsString().equals("sublocality")) {
                                        area = addressObject.get("long_name").getAsString();
                                    } else if (type_object.getAsString().equals("premise")) {
                                        addressStr = addressObject.get("long_name").getAsString();
                                    }
                                }
                            }
                            // area becomes the premise followed by the sublocality, so premise "P"
                            // and sublocality "S" give "P , S", and a result without a premise
                            // gives " , S".
                            area = addressStr + " , " + area;
                        }
                    } catch (Exception ep) {
                    }
                    // Called whether or not the lookup succeeded, so the survey is posted once the
                    // reply arrives.
                    sendLocationJson(Double.parseDouble(latitudeText), Double.parseDouble(longitudeText), timeStamp, endpoint);
                }
            });
        }
                    }
                });
            }
        }).start();
    }

    /**
     * Copies a fixed set of keys from the saved payload into a new object, then adds the given
     * location array and a uniquecode; keys such as lat, lon, answer_to_csv and file_path_array
     * are left out. If any listed key is missing, get throws and the partial object is returned
     * without uniquecode. If the payload doesn't parse, source stays null and the result is empty.
     */
    private JSONObject buildFieldJson(String payload, JSONArray location) {
        JSONObject fieldJson = new JSONObject();
        JSONObject source = null;
        try {
            Log.i("final json testing", "before converting string to json object");
            source = new JSONObject(payload);
            Log.i("final json testing", "after converting string to json object");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            fieldJson.put("field_type", source.get("field_type"));
            fieldJson.put("field_name", source.get("field_name"));
            fieldJson.put("image_question_required", source.get("image_question_required"));
            fieldJson.put("field_required", source.get("field_required"));
            fieldJson.put("question_type", source.get("question_type"));
            fieldJson.put("questionID", source.get("questionID"));
            fieldJson.put("image_question_type", source.get("image_question_type"));
            fieldJson.put("answer", source.get("answer"));
            fieldJson.put("answer_time", source.get("answer_time"));
            fieldJson.put("image_time", source.get("image_time"));
            fieldJson.put("image_Qid", source.get("image_Qid"));
            fieldJson.put("imagearray", source.get("imagearray"));
            fieldJson.put("questionnaireID", source.get("questionnaireID"));
            fieldJson.put("required", source.get("required"));
            fieldJson.put("uniqueUserId", source.get("uniqueUserId"));
            fieldJson.put("field_value", source.get("field_value"));
            fieldJson.put("location", location);
            fieldJson.put("time_stamp", source.get("time_stamp"));
            fieldJson.put("audio_time", source.get("audio_time"));
            fieldJson.put("audio_question_required", source.get("audio_question_required"));
            fieldJson.put("audio_question_type", source.get("audio_question_type"));
            fieldJson.put("audio_Qid", source.get("audio_Qid"));
            fieldJson.put("audioarray", source.get("audioarray"));
            fieldJson.put("start_time", source.get("start_time"));
            fieldJson.put("end_time", source.get("end_time"));
        } catch (Exception e) {
            e.printStackTrace();
            return fieldJson;
        }
        try {
            // Makes a fresh code at send time, so a retry sends a different uniquecode from the
            // first attempt.
            fieldJson.put("uniquecode", generateUniqueCode());
        } catch (Exception e) {
        }
        return fieldJson;
    }

    /**
     * Builds the location array from the geocoded fields, merges it into the pending payload
     * together with the device token, device id and project key, writes a copy to a file, and
     * POSTs it to server_url plus endPointUrl. The status field of the response decides between
     * the thank-you screen and a return to the main screen.
     */
    private void sendLocationJson(double lat, double lon, String timestamp, String endPointUrl) {
        String url = context.getResources().getString(R.string.server_url) + endPointUrl;
        JsonParser jsonParser = new JsonParser();
        JSONObject jsonPayload = null;
        // These local objects shadow the fields of the same names; their values come from
        // this.city, this.area, this.state and this.country.
        JSONObject city = new JSONObject();
        JSONObject area = new JSONObject();
        JSONObject state = new JSONObject();
        JSONObject country = new JSONObject();

        try {
            city.put("city", this.city);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            area.put("area", this.area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            state.put("state", this.state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject time_stamp = new JSONObject();
        try {
            time_stamp.put("time_stamp", timestamp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            country.put("country", this.country);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject timezone = new JSONObject();
        // The device's default time zone id, not one derived from the coordinates.
        String geoTimeZone = TimeZone.getDefault().getID();
        try {
            timezone.put("timezone", geoTimeZone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject longitude = new JSONObject();
        try {
            longitude.put("longitude", lon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject lattitude = new JSONObject();
        try {
            lattitude.put("latitude", lat);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The location array holds eight one-key objects in a fixed order: area, city, state,
        // timezone, time_stamp, longitude, latitude, country.
        JSONArray location = new JSONArray();
        location.put(area);
        location.put(city);
        location.put(state);
        location.put(timezone);
        location.put(time_stamp);
        location.put(longitude);
        location.put(lattitude);
        location.put(country);
        Log.i("final json testing", "before calling function");
        // The request body is rebuilt from pendingPayload on each call, so a Retry resends the
        // same answers with the latest location fields.
        jsonPayload = buildFieldJson(pendingPayload, location);
        try {
            UserSessionManager sessionManager = new UserSessionManager(context);
            // Device token, device id and project key are added on top of whatever buildFieldJson
            // returned, read from a new session manager and the project_api_key resource.
            jsonPayload.put("device_token", sessionManager.getRtoken());
            jsonPayload.put("device_uuid", sessionManager.getDeviceId());
            jsonPayload.put("key", context.getResources().getString(R.string.project_api_key));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FileUtilities fileUtilities = new FileUtilities(context);
        // A copy of the exact request body is written through FileUtilities under the pending id
        // followed by "Test.txt".
        fileUtilities.writeToFile(pendingSubmitId + "Test.txt", jsonPayload.toString());
        // The queue is static and created once from the application context, so later adapters
        // reuse it and it holds no reference to the activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, jsonPayload, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d("Response", response.toString());
                try {
                    progressDialog.dismiss();
                    Log.i("result success", response.toString());
                    String status = response.getString("status");
                    // Only "Success" and "Error" lead anywhere. Any other status, or a reply
                    // without a status (whose getString exception is swallowed), just closes the
                    // spinner and leaves the screen as is.
                    if (status.equals("Success")) {
                        Intent intent = new Intent(context, ThankYouFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("completionText", completionText);
                        bundle.putString("screen", screen);
                        bundle.putString("questionnaireID", questionnaireId);
                        bundle.putString("title", title);
                        bundle.putString("mode", mode);
                        bundle.putString("welcome", welcome);
                        bundle.putString("message_type", messageType);
                        bundle.putString("image_path", imagePath);
                        bundle.putString("message", message);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }
                    // On "Error" a toast is shown and MainActivity is opened; unlike the success
                    // path, no extras are passed.
                    if (status.equals("Error")) {
                        Toast.makeText(context, context.getResources().getString(R.string.json_error_message), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, MainActivity.class);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }
                } catch (Exception e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // A failed request offers Retry or Cancel through showSubmitErrorDialog and
                    // also shows a short toast.
                    progressDialog.dismiss();
                    showSubmitErrorDialog();
                    Toast.makeText(context, context.getResources().getString(R.string.some_problem), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });
        // Volley's DefaultRetryPolicy takes the initial timeout in milliseconds, the retry count
        // and the backoff multiplier: the first attempt may wait up to 180 seconds, and one retry
        // is made with the timeout grown by the multiplier.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(180000, 1, 1));
        requestQueue.add(jsObjRequest);
    }

    /**
     * Posts payJson through Ion to a fixed survey submit address. When a JSON reply arrives it
     * opens the thank-you screen without finishing the current activity; a failed request only
     * logs the exception.
     */
    private void postSurveyJson(JSONObject payJson) {
        String url = "http://survey-host.example/st/api/survey/surveySubmit";
        JsonParser jsonParser = new JsonParser();
        JsonObject payload = (JsonObject) jsonParser.parse(payJson.toString());
        Ion.with(context).load(url).setJsonObjectBody(payload).asJsonObject()
                .setCallback(new FutureCallback<com.google.gson.JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, com.google.gson.JsonObject result) {
                        if (result != null) {
                            Log.i("sending", result.toString());
                            Intent intent = new Intent(context, ThankYouFragment.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("completionText", completionText);
                            bundle.putString("screen", screen);
                            bundle.putString("questionnaireID", questionnaireId);
                            bundle.putString("title", title);
                            bundle.putString("mode", mode);
                            bundle.putString("welcome", welcome);
                            bundle.putString("message_type", messageType);
                            bundle.putString("image_path", imagePath);
                            bundle.putString("message", message);
                            intent.putExtras(bundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Log.i("sending", e.toString());
                        }
                    }
                });
    }
    /**
     * The submit click reads every field row, validates email format and minimum lengths, rebuilds
     * fieldNames, checks required rows, then merges the session's answer pieces and saves or sends
     * them as saveAndSubmitSurvey does. A failed check scrolls to the offending row and returns
     * before anything is saved, so the click can be repeated.
     */
    private void setupSubmitClick(final RecyclerViewHolderSubmit holder) {
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fieldNames is rebuilt from scratch on each click, so entries from an earlier
                // aborted click don't accumulate.
                fieldNames = new JSONArray();
                for (int i = 0; i < surveyRows.size(); i++) {
                    RecyclerView.ViewHolder rowHolder = holders.get(i);
                    // A row is read from its view only when it has a type and its recorded holder
                    // still shows position i. Otherwise, as for rows scrolled off and recycled,
                    // the stored answer is used, and that row skips the format and length checks.
                    if (rowTypes.get(i) == null || rowHolder == null || rowHolder.getAdapterPosition() != i) {
                        // The row's watcher already stored its text; its field name entry is made from that.
                        String storedValue = fieldValues.optString(i);
                        // Drop-down and date rows add no fieldNames entry, matching the live-view
                        // branches below, and empty stored text adds none either.
                        if (rowTypes.get(i) != null && rowTypes.get(i) != TYPE_DROPDOWN && rowTypes.get(i) != TYPE_DATE && storedValue.length() > 0) {
                            try {
                                fieldNames.put(new JSONObject().put(surveyRows.get(i).get("field_type"), storedValue));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        continue;
                    }
                    // Unboxed from rowTypes, which the check above guarantees is non-null for this
                    // row.
                    int holderType = rowTypes.get(i);
                    switch (holderType){
                        case TYPE_EMAIL:
                            final RecyclerViewHolderEmail holderEmail = (RecyclerViewHolderEmail) holders.get(i);
                            String answerholderEmail = holderEmail.emailEditText.getText().toString();
                            try {
                                if (holderEmail.emailEditText.length() > 0) {
                                    // Only non-empty email text is validated; an invalid address
                                    // scrolls to the row and ends the click with nothing saved.
                                    if (!Validation.isEmailAddress(holderEmail.emailEditText, true)) {
                                        recyclerView.smoothScrollToPosition(i);
                                        return;
                                    }
                                    fieldValues.put(i, answerholderEmail);
                                    JSONObject fieldNames_temp = new JSONObject();
                                    fieldNames_temp.put(surveyRows.get(i).get("field_type"), answerholderEmail);
                                    fieldNames.put(fieldNames_temp);
                                } else {
                                    fieldValues.put(i, "");
                                }
                            }catch(JSONException e)
                            {
                                e.printStackTrace();
                            }
                            break;
                        case TYPE_SIMPLE_TEXT:
                            final RecyclerViewHolderSimpleText holderSimpleText = (RecyclerViewHolderSimpleText) holders.get(i);
                            String answerholderSimpleText = holderSimpleText.answerEdit.getText().toString();
                            try {
                                // Non-empty text shorter than minValue sets an error on the field
                                // and ends the click; empty text passes here and is left to the
                                // required check. Example: minValue 3 rejects "ab" but accepts ""
                                // and "abc".
                                if (holderSimpleText.answerEdit.length() < holderSimpleText.minValue && holderSimpleText.answerEdit.length() != 0) {
                                    holderSimpleText.answerEdit.setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }
                                // A length is never negative, so every row reaching here stores
                                // its text and adds a fieldNames entry, empty text included.
                                if (holderSimpleText.answerEdit.length() >= 0) {
                                    fieldValues.put(i, answerholderSimpleText);
                                    JSONObject fieldNames_temp = new JSONObject();
                                    fieldNames_temp.put(surveyRows.get(i).get("field_type"), answerholderSimpleText);
                                    fieldNames.put(fieldNames_temp);
                                } else {
                                    fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case TYPE_NUMBER:
                            final RecyclerViewHolderNumber holderNumber = (RecyclerViewHolderNumber) holders.get(i);
                            String answerholderNumber = holderNumber.answerEdit.getText().toString();
                            try {
                                // Same minimum-length rule as simple text rows, applied to the
                                // number field's character count rather than its numeric value.
                                if (holderNumber.answerEdit.length() < holderNumber.minValue && holderNumber.answerEdit.length() != 0) {
                                    holderNumber.answerEdit.setError("Minimum Length");
                                    recyclerView.smoothScrollToPosition(i);
                                    return;
                                }
                                if (holderNumber.answerEdit.length() >= 0) {
                                    fieldValues.put(i, answerholderNumber);
                                    JSONObject fieldNames_temp = new JSONObject();
                                    fieldNames_temp.put(surveyRows.get(i).get("field_type"), answerholderNumber);
                                    fieldNames.put(fieldNames_temp);
                                } else {
                                    fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case TYPE_DROPDOWN:
                            final RecyclerViewHolderDropDown holderDropDown = (RecyclerViewHolderDropDown) holders.get(i);
                            // The spinner's current text is taken as the answer, and drop-down
                            // rows get no fieldNames entry.
                            String answerholderDropDown = holderDropDown.dropDownSpinner.getText().toString();
                            try {
                                fieldValues.put(i, answerholderDropDown);
                            }catch(JSONException e)
                            {
                                e.printStackTrace();
                            }
                            break;
                        case TYPE_ALPHANUMERIC:
                            final RecyclerViewHolderAlphanumeric holderAlphanumeric = (RecyclerViewHolderAlphanumeric) holders.get(i);
                            String answerholderAlphanumeric = holderAlphanumeric.editText.getText().toString();
                            try {
                                // Alphanumeric rows have no minimum check here; empty text stores
                                // "" and adds no fieldNames entry.
                                if (holderAlphanumeric.editText.length() > 0) {
                                    fieldValues.put(i, answerholderAlphanumeric);
                                    JSONObject fieldNames_temp = new JSONObject();
                                    fieldNames_temp.put(surveyRows.get(i).get("field_type"), answerholderAlphanumeric);
                                    fieldNames.put(fieldNames_temp);
                                } else {
                                    fieldValues.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case TYPE_DATE:
                            final RecyclerViewHolderDateCapture holderDate = (RecyclerViewHolderDateCapture) holders.get(i);
                            String answerHolderDate = holderDate.dateView.getText().toString();
                            // A date text equal to "DD/MM/YY" is stored as empty, so the required
                            // check treats it as unanswered.
                            String initialDate = "DD/MM/YY";
                            try {
                                if (answerHolderDate.equals(initialDate)) {
                                    answerHolderDate = "";
                                }
                                fieldValues.put(i, answerHolderDate);
                            }  catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
                // Scans rows in order and stops at the first required row whose stored answer is
                // exactly ""; only that row is flagged, and the click ends without saving.
                for (int i = 0; i < surveyRows.size(); i++) {
                    try {
                        if (fieldValues.get(i).equals("")) {
                            if (requiredFlags.get(i).equals("Y")) {
                                // hide every required marker, then show only the first missing one
                                for (int j = 0; j < surveyRows.size(); j++) {
                                    try {

                                        // Rows without a type or a bound holder throw here, and
                                        // the empty catch just skips them.
                                        switch (rowTypes.get(j)) {
                                            case TYPE_EMAIL:
                                                ((RecyclerViewHolderEmail) holders.get(j)).requiredLayout.setVisibility(View.INVISIBLE);
                                                break;
                                            case TYPE_ALPHANUMERIC:
                                                ((RecyclerViewHolderAlphanumeric) holders.get(j)).requiredLayout.setVisibility(View.INVISIBLE);
                                                break;
                                            case TYPE_DATE:
                                                ((RecyclerViewHolderDateCapture) holders.get(j)).requiredLayout.setVisibility(View.INVISIBLE);
                                                break;
                                            case TYPE_DROPDOWN:
                                                ((RecyclerViewHolderDropDown) holders.get(j)).requiredLayout.setVisibility(View.INVISIBLE);
                                                break;
                                            case TYPE_NUMBER:
                                                ((RecyclerViewHolderNumber) holders.get(j)).requiredLayout.setVisibility(View.INVISIBLE);
                                                break;
                                            case TYPE_SIMPLE_TEXT:
                                                ((RecyclerViewHolderSimpleText) holders.get(j)).requiredLayout.setVisibility(View.INVISIBLE);
                                                break;
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                // Shows the marker on the missing row itself, using the holder
                                // recorded for row i.
                                switch (rowTypes.get(i)) {
                                    case TYPE_EMAIL:
                                        ((RecyclerViewHolderEmail) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);
                                        break;
                                    case TYPE_ALPHANUMERIC:
                                        ((RecyclerViewHolderAlphanumeric) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);
                                        break;
                                    case TYPE_DATE:
                                        ((RecyclerViewHolderDateCapture) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);
                                        break;
                                    case TYPE_DROPDOWN:
                                        ((RecyclerViewHolderDropDown) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);
                                        break;
                                    case TYPE_NUMBER:
                                        ((RecyclerViewHolderNumber) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);
                                        break;
                                    case TYPE_SIMPLE_TEXT:
                                        ((RecyclerViewHolderSimpleText) holders.get(i)).requiredLayout.setVisibility(View.VISIBLE);
                                        break;
                                }
                                // Scrolls and shows a toast; the return leaves every array and the
                                // database untouched.
                                recyclerView.smoothScrollToPosition(i);
                                Toast.makeText(context, "Required Field", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                UserSessionManager sessionManager = new UserSessionManager(context);
                String jsonListOfQuesitonAnswerStr = sessionManager.getQuestionList();
                System.out.println("jsonListOfQuesitonAnswerStr"+jsonListOfQuesitonAnswerStr.toString());
                String[] jsonListOfQuesitonAnswerArray = jsonListOfQuesitonAnswerStr.split("\\^");
                JSONObject answerTemp;
                // The merged arrays are emptied first, so a click repeated after a failed check or
                // a failed send doesn't add each piece twice.
                questionIds = new JSONArray();
                questionTypes = new JSONArray();
                requiredArray = new JSONArray();
                imageRequiredArray = new JSONArray();
                imageQuestionIds = new JSONArray();
                imageQuestionTypes = new JSONArray();
                imageFiles = new JSONArray();
                answers = new JSONArray();
                audioFiles = new JSONArray();
                audioQuestionTypes = new JSONArray();
                audioRequiredArray = new JSONArray();
                audioQuestionIds = new JSONArray();
                answerToCsv = new JSONArray();
                answerToCsvIds = new JSONArray();
                answerTimes = new JSONArray();
                audioTimes = new JSONArray();
                imageTimes = new JSONArray();
                questionArrayTemp = new JSONArray();
                questionTypeTemp = new JSONArray();
                filePaths = new JSONArray();
                if (jsonListOfQuesitonAnswerArray.length > 0) {
                    try {
                        for (int i = 0; i < jsonListOfQuesitonAnswerArray.length; i++) {
                            answerTemp = new JSONObject(jsonListOfQuesitonAnswerArray[i]);
                            System.out.println("answerTemp "+answerTemp.toString());
                            JSONArray questionIdItems =answerTemp.getJSONArray("questionID");
                            JSONArray questionTypeItems = answerTemp.getJSONArray("question_type");
                            JSONArray requiredItems = answerTemp.getJSONArray("required");
                            JSONArray imageRequiredItems = answerTemp.getJSONArray("image_question_required");
                            JSONArray imageQidItems = answerTemp.getJSONArray("image_Qid");
                            JSONArray imageTypeItems = answerTemp.getJSONArray("image_question_type");
                            JSONArray imageItems = answerTemp.getJSONArray("imagearray");
                            JSONArray answerItems = answerTemp.getJSONArray("answer");
                            JSONArray audioItems = answerTemp.getJSONArray("audioarray");
                            JSONArray audioTypeItems = answerTemp.getJSONArray("audio_question_type");
                            JSONArray audioRequiredItems = answerTemp.getJSONArray("audio_question_required");
                            JSONArray audioQidItems = answerTemp.getJSONArray("audio_Qid");
                            JSONArray csvAnswerItems = answerTemp.getJSONArray("answer_to_csv");
                            JSONArray csvAnswerIdItems = answerTemp.getJSONArray("answer_to_csv_id");
                            JSONArray answerTimeItems = answerTemp.getJSONArray("answer_time");
                            JSONArray audioTimeItems = answerTemp.getJSONArray("audio_time");
                            JSONArray imageTimeItems = answerTemp.getJSONArray("image_time");
                            JSONArray questionTempItems = answerTemp.getJSONArray("question_array_temp");
                            JSONArray questionTypeTempItems = answerTemp.getJSONArray("question_type_temp");
                            JSONArray filePathItems = answerTemp.getJSONArray("file_path_array");
                            startTime=answerTemp.getString("start_time");
                            endTime=answerTemp.getString("end_time");

                            questionIds = copyArray(questionIdItems, questionIds);
                            questionTypes = copyArray(questionTypeItems, questionTypes);
                            requiredArray = copyArray(requiredItems, requiredArray);
                            imageRequiredArray = copyArray(imageRequiredItems, imageRequiredArray);
                            imageQuestionIds = copyArray(imageQidItems, imageQuestionIds);
                            imageQuestionTypes = copyArray(imageTypeItems, imageQuestionTypes);
                            imageFiles = copyArray(imageItems, imageFiles);
                            answers = copyArray(answerItems, answers);
                            audioFiles = copyArray(audioItems, audioFiles);
                            audioQuestionTypes = copyArray(audioTypeItems, audioQuestionTypes);
                            audioRequiredArray = copyArray(audioRequiredItems, audioRequiredArray);
                            audioQuestionIds = copyArray(audioQidItems, audioQuestionIds);
                            answerToCsv = copyArray(csvAnswerItems, answerToCsv);
                            answerToCsvIds = copyArray(csvAnswerIdItems, answerToCsvIds);
                            answerTimes = appendAnswerTimes(answerTimeItems, answerTimes);
                            audioTimes = copyArray(audioTimeItems, audioTimes);
                            imageTimes = appendImageTimes(imageTimeItems,imageTimes);
                            questionArrayTemp = copyArray(questionTempItems, questionArrayTemp);
                            questionTypeTemp = copyArray(questionTypeTempItems, questionTypeTemp);
                            filePaths = copyArray(filePathItems, filePaths);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        double lat = sessionManager.getLatitude();
                        double lon = sessionManager.getLongitude();
                        // submitJson is reused here rather than recreated, so its keys from an
                        // earlier click are overwritten one by one with the new arrays.
                        submitJson.put("lat", "" + lat);
                        submitJson.put("lon", "" + lon);
                        submitJson.put("start_time", startTime);
                        submitJson.put("end_time", endTime);
                        submitJson.put("questionnaireID", questionnaireId);
                        submitJson.put("questionID", questionIds);
                        submitJson.put("question_type", questionTypes);
                        submitJson.put("answer_time", answerTimes);
                        submitJson.put("answer", answers);
                        submitJson.put("required", requiredArray);
                        submitJson.put("image_time", imageTimes);
                        submitJson.put("image_Qid", imageQuestionIds);
                        submitJson.put("image_question_type", imageQuestionTypes);
                        submitJson.put("image_question_required", "");
                        submitJson.put("imagearray", imageFiles);
                        submitJson.put("answer_to_csv", answerToCsv);
                        submitJson.put("answer_to_csv_id", answerToCsvIds);
                        submitJson.put("audio_time",audioTimes);
                        submitJson.put("audio_Qid", audioQuestionIds);
                        submitJson.put("audio_question_required", audioRequiredArray);
                        submitJson.put("audioarray", audioFiles);
                        submitJson.put("audio_question_type", audioQuestionTypes);
                        submitJson.put("question_array_temp", questionArrayTemp);
                        submitJson.put("question_type_temp", questionTypeTemp);
                        submitJson.put("file_path_array", filePaths);
                        jsonListOfQuesitonAnswerStr = submitJson.toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Log.i("jsonString", jsonListOfQuesitonAnswerStr);
                long unixTime = System.currentTimeMillis();
                // Unlike saveAndSubmitSurvey, this formatter uses the device's default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ts = formatter.format(unixTime);
                JSONObject json = null;
                try {
                    json = new JSONObject(jsonListOfQuesitonAnswerStr);
                    json.put("field_required", fieldRequiredArray);
                    json.put("field_type", fieldTypeArray);
                    // field_value carries the answers collected by the loop above, one string per
                    // field row.
                    json.put("field_value", fieldValues);
                    json.put("field_name", fieldNames);
                    json.put("time_stamp", "" + ts);
                    userId = generateUserId();
                    json.put("uniqueUserId", userId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("json field",json.toString());

                DatabaseOperations databaseOperations = new DatabaseOperations(context);
                String dummyQuestionnaireIdMulti = context.getResources().getString(R.string.dummy_questionnaireIdMulti);
                String dummyQuestionnaireIdSingle = context.getResources().getString(R.string.dummy_questionnaireIdSingle);
                // Same storage rule as in saveAndSubmitSurvey: no insert for the excluded ids, for
                // mode "open" in any case, or in offline work mode.
                if (!questionnaireId.equals(dummyQuestionnaireIdMulti) && !questionnaireId.equals(dummyQuestionnaireIdSingle) && !questionnaireId.equals("9090125") && !questionnaireId.equals("9090126") && !questionnaireId.equals("9090127") && !questionnaireId.equals("9090128") && !questionnaireId.equals("9090129") && !questionnaireId.equals("9090130") && !mode.equalsIgnoreCase("open") && !sessionManager.isWorkOfflineMode()) {
                    databaseOperations.insertSurveyAnswer(databaseOperations, userId, questionnaireId, json.toString(), "0");
                    insertId = userId;
                    System.out.println("insertId " + insertId);
                }
                // Routing matches saveAndSubmitSurvey, except that there is no separate branch for
                // the single-screen dummy id, and the kiosk restart also passes the welcome,
                // insertId and message extras.
                if (!mode.equals("Open") && !sessionManager.isWorkOfflineMode()) {
                    if(sessionManager.getDataCollectionMode() == 2) {
                        Intent intent;
                        if (!sessionManager.isKiosMode()) {
                            ((Activity) context).finish();
                        } else {
                            if (screen.equals("multi")) {
                                intent = new Intent(context, StartSurveyAllScreen.class);
                            } else {
                                intent = new Intent(context, StartSurveyAllScreen.class);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("completion_text", completionText);
                            bundle.putString("screen", screen);
                            bundle.putString("questionnaireID", questionnaireId);
                            bundle.putString("title", title);
                            bundle.putString("mode", mode);
                            bundle.putString("welcome", welcome);
                            bundle.putString("insertId", insertId);
                            bundle.putString("message_type", messageType);
                            bundle.putString("image_path", imagePath);
                            bundle.putString("message", message);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                        ((Activity) context).finish();
                    }
                    else {
                        Intent intent = new Intent(context, ThankYouFragment.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("completionText", completionText);
                        bundle.putString("screen", screen);
                        bundle.putString("questionnaireID", questionnaireId);
                        bundle.putString("title", title);
                        bundle.putString("mode", mode);
                        bundle.putString("welcome", welcome);
                        bundle.putString("insertId", insertId);
                        bundle.putString("message_type", messageType);
                        bundle.putString("image_path", imagePath);
                        bundle.putString("message", message);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        ((Activity) context).finish();
                    }
                }
                else {

                    // Network path for mode "Open" or offline work mode; unlike the empty-form
                    // path, a missing connection only shows a toast, since no spinner has been
                    // shown yet on this path.
                    pendingSubmitId= userId;
                    pendingQuestionnaireId= questionnaireId;
                    pendingPayload =  json.toString();
                    if (isNetworkAvailable()) {
                        if (sessionManager.isWorkOfflineMode()){
                            fetchLocationAndSubmit("surveySubmit");
                        } else {
                            fetchLocationAndSubmit("openSurveySubmit");
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
    /**
     * Asks the user to retry a failed send. Retry repeats fetchLocationAndSubmit with the pending
     * payload already saved, picking the endpoint from offline mode as the first attempt did, and
     * Cancel finishes the activity. The dialog can't be dismissed any other way, and an exception
     * while building or showing it is only printed.
     */
    private void showSubmitErrorDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.some_problem));
            builder.setCancelable(false);
            builder.setPositiveButton("Retry",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            if (sessionManager.isWorkOfflineMode()) {
                                fetchLocationAndSubmit("surveySubmit");
                            } else {
                                fetchLocationAndSubmit("openSurveySubmit");
                            }
                        }
                    });

            builder.setNegativeButton("Cancel",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((Activity) context).finish();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
