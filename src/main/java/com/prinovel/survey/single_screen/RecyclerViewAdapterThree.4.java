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
 * Adapter that renders the questions of a single-page survey as rows of a
 * RecyclerView: next/previous/submit buttons, brochures, barcode scanner,
 * selfie and signature capture rows.
 */
public class RecyclerViewAdapterThree extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {

    public int currentIndex3 = 0;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_BROCHURE = 11;
    public static final int SELFIE_TYPE = 10;
    public static final int MATRIX_TYPE = 25;
    public static final int MAX_SELECTIONS = 14;
    public static String noneValue = "N";
    public static ArrayList<String> chainedQuestions;
    public boolean editMode;
    private TextView titleView;
    private String defaultValue2;
    public UserSessionManager sessionManager;
    public boolean checked;
    public JSONArray choiceJson;
    /** Field names of the form rows collected on submit. */
    public JSONArray answersArray;
    /** "required" flags of the form rows collected on submit. */
    public JSONArray extraJson;
    public String currentValue;
    /** Plain answer values, one per form row. */
    public JSONArray answerValues;
    /** Answer objects keyed by field type. */
    public JSONArray answerObjects;
    public ArrayList<Integer> answeredPositions;
    public ArrayList<HashMap<String,String>> questionList;
    public static ArrayList<String> requiredFlags;
    private JSONArray cachedArray;
    private JSONArray answerArray;
    public RecyclerView recyclerView;
    private String hintText;
    private String sectionLabel;
    /** Time of the last accepted submit click, used to ignore double taps. */
    private long lastClickTime = 0;

    public String lastAnswer = "";
    public String defaultText = "";
    private String mandatoryFlag;
    private String cachedKey;
    private static ArrayList<HashMap<String, String>> savedRows;
    private String categoryName;
    private String appVersion;
    private String answerText2;
    private String answerLabel;

    public View rootView;

    /**
     * savedRows is static, so every adapter instance shares it.
     */
    public static ArrayList getSharedList() {
        return savedRows;
    }

    public static ArrayList setSharedList(ArrayList list) {
        savedRows = list;
        return list;
    }

    /**
     * These static accessors let the anonymous listeners read and write the click time of a given
     * adapter.
     */
    public static long getLastClickTime(RecyclerViewAdapterThree three) {
        return three.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterThree three, long time) {
        three.lastClickTime = time;
        return time;
    }

    public static void notifyPosition(RecyclerViewAdapterThree three, Integer integer) {
        three.handleNextClick(integer);
    }

    public static void refreshAll2(RecyclerViewAdapterThree three) {
        three.handleJumpBack();
    }

