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
 * Adapter for the survey screen's action and media rows: next/previous/submit, brochure, barcode,
 * selfie and signature. The item list is static, so every instance shares it.
 */
public class RecyclerViewAdapterFour extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    private static ArrayList<HashMap<String, String>> items;
    public static String defaultFlag = "N";
    /**
     * Stored in elapsedRealtime milliseconds. The starting value of 0 lets the first tap pass once
     * the device has been up for a second.
     */
    private long lastClickTime = 0;
    public static ArrayList<String> requiredFlags, itemTags;
    private TextView titleView;
    private JSONArray filePathArray;
    public View clickView;

    private String currentValue, fieldHint, deviceId, defaultTitle, fieldOption, fieldName, caption, defaultTag;
    public String currentValue2 = "", currentAnswer = "";
    public String currentValue3;
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int MATRIX_TYPE = 25,SELFIE_TYPE = 10,BARCODE_VIEW_TYPE = 14,DATE_VIEW_TYPE = 11;
    public UserSessionManager sessionManager;
    public ArrayList<HashMap<String, String>> questions;
    public ArrayList<Integer> viewTypes;
    public int lastBoundPosition;
    public boolean isRequired;
    private JSONArray csvAnswers;
    public JSONArray answerArray, fieldValueJson, answersArray, fieldRequiredJson, imageTimes;
    public boolean finished;
    private String endText;
    public RecyclerView recyclerView;

    // Consumes every touch event so the list cannot be scrolled or tapped.
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent event) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            // Intercepting every event sends it to onTouchEvent, which ignores it, so child rows
            // never get it.
            return true;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public static long getLastClickTime(RecyclerViewAdapterFour recyclerViewAdapterFour) {
        return recyclerViewAdapterFour.lastClickTime;
    }

    private void bindNextHolder(final RecyclerViewHolderNext holder, int position) {

        // Holders are recycled, so both buttons are made clickable again on every bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if (finished) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps this view's space in the layout.
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }

        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are debounced by 1000 ms, and only accepted taps update the stored time.
                // For example, taps at 5000, 5600 and 6200 ms: the first opens, the second is
                // ignored, and the third opens because it is 1200 ms after 5000.
                long now = SystemClock.elapsedRealtime();
                if (now - getLastClickTime(RecyclerViewAdapterFour.this) < 1000) {
                    return;
                }
                setLastClickTime(RecyclerViewAdapterFour.this, SystemClock.elapsedRealtime());
                // The output arrays are rebuilt on each accepted submit, so entries from an
                // earlier rejected attempt never carry over.
                answerArray = new JSONArray();
                fieldValueJson = new JSONArray();
                answersArray = new JSONArray();
                fieldRequiredJson = new JSONArray();
                if (finished) {
                    // fieldRows and inputFields are paired by index, so they must have the same
                    // size and order.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String currentVal = holder.inputFields.get(i).getText().toString();
                        String fieldOption = holder.fieldRows.get(i).get("option_value");
                        // Name and required flag are added for each row before it is validated, so
                        // an early return leaves these arrays covering only the rows checked so
                        // far.
                        answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        fieldRequiredJson.put(holder.fieldRows.get(i).get("required"));
                        // Every row needs a "required" value here, otherwise equalsIgnoreCase
                        // throws.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (currentVal.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }
                        }
                        // The option checks are separate ifs. A row whose option matches none of
                        // them adds nothing to fieldValueJson or answerArray.
                        if (fieldOption.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    Boolean valid = Validation.isEmailAddress(holder.inputFields.get(i), true);
                                    if (!valid) {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                    // Values are written at the row's index. org.json pads any
                                    // skipped lower indexes with null, so positions still line up
                                    // with fieldRows.
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    // Each non-empty answer becomes its own object keyed by
                                    // field_type. Empty fields only get "" in fieldValueJson, so
                                    // answerArray can be shorter.
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (Exception e) {
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("alphabetic")) {
                            try {
                                // "minimum" must parse as an integer. Only JSONException is caught
                                // here, so a parse failure leaves the click handler.
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // The minimum length applies only when something was typed. With
                                // minimum 10, "12345" is rejected and an empty optional field
                                // passes.
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    // The length check above uses the raw input. The stored value
                                    // gets the country code prefix, e.g. "91" and "9876543210"
                                    // become "91-9876543210".
                                    currentVal = holder.countryCode + "-" + currentVal;
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if ((holder.inputFields.get(i).length() < min) && currentVal.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                                if (currentVal.length() > 0) {
                                    currentVal = holder.countryCode + "-" + currentVal;
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (currentVal.length() > 0) {
                                    fieldValueJson.put(i, currentVal);
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), currentVal);
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldOption.equalsIgnoreCase("date")) {
                            try {
                                if (currentVal.length() > 0) {
                                    // The date is stored in the format produced by
                                    // Utils.convertDateFormat for this session, not as typed.
                                    fieldValueJson.put(i, Utils.convertDateFormat(currentVal, sessionManager));
                                    JSONObject answerObj = new JSONObject();
                                    answerObj.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(currentVal, sessionManager));
                                    answerArray.put(answerObj);
                                } else {
                                    fieldValueJson.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // The page advances after the loop whether or not the survey is finished. Only the
                // early returns above stop it.
                onNextClick(RecyclerViewAdapterFour.this, 0);
            }
        });


        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // A page in selectedPages was reached by a jump. Going back returns to the page
                // before that range's start, e.g. range 3..7 seen from page 7 goes to page 2.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        // Range bounds are compared with equals against the boxed current item, so
                        // this is a value comparison.
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            // While an upload is in progress, the page is only refreshed and no
                            // navigation happens.
                            if (MySingletone.getInstance().uploadInProgress) {
                                refreshPage(RecyclerViewAdapterFour.this);
                                return;
                            }
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);
                            // The stored question list is cleared on every back move, so the
                            // target page does not reuse it.
                            sessionManager.setListOfQuestion("");
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);

                            // Only the first range ending on this page is handled and removed.
                            break;


                        }
                    }
                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questions.size() + " " + viewTypes.size());
                onNextClick(RecyclerViewAdapterFour.this, 0);
            }
        });
    }

    /**
     * Returns the time it stored, so it can be used inline.
     */
    public static long setLastClickTime(RecyclerViewAdapterFour recyclerViewAdapterFour, long time) {
        recyclerViewAdapterFour.lastClickTime = time;
        return time;
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap count rises before the file check, so it also counts taps when the file
                // is missing.
                int count = ++holder.clickCount;
                notifyAnswerChanged(RecyclerViewAdapterFour.this, count);
                // Any name containing ".pdf" opens in an external PDF viewer. Everything else
                // opens in SingleImage.
                if (holder.firstOption.contains(".pdf")) {

                    // Files are expected at external storage root / folder_name / firstOption.
                    String finalUrl = Environment.getExternalStorageDirectory() + "/"
                            + getContext(RecyclerViewAdapterFour.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(finalUrl);
                    if (!file.exists()) {
                        // If the file is missing, only a reload is triggered and nothing opens on
                        // this tap.
                        reloadImages(RecyclerViewAdapterFour.this);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        // NO_HISTORY keeps the viewer out of the back stack once the user leaves
                        // it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) getContext(RecyclerViewAdapterFour.this)).startActivity(intent);
                    }
                } else {
                    // The try covers only the existence check. If it throws, the image viewer
                    // still opens.
                    try {
                        String finalUrl = Environment.getExternalStorageDirectory() + "/"
                                + getContext(RecyclerViewAdapterFour.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(finalUrl);
                        if (!file.exists()) {
                            reloadImages(RecyclerViewAdapterFour.this);
                            return;
                        }
                    } catch (Exception e) {
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterFour.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);

                    intent.putExtras(bundle);
                    // NEW_TASK lets the start succeed even when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterFour.this).startActivity(intent);

                }
            }
        });
    }

    public static void onNextClick(RecyclerViewAdapterFour recyclerViewAdapterFour, Integer integer) {
        recyclerViewAdapterFour.goToNextPage(integer);
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is kept in the singleton so the result of request 200 can be written
                // back to this row.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterFour.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterFour.this)).startActivityForResult(intent, 200);
            }
        });
    }

    public static void refreshPage(RecyclerViewAdapterFour recyclerViewAdapterFour) {
        recyclerViewAdapterFour.refreshCurrentPage();
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission(
                        (Activity) getContext(RecyclerViewAdapterFour.this));

                // Camera permission is checked before storage permission. Each tap requests at
                // most one, so capture starts only on a tap after both are granted.
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The path is stored in the singleton before launch so the result for request
                    // 100 can find the photo and the holder.
                    holder.imageUri = getFileUri(1);
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    cameraIntent.putExtra("android.intent.extra.screenOrientation",
                            getContext(RecyclerViewAdapterFour.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterFour.this)).startActivityForResult(cameraIntent, 100);
                    // The counter rises each time the camera is launched, whether or not a photo
                    // is returned.
                    int count = ++holder.selectedIndex;
                    notifyAnswerChanged(RecyclerViewAdapterFour.this, count);

                }
            }

        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(RecyclerViewAdapterFour.this), SingleImage.class);
                Bundle b = new Bundle();
                // imageUri is set only in the branch that also shows the preview, so the preview
                // is clickable only after a capture launch on this holder.
                b.putString("url", holder.imageUri.getPath());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(b);
                getContext(RecyclerViewAdapterFour.this).startActivity(i);
            }
        });

    }

    /**
     * Returns the static shared list, not a copy.
     */
    public static ArrayList getItems() {

        return items;
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler disabler = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Erasing clears the signed state and deletes the saved file before the signature
                // dialog reopens.
                holder.signed = false;
                try {
                    // The delete is wrapped so a missing file cannot stop the dialog from opening.
                    holder.signatureFile.delete();
                } catch (Exception e) {
                }
                new SingnatureDialoge(
                        (Activity) getContext(RecyclerViewAdapterFour.this), holder).show();
                // The counter rises on every erase and reopen, not only when a new signature is
                // saved.
                int count = ++holder.selectedPosition;
                notifyAnswerChanged(RecyclerViewAdapterFour.this, count);

            }
        });
        // currentAnswer is a single adapter field, so every signature row shows the same text.
        holder.questionView.setText(currentAnswer);
    }

    /**
     * Replaces the static list shared by all instances and returns the same list.
     */
    public static ArrayList setItems(ArrayList list) {
        items = list;
        return list;
    }
}
