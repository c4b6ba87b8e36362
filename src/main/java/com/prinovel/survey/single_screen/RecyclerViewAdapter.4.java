package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public static final int SIMPLE_TEXT_TYPE = 1;
    public static final int DATE_CAPTURE_TYPE = 11;
    public static final int MATRIX_TYPE = 25;

    public String defaultFlag = "N";
    public String emptyValue = "";
    private long lastClickTime = 0;
    public int currentPage;
    public final int defaultStep;
    private final String labelText;
    private final int SKIP_BUTTON_POSITION;
    private final int IMAGE_REQUEST_CODE;
    public boolean isFirstLoad;
    public boolean hasRequiredQuestion;

    public JSONArray answerArray;
    public JSONArray answerArray2;
    public JSONArray answerValues;
    public JSONArray endTimeArray;
    public JSONArray fieldNames;

    private String apiUrl;
    private String currentLanguage;
    private Context context;
    private String completionText;
    private String currentQuestionId;
    private String imageBaseUrl;
    private JSONArray filePaths;
    public boolean autoSubmit;
    public Uri cameraImageUri;
    public UserSessionManager sessionManager;
    public RecyclerView recyclerView;
    public ImageView previewImage;
    public ImageView answerImage;

    private RecyclerViewHolderNext nextHolder;
    private String currentAnswer;
    private int currentPosition;
    private String fieldKey;
    private String pendingKey;

    // Static entry points that forward to the adapter's private members
    public static void resetStateFor(RecyclerViewAdapter adapter) {
        adapter.resetState();
    }

    private void bindNextViewHolder(final RecyclerViewHolderNext holder, final int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        holder.previousButton.setVisibility(View.GONE);
        // Keeps the most recently bound footer holder.
        nextHolder = holder;
        // autoSubmit shows Submit in place of Next and hides visibleView.
        if(autoSubmit){
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.GONE);

        }else{
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);

        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // this makes sure that two click events can't happen within 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                    return;
                lastClickTime = SystemClock.elapsedRealtime();
                // All four arrays are rebuilt on every accepted submit, so answers from an earlier
                // attempt that stopped on a validation error are not carried into this one.
                answerArray2 = new JSONArray();
                answerValues = new JSONArray();
                fieldNames = new JSONArray();
                endTimeArray = new JSONArray();
                if(autoSubmit) {
                    // fieldRows and inputFields are read with the same index, so inputFields needs
                    // at least as many entries as fieldRows.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String key = holder.inputFields.get(i).getText().toString();
                        String validation = holder.fieldRows.get(i).get("option_value");
                        // fieldNames and endTimeArray each get one entry per row, in row order,
                        // before any check can return. endTimeArray holds the row's "required"
                        // flag.
                        fieldNames.put(holder.fieldRows.get(i).get("field_name"));
                        endTimeArray.put(holder.fieldRows.get(i).get("required"));
                        // The required check runs before the type checks. The first empty required
                        // field marks its input, scrolls and returns, so later rows are skipped
                        // and onSubmitClick is not reached.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (key.length() > 0) {

                            } else {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }
                        }
                        // These are separate ifs, but the option_value strings differ, so a row
                        // matches at most one branch. A row matching none writes nothing at index
                        // i. JSONArray.put(index, value) pads gaps with null, so if rows 0 and 2
                        // match and row 1 does not, answerValues becomes [v0, null, v2].
                        if (validation.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {

                                    if (!Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        recyclerView.G1(position);
                                        return;
                                    } else {
                                        // answerValues is indexed by row. answerArray2 only gets
                                        // an object for non-empty answers, keyed by field_type, so
                                        // its positions do not line up with rows.
                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);
                                    }
                                } else {
                                    answerValues.put(i, "");

                                }


                            } catch (Exception e) {

                            }
                        }
                        if (validation.equalsIgnoreCase("alphabetic")) {

                            try {
                                // The minimum is read from the row's "minimum" value and must
                                // parse as an int.
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // Minimum length only applies to non-empty input. With minimum 3,
                                // "ab" is rejected, while "" passes and is stored as "".
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);


                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        if (validation.equalsIgnoreCase("numeric")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);

                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        if (validation.equalsIgnoreCase("mobile")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        // Mobile answers are stored as country code, a dash, then
                                        // the number. Code C with number 12345 becomes "C-12345".
                                        // An empty input stays "" with no prefix.
                                        key = holder.countryCode + "-" + key;
                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);


                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        if (validation.equalsIgnoreCase("tel-mobile")) {

                            try {
                                int minimum = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minimum && (key.length() != 0)) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if (key.length() > 0) {

                                        key = holder.countryCode + "-" + key;
                                        answerValues.put(i, key);
                                        JSONObject reset = new JSONObject();
                                        reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                        answerArray2.put(reset);

                                    } else {
                                        answerValues.put(i, "");

                                    }

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        if (validation.equalsIgnoreCase("alphanumeric")) {

                            try {
                                // Alphanumeric rows have no length check. Any non-empty text is
                                // accepted.
                                if (key.length() > 0) {

                                    answerValues.put(i, key);
                                    JSONObject reset = new JSONObject();
                                    reset.put(holder.fieldRows.get(i).get("field_type"), key);
                                    answerArray2.put(reset);

                                } else {
                                    answerValues.put(i, "");

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        if (validation.equalsIgnoreCase("date")) {

                            try {
                                if (key.length() > 0) {

                                    // The date is converted with the session's settings. The
                                    // conversion runs once for each array, so both hold the same
                                    // converted value.
                                    answerValues.put(i, Utils.convertDateFormat(key,sessionManager));
                                    JSONObject reset = new JSONObject();
                                    reset.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(key,sessionManager));
                                    answerArray2.put(reset);

                                } else {
                                    answerValues.put(i, "");

                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
                // This runs whether or not autoSubmit is set. Without it, the four arrays are
                // simply left empty. Exceptions from the submit are ignored.
                try {
                    onSubmitClick(0);
                }catch (Exception ex){

                }
            }
        });
        // Both branches hide the previous button, so it is hidden after every bind whatever
        // hasRequiredQuestion is.
        if (hasRequiredQuestion) {
            holder.visibleView.setVisibility(View.GONE);
            holder.previousButton.setVisibility(View.GONE);
        } else {
            holder.previousButton.setVisibility(View.GONE);
        }
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the shared static pager back one page. It relies on
                // StartSurveyAllScreen.viewPager having been set.
                StartSurveyAllScreen.viewPager.setCurrentItem(
                        StartSurveyAllScreen.viewPager.getCurrentItem() - 1);
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Next submits directly, without the 1000 ms guard or any of the field checks
                    // above.
                    onSubmitClick(0);
            }
        });
    }

    public static void handleAnswerChangeFor(RecyclerViewAdapter adapter, int position, String value, int type) {
        adapter.handleAnswerChange(position, value, type);
    }

    private void bindBrochureViewHolder(final RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is reset and the open count raised before the file is looked up. The count
                // goes up even when the file turns out to be missing.
                resetState();
                holder.countUnused++;
                updateAnswerCount(RecyclerViewAdapter.this, holder.countUnused);
                String path="";
                if (holder.firstOption.contains(".pdf")){
                    // Brochure files are expected under DCIM/<folder_name>/<firstOption> in shared
                    // storage. A name containing ".pdf" anywhere counts as a PDF.
                    path = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM) + "/"+getContext(RecyclerViewAdapter.this).getResources().getString(R.string.folder_name)+"/" + holder.firstOption;
                    File file = new File(path);
                    if(!file.exists()){
                        showMissingFileMessage();
                    }
                    else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        // NO_HISTORY keeps the external viewer off the back stack once the user
                        // leaves it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) getContext(RecyclerViewAdapter.this)).startActivity(intent);
                    }
                }else {
                    // If building the path throws, the exception is ignored and SingleImage is
                    // still started with whatever path was set, possibly "".
                    try {
                        path = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM) + "/"+getContext(RecyclerViewAdapter.this).getResources().getString(R.string.folder_name)+"/" + holder.firstOption;
                        File file = new File(path);
                        System.out.println("file " + file);
                        if (!file.exists()) {
                            showMissingFileMessage();
                            return;
                        }
                    } catch (Exception exe) {
                    }
                    Intent intent = new Intent(getContext(RecyclerViewAdapter.this), SingleImage.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", path);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text",holder.supportingText);
                    intent.putExtras(bundle);
                    // NEW_TASK is required when starting an activity from a Context that is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapter.this).startActivity(intent);
                }
            }
        });
    }

    public static void showMissingFileMessageFor(RecyclerViewAdapter adapter) {
        adapter.showMissingFileMessage();
    }

    private void  bindBarCodeViewHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {

        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                resetState();
                holder.scanCount++;
                updateAnswerCount(RecyclerViewAdapter.this, holder.scanCount);
                MarshMallowPermission marshMallowPermission= new MarshMallowPermission((Activity)getContext(RecyclerViewAdapter.this));

                // Only one permission is requested per tap, camera before storage. After granting,
                // the user has to tap again to start scanning. The scan count is raised on every
                // tap, including taps that only ask for permission.
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission())
                    marshMallowPermission.requestStoragePermission();

                else{
                    // The holder is put on the singleton before the scanner starts with request
                    // code 200.
                    com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                    Intent intent = new Intent(getContext(RecyclerViewAdapter.this), BarCodeActivity.class);
                    ((Activity)getContext(RecyclerViewAdapter.this)).startActivityForResult(intent, 200);
                }
            }
        });
    }

    public static long getLastClickTime(RecyclerViewAdapter adapter) {
        return adapter.lastClickTime;
    }

    private void bindSelfieViewHolder(final RecyclerViewHolderSelfie holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);

        holder.takeSelfieButton.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                try {
                    System.out.println("recyclerViewHolderSelfie ");
                    MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapter.this));

                    if (!marshMallowPermission.hasCameraPermission()) {
                        marshMallowPermission.requestCameraPermission();
                    } else if (!marshMallowPermission.hasStoragePermission())
                        marshMallowPermission.requestStoragePermission();

                    else {
                        // The capture target URI is created first, then shared through the
                        // singleton with the holder and its path, and the camera is started with
                        // request code 100 writing to that URI.
                        MySingletone.getInstance().isSurveyCompleted = true;
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri fileUri = getFileUri(1);
                        holder.imageUri = fileUri;
                        MySingletone.getInstance().selfieImagePath = fileUri.getPath();
                        MySingletone.getInstance().selfieHolder = holder;
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        cameraIntent.putExtra("android.intent.extra.screenOrientation",
                                getContext(RecyclerViewAdapter.this).getResources().getConfiguration().orientation);
                        ((Activity) getContext(RecyclerViewAdapter.this)).startActivityForResult(cameraIntent, 100);
                    }
                    // This runs after any permission branch, so the count rises even when no
                    // camera was opened. An exception anywhere above skips it.
                    holder.selectedIndex++;
                    updateAnswerCount(RecyclerViewAdapter.this, holder.selectedIndex);
                } catch (Exception ex) {

                }

            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapter.this), SingleImage.class);
                Bundle bundle = new Bundle();
                // imageUri is only set once a capture has been started from this holder.
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapter.this).startActivity(intent);
            }
        });
    }

    /**
     * Returns the value it stored.
     */
    public static long setLastClickTime(RecyclerViewAdapter adapter, long time) {
        adapter.lastClickTime = time;
        return time;
    }

    private void bindSignatureViewHolder(final RecyclerViewHolderSignatureCapture holder, int position) {
        // Permissions are checked at bind time. If either is missing, a request is made and the
        // erase listener is not attached during this bind.
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);

        if (!marshMallowPermission.hasCameraPermission()) {
            marshMallowPermission.requestCameraPermission();
        } else if (!marshMallowPermission.hasStoragePermission())
            marshMallowPermission.requestStoragePermission();

        else {
            holder.headerLayout.setVisibility(View.INVISIBLE);
            final RecyclerView.OnItemTouchListener disabler= new RecyclerViewAdapter.RecyclerViewDisabler();
            holder.eraseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Erasing clears the signed flag and deletes the saved signature file before
                    // the dialog reopens. A failed delete is ignored.
                    holder.signed = false;
                    try {
                        holder.signatureFile.delete();
                    } catch (Exception ex) {

                    }
                    SingnatureDialoge singnatureDialoge = new SingnatureDialoge((Activity) getContext(RecyclerViewAdapter.this), holder);
                    singnatureDialoge.show();
                    holder.selectedPosition++;
                    updateAnswerCount(RecyclerViewAdapter.this, holder.selectedPosition);

                }
            });

        }
        // The question text is cleared on every bind, whether or not permissions were granted.
        holder.questionView.setText(emptyValue);
    }

    public static void onSubmitClickFor(RecyclerViewAdapter adapter, Integer value) {
        adapter.onSubmitClick(value);
    }

    /**
     * Once attached, this listener intercepts every touch on the RecyclerView, so neither the rows
     * nor scrolling receive them.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returning true claims the whole gesture, so later events go to onTouchEvent, which
            // ignores them.
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

    }
}