    /**
     * Wires the submit, previous and next buttons of the last row. Submitting
     * validates the form fields and collects their answers.
     */
    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {

        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // In edit mode the row shows submit in place of next.
        if (editMode) {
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

                // Taps within 1000 ms of the last accepted one are ignored. elapsedRealtime is
                // monotonic, so clock changes cannot affect this. With an accepted tap at 5000 ms,
                // a tap at 5600 is dropped and one at 6100 is accepted. The time is recorded
                // before validation, so a submit that fails validation also blocks a retry for one
                // second.
                if (SystemClock.elapsedRealtime() - getLastClickTime(RecyclerViewAdapterThree.this) < 1000) {
                    return;
                }
                setLastClickTime(RecyclerViewAdapterThree.this, SystemClock.elapsedRealtime());
                // All four arrays are rebuilt on every accepted submit, so nothing from an earlier
                // attempt remains. If validation stops partway, they hold only the rows before the
                // failing one.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                answersArray = new JSONArray();
                extraJson = new JSONArray();

                if (editMode) {
                    // fieldRows and inputFields are read by the same index, so inputFields needs
                    // at least as many entries as fieldRows. Rows are checked in order, and the
                    // first failure returns without calling notifyPosition.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String value = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");
                        answersArray.put(holder.fieldRows.get(i).get("field_name"));
                        extraJson.put(holder.fieldRows.get(i).get("required"));

                        // "Y" is matched ignoring case. An empty required field stops the submit
                        // before its type is looked at.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (value.length() > 0) {
                            } else {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }
                        }

                        if (type.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                    } else {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                    // put(index, value) fills any skipped lower index with null. A
                                    // row whose option_value matches none of these types therefore
                                    // shows up as null in answerValues once a later row is stored.
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    // answerObjects gets one single-key object per non-empty
                                    // answer, keyed by field_type. answerValues keeps the row
                                    // index, with "" for empty rows.
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {

                            }

                        }

                        if (type.equalsIgnoreCase("alphabetic")) {

                            try {
                                // A "minimum" that is missing or not an integer throws an
                                // exception that is not a JSONException, so this catch does not
                                // handle it.
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // The minimum length applies only to non-empty input, so an empty
                                // optional field passes. With minimum 10, "12345" is rejected and
                                // "" is stored as "".
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.O1(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.O1(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("mobile")) {

                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.O1(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    // The length was checked on the raw digits, before the prefix
                                    // is added. For example, country code "91" and "9876543210"
                                    // are stored as "91-9876543210".
                                    value = holder.countryCode + "-" + value;
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("tel-mobile")) {

                            try {
                                int minLength = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < minLength) {
                                    if (value.length() != 0) {
                                        holder.inputFields.get(i).setError("Minimum Length");
                                        recyclerView.O1(position);
                                        return;
                                    }


                                }


                                if (value.length() > 0) {
                                    value = holder.countryCode + "-" + value;
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("alphanumeric")) {

                            try {

                                if (value.length() > 0) {
                                    answerValues.put(i, value);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), value);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("date")) {

                            try {

                                if (value.length() > 0) {
                                    // The date is stored in the format produced by
                                    // Utils.convertDateFormat for this session, and the same
                                    // converted text goes into both arrays.
                                    answerValues.put(i, Utils.convertDateFormat(value, sessionManager));
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(value, sessionManager));
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }

                        }
                    }


                }
                // This runs whether or not editMode is set, and always with position 0.
                notifyPosition(RecyclerViewAdapterThree.this, 0);
            }
        });




        //-----------------previous button click-----------------------------------------------------------
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // The current page ends a recorded jump. Going back returns to the page before the
                // jump's start instead of the previous page.
                if (com.prinovel.survey.multiple_screen.MySingletone.jumpEndPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {

                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageJumps);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageJumps.size(); i++) {
                        // The "end" values are compared through equals with the boxed page index,
                        // so they must be Integers.
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageJumps.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // With jumpBackFlag set, handleJumpBack takes over and the jump entry
                            // is kept.
                            if (MySingletone.jumpBackFlag == true) {
                                refreshAll2(RecyclerViewAdapterThree.this);


                                return;
                            } else {
                                // The same index i is removed from both jumpEndPages and
                                // pageJumps, so the two lists must stay in step entry by entry.
                                // Clearing the stored question list makes the earlier page start
                                // fresh.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageJumps.get(i).get("start") - 1);
                                sessionManager.setListOfQuestion("");
                                com.prinovel.survey.multiple_screen.MySingletone.jumpEndPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageJumps.remove(i);
                            }


                            return;
                        }
                    }

                } else {
                    // A page that is not a jump end simply moves one page back.
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    sessionManager.setListOfQuestion("");
                }


            }
        });


        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());
                notifyPosition(RecyclerViewAdapterThree.this, 0);

            }
        });

    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {

        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                refreshRow(RecyclerViewAdapterThree.this, ++holder.countUnused);
                // Any name containing ".pdf" goes to an external PDF viewer. NO_HISTORY keeps that
                // viewer out of the back stack.
                if (holder.firstOption.contains(".pdf")) {
                    String pdfFile = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterThree.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File pdfPath = new File(pdfFile);
                    if (pdfPath.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(pdfPath), "application/pdf");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) getContext(RecyclerViewAdapterThree.this)).startActivity(intent);
                    } else {
                        // If the file is missing, the adapter is refreshed and nothing is opened.
                        refreshAll(RecyclerViewAdapterThree.this);
                    }
                    return;
                }

                try {
                    String filePath = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterThree.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;


                    File photoPath = new File(filePath);
                    // A missing image refreshes the adapter and skips the viewer. An exception
                    // while building the path is ignored, and the viewer still starts.
                    if (!photoPath.exists()) {
                        refreshAll(RecyclerViewAdapterThree.this);
                        return;
                    }
                } catch (Exception e) {

                }


                Bundle bundle = new Bundle();
                Intent i = new Intent(getContext(RecyclerViewAdapterThree.this), SingleImage.class);

                bundle.putString("url", holder.firstOption);
                bundle.putString("question", holder.questionText);
                bundle.putString("supporting_text", holder.supportingText);


                i.putExtras(bundle);
                // NEW_TASK lets startActivity work even when the context is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext(RecyclerViewAdapterThree.this).startActivity(i);

            }
        });
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is stored in the singleton before the scanner starts, so it can be
                // reached once the scanner returns. Request code 200 identifies that result.
                com.prinovel.MySingletone.getInstance().barCodeHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterThree.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterThree.this)).startActivityForResult(intent, 200);

            }
        });
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterThree.this));

                // Camera permission is requested first, then storage permission. Each tap asks for
                // at most one of them, and capture starts only once both are granted.
                if (!marshMallowPermission.hasCameraPermission()) {

                    marshMallowPermission.requestCameraPermission();

                } else if (!marshMallowPermission.hasStoragePermission()) {

                    marshMallowPermission.requestStoragePermission();

                } else {

                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = getFileUri(1);

                    // The path, the holder and the completion flag are set before the camera
                    // starts, so they are in place when result code 100 comes back.
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.isSurveyCompleted = true;
                    singletone.selfieImagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    // The current orientation is passed to the camera as an extra.
                    takePictureIntent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterThree.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterThree.this)).startActivityForResult(takePictureIntent, 100);
                    refreshRow(RecyclerViewAdapterThree.this, ++holder.selectedIndex);
                }
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getContext(RecyclerViewAdapterThree.this), SingleImage.class);
                Bundle bundle = new Bundle();
                // This relies on imageUri having been set by a capture tap.
                bundle.putString("url", holder.imageUri.getPath());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtras(bundle);
                getContext(RecyclerViewAdapterThree.this).startActivity(i);
            }
        });
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler dis = new RecyclerViewDisabler();


        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The signed flag is cleared and the old file deleted before the dialog reopens.
                // Failures during the delete, such as a null file, are ignored so the dialog still
                // appears.
                holder.signed = false;
                try {
                    File file = holder.signatureFile;
                    file.delete();
                } catch (Exception e) {
                }
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterThree.this), holder).show();
                refreshRow(RecyclerViewAdapterThree.this, ++holder.selectedPosition);
            }
        });
        holder.questionView.setText(defaultText);

    }

    /**
     * Touch listener that intercepts every touch event, so the list it is
     * attached to ignores user input.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Returning true claims every gesture, including scrolls, so the list's own touch
            // handling never runs.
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
