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

public class RecyclerViewAdapterFive extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SkipLogicInterfaces {
    public static final int KIND_SELFIE = 10;
    public static final int BARCODE_TYPE = 14;
    public static String defaultAnswer = "N";
    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> answerList;
    /**
     * Static, so these rows are shared by every adapter instance and outlive any one of them.
     */
    private static ArrayList<HashMap<String, String>> cachedRows;
    public static final int DROP_DOWN_TYPE = 0;
    public static final int DATE_TYPE = 11;
    public static final int KIND_MATRIX = 25;
    public String currentType = "";
    public ArrayList<HashMap<String, String>> questionList;
    public ArrayList<Integer> viewTypes;
    public RecyclerView recyclerView;
    public boolean finished;
    public JSONArray answersArray;
    public JSONArray answerObjects;
    public JSONArray answerValues;
    public UserSessionManager sessionManager;
    public boolean audioRequired;
    public int answerCount;
    public JSONArray fieldNames;
    public String appVersion;
    private String firstImagePath;
    public JSONArray imageTimes;
    public String emptyText = "";
    public View currentView;
    private long lastClickTime = 0;


    private String pendingText;
    private String pendingValue;
    private String answerKey;
    private String answerValue;
    private String currentAnswer;
    private String errorText;
    private TextView titleView;

    private JSONArray answerArray;
    private String answerType;
    private JSONArray answersCsv;
    private String pendingLabel;

