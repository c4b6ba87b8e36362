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
import com.prinovel.SkipLogicInterfaces;
import com.prinovel.general.MarshMallowPermission;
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

/**
 * Adapter that binds question rows for the single-screen survey; each bind method below wires one
 * holder type, and several hand the holder to a singleton so an activity result can be routed back
 * to it.
 */
public class RecyclerViewAdapterTwo extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int TYPE_DROP_DOWN = 0;

    public static final int TYPE_BROCHURE = 10;
    public static final int TYPE_BARCODE = 11;
    public static final int LIST_SIZE_LIMIT = 14;
    public static final int TYPE_SIGNATURE2 = 25;
    /**
     * Static, so the lists are shared by every adapter instance and survive past any one of them.
     */
    private static ArrayList<HashMap<String, String>> allRows;
    public static String defaultCode = "N";
    public static ArrayList<String> questionTypes;
    public static ArrayList<String> questionIds;

    private TextView textView;
    private String questionId;
    private String questionType;
    public View rowView;
    private String reportTag;
    private String sectionName;
    private String logicText;
    private String optionText;
    private JSONArray optionsJson;
    public JSONArray answersJson;
    public String surveyName;
    /**
     * Time of the last accepted submit tap, taken from elapsedRealtime so wall-clock changes do
     * not affect the one-second guard.
     */
    private long lastClickTime = 0L;
    public String answerText = "";
    public String answerValue = "";
    public boolean dataLoaded;
    public int currentPosition;
    public JSONArray fieldNames;
    public JSONArray requiredFlags;
    public ArrayList<HashMap<String, String>> questionList;
    public boolean hasMultipleFields;
    public RecyclerView recyclerView;
    private String fileName;
    private String imagePath;
    private String extraText;
    public ArrayList<Integer> holderIdList;
    public UserSessionManager sessionManager;
    private JSONArray labelsJson;
    public JSONArray answerArray;
    public JSONArray answerValues;

    /**
     * Wires the navigation row: with multiple input fields only Submit (which validates) is shown;
     * otherwise Next moves on without validation.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);


        if (hasMultipleFields) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the view still takes up layout space.
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // Stamped only after the guard passes, so the second is measured from the last
                // accepted tap, not the last tap.
                lastClickTime = SystemClock.elapsedRealtime();
                // Rebuilt on every submit so a previous attempt leaves nothing behind; an early
                // return below leaves them holding only the fields before the failing one.
                answerArray = new JSONArray();
                answerValues = new JSONArray();
                fieldNames = new JSONArray();
                requiredFlags = new JSONArray();
                if (hasMultipleFields) {
                    // inputFields and fieldRows must be index-aligned, with inputFields at least
                    // as long as fieldRows.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String value2 = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");

                        fieldNames.put(holder.fieldRows.get(i).get("field_name"));
                        requiredFlags.put(holder.fieldRows.get(i).get("required"));
                        // Every row needs a "required" entry. The first failing field ends the
                        // loop and skips refreshPage, so one error is shown per tap.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && value2.length() <= 0) {
                            holder.inputFields.get(i).setError("Required");
                            recyclerView.O1(position);
                            return;
                        }
                        // An empty email is accepted; only non-empty text is validated. Any
                        // exception in this block is caught, the field is left unrecorded and the
                        // loop goes on.
                        if (type.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (type.equalsIgnoreCase("alphabetic")) {
                            // "minimum" must hold an integer string; parseInt runs outside the
                            // try, so a bad value throws out of the click handler.
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            // The minimum only applies to non-empty input: with minimum "3", "ab"
                            // is rejected and "" passes, since emptiness is handled by the
                            // required check.
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.O1(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.O1(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("mobile")) {
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.O1(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    // Stored with the country code prefix: countryCode "+1" and
                                    // input "5550100" become "+1-5550100".
                                    value2 = holder.countryCode + "-" + value2;
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("tel-mobile")) {
                            int val = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                            if (holder.inputFields.get(i).length() < val && value2.length() != 0) {
                                holder.inputFields.get(i).setError("Minimum Length");
                                recyclerView.O1(position);
                                return;
                            }
                            try {
                                if (value2.length() > 0) {
                                    // Same prefix rule as "mobile".
                                    value2 = holder.countryCode + "-" + value2;
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // No minimum-length check for this type.
                        if (type.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (value2.length() > 0) {
                                    answerValues.put(i, value2);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), value2);
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("date")) {
                            try {
                                if (value2.length() > 0) {
                                    // Both the value list and the keyed object get the converted
                                    // date, not the typed text.
                                    answerValues.put(i, Utils.convertDateFormat(value2, sessionManager));
                                    JSONObject object = new JSONObject();
                                    object.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(value2, sessionManager));
                                    answerArray.put(object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Reached only when every field passed, or at once when there is a single field
                // and the arrays stay empty.
                refreshPage(0);
            }
        });
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page in selectedPages was reached by a jump; Back returns to the page before
                // the start of the range that ends here, not simply the previous page.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            // Unqualified MySingletone is a different class from the fully
                            // qualified multiple_screen one used around it. While an upload is in
                            // progress, Back submits instead and leaves both lists untouched.
                            if (MySingletone.getInstance().uploadInProgress) {
                                handleSubmit();
                                return;
                            }
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                            sessionManager.setListOfQuestion("");
                            // Removes by index i, so selectedPages and pageRanges must stay
                            // aligned entry for entry.
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            return;
                        }
                    }
                    // No range ends on this page: Back does nothing.
                    return;
                }
                StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                // The stored question list is cleared on every backward move, in both branches.
                sessionManager.setListOfQuestion("");
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // questionList and holderIdList must be non-null here or this log line throws
                // before refreshPage.
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIdList.size());
                refreshPage(0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counted on every tap, before the file checks.
                setCounter(RecyclerViewAdapterTwo.this, ++holder.countUnused);
                // Any name containing ".pdf" goes to an external viewer; everything else opens in
                // SingleImage.
                if (holder.firstOption.contains(".pdf")) {

                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" +
                            getContext(RecyclerViewAdapterTwo.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" +
                            holder.firstOption;

                    File file = new File(path);
                    if (file.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        // Keeps the viewer out of the back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivity(intent);
                    } else {
                        refreshViews(RecyclerViewAdapterTwo.this);
                    }
                } else {

                    // If building the path throws, the exception is swallowed and SingleImage
                    // still opens; only a confirmed missing file triggers refreshViews.
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" +
                                getContext(RecyclerViewAdapterTwo.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" +
                                holder.firstOption;

                        File file = new File(path);

                        if (!file.exists()) {
                            refreshViews(RecyclerViewAdapterTwo.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Bundle mBundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterTwo.this), SingleImage.class);
                    mBundle.putString("url", holder.firstOption);
                    mBundle.putString("question", holder.questionText);
                    mBundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(mBundle);
                    // Allows the start to succeed even when getContext returns a non-Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterTwo.this).startActivity(intent);


                }


            }
        });
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in a third singleton, com.prinovel.MySingletone, so the result for
                // request code 200 can reach this holder.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent barcodescanner = new Intent(getContext(RecyclerViewAdapterTwo.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivityForResult(barcodescanner, 200);
            }
        });
    }


    /**
     * Each tap asks for at most one missing permission, camera first, then storage; the user must
     * tap again after granting.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterTwo.this));
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The singleton keeps the path and holder so the result for request code 100
                    // can update this row.
                    holder.imageUri = getFileUri(1);
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);

                    intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterTwo.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterTwo.this)).startActivityForResult(intent, 100);
                    // Counted only when the camera is actually launched.
                    setCounter(RecyclerViewAdapterTwo.this, ++holder.selectedIndex);
                }
            }
        });
        // imageUri is set only in the branch that also makes the preview visible.
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterTwo.this), SingleImage.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(mBundle);
                getContext(RecyclerViewAdapterTwo.this).startActivity(intent);
            }
        });
    }


    /**
     * Intercepts every touch and consumes it with an empty handler, so while attached the list
     * neither scrolls nor passes taps to its items.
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

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerView.OnItemTouchListener disabler = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the signed flag before the old file is deleted; a failed or null delete
                // is ignored and the dialog opens anyway.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterTwo.this), holder).show();
                int selectedPosition = ++holder.selectedPosition;
                setCounter(RecyclerViewAdapterTwo.this, selectedPosition);
            }
        });
        // Uses the adapter-wide answerValue, so every signature row shows the same text.
        holder.questionView.setText(answerValue);
    }


}
