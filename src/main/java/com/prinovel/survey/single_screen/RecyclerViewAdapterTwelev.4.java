package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.prinovel.R;
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.general.UserSessionManager;
import com.prinovel.general.Utils;
import com.prinovel.survey.BarCodeActivity;
import com.prinovel.survey.SingleImage;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;
import com.prinovel.validation.Validation;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapterTwelev extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        SkipLogicInterfaces {

    public static final int TYPE_QUESTION = 0;
    public static final int TYPE_BROCHURE = 11;
    public static final int SELFIE_TYPE = 10;

    public static final int DEFAULT_LIMIT = 14;

    public static final int MATRIX_TYPE = 25;
    private long lastClickTime = 0;

    private String languageCode;

    private String fieldName;
    private String optionValue;
    private TextView titleView;
    /**
     * This field is static, so every adapter instance shares these rows through getSharedList and
     * setSharedList.
     */
    private static ArrayList<HashMap<String, String>> cachedRows = null;
    public static ArrayList<String> answerList;

    public View currentView;

    public boolean formMode;
    private String lastFlag;
    public ArrayList<Integer> itemTypes;
    private String helpText;
    public UserSessionManager sessionManager;

    /**
     * This field is static and shared across all instances.
     */
    public static ArrayList<String> requiredFlags;

    private JSONArray filePaths;
    private JSONArray answersArray;
    public JSONArray answerFiles;
    public RecyclerView recyclerView;
    public static String defaultFlag = "N";
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray answerArray, extraArray;
    public ArrayList<HashMap<String, String>> questionList;

    public String firstImagePath;
    private String configFourth;
    private String endMessage;
    private String questionCategory;

    /**
     * This listener claims every touch, because onInterceptTouchEvent returns true. The handlers
     * do nothing, so while it is attached the list's children receive no touch events.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    public String answerText="", answerValue="";

    public boolean isSubmitted;

    public int pageCount;

    /**
     * Static accessors take the instance explicitly so code outside can read and set the click
     * time.
     */
    public static long getLastClickTime(RecyclerViewAdapterTwelev twelev) {
        return twelev.lastClickTime;
    }

    /**
     * This returns the value just set so it can be used in an expression.
     */
    public static long setLastClickTime(RecyclerViewAdapterTwelev twelev, long time) {
        twelev.lastClickTime = time;
        return time;
    }

    public static void callRefreshPage(RecyclerViewAdapterTwelev twelev, Integer integer) {
        twelev.refreshPage(integer);
    }

    public static void callTriggerReset(RecyclerViewAdapterTwelev twelev) {
        twelev.triggerReset();
    }

    /**
     * In formMode the submit button replaces next and visibleView is hidden. Otherwise only next
     * is shown.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if(formMode) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                }
                // The timestamp is taken before validation, so a tap that fails validation still
                // blocks the next tap for one second.
                lastClickTime = SystemClock.elapsedRealtime();
                // Fresh arrays are built on every accepted tap. An early return on a failed field
                // leaves them holding only the fields before it.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                answerArray = new JSONArray();
                extraArray = new JSONArray();
                if(formMode) {
                    // fieldRows and inputFields are read by the same index, so they must be the
                    // same length and in the same order.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String answer = holder.inputFields.get(i).getText().toString();
                        // Every row needs "option_value" and "required" keys. Both are
                        // dereferenced outside any try, so a missing key throws.
                        String type = holder.fieldRows.get(i).get("option_value");
                        answerArray.put(holder.fieldRows.get(i).get("field_name"));
                        extraArray.put(holder.fieldRows.get(i).get("required"));
                        // Only a zero-length answer counts as missing, so whitespace satisfies a
                        // required field.
                        if(holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y"))
                            if(answer.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }
                        if(type.equalsIgnoreCase("email")) {
                            try{
                                if(holder.inputFields.get(i).getText().toString().length() > 0) {
                                    boolean validation = Validation.isEmailAddress(holder.inputFields.get(i), true);
                                    if(!validation) {
                                        recyclerView.G1(position);
                                        return;
                                    } else {
                                        // JSONArray.put(index, value) pads any gap with nulls, so
                                        // answerValues stays aligned with field index i.
                                        // answerObjects only gains entries for non-empty answers,
                                        // so its positions do not match field indices.
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    }
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        if(type.equalsIgnoreCase("alphabetic")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // The minimum length applies only to non-empty input, so an
                                // optional field left blank passes. With minimum 10, "12345" is
                                // rejected but "" is accepted.
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("numeric")) {
                            try {
                                // "minimum" must parse as an integer. A NumberFormatException is
                                // not caught by the JSONException handler.
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        // The length check runs on the raw digits, before the
                                        // country code is prefixed. For example, code "44" and
                                        // input "7700900123" are stored as "44-7700900123".
                                        answer = holder.countryCode + "-" + answer;
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if(type.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if(holder.inputFields.get(i).length() < min && !(answer.length() == 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if(answer.length() > 0) {
                                        answer = holder.countryCode + "-" + answer;
                                        answerValues.put(i, answer);
                                        JSONObject object = new JSONObject();
                                        object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                        answerObjects.put(object);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if(answer.length() > 0) {
                                    answerValues.put(i, answer);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), answer);
                                    answerObjects.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if(type.equalsIgnoreCase("date")) {
                            try {
                                if(answer.length() > 0) {
                                    // Dates are stored in the format given by
                                    // Utils.convertDateFormat for the current session, not as
                                    // typed.
                                    answerValues.put(i, Utils.convertDateFormat(answer, sessionManager));
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(answer, sessionManager));
                                    answerObjects.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // This runs on every accepted tap, including when formMode is false. It passes 0,
                // the same value as TYPE_QUESTION used by the next button.
                refreshPage(0);

            }
        });
        // The back button either unwinds a skip range or steps back one page.
        holder.previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                com.prinovel.survey.multiple_screen.MySingletone pageSingleton =
                        com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // When the current page ends a skip range, jump back to the page that started it
                if(pageSingleton.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())){
                    System.out.println("pageJumpToQuestion " + pageSingleton.pageRanges);
                    for(int i=0; i<pageSingleton.pageRanges.size();i++){
                        if(pageSingleton.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())){
                            MySingletone singleton = MySingletone.getInstance();
                            // While an upload is in progress, the back move from a range end is
                            // replaced by triggerReset and the page does not change. This check
                            // exists only in this branch.
                            if(singleton.uploadInProgress) {
                                triggerReset();
                                return;
                            }
                            // This lands one page before the stored "start" value of the matching
                            // range.
                            StartSurveyAllScreen.pager.setCurrentItem(pageSingleton.pageRanges.get(i).get("start") - 1);
                            // The stored question list is cleared on every back move, in both
                            // branches.
                            sessionManager.setListOfQuestion("");
                            pageSingleton.selectedPages.remove(i);
                            pageSingleton.pageRanges.remove(i);
                            break;
                        }
                    }
                } else {
                    // Outside a range, the pager steps back exactly one page.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + itemTypes.size());
                refreshPage(TYPE_QUESTION);
            }
        });
    }

    /**
     * A tap opens the brochure file as a PDF or through SingleImage.
     */
    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The counter increases on every tap and is passed to refreshAt, even when the
                // file turns out to be missing.
                holder.countUnused++;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.countUnused);
                // The file type is chosen by substring, so any name containing ".pdf" takes the
                // PDF route.
                if(holder.firstOption.contains(".pdf")){
                    // Brochure files are looked up under external storage in the folder named by
                    // R.string.folder_name.
                    String file = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterTwelev.this).getResources().getString(R.string.folder_name)+ "/" + holder.firstOption;
                    File pdfFile = new File(file);
                    // If the file is missing, the adapter refreshes instead of opening a viewer.
                    if (!pdfFile.exists()) {
                        notifyDataChanged(RecyclerViewAdapterTwelev.this);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(pdfFile), "application/pdf");
                    // NO_HISTORY keeps the PDF viewer off the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    ((Activity) getContext(RecyclerViewAdapterTwelev.this)).startActivity(intent);
                } else {
                    try {
                        String file = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterTwelev.this).getResources().getString(R.string.folder_name)+ "/" + holder.firstOption;
                        File imageFile = new File(file);
                        if (!imageFile.exists()) {
                            notifyDataChanged(RecyclerViewAdapterTwelev.this);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterTwelev.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    // NEW_TASK lets the start succeed when the context is not an Activity, since
                    // this branch does not cast it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterTwelev.this).startActivity(intent);
                }
            }
        });
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The holder is kept in the singleton so the result of BarCodeActivity, request
                // code 200, can be written back to it.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterTwelev.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterTwelev.this)).startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * The header is hidden. The camera tap and the preview tap share holder.imageUri.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The preview becomes visible only here, where imageUri is also set. The preview
                // tap below relies on that.
                holder.selfiePreview.setVisibility(View.VISIBLE);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes its image to this URI through EXTRA_OUTPUT. The same path is
                // saved in the singleton before the camera opens, and the result arrives under
                // request code 100.
                holder.imageUri = getFileUri(1);
                MySingletone singleton = MySingletone.getInstance();
                // This flag is set as soon as the camera is launched, before any photo exists.
                singleton.isSurveyCompleted = true;
                singleton.selfieImagePath = holder.imageUri.getPath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                singleton.selfieHolder = holder;
                intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION,
                        getContext(RecyclerViewAdapterTwelev.this).getResources().getConfiguration().orientation);
                ((Activity) getContext(RecyclerViewAdapterTwelev.this)).startActivityForResult(intent, 100);
                holder.selectedIndex++;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.selectedIndex);
            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(RecyclerViewAdapterTwelev.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterTwelev.this).startActivity(intent);
            }
        });
    }

    /**
     * The header is hidden and the erase button restarts signature capture.
     */
    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Erasing clears the signed flag and deletes the old file. Any exception from the
                // delete is ignored, and a new signature dialog then opens.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {
                }
                SingnatureDialoge singnatureDialoge = new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterTwelev.this), holder);
                singnatureDialoge.show();
                // The position is advanced before refreshAt, matching the pattern in the selfie
                // and brochure taps.
                holder.selectedPosition++;
                refreshAt(RecyclerViewAdapterTwelev.this, holder.selectedPosition);
            }
        });
        // This shows the adapter-wide answerValue, which is the same text for every signature row.
        holder.questionView.setText(answerValue);
    }

    public static ArrayList getSharedList() {
        return cachedRows;
    }
    /**
     * This replaces the shared static rows for all instances and returns the new value.
     */
    public static ArrayList setSharedList(ArrayList rows) {
        cachedRows = rows;
        return cachedRows;
    }

}
