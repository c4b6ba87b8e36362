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

public class RecyclerViewAdapterOne extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public String defaultText = "";
    public String answerValue = "";
    public String filePaths;
    public boolean answered;
    public JSONArray dateValues;
    private TextView headerLabel;
    public JSONArray brochureJson;
    private String questionLabel, questionHint, pageId, exitMessage, languageCode, deviceId;
    public ArrayList<HashMap<String, String>> questions;
    public JSONArray answers, choices, csvAnswers;
    private JSONArray audioJson, optionJson;
    private String filterText, placeholder, lastOption;
    private static ArrayList<HashMap<String, String>> cachedRows;
    /**
     * Counterpart of the "Y" required flag checked on submit.
     */
    public static String noFlag = "N";
    public static ArrayList<String> requiredFlags, answerLabels;
    public static final int TYPE_DROP_DOWN = 0;
    public RecyclerView recyclerView;
    public UserSessionManager session;
    public ArrayList<Integer> viewTypes;
    public boolean isCompleted;
    public static final int selfieViewType = 10, DATE_TYPE = 11,
            BARCODE_TYPE = 14, matrixViewType = 25;
    public int answerCount;
    public View currentView;
    /**
     * Instance field, so every submit button bound by this adapter shares one one-second debounce
     * window.
     */
    private long mLastClickTime = 0;

    /**
     * Returning true from onInterceptTouchEvent makes the RecyclerView consume every touch, so
     * none reaches its children while this listener is attached.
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

    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);


        // INVISIBLE keeps visibleView's layout space while it is hidden.
        if (isCompleted) {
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
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L)
                    return;
                else
                    mLastClickTime = SystemClock.elapsedRealtime();
                // All four arrays are rebuilt on each accepted tap, so values from an earlier
                // attempt that stopped on a validation error never carry over.
                dateValues = new JSONArray();
                brochureJson = new JSONArray();
                answers = new JSONArray();
                choices = new JSONArray();
                if (isCompleted) {
                    // Stops at the first failing row: sets its error and returns before
                    // submitAnswers, leaving the arrays partly filled until the next tap. For each
                    // row, answers gets field_name and choices gets the required flag, at the same
                    // index as the row.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String fieldValue = holder.inputFields.get(i).getText().toString();
                        String optionValue = holder.fieldRows.get(i).get("option_value");

                        answers.put(holder.fieldRows.get(i).get("field_name"));
                        choices.put(holder.fieldRows.get(i).get("required"));

                        // A required row only needs non-empty text; the flag is matched as "Y" in
                        // any case.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (fieldValue.length() > 0) {
                            } else {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }
                        }

                        // Each option type has its own if, so a row matches at most one block.
                        // brochureJson is indexed by row and holds "" for empty values; dateValues
                        // gets one object, keyed by field_type, for each non-empty value only.
                        if (optionValue.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isValidEmail(holder.inputFields.get(i), true)) {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                } else {
                                    // An empty email is stored as "", and continue skips the
                                    // remaining type checks for this row.
                                    brochureJson.put(i, "");
                                    continue;
                                }
                                brochureJson.put(i, fieldValue);
                                JSONObject jsonobj = new JSONObject();
                                jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                dateValues.put(jsonobj);
                            } catch (Exception e) {
                            }
                        }

                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // Minimum length applies only to non-empty text. With minimum "3",
                                // "ab" is rejected while "" passes and is stored as "".
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    // The stored value is prefixed with the holder's country code
                                    // and a hyphen; a code of 91 and input 98765 give "91-98765"
                                    // in both outputs.
                                    fieldValue = holder.countryCode + "-" + fieldValue;
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && fieldValue.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else if (fieldValue.length() > 0) {
                                    fieldValue = holder.countryCode + "-" + fieldValue;
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (fieldValue.length() > 0) {
                                    brochureJson.put(i, fieldValue);
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), fieldValue);
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("date")) {
                            try {
                                if (fieldValue.length() > 0) {
                                    // Dates are stored in the form returned by Utils.formatDate
                                    // for this session, not as typed.
                                    brochureJson.put(i, Utils.formatDate(fieldValue, session));
                                    JSONObject jsonobj = new JSONObject();
                                    jsonobj.put(holder.fieldRows.get(i).get("field_type"), Utils.formatDate(fieldValue, session));
                                    dateValues.put(jsonobj);
                                } else {
                                    brochureJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Also runs when isCompleted is false, in which case no validation happens and the
                // arrays stay empty.
                submitAnswers(0);
            }
        });


        holder.previousButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A page reached through a skip-logic jump goes back to where the jump started
                if (com.prinovel.survey.multiple_screen.MySingletone.getInstance().selectedPages
                        .contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    // Looks for the jump whose "end" is the current page and returns to the page
                    // before its "start", so a range starting at page 5 sends the pager to page 4.
                    // The same index h is removed from selectedPages and pageRanges, so both lists
                    // must stay index-aligned. If no range ends here, the tap does nothing.
                    for (int h = 0; h < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); h++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(h).get("end")
                                .equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            // While an upload is running, the reset dialog is shown and the page
                            // does not change.
                            if (MySingletone.getInstance().uploadInProgress) {
                                showResetDialog();
                                return;
                            } else {
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.
                                        pageRanges.get(h).get("start") - 1);
                                // Both back paths clear the session's question list.
                                session.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.
                                        selectedPages.remove(h);
                                com.prinovel.survey.multiple_screen.MySingletone.
                                        pageRanges.remove(h);
                                return;
                            }
                        }
                    }
                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    session.setListOfQuestion("");
                }

            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
                // Submits without running the field checks done by the submit button.
                submitAnswers(0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {

        holder.pdfImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                holder.countUnused++;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, holder.countUnused);
                String k = "";
                // Matches ".pdf" anywhere in the name. PDFs are read from DCIM/<folder_name>/ and
                // other files from the external storage root/<folder_name>/. A missing file
                // reloads the views instead of opening anything.
                if (holder.firstOption.contains(".pdf")) {
                    k = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM) + "/"
                            + RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                            .getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(k);
                    if (!file.exists()) {
                        RecyclerViewAdapterOne.reloadViews(RecyclerViewAdapterOne.this);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // NO_HISTORY keeps the PDF viewer out of the back stack.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivity(intent);
                } else {
                    try {
                        k = Environment.getExternalStorageDirectory() + "/"
                                + RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources()
                                .getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(k);
                        if (!file.exists()) {
                            RecyclerViewAdapterOne.reloadViews(RecyclerViewAdapterOne.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), SingleImage.class);
                    // The image screen gets the bare file name, not the full path built above.
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).startActivity(intent);
                }

            }
        });

    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is parked on the singleton because the result of request 200 comes
                // back to the Activity, not to this adapter.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivityForResult(intent, 200);
            }
        });
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                System.out.println("img_take_selfi ");
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(
                        (Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this));
                // Camera permission is asked first, then storage, one per tap. Capture starts only
                // on a tap where both are already granted.
                if (!marshMallowPermission.hasCameraPermission())
                    marshMallowPermission.requestCameraPermission();
                else if (!marshMallowPermission.hasStoragePermission())
                    marshMallowPermission.requestStoragePermission();
                else {
                    // The preview is shown only in this branch, which also sets imageUri in the
                    // same tap that the preview click handler below reads.
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = getFileUri(1);
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    // The image path, the holder and the completed flag are set on the singleton
                    // before launching request 100, so they are there when the camera result
                    // arrives.
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    takePictureIntent.putExtra("android.intent.extra.screenOrientation",
                            RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).getResources().getConfiguration().orientation);
                    ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)).startActivityForResult(takePictureIntent,
                            100);
                    holder.selectedIndex++;
                    RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, holder.selectedIndex);

                }
            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this).startActivity(intent);
            }
        });
    }


    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);


        new RecyclerViewDisabler();

        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.signed = false;
                try {
                    // Any exception from deleting the old signature is ignored, so the dialog
                    // opens either way.
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }

                // Erasing clears the signed flag and deletes the file before a new signature is
                // captured in the dialog.
                SingnatureDialoge dialog = new SingnatureDialoge(
                        ((Activity) RecyclerViewAdapterOne.getContext(RecyclerViewAdapterOne.this)), holder);
                dialog.show();

                holder.selectedPosition++;
                RecyclerViewAdapterOne.refreshHolder(RecyclerViewAdapterOne.this, holder.selectedPosition);
            }
        });
        // answerValue is shared across the adapter, so every signature holder shows the same text.
        holder.questionView.setText(answerValue);
    }

}
