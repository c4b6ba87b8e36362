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
 * Adapter for the single-screen survey list. Each bind method wires click handlers for one holder
 * type, and the static helpers forward to instance methods so inner listeners can reach the
 * adapter.
 */
public class RecyclerViewAdapterEight  extends RecyclerView.Adapter<RecyclerView.ViewHolder>

        implements SkipLogicInterfaces {

    public static ArrayList<String> requiredFlags;
    public static ArrayList<String> labelList;
    private static ArrayList<HashMap<String, String>> itemList;
    public static String defaultFlag = "N";
    public static final int VIEW_TYPE_DEFAULT = 0;
    public static final int TYPE_SELFIE = 10;
    public static final int DATE_TYPE = 11;
    public static final int BARCODE_TYPE = 14;
    public static final int TYPE_MATRIX = 25;
    private  String questionText;
    public JSONArray fieldNames;
    public JSONArray fieldRequired;
    private  String hintText;
    public View currentView;
    private  String choiceText;
    private  String labelText;
    private  String placeholderText;
    private  String captionText;

    public  ArrayList<HashMap<String, String>> questionList;
    private  TextView titleView;
    private  long lastClickTime = 0;
    private  JSONArray answerCsv;
    public ArrayList<Integer> answeredPositions;
    public RecyclerView recyclerView;
    public UserSessionManager sessionManager;
    private  String mediaFolder;

    // Swallows every touch event so the list cannot be scrolled or tapped.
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

    private  String messageText;
    private  String stringThirteen;
    public JSONArray answersArraySix;
    public String currentValue;
    private  JSONArray answers2;
    public JSONArray answersArraySeventeen;
    public JSONArray answersArrayEighteen;
    public boolean checked;
    public int pendingSkipCount;
    public  String emptyStringTwo = "";
    public boolean isFinished;

    private void bindNextHolder(RecyclerViewHolderNext holder, int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if (isFinished) {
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
                // preventing double, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }

                // The timestamp is set before any validation. A tap that fails validation still
                // blocks a second tap for the next 1000 ms.
                lastClickTime = SystemClock.elapsedRealtime();

                // All four arrays are rebuilt on every accepted tap, so entries from an earlier
                // failed attempt never carry over.
                answersArraySeventeen = new JSONArray();
                answersArrayEighteen = new JSONArray();
                fieldNames = new JSONArray();
                fieldRequired = new JSONArray();
                if (isFinished) {
                    // fieldRows and inputFields are read with the same index, so both lists must
                    // have the same length and order. The loop returns at the first invalid field
                    // and leaves the arrays partly filled.
                    for (int a1 = 0; a1 < holder.fieldRows.size(); a1++) {
                        String bb = holder.inputFields.get(a1).getText().toString();
                        String type = holder.fieldRows.get(a1).get("option_value");
                        fieldNames.put(holder.fieldRows.get(a1).get("field_name"));
                        fieldRequired.put(holder.fieldRows.get(a1).get("required"));

                        // Every row must carry non-null "required" and "option_value" values,
                        // because both are compared with equalsIgnoreCase.
                        if (holder.fieldRows.get(a1).get("required").equalsIgnoreCase("Y")) {
                            if (bb.length() <= 0) {
                                holder.inputFields.get(a1).setError("Required");
                                recyclerView.O1(position);
                                return;
                            }
                        }
                        // answersArrayEighteen is written by index, so it keeps one slot per
                        // field, holding "" for an empty one. answersArraySeventeen only gets
                        // non-empty answers, each keyed by "field_type". For fields "a", "", "c"
                        // the first holds three entries and the second holds two.
                        if (type.equalsIgnoreCase("email")) {
                            try {
                                if (holder.inputFields.get(a1).getText().toString().length() > 0) {
                                    if (Validation.isValidEmail(holder.inputFields.get(a1), true)) {
                                        answersArrayEighteen.put(a1, bb);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        recyclerView.G1(position);
                                        return;
                                    }

                                } else {
                                    // An empty optional email is accepted and stored as "". Only a
                                    // non-empty value goes through isValidEmail.
                                    answersArrayEighteen.put(a1, "");
                                }
                            } catch (Exception e) {

                            }


                        }
                        if (type.equalsIgnoreCase("alphabetic")) {
                            try {
                                // "minimum" must be an integer string. A NumberFormatException is
                                // not caught by the JSONException handler below.
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());
                                // Minimum length is checked only when something was typed. With
                                // minimum 3, "ab" is rejected and "" is accepted unless the field
                                // is required.
                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {
                                    if (bb.length() > 0) {
                                        answersArrayEighteen.put(a1, bb);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("numeric")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());

                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {

                                    if (bb.length() > 0) {
                                        answersArrayEighteen.put(a1, bb);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());

                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {

                                    if (bb.length() > 0) {
                                        // Mobile answers are stored as country code, a dash, then
                                        // the number. Country code "44" and number "7700900123"
                                        // give "44-7700900123".
                                        String vv = holder.countryCode + "-" + bb;
                                        answersArrayEighteen.put(a1, vv);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), vv);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (type.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int min = Integer.parseInt(holder.fieldRows.get(a1).get("minimum").toString());

                                if (holder.inputFields.get(a1).length() < min && bb.length() != 0) {
                                    holder.inputFields.get(a1).setError("Minimum Length");
                                    recyclerView.O1(position);
                                    return;
                                } else {

                                    if (bb.length() > 0) {
                                        String vv = holder.countryCode + "-" + bb;
                                        answersArrayEighteen.put(a1, vv);
                                        JSONObject jsonObject = new JSONObject();
                                        jsonObject.put(holder.fieldRows.get(a1).get("field_type"), vv);
                                        answersArraySeventeen.put(jsonObject);
                                    } else {
                                        answersArrayEighteen.put(a1, "");
                                    }
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Alphanumeric fields have no length check, only the empty/non-empty
                        // split.
                        if (type.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (bb.length() > 0) {
                                    answersArrayEighteen.put(a1, bb);
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(a1).get("field_type"), bb);
                                    answersArraySeventeen.put(jsonObject);
                                } else {
                                    answersArrayEighteen.put(a1, "");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        // Dates are stored after conversion through the session's date settings,
                        // in both arrays.
                        if (type.equalsIgnoreCase("date")) {
                            try {


                                if (bb.length() > 0) {
                                    answersArrayEighteen.put(a1, Utils.convertDateFormat(bb, sessionManager));
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put(holder.fieldRows.get(a1).get("field_type"), Utils.convertDateFormat(bb, sessionManager));
                                    answersArraySeventeen.put(jsonObject);
                                } else {
                                    answersArrayEighteen.put(a1, "");
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                    }
                }


                // An option_value matching none of the types above gets no slot. If a later field
                // is written, org.json pads the skipped index in answersArrayEighteen with null.
                refreshItems(RecyclerViewAdapterEight.this, 0);
            }
        });

        // Going back from a page that ends a jumped range returns to the page before that range's
        // start. Any other page just steps back one.
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                // Pages are compared as boxed Integers. Values in selectedPages and in the
                // pageRanges "end"/"start" entries must be Integer for contains and equals to
                // match.
                boolean conditionFound = com.prinovel.survey.multiple_screen.MySingletone.selectedPages.contains(StartSurveyAllScreen.pager.getCurrentItem());
                if (conditionFound) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.pageRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.pageRanges.size(); i++) {
                        if (com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("end").equals(StartSurveyAllScreen.pager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While uploadInProgress is set, the reset dialog is shown instead of
                            // navigating, and the range entries are kept.
                            if (MySingletone.uploadInProgress) {
                                handleEndOfSurvey(RecyclerViewAdapterEight.this);
                            } else {
                                // "start" - 1 lands on the page just before the range. For a range
                                // 5..8, pressing previous on page 8 goes to page 4.
                                StartSurveyAllScreen.pager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.pageRanges.get(i).get("start") - 1);

                                sessionManager.setListOfQuestion("");
                                // selectedPages and pageRanges are trimmed by the same index i, so
                                // the two lists must stay parallel.
                                com.prinovel.survey.multiple_screen.MySingletone.selectedPages.remove(i);
                                com.prinovel.survey.multiple_screen.MySingletone.pageRanges.remove(i);
                            }
                            // Only the first matching range is handled. If no range ends on the
                            // current page, the tap does nothing.
                            return;
                        }
                    }
                } else {
                    StartSurveyAllScreen.pager.setCurrentItem(StartSurveyAllScreen.pager.getCurrentItem() - 1);
                    System.out.println("Item Position one " + StartSurveyAllScreen.pager.getCurrentItem());
                    // The stored question list is cleared on every backward move.
                    sessionManager.setListOfQuestion("");
                }
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("Onclick Testing", "Onclick called" + questionList.size() + " " + answeredPositions.size());
                // Next does no field validation here; it only hands off with index 0.
                refreshItems(RecyclerViewAdapterEight.this, 0);
            }
        });


    }

    private void bindBrochureHolder(RecyclerViewHolderBrochure holder, int position) {
        holder.pdfImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter is bumped before the file check, so taps on a missing brochure are
                // counted too.
                holder.countUnused++;
                onCounterChanged(RecyclerViewAdapterEight.this, holder.countUnused);


                // Any name containing ".pdf" anywhere, not only at the end, is opened as a PDF.
                if (holder.firstOption.contains(".pdf")) {
                    String path = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterEight.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                    File file = new File(path);
                    // A missing local file reports through onImageLoaded and opens nothing.
                    if (!file.exists()) {
                        onImageLoaded(RecyclerViewAdapterEight.this);
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    // NO_HISTORY keeps the external PDF viewer out of the back stack once the user
                    // leaves it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    ((Activity) getContext(RecyclerViewAdapterEight.this)).startActivity(intent);
                } else {

                    // An exception while checking the file is ignored, and the image viewer is
                    // then opened anyway.
                    try {
                        String path = Environment.getExternalStorageDirectory() + "/" + getContext(RecyclerViewAdapterEight.this).getResources().getString(R.string.folder_name) + "/" + holder.firstOption;
                        boolean aBoolean = new File(path).exists();
                        if (!aBoolean) {
                            onImageLoaded(RecyclerViewAdapterEight.this);
                            return;
                        }
                    } catch (Exception e) {
                    }

                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(getContext(RecyclerViewAdapterEight.this), SingleImage.class);
                    bundle.putString("url", holder.firstOption);
                    bundle.putString("question", holder.questionText);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext(RecyclerViewAdapterEight.this).startActivity(intent);
                }
            }
        });

    }

    public static void refreshItems(RecyclerViewAdapterEight eight, Integer from) {
        eight.onAnswerClicked(from);
    }

    public static void handleEndOfSurvey(RecyclerViewAdapterEight eight) {
        eight.showResetDialog();
    }

    /**
     * Returns the value it stored so callers can use the assignment as an expression.
     */
    public static long setLastClickTime(RecyclerViewAdapterEight eight, long l) {
        eight.lastClickTime = l;
        return l;
    }

    public static long getLastClickTime(RecyclerViewAdapterEight eight) {
        return eight.lastClickTime;
    }

    /**
     * The holder is placed in the singleton before the scanner starts under request code 200.
     */
    private void bindBarCodeHolder(final RecyclerViewHolderBarCodeScanner holder, int position) {

        holder.barcodeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.prinovel.MySingletone mySingletone = com.prinovel.MySingletone.getInstance();
                // Only one barcode holder is kept at a time; a later tap replaces the earlier one.
                mySingletone.barCodeScannerHolder = holder;
                ((Activity) getContext(RecyclerViewAdapterEight.this)).startActivityForResult(new Intent(getContext(RecyclerViewAdapterEight.this), BarCodeActivity.class), 200);
            }
        });


    }

    /**
     * The header is hidden for selfie questions.
     */
    private void bindSelfieHolder(final RecyclerViewHolderSelfie holder, int position) {
        holder.headerLayout.setVisibility(View.INVISIBLE);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) getContext(RecyclerViewAdapterEight.this));
                // Camera permission is asked first, then storage, one per tap. A user with neither
                // granted needs three taps before the camera opens.
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    holder.selfiePreview.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The output URI is built before launch. Its path, this holder and the
                    // completion flag go into the singleton so the result for request code 100 can
                    // be matched to this capture.
                    holder.imageUri = buildImageUri(1);
                    MySingletone mySingletone = MySingletone.getInstance();
                    mySingletone.isSurveyCompleted = true;
                    mySingletone.selfieImagePath = holder.imageUri.getPath();
                    mySingletone.selfieHolder = holder;
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, holder.imageUri);
                    intent.putExtra("android.intent.extra.screenOrientation", getContext(RecyclerViewAdapterEight.this).getResources().getConfiguration().orientation);
                    ((Activity) getContext(RecyclerViewAdapterEight.this)).startActivityForResult(intent, 100);
                    // The counter moves only when the camera was launched, not when a permission
                    // was requested.
                    holder.selectedIndex++;
                    onCounterChanged(RecyclerViewAdapterEight.this, holder.selectedIndex);
                }
            }
        });
        holder.selfiePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(RecyclerViewAdapterEight.this), SingleImage.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(bundle);
                getContext(RecyclerViewAdapterEight.this).startActivity(intent);
            }
        });
    }

    /**
     * The list is static, so every adapter instance shares it.
     */
    public static ArrayList getItemList() {
        return itemList;
    }

    public static ArrayList setItemList(ArrayList itemList) {
        RecyclerViewAdapterEight.itemList = itemList;
        return itemList;
    }

    private void bindSignatureHolder(final RecyclerViewHolderSignatureCapture holder, int position) {

        holder.headerLayout.setVisibility(View.INVISIBLE);
        RecyclerViewDisabler disabler = new RecyclerViewDisabler();
        holder.eraseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Erasing clears the signed flag and deletes the old file before the dialog opens.
                // A failed delete is ignored.
                holder.signed = false;
                try {
                    holder.signatureFile.delete();
                } catch (Exception e) {

                }
                SingnatureDialoge dialoge = new SingnatureDialoge((Activity) RecyclerViewAdapterEight.getContext(RecyclerViewAdapterEight.this), holder);
                dialoge.show();
                // Each erase tap advances the counter, even if no new signature is saved.
                holder.selectedPosition++;
                onCounterChanged(RecyclerViewAdapterEight.this, holder.selectedPosition);
            }
        });

        // The question view is always blanked here.
        holder.questionView.setText(emptyStringTwo);
    }


}
