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
 * RecyclerView adapter for a single-screen survey page. Each bind method below wires the click
 * handlers for one holder type. The static fields are shared by every instance of this adapter.
 */
public class RecyclerViewAdapterEleven extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    public static final int TYPE_DROP_DOWN = 0;
    public static final int DEFAULT_LIMIT = 14;
    public static final int TYPE_SELFIE = 10;
    public static final int TYPE_DATE = 11;
    public static final int TYPE_MATRIX = 25;

    public String answerText = "";
    public JSONArray answerArray;
    public JSONArray answersJson;
    public UserSessionManager sessionManager;
    public JSONArray choicesJson;
    public ArrayList<Integer> viewTypes;
    public View rootView;
    public int answerCount;
    public boolean answered;
    public RecyclerView recyclerView;
    public JSONArray answerValues;
    public JSONArray answerObjects;
    public ArrayList<HashMap<String, String>> questionList;
    public String answerValue = "";
    public boolean isEditable;
    private JSONArray imageTimes;
    public String captureHint;
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> optionValues;
    public static String defaultFlag = "N";
    private static ArrayList<HashMap<String, String>> allItems;
    private long lastClickTime = 0L;
    private String accountId;
    private JSONArray filePaths;
    private String helpText;
    private String buttonColor;
    private TextView titleView;


    private String captionText;
    private String backgroundColor;
    private String hint;
    private String pendingText;
    private String pageSubtitle;


    /**
     * Stores the caller's list itself in a static field, so every adapter instance shares it.
     * Returns the same reference.
     */
    public static ArrayList setItems(ArrayList arrayList) {
        allItems = arrayList;
        return allItems;
    }

    public static ArrayList getItems() {
        return allItems;
    }

    private void bindNextHolder(final RecyclerViewHolderNext holder, final int adapterPosition) {


        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // In editable mode submit replaces next, because only submit validates and collects the
        // typed answers.
        if (isEditable) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            holder.visibleView.setVisibility(View.INVISIBLE);

        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);
        }
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The time is stored before validation. After a rejected submit, another tap
                // within one second is still ignored.
                lastClickTime = SystemClock.elapsedRealtime();
                // The arrays are rebuilt on every accepted tap, so a retry after a validation
                // error does not add to the previous attempt.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                choicesJson = new JSONArray();
                answersJson = new JSONArray();
                String answerTxt;
                if (isEditable) {
                    // fieldRows and inputFields must be the same size and index-aligned. Each row
                    // needs non-null "option_value", "field_name" and "required" entries.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        answerTxt = "";
                        answerTxt = holder.inputFields.get(i).getText().toString();
                        String type = holder.fieldRows.get(i).get("option_value");
                        choicesJson.put(holder.fieldRows.get(i).get("field_name"));
                        // answersJson receives each field's required flag, so it stays parallel to
                        // the field names in choicesJson.
                        answersJson.put(holder.fieldRows.get(i).get("required"));
                        // The first empty required field stops the whole submit. Later fields are
                        // not read and goTo is not reached.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y")) {
                            if (answerTxt.length() <= 0) {
                                holder.inputFields.get(i).setError("Required");
                                recyclerView.O1(adapterPosition);
                                return;
                            }
                        }

                        // A field whose option_value matches none of these types gets no value at
                        // index i. JSONArray.put(index, value) pads the gaps with null, so
                        // answerValues stays aligned with the fields. answerObjects only collects
                        // non-empty answers, keyed by field_type, so it is not aligned.
                        if (type.equalsIgnoreCase("email")) {
                            try {

                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    // An invalid address aborts the submit. An empty email field
                                    // is stored as "" unless it was required.
                                    if (Validation.isEmailAddress(holder.inputFields.get(i), true)) {
                                        answerValues.put(i, answerTxt);
                                        JSONObject boolean_object = new JSONObject();
                                        boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                        answerObjects.put(boolean_object);
                                    } else {
                                        recyclerView.G1(adapterPosition);
                                        return;
                                    }
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {

                            }
                        }
                        if (type.equalsIgnoreCase("alphabetic")) {
                            try {
                                // Rows of the length-checked types must carry an integer
                                // "minimum". A missing or non-numeric value throws an exception
                                // that the JSONException handler does not catch.
                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                // The minimum applies only to non-empty input. With a minimum of
                                // 3, "ab" is rejected and "" passes, unless the field was
                                // required.
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            try {

                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("mobile")) {
                            try {

                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    // The prefix is added after the length check, so the minimum
                                    // counts only the typed digits. With countryCode 91 and input
                                    // 9876543210, the stored value is 91-9876543210.
                                    answerTxt = holder.countryCode + "-" + answerTxt;
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e3) {
                                e3.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("tel-mobile")) {
                            try {

                                Integer min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());
                                if (holder.inputFields.get(i).length() < min && answerTxt.length() != 0) {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(adapterPosition);
                                    return;
                                }


                                if (answerTxt.length() > 0) {
                                    answerTxt = holder.countryCode + "-" + answerTxt;
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e4) {
                                e4.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("alphanumeric")) {
                            try {

                                if (answerTxt.length() > 0) {
                                    answerValues.put(i, answerTxt);
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), answerTxt);
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e5) {
                                e5.printStackTrace();
                            }

                        }
                        if (type.equalsIgnoreCase("date")) {
                            try {

                                if (answerTxt.length() > 0) {
                                    // The converted date is stored in both arrays, not the text as
                                    // typed.
                                    answerValues.put(i, Utils.convertDateFormat(answerTxt, sessionManager));
                                    JSONObject boolean_object = new JSONObject();
                                    boolean_object.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(answerTxt, sessionManager));
                                    answerObjects.put(boolean_object);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e5) {
                                e5.printStackTrace();
                            }

                        }

                    }
                }
                // This runs in both modes. In read-only mode the answer arrays above are only
                // reset to empty before navigating.
                RecyclerViewAdapterEleven.accessGoTo(RecyclerViewAdapterEleven.this, 0);

            }
        });
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.viewPager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        HashMap<String, Integer> item = com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i);
                        if (item.get("end").equals(StartSurveyAllScreen.viewPager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // This unqualified MySingletone is the class in this package, not the
                            // multiple_screen one used above. While its upload flag is set, back
                            // ends the survey instead of jumping.
                            if (MySingletone.uploadInProgress) {
                                RecyclerViewAdapterEleven.accessFinishSurvey(RecyclerViewAdapterEleven.this);
                                return;
                            } else {
                                // Jumps to the page before the range start. For example, a range
                                // with start 5 and end 8, seen from page 8, lands on page 4.
                                StartSurveyAllScreen.viewPager.setCurrentItem(item.get("start").intValue() - 1);
                                RecyclerViewAdapterEleven.this.sessionManager.setListOfQuestion("");
                                // Removes by index, not by value, because i is an int.
                                // selectedPages and pageRanges must stay index-aligned, so both
                                // drop entry i together.
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                                return;
                            }
                        }
                    }
                    // If the page is marked but no range ends on it, back does nothing.
                    return;
                }
                ViewPager viewPager = StartSurveyAllScreen.viewPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.viewPager.getCurrentItem());
                RecyclerViewAdapterEleven.this.sessionManager.setListOfQuestion("");
            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
                // Next navigates without validating or collecting any field. Only the submit
                // button, shown in editable mode, reads the inputs.
                RecyclerViewAdapterEleven.accessGoTo(RecyclerViewAdapterEleven.this, 0);
            }

        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int adapterPosition) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The counter rises on every tap and is reported as the answer. The item counts as
                // answered after the first tap, even if the file is missing.
                holder.countUnused++;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.countUnused);
                // This matches ".pdf" anywhere in the option name, not just at the end. PDFs go to
                // an external viewer; every other file goes to SingleImage.
                if (holder.firstOption.contains(".pdf")) {
                    // The file must already exist under the app folder on external storage.
                    // Otherwise onImageLoaded is called and no viewer is opened.
                    String filename = Environment.getExternalStorageDirectory() + "/" + RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(filename);
                    if (!file.exists()) {
                        RecyclerViewAdapterEleven.onImageLoaded(RecyclerViewAdapterEleven.this);
                        return;
                    } else {
                        Intent target = new Intent(Intent.ACTION_VIEW);
                        target.setDataAndType(Uri.fromFile(file), "application/pdf");
                        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).startActivity(target);
                    }
                    return;
                }

                // checks that the file has been downloaded before opening it through the local path
                try {
                    String imagePath = Environment.getExternalStorageDirectory() + "/" + RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(imagePath);

                    if (!file.exists()) {
                        RecyclerViewAdapterEleven.onImageLoaded(RecyclerViewAdapterEleven.this);
                        return;
                    }
                } catch (Exception e) {

                }

                Bundle dataBundle = new Bundle();
                Intent intent = new Intent(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), SingleImage.class);
                // The viewer receives the bare option name, not the local path that was checked
                // above.
                dataBundle.putString("url", holder.firstOption);
                dataBundle.putString("question", holder.questionText);
                dataBundle.putString("supporting_text", holder.supportingText);
                intent.putExtras(dataBundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);


            }
        });
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, final int adapterPosition) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The holder is parked in the app-level singleton before launching. The scan
                // result arrives at the hosting Activity under request code 200, not here.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this),
                        BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).startActivityForResult(intent, 200);
            }
        });
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.selfiePreview.setVisibility(View.VISIBLE);
                Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // builds the output location for the image file
                holder.imageUri = RecyclerViewAdapterEleven.this.getOutputImageUri(1);
                // The path and holder are recorded before the camera starts, because the result
                // goes to the Activity under request code 100.
                MySingletone singletone = MySingletone.getInstance();
                singletone.isSurveyCompleted = true;
                singletone.selfieImagePath = holder.imageUri.getPath();
                singletone.selfieHolder = holder;
                i.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                // pass the current screen orientation to the image capture application
                i.putExtra("android.intent.extra.screenOrientation", RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).getResources().getConfiguration().orientation);
                ((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this)).startActivityForResult(i, 100);
                // The item is reported as answered when the camera is launched, before any photo
                // is returned.
                holder.selectedIndex++;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.selectedIndex);
            }
        });

        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), SingleImage.class);
                Bundle dataBundle = new Bundle();
                // imageUri is assigned only by the take-selfie tap.
                dataBundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(dataBundle);
                RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this).startActivity(intent);
            }
        });
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int adapterPosition) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler rvd = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                // Erasing clears the signed state and deletes the previous file before the dialog
                // reopens. Delete errors are ignored.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) RecyclerViewAdapterEleven.getContext(RecyclerViewAdapterEleven.this), holder).show();
                holder.selectedPosition++;
                RecyclerViewAdapterEleven.onAnswered(RecyclerViewAdapterEleven.this, holder.selectedPosition);

            }
        });
        // Every signature holder shows the adapter-wide answerValue, not a value of its own.
        holder.questionView.setText(answerValue);
    }

    public static long getLastClickTime(RecyclerViewAdapterEleven eleven) {
        return eleven.lastClickTime;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static long setLastClickTime(RecyclerViewAdapterEleven eleven, long lastClickTime) {
        eleven.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    public static void accessGoTo(RecyclerViewAdapterEleven eleven, Integer integer) {
        eleven.goTo(integer);
    }

    public static void accessFinishSurvey(RecyclerViewAdapterEleven eleven) {
        eleven.finishSurvey();
    }

    /**
     * Claims every touch and then discards it. While attached, the RecyclerView neither scrolls
     * nor passes taps to its children.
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
    }}
