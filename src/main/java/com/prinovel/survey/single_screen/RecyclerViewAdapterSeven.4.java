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

public class RecyclerViewAdapterSeven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int TYPE_DEFAULT = 0;
    public static final int SELFIE_TYPE = 10;
    public static final int TYPE_BROCHURE = 11;
    public static final int viewTypeFourteen = 14;
    public static final int MATRIX_TYPE = 25;
    private long lastClickTime = 0L;
    public String currentType = "";
    public String currentLabel = "";
    public boolean allowEdit;
    public static ArrayList<String> pendingRequiredFlags;
    public UserSessionManager sessionManager;
    public String defaultValue;
    public JSONArray choiceArray, brochureArray, fieldNames, answersArray, answersJson;
    private JSONArray cachedArray;
    public ArrayList<Integer> holderIds;
    public static ArrayList<String> requiredFlags;
    private static ArrayList<HashMap<String, String>> allRows;
    public ArrayList<HashMap<String, String>> questionList;
    private String answerId;
    public int activeIndex;
    public View currentView;
    public RecyclerView recyclerView;
    public boolean isComplete;
    private String fieldName, caption, errorText, fieldFooter, fieldNote, fieldSubtitle, fieldHint, answerPath;
    private TextView titleView;
    private JSONArray answers3;
    public static String defaultYesNo = "N";

    // Intercepts every touch so the list cannot be scrolled or tapped.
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

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holders, int i) {

        holders.barcodeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // startActivityForResult reports back to the Activity, not to this adapter, so the
                // holder to fill is parked on the singleton; request code 200 marks the barcode
                // result.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holders;

                Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivityForResult(intent, 200);
            }
        });
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holders, int i) {

        // INVISIBLE hides the header but keeps its space in the layout.
        holders.headerLayout.setVisibility(View.INVISIBLE);
        holders.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterSeven.this));
                // Only one permission is requested per tap, camera first and then storage; the
                // user has to tap again after each grant before the camera opens.
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else {
                    if (!marshMallowPermission.hasStoragePermission()) {
                        marshMallowPermission.requestStoragePermission();
                    } else {


                        holders.selfiePreview.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        holders.imageUri = getImageUri(1);
                        MySingletone singletone = MySingletone.getInstance();
                        singletone.isSurveyCompleted = true;
                        // The output path is saved before launching because the capture result
                        // arrives in the Activity; the camera writes the full image to the
                        // EXTRA_OUTPUT Uri.
                        singletone.selfieImagePath = holders.imageUri.getPath();
                        singletone.selfieHolder = holders;
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, holders.imageUri);
                        // Passes the current screen orientation to the camera app.
                        intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterSeven.this).getResources().getConfiguration().orientation);
                        ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivityForResult(intent, 100);

                        holders.selectedIndex = holders.selectedIndex + 1;
                        updateItem(RecyclerViewAdapterSeven.this, holders.selectedIndex);
                    }
                }

            }
        });
        holders.selfiePreview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), SingleImage.class);
                Bundle bundle = new Bundle();
                // Opens the path set when the last capture was launched.
                bundle.putString("url", holders.imageUri.getPath());
                // NEW_TASK is needed because the activity is started from a Context rather than
                // through an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterSeven.this).startActivity(intent);

            }
        });
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holders, int i) {

        holders.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerView.OnItemTouchListener newInstance = new RecyclerViewDisabler();
        holders.eraseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The signed flag is reset and the old file deleted before the dialog opens again;
                // any exception from the delete, including a missing file, is ignored.
                holders.signed = false;
                try {
                    holders.signatureFile.delete();
                } catch (Exception e) {
                }
                SingnatureDialoge dialog = new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterSeven.this), holders);
                dialog.show();
                holders.selectedPosition = holders.selectedPosition + 1;
                updateItem(RecyclerViewAdapterSeven.this, holders.selectedPosition);
            }
        });
        holders.questionView.setText(currentLabel);
    }

    public static ArrayList getCachedRows() {
        return allRows;
    }

    /**
     * The cached rows are static, so every adapter instance shares them; the assigned list is
     * returned.
     */
    public static ArrayList setCachedRows(ArrayList list) {
        return RecyclerViewAdapterSeven.allRows = list;
    }

    /**
     * Static accessors take the adapter explicitly so callers can reach its private click time.
     */
    public static long getLastClickTime(RecyclerViewAdapterSeven rvadapterObject) {
        return rvadapterObject.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterSeven adapter, long val) {
        adapter.lastClickTime = val;
        return val;
    }

    public static void moveToNextPage(RecyclerViewAdapterSeven adapter) {
        adapter.showResetDialog();
    }

    public static void updatePosition(RecyclerViewAdapterSeven adapter, Integer intent) {
        adapter.onSubmitClicked(intent);
    }

    private void bindNextHolder(final RecyclerViewHolderNext holders, final int position) {

        holders.nextButton.setClickable(true);
        holders.previousButton.setClickable(true);

        // isComplete decides whether this row shows Submit or Next.
        if (isComplete) {
            holders.submitButton.setVisibility(View.VISIBLE);
            holders.nextButton.setVisibility(View.GONE);
            holders.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holders.submitButton.setVisibility(View.GONE);
            holders.nextButton.setVisibility(View.VISIBLE);
        }
        holders.submitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The time is stored before validation, so a tap that fails validation still
                // starts the one-second window.
                lastClickTime = SystemClock.elapsedRealtime();

                // All four arrays are rebuilt on each accepted tap, so a retry after a failed
                // validation does not append to the previous attempt's values.
                choiceArray = new JSONArray();
                brochureArray = new JSONArray();
                fieldNames = new JSONArray();
                answersArray = new JSONArray();
                if (isComplete) {
                    // Index i pairs fieldRows with inputFields, so both lists must have the same
                    // size and order.
                    for (int i = 0; i < holders.fieldRows.size(); i++) {


                        final String value = holders.inputFields.get(i).getText().toString();
                        String optionValue = holders.fieldRows.get(i).get("option_value");

                        // Names and required flags are recorded before the row is validated, so a
                        // submit that stops early still leaves the rows up to the failing one in
                        // these arrays. answersArray holds the "required" flag, not the answer.
                        fieldNames.put(holders.fieldRows.get(i).get("field_name"));
                        answersArray.put(holders.fieldRows.get(i).get("required"));

                        // The first empty required row stops the whole submit; updatePosition is
                        // not reached, so the page does not move.
                        if (holders.fieldRows.get(i).get("required")
                                .equalsIgnoreCase("Y") && value.length() <= 0) {
                            holders.inputFields.get(i).setError("Required");
                            recyclerView.O1(position);
                            return;
                        } else if (optionValue.equalsIgnoreCase("email")) {

                            try {
                                if (holders.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isEmailAddress(holders.inputFields.get(i), true)) {
                                        recyclerView.G1(position);
                                        return;
                                    } else {
                                        // JSONArray.put(index, value) pads any skipped lower index
                                        // with null, so brochureArray keeps one slot per row by
                                        // position; a row whose option_value matches no branch
                                        // stays null.
                                        brochureArray.put(i, value);

                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                        // choiceArray only receives non-empty answers, each keyed
                                        // by the row's field_type, so its indexes do not line up
                                        // with rows or with brochureArray.
                                        choiceArray.put(jsonObject);
                                    }
                                } else {
                                    brochureArray.put(i, "");
                                }
                            } catch (Exception localException) {
                            }
                        }
                        // These checks are separate ifs rather than an else-if chain, but each
                        // compares a different option_value, so at most one matches a row.
                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // "minimum" must parse as an integer; only JSONException is caught
                                // here, so a NumberFormatException is not.
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                // The minimum length applies only to a non-empty value, so an
                                // optional field may be left blank. With minimum 10, "12345" is
                                // rejected and "" is accepted.
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (value.length() > 0) {

                                    brochureArray.put(i, value);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                    choiceArray.put(jsonObject);
                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (value.length() > 0) {

                                    brochureArray.put(i, value);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                    choiceArray.put(jsonObject);

                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (value.length() > 0) {


                                    // The length check counts only the typed digits; the stored
                                    // value adds the country code, so code "44" and "7700900123"
                                    // become "44-7700900123".
                                    String valueWithCode = holders.countryCode + "-" + value;

                                    brochureArray.put(i, valueWithCode);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), valueWithCode);
                                    choiceArray.put(jsonObject);


                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int minValue = Integer.parseInt(holders.fieldRows.get(i).get("minimum").toString());
                                if (holders.inputFields.get(i).length() < minValue && value.length() != 0) {
                                    holders.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (value.length() > 0) {

                                    String valueWithCode = holders.countryCode + "-" + value;

                                    brochureArray.put(i, valueWithCode);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), valueWithCode);
                                    choiceArray.put(jsonObject);
                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {

                                if (value.length() > 0) {

                                    brochureArray.put(i, value);

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), value);
                                    choiceArray.put(jsonObject);

                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("date")) {
                            try {

                                if (value.length() > 0) {

                                    // The date is stored in the format produced by
                                    // convertDateFormat for this session, not as typed.
                                    brochureArray.put(i, Utils.convertDateFormat(value, sessionManager));

                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holders.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(value, sessionManager));
                                    choiceArray.put(jsonObject);
                                } else {
                                    brochureArray.put(i, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }

                // Reached either when every row passed or when isComplete is false, in which case
                // nothing is validated.
                updatePosition(RecyclerViewAdapterSeven.this, 0);
            }
        });

        holders.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page listed in selectedPages was reached by a jump, so Previous returns to
                // just before the range's start instead of one page back. For a range with start 3
                // and end 7, pressing Previous on page 7 lands on page 2.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {

                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While an upload is in progress the reset dialog is shown and the
                            // page does not change.
                            if (MySingletone.uploadInProgress) {
                                moveToNextPage(RecyclerViewAdapterSeven.this);
                                break;
                            } else {
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                                // Any backward move clears the stored question list.
                                sessionManager.setListOfQuestion("");
                                // selectedPages and pageRanges are removed at the same index i, so
                                // the two lists must stay aligned entry for entry; remove(int)
                                // drops by index, not by page value.
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                                break;
                            }
                        }
                    }

                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }

            }
        });

        holders.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + holderIds.size());
                // Next moves on without running any of the submit validation.
                updatePosition(RecyclerViewAdapterSeven.this, 0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holders, int position) {
        holders.visibleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                final String pdfName;

                holders.countUnused = holders.countUnused + 1;
                updateItem(RecyclerViewAdapterSeven.this, holders.countUnused);
                // Any name containing ".pdf" is opened from the app folder on external storage in
                // an external viewer; a missing file goes to onImageLoaded instead.
                if (holders.firstOption.contains(".pdf")) {
                    pdfName = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterSeven.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" + holders.firstOption;
                    File file = new File(pdfName);
                    if (!file.exists()) {
                        onImageLoaded(RecyclerViewAdapterSeven.this);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        // NO_HISTORY keeps the viewer out of the back stack once the user leaves
                        // it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) getContext(RecyclerViewAdapterSeven.this)).startActivity(intent);

                    }

                } else {
                    // Other files only have their local copy checked; if the check throws, the
                    // image screen still opens.
                    try {
                        pdfName = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterSeven.this).getResources().getString(com.prinovel.R.string.folder_name) + "/" + holders.firstOption;
                        File file = new File(pdfName);
                        if (!file.exists()) {
                            onImageLoaded(RecyclerViewAdapterSeven.this);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterSeven.this), SingleImage.class);
                    // SingleImage receives the bare option name, not the full path built above.
                    bundle.putString("url", holders.firstOption);
                    bundle.putString("question", holders.questionText);
                    bundle.putString("supporting_text", holders.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterSeven.this).startActivity(intent);
                }
            }
        });
    }
}