    private void bindNextHolder(final RecyclerViewHolderNext holder, final int position) {
        // Holders are recycled, so clickability is restored on every bind.
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        // finished decides whether this row shows Submit or Next.
        if (finished) {
            holder.submitButton.setVisibility(View.VISIBLE);
            holder.nextButton.setVisibility(View.GONE);
            // INVISIBLE keeps the view's space, so the layout does not shift.
            holder.visibleView.setVisibility(View.INVISIBLE);
        } else {
            holder.submitButton.setVisibility(View.GONE);
            holder.nextButton.setVisibility(View.VISIBLE);


        }

        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double-tap guard. A tap less than 1000 ms after the last accepted one is
                // dropped, and only accepted taps update the timestamp. For example, with the last
                // tap at 5000, a tap at 5800 is ignored and one at 6000 passes.
                if (SystemClock.elapsedRealtime() - getLastClickTime(RecyclerViewAdapterFive.this) < 1000) {
                    return;
                }
                setLastClickTime(RecyclerViewAdapterFive.this, SystemClock.elapsedRealtime());

                // All four arrays are rebuilt on every accepted tap. A rejected attempt leaves
                // them partly filled, and nothing from an earlier attempt carries over.
                answerObjects = new JSONArray();
                answerValues = new JSONArray();
                fieldNames = new JSONArray();
                answersArray = new JSONArray();
                if (finished) {
                    // A field whose option_value matches none of the checks below still adds to
                    // fieldNames and answersArray, but leaves a null gap in answerValues.
                    for (int i = 0; i < holder.fieldRows.size(); i++) {
                        String valueEntered = holder.inputFields.get(i).getText().toString();
                        String fieldId = holder.fieldRows.get(i).get("option_value");
                        fieldNames.put(holder.fieldRows.get(i).get("field_name"));
                        answersArray.put(holder.fieldRows.get(i).get("required"));
                        // The required check runs before any format check. The first failing field
                        // stops the whole loop, so later fields are neither checked nor collected.
                        if (holder.fieldRows.get(i).get("required").equalsIgnoreCase("Y") && valueEntered.length() <= 0) {

                            holder.inputFields.get(i).setError("Required");
                            recyclerView.O1(position);
                            return;
                        }
                        // An empty email is stored as "" without validation. Anything thrown
                        // inside this block is swallowed and the loop continues.
                        if (fieldId.equalsIgnoreCase("email")) {

                            try {
                                if (holder.inputFields.get(i).getText().toString().length() > 0) {
                                    if (Validation.isValidInput(holder.inputFields.get(i), true)) {
                                        // JSONArray.put(index, value) pads any skipped indexes
                                        // with null, so answerValues stays aligned with field
                                        // position i. answerObjects only grows for non-empty
                                        // answers, so its indexes do not match i.
                                        answerValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        answerObjects.put(jsonObject);
                                    } else {
                                        recyclerView.G1(position);
                                        return;
                                    }
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (Exception e) {


                            }
                        }
                        if (fieldId.equalsIgnoreCase("alphabetic")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                // An empty value always passes the length rule, because emptiness
                                // was already decided by the required check. With minimum 3, "ab"
                                // is rejected, while "" and "abc" pass.
                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        answerValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        answerObjects.put(jsonObject);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        answerValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        answerObjects.put(jsonObject);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                // The minimum is checked against the raw input, before the country
                                // code is added.
                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        // Stored as code, dash, number. For example, code "44" and
                                        // input "7700900" become "44-7700900".
                                        valueEntered = holder.countryCode + "-" + valueEntered;
                                        answerValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        answerObjects.put(jsonObject);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(i).get("minimum").toString());

                                if (holder.inputFields.get(i).length() >= min || valueEntered.length() == 0) {
                                    if (valueEntered.length() > 0) {
                                        valueEntered = holder.countryCode + "-" + valueEntered;
                                        answerValues.put(i, valueEntered);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                        answerObjects.put(jsonObject);
                                    } else {
                                        answerValues.put(i, "");
                                    }
                                } else {
                                    holder.inputFields.get(i).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fieldId.equalsIgnoreCase("alphanumeric")) {
                            try {

                                if (valueEntered.length() > 0) {
                                    answerValues.put(i, valueEntered);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), valueEntered);
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        if (fieldId.equalsIgnoreCase("date")) {
                            try {

                                if (valueEntered.length() > 0) {
                                    // Both the positional value and the keyed object hold the
                                    // converted date, not the text as typed.
                                    answerValues.put(i, Utils.convertDateFormat(valueEntered, sessionManager));
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(i).get("field_type"), Utils.convertDateFormat(valueEntered, sessionManager));
                                    answerObjects.put(jsonObject);
                                } else {
                                    answerValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Reached only when every field passed, or when finished is false and nothing was
                // collected.
                triggerRefresh(RecyclerViewAdapterFive.this, 0);
            }
        });


        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // Pages listed in selectedPages go back to the page before the start of the range
                // ending here, not simply one page back.
                if (com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int k = 0; k < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); k++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(k).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While an upload is running, going back submits instead of changing
                            // page.
                            if (MySingletone.uploadInProgress) {
                                triggerSubmit(RecyclerViewAdapterFive.this);
                                return;
                            }
                            StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(k).get("start") - 1);
                            // The stored question list is cleared after every page change.
                            sessionManager.setListOfQuestion("");
                            // Entry k is removed from both lists, so selectedPages and pageRanges
                            // must be kept in the same order.
                            com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(k);
                            com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(k);
                            return;
                        }
                    }
                    // If no range ends at the current page, the tap does nothing.
                    return;
                } else
                    StartSurveyAllScreen.pager.setCurrentItem((StartSurveyAllScreen.pager.getCurrentItem()) - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                sessionManager.setListOfQuestion("");
            }
        });


        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + viewTypes.size());
                triggerRefresh(RecyclerViewAdapterFive.this, 0);
            }
        });
    }

    private void bindBrochureHolder(final RecyclerViewHolderBrochure holder, final int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The counter grows on every tap and is passed on as the row argument.
                holder.countUnused++;
                notifyRowChanged(RecyclerViewAdapterFive.this, holder.countUnused);

                // Any name containing ".pdf" goes to an external PDF viewer; every other name
                // opens in SingleImage.
                if (holder.firstOption.contains(".pdf")) {
                    // Path is storage root + "/" + folder_name + "/" + file name, for example
                    // "<root>/<folder>/brochure.pdf".
                    String path = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterFive.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(path);

                    // A missing file only refreshes the adapter; no viewer is opened.
                    if (!file.exists()) {
                        refreshAdapter(RecyclerViewAdapterFive.this);
                    } else {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                        // The viewer is not kept in the back stack once the user leaves it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivity(intent);
                    }
                } else {
                    try {
                        String path = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterFive.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        File file = new File(path);
                        if (!file.exists()) {
                            refreshAdapter(RecyclerViewAdapterFive.this);
                            return;
                        }
                    } catch (Exception e) {

                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    // NEW_TASK lets the start succeed even when the context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterFive.this).startActivity(intent);
                }
            }
        });
    }

    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The holder is parked on the singleton so the result for request code 200 can be
                // written back into this row.
                com.prinovel.MySingletone.getInstance().barCodeScannerHolder = holder;
                Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), BarCodeActivity.class);
                ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivityForResult(intent, 200);
            }
        });
    }

    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, final int position) {
        // INVISIBLE rather than GONE keeps the header's space in the row.
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterFive.this));
                // Camera and storage permissions are requested before the picture is taken
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    // The preview is shown in the same handler that assigns imageUri. By the time
                    // it can be tapped, the URI it opens is set.
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    holder.imageUri = RecyclerViewAdapterFive.this.getImageUri(1);
                    MySingletone mySingletone = MySingletone.getInstance();
                    mySingletone.isSurveyCompleted = true;
                    mySingletone.selfieImagePath = holder.imageUri.getPath();
                    mySingletone.selfieHolder = holder;
                    // The camera app writes the full picture to this URI. The path and holder are
                    // kept on MySingletone so the result for request code 100 can find them.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, getContext(RecyclerViewAdapterFive.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterFive.this)).startActivityForResult(intent, 100);
                    holder.selectedIndex++;
                    notifyRowChanged(RecyclerViewAdapterFive.this, holder.selectedIndex);
                }
            }
        });


        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterFive.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterFive.this).startActivity(intent);
            }
        });
    }

    /**
     * Static accessors let the anonymous listeners read and write per-instance state through an
     * explicit adapter reference.
     */
    public static long getLastClickTime(RecyclerViewAdapterFive five) {
        return five.lastClickTime;
    }

    public static long setLastClickTime(RecyclerViewAdapterFive five, long time) {
        five.lastClickTime = time;
        return time;
    }

    public static void triggerRefresh(RecyclerViewAdapterFive five, Integer integer) {
        five.refreshItems(integer);
    }

    public static void triggerSubmit(RecyclerViewAdapterFive five) {
        five.submitSurvey();
    }

    public static ArrayList getSharedRecords() {
        return cachedRows;
    }

    /**
     * Replaces the shared rows for all instances and returns the new list.
     */
    public static ArrayList setSharedRecords(ArrayList bonusRecords) {
        return cachedRows = bonusRecords;
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, final int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        final RecyclerViewDisabler disabler = new RecyclerViewDisabler();

        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old signature is marked unsigned and its file removed before the dialog
                // opens, so a new capture starts blank. A failed delete is ignored.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                new SingnatureDialoge((Activity) getContext(RecyclerViewAdapterFive.this), holder).show();
                holder.selectedPosition++;
                notifyRowChanged(RecyclerViewAdapterFive.this, holder.selectedPosition);
            }
        });

        // The question text is reset to emptyText on every bind.
        holder.questionView.setText(emptyText);
    }

    /**
     * While attached, this listener claims every touch. The list then ignores scrolling and taps
     * on its children, since onTouchEvent consumes them without acting.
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

}
