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
import androidx.viewpager.widget.ViewPager;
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

public class RecyclerViewAdapterTen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * View type ids must stay distinct from each other.
     */
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int SELFIE_TYPE_ID = 10;
    public static final int DATE_VIEW_TYPE = 11;
    public static final int BARCODE_VIEW_TYPE = 14;
    public static final int MATRIX_TYPE_ID = 25;
    private long lastClickTime = 0L;
    public ArrayList<HashMap<String, String>> questionList;
    private JSONArray brochureImagesArray;
    /**
     * Static, so the records are shared by all instances of this adapter.
     */
    private static ArrayList<HashMap<String, String>> skipLogicRecords;
    public ArrayList<Integer> viewTypes;
    public RecyclerView recyclerView;
    public int clickedPosition;
    public View footerView;
    public boolean answered;
    public JSONArray answerArray;
    /**
     * Static, so these lists are shared by all instances of this adapter.
     */
    public static ArrayList<String> requiredFlags;
    public String answerText = "";
    private String questionLabel;
    public String answerText2;
    public static ArrayList<String> answerValues;
    public String pathPrefix = "";
    private String surveyLanguage;
    public UserSessionManager sessionManager;
    public JSONArray fieldNameJsonArray, fieldValueArray, fieldNames, fieldRequiredJsonArray;
    private JSONArray csvAnswers;
    private String defaultValue;
    private String label;
    private String errorText ;
    private String placeholder;
    private String defaultLabel;
    private String deviceId;
    private String fieldKey;
    private TextView titleView;
    public boolean isFinalPage=false;
    public static String defaultOption="N";

    public static long getLastClickTime(RecyclerViewAdapterTen ten) {
        return ten.lastClickTime;
    }

    /**
     * Returns the value it stored, so callers can chain it.
     */
    public static long setLastClickTime(RecyclerViewAdapterTen ten, long time) {
        ten.lastClickTime = time;
        return time;
    }

    private void bindDefaultViewHolder(RecyclerViewHolderNext holder, final int position) {

        // Holders are recycled, so the buttons are made clickable again on every bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);

        // On the final page, submit replaces next. visibleView is hidden but keeps its layout
        // space.
        if (isFinalPage == true) {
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
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The stamp is taken only after the check passes, so the one-second window runs
                // from the last accepted tap. elapsedRealtime is unaffected by wall-clock changes.
                lastClickTime = SystemClock.elapsedRealtime();

                // The arrays are rebuilt on every accepted tap, so values from an earlier failed
                // attempt never carry over.
                fieldNameJsonArray = new JSONArray();
                fieldValueArray = new JSONArray();
                fieldNames = new JSONArray();
                fieldRequiredJsonArray = new JSONArray();
                if (isFinalPage == true) {
                    // fieldRows and inputFields are indexed in parallel. Index i must address the
                    // same field in both.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String textFieldValues = holder.inputFields.get(i).getText().toString();
                        String textOptionValue = holder.fieldRows.get(i).get("option_value");
                        // Names and required flags are appended before the row is validated. After
                        // an early return they hold only the rows up to the failing one.
                        fieldNames.put(holder.fieldRows.get(i).get("field_name"));
                        fieldRequiredJsonArray.put(holder.fieldRows.get(i).get("required"));
                        // Only "Y", in any case, makes a row required. Every other value is
                        // optional.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            // Validation stops at the first failing row. Later rows are not
                            // checked and onSubmitClick is not reached.
                            if (textFieldValues.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }

                        }

                        // These checks are separate ifs keyed on option_value. A row whose type
                        // matches none of them gets nothing written at index i. A later put at a
                        // higher index then pads the gap with null.
                        if (textOptionValue.equalsIgnoreCase("email")) {

                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    // Only non-empty emails are validated. An empty email passes
                                    // unless the row is required.
                                    if (!Validation.isValid(holder.inputFields.get(i), true)) {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                    // fieldValueArray is written with put(i, ...), so slot i
                                    // always matches row i in fieldNames. fieldNameJsonArray only
                                    // gets an entry for non-empty input, so its positions drift.
                                    // For rows [email filled, name empty, phone filled],
                                    // fieldValueArray holds 3 entries and fieldNameJsonArray holds
                                    // 2.
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    // The key is the row's field_type. Two rows with the same
                                    // field_type produce two separate objects, not one merged
                                    // object.
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (Exception ex) {
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("alphabetic")) {
                            try {

                                // "minimum" must be an integer string. parseInt throws
                                // NumberFormatException, which the JSONException catch below does
                                // not cover.
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // The minimum only applies to non-empty input. With minimum 3,
                                // "ab" is rejected, while "" passes and is stored as "".
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    // The length check above ran on the typed digits only. The
                                    // stored value gains the prefix, so countryCode "91" and input
                                    // "98765" give "91-98765".
                                    textFieldValues = holder.countryCode + "-" + textFieldValues;
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength && textFieldValues.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (textFieldValues.length() > 0) {
                                    textFieldValues = holder.countryCode + "-" + textFieldValues;
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, textFieldValues);
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), textFieldValues);
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (textOptionValue.equalsIgnoreCase("date")) {
                            try {
                                if (textFieldValues.length() > 0) {
                                    fieldValueArray.put(i, Utils.convertDateFormat(textFieldValues, sessionManager));
                                    JSONObject mValue = new JSONObject();
                                    mValue.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(textFieldValues, sessionManager));
                                    fieldNameJsonArray.put(mValue);
                                } else {
                                    fieldValueArray.put(i, "");
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                }
                // Reached only when every row passed. On a non-final page it is reached directly,
                // with the four arrays left empty.
                onSubmitClick(0);
            }
        });

        holder.previousButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View view) {

                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page listed in selectedPages was reached by a jump. Going back returns to the
                // page before the start of its range instead of the previous page.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        // The matching range is the one whose "end" is the current page.
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {

                            MySingletone.getInstance();
                            // While an upload is in progress, back calls handleCompletion instead
                            // of moving the pager.
                            if (MySingletone.isUploadInProgress) {
                                handleCompletion(RecyclerViewAdapterTen.this);
                            } else {

                                // Jump back to the page the skip started from
                                StartSurveyAllScreen.pager.setCurrentItem((com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start")) - 1);
                                // The question list in the session is cleared on every back move.
                                sessionManager.setListOfQuestion("");
                                // Both removals use the same index i, so selectedPages and
                                // pageRanges are expected to stay in the same order.
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                                // Breaking right after removing stops the loop from running on
                                // with shifted indices.
                                break;
                            }
                            break;
                        }
                    }
                } else {
                    ViewPager pager = StartSurveyAllScreen.pager;
                    // On the first page this requests item -1, which ViewPager clamps to 0.
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
            onSubmitClick(0);
            }
        });


    }

    private void bindBrochureHolder(RecyclerViewHolderBrochure holder, final int position) {



        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    holder.count=holder.count+1;
                refreshRow(RecyclerViewAdapterTen.this, holder.count);
                // Any name containing ".pdf" opens in an external viewer. Every other name opens
                // in SingleImage.
                if (holder.firstOption.contains(".pdf")){
                    File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

                    // Files are expected under the public DCIM directory, in the folder named by
                    // R.string.folder_name.
                    String filePath = sdCard + "/" +getContext(RecyclerViewAdapterTen.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(filePath);
                    // When the file is missing, refreshAll runs and no viewer is opened.
                    if (!file.exists()) {
                        refreshAll(RecyclerViewAdapterTen.this);
                } else {
                    Intent target = new Intent(Intent.ACTION_VIEW);
                    target.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
                    target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    ((Activity) getContext(RecyclerViewAdapterTen.this)).startActivity(target);
                }
            } else
                {
                    // A missing image returns before SingleImage opens. An exception during the
                    // check is ignored and SingleImage opens anyway.
                    try {
                        File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                        String filePath = sdCard + "/" + getContext(RecyclerViewAdapterTen.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(filePath);
                        if (!file.exists()) {
                            refreshAll(RecyclerViewAdapterTen.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterTen.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    // NEW_TASK is needed when startActivity is called from a context that is not
                    // an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterTen.this).startActivity(intent); }
            }
        });
    }

    public static void refreshAt(RecyclerViewAdapterTen ten, Integer index) {
        ten.onSubmitClick(index);
    }


    private void bindBarCodeHolder(RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new
                                                       View.OnClickListener() {
                                                           @Override
                                                           public void onClick(View view) {

                                                               // The holder is stored globally before the scanner
                                                               // starts. Request code 200 identifies this scan.
                                                               com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;

                                                               Intent i = new Intent(getContext(RecyclerViewAdapterTen.this), BarCodeActivity.class);
                                                               ((Activity) getContext(RecyclerViewAdapterTen.this)).startActivityForResult(i, 200);
                                                           }
                                                       });
    }

    public static void handleCompletion(RecyclerViewAdapterTen ten) {
        ten.finishCompletion();
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, int position) {

        // INVISIBLE hides the header but keeps its layout space.
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterTen.this));
                // Permissions are requested one per tap, camera first, then storage. With neither
                // granted, capture starts only on the third tap.
                if (marshMallowPermission.hasCameraPermission() == false)
                    marshMallowPermission.requestCameraPermission();
                else if (marshMallowPermission.hasStoragePermission() == false) {
                    marshMallowPermission.requestStoragePermission();
                } else {

                    holder.selfiePreview.setVisibility(View.VISIBLE);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = getFileUri(1);

                    MySingletone.getInstance().isSurveyCompleted = true;

                    // The image path and holder are kept in the singleton before the camera
                    // starts. Request code 100 identifies this capture.
                    MySingletone.getInstance().selfieImagePath = holder.imageUri.getPath();
                    MySingletone.getInstance().selfieHolder = holder;
                    // EXTRA_OUTPUT asks the camera app to write the full image to imageUri rather
                    // than return a thumbnail.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterTen.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterTen.this)).startActivityForResult(intent, 100);


                    holder.selectedIndex = holder.selectedIndex + 1;
                    refreshRow(RecyclerViewAdapterTen.this, holder.selectedIndex);

                }
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterTen.this), SingleImage.class);

                Bundle bundle = new Bundle();

                // imageUri is set only when a capture is launched.
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);

                getContext(RecyclerViewAdapterTen.this).startActivity(intent);
            }
        });

    }

    public static ArrayList getDataList() {
        return skipLogicRecords;
    }

    /**
     * The given list is stored by reference, not copied. The field is static, so every adapter
     * instance shares it.
     */
    public static ArrayList setDataList(ArrayList skipRecord) {
        skipLogicRecords = skipRecord;
        return skipLogicRecords;
    }


    /**
     * Intercepting every touch blocks scrolling and child touches on any RecyclerView this
     * listener is attached to.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        new RecyclerViewDisabler();

        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Erasing clears the signed flag and deletes the file before the dialog reopens. A
                // failed delete is ignored.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterTen.this), holder).show();


                holder.selectedPosition = holder.selectedPosition + 1;
                refreshRow(RecyclerViewAdapterTen.this, holder.selectedPosition);

            }
        });

        // Every signature row shows the same adapter-wide answerText.
        holder.questionView.setText(answerText);

    }


}
