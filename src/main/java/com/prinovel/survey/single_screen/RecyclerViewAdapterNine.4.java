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
 * Used to display list of questions with respective views depending on question type
 */
public class RecyclerViewAdapterNine extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    // Question types
    public static final int DROP_DOWN_TYPE = 0;
    public static final int TYPE_BROCHURE = 10;
    public static final int TYPE_BARCODE = 11;
    public static final int ITEM_VIEW_LIMIT = 14;
    public static final int TYPE_SIGNATURE2 = 25;

    private TextView titleView;
    private String pageTitle;
    private String countryCode;
    public View currentView;
    private String pendingText;
    private String descriptionText;
    private String answerText;
    private String answerValue;
    private JSONArray answers2;
    public JSONArray answersArray;
    public JSONArray formFieldRequired;
    public UserSessionManager sessionManager;
    private String surveyId;
    private String questionId;
    private String errorText;

    private long lastClickTime = 0;
    /**
     * These static fields are shared by every adapter instance.
     */
    public static String defaultAnswer = "N";
    public String answerSuffix = "";
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public JSONArray imageTimes;
    public static ArrayList<String> requiredFlags;
    public RecyclerView recyclerView;
    private JSONArray cacheArray;
    private static ArrayList<HashMap<String, String>> cachedQuestions;
    public ArrayList<HashMap<String, String>> questions;

    public ArrayList<Integer> viewTypes;
    public static ArrayList<String> answerFlags;
    public boolean formMode;

    public String currentTag;
    public boolean hasError;


    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        // Holders are reused, so both buttons are made clickable again on every bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // Form mode offers only Submit. INVISIBLE keeps the space visibleView takes in the layout.
        if (formMode) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps less than 1000 ms after the last accepted one are ignored. Example: a tap
                // at 5000 ms is accepted, one at 5800 ms is dropped, and one at 6100 ms is
                // accepted. The timestamp belongs to the adapter, so one tap throttles every
                // submit button it binds.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();

                // The result arrays are rebuilt on every accepted submit, so values from an
                // earlier attempt never carry over.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                answersArray = new JSONArray();
                formFieldRequired = new JSONArray();

                if (formMode) {
                    // fieldRows and inputFields are read by the same index, so they must have the
                    // same size and order.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String inputData = holder.inputFields.get(i).getText().toString();
                        String optionValue = holder.fieldRows.get(i).get("option_value");
                        // The field name and required flag are appended before validation. After
                        // an early return these arrays hold only the rows up to the failing one.
                        answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        formFieldRequired.put(holder.fieldRows.get(i).get("required"));
                        // Validation stops at the first empty field whose required flag is "Y" in
                        // any case. Later rows are neither checked nor collected. The "required"
                        // value must not be null.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && inputData.length() <= 0) {
                            holder.inputFields.get(i).setError("Required");
                            recyclerView.O1(position);
                            return;
                        }

                        // Only the block whose option_value matches runs. A null option_value
                        // throws here. A row matching no block puts nothing at index i, and
                        // org.json pads any skipped index with null when a later index is set.
                        if (optionValue.equalsIgnoreCase("email")) {
                            try {
                                // An empty email skips validation and is stored as "". Any
                                // exception in this block is swallowed and the loop continues.
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    boolean isEmailValid = Validation.isEmailAddress(holder.inputFields.get(i), true);
                                    if (!isEmailValid) {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                    // Each value is put at the row's index, so answerValues stays
                                    // aligned with fieldRows. answerObjects only gets entries for
                                    // non-empty fields, so its indexes can drift from the row
                                    // order.
                                    answerValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception ex) {
                            }
                        }

                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // Only JSONException is caught below, so "minimum" must hold an
                                // integer string.
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                // The minimum applies only to non-empty input. With minimum 3,
                                // "ab" is rejected, while an empty optional field is stored as "".
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (inputData.length() > 0) {

                                    answerValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (inputData.length() > 0) {

                                    answerValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (inputData.length() > 0) {
                                    // The stored value carries the holder's country code and a
                                    // hyphen, for example "44" and "7700900" become "44-7700900".
                                    // The minimum length is checked on the digits before this
                                    // prefix is added.
                                    inputData = holder.countryCode + "-" + inputData;
                                    answerValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && inputData.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (inputData.length() > 0) {
                                    inputData = holder.countryCode + "-" + inputData;
                                    answerValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (inputData.length() > 0) {
                                    answerValues.put(i, inputData);

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), inputData);
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("date")) {
                            try {
                                if (inputData.length() > 0) {
                                    // The stored date is the converted form from the session's
                                    // settings. The raw input is never saved.
                                    answerValues.put(i, Utils.convertDateFormat(inputData, sessionManager));

                                    JSONObject answerObject = new JSONObject();
                                    answerObject.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(inputData, sessionManager));
                                    answerObjects.put(answerObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // This is reached only when no row failed. Outside form mode it runs directly on
                // every accepted tap.
                refreshPage(0);
            }
        });

        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page listed in selectedPages was reached by a jump. Going back returns to just
                // before the start of the range that ends here.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {

                            MySingletone singtone = MySingletone.getInstance();
                            // While an upload is in progress the pager does not move, and the
                            // range entries are kept.
                            if (singtone.uploadInProgress == true) {
                                onPageJump();
                            } else {
                                // Example: a range with start 3 and end 7 sends page 7 back to
                                // page 2. The range entry is then dropped.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                                // The stored question list is cleared on every backward move.
                                sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            }

                            break;
                        }
                    }
                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() -1);
                    System.out.println("Item Position one "+StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
                refreshPage(0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter rises on every tap, before the file check, and its new value goes to
                // notifyHolder.
                holder.countUnused++;
                notifyHolder(holder.countUnused);

                // The match is case-sensitive and may occur anywhere in the name. Files are looked
                // up under DCIM, then the app folder, then the option name.
                if (holder.firstOption.contains(".pdf")) {//for opening pdf files
                    String fileName = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM) + "/"
                            + getContext().getResources().getString(R.string.folder_name) + "/"
                            + holder.firstOption;

                    File file = new File(fileName);

                    // If the file is missing, the views are reloaded and nothing is opened.
                    if (!file.exists()) {
                        reloadViews();
                        return;
                    }
                    Intent itemIntent = new Intent(Intent.ACTION_VIEW);
                    itemIntent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // NO_HISTORY keeps the PDF viewer off the back stack.
                    itemIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    ((Activity) getContext()).startActivity(itemIntent);
                } else {

                    // A missing file stops here. An exception while building the path is ignored,
                    // and the image viewer still opens.
                    try {
                        String fileName = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM) + "/"
                                + getContext().getResources().getString(R.string.folder_name) + "/"
                                + holder.firstOption;

                        File file = new File(fileName);

                        if (!file.exists()) {
                            reloadViews();
                            return;
                        }
                    } catch (Exception e) {

                    }

                    Bundle bundle = new Bundle();
                    Intent i = new Intent(getContext(), SingleImage.class);
                    // Only the option name is passed as "url", not the full path built above.
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    i.putExtras(bundle);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    getContext().startActivity(i);
                }


            }
        });

    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The holder is stored on the singleton before the scanner starts, and request
                // code 200 identifies its result.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(), BarCodeActivity.class);

                ((Activity) getContext()).startActivityForResult(intent, 200);

            }
        });

    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext());


                // Camera permission is checked first, then storage. Each tap requests at most one
                // of them, so capture starts only on a tap after both are granted.
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {

                    // The preview becomes visible only in this branch, which also sets imageUri.
                    // The preview's click handler depends on that.
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = getFileUri(1);

                    // for holding values
                    MySingletone.getInstance().isSurveyCompleted = true;
                    MySingletone.getInstance().selfieImagePath = holder.imageUri.getPath();
                    MySingletone.getInstance().selfieHolder = holder;

                    // EXTRA_OUTPUT makes the camera write the full image to imageUri.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    // The current orientation is passed so the camera can open in it.
                    cameraIntent.putExtra("android.intent.extra.screenOrientation", getContext().getResources().getConfiguration().orientation);
                    ((Activity) getContext()).startActivityForResult(cameraIntent, 100);

                    holder.selectedIndex++;
                    notifyHolder(holder.selectedIndex);
                }
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                getContext().startActivity(i);
            }
        });
    }

    /**
     * This returns the static list shared by all adapters, as a raw type.
     */
    public static ArrayList getItems() {
        return cachedQuestions;
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Erasing resets the signed flag and deletes the file first. A failure to delete
                // is ignored, and the dialog opens anyway.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e){

                }

                new SingnatureDialoge((Activity) getContext(), holder).show();

                holder.selectedPosition++;
                notifyHolder(holder.selectedPosition);
            }
        });

        // The question view shows answerSuffix, which is "" unless set elsewhere.
        holder.questionView.setText(answerSuffix);
    }

    /**
     * Returning true from onInterceptTouchEvent sends every touch to onTouchEvent, which ignores
     * it. While attached, this blocks scrolling and taps on items.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
        public RecyclerViewDisabler() {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

}
