package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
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

public class RecyclerViewAdapterSix extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SkipLogicInterfaces {
    /**
     * Static, so every adapter instance and any caller of setQuestionList share one list.
     */
    private static ArrayList<HashMap<String, String>> questionList;
    public static String surveyFlag = "N";
    public static ArrayList<String> primaryList;
    public static ArrayList<String> secondaryList;
    public static final int TYPE_VAR_TEXT_BOX = 0;
    public static final int TYPE_VAR_SELFIE = 10;
    public static final int TYPE_VAR_SIGNATURE = 11;
    public static final int TYPE_VAR_FOURTEEN = 14;
    public static final int INPUT_TYPE_ALPHANUMERIC = 25;
    private TextView titleTextView;
    private String questionText;
    private String questionType;
    public View rootView;
    private String questionId;
    private String style;
    private String minimum;
    private String maximum;
    private JSONArray answers;
    public JSONArray optionArray;
    public String surveyId;
    private long lastClickTime = 0L;
    public String headerText = "";
    public String labelText = "";
    public boolean enabled;
    public int currentPosition;
    public JSONArray fieldNames;
    public JSONArray requiredFlags;
    public ArrayList<HashMap<String, String>> allFields;
    public boolean formStyle;
    public RecyclerView recyclerView;
    private String formId;
    private String imageName;
    private String surveyName;
    public ArrayList<Integer> droppedPositions;
    public UserSessionManager sessionManager;
    private JSONArray qualifier;
    public JSONArray formAnswers;
    public JSONArray fieldValues;

    //Touch listener that swallows every touch event of the RecyclerView
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent event) {}

        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            return true;
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean z) {}
    }

    public static long getLastClickTime(RecyclerViewAdapterSix six) {
        return six.lastClickTime;
    }

    private void bindNextButtons(RecyclerViewHolderNext holder, int position) {
        holder.nextButton.setClickable(true);
        holder.previousButton.setClickable(true);
        if (formStyle) {
            // In form style the form button replaces the plain next button. The page indicator is
            // made INVISIBLE, so it still keeps its space.
            holder.formNextButton.setVisibility(0);
            holder.nextButton.setVisibility(8);
            holder.pageIndicator.setVisibility(4);
        } else {
            holder.formNextButton.setVisibility(8);
            holder.nextButton.setVisibility(0);
        }
        holder.formNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Ignore clicks that come within one second of the previous one
                if (SystemClock.elapsedRealtime() - RecyclerViewAdapterSix.getLastClickTime(RecyclerViewAdapterSix.this) < 1000L) {
                    return;
                }
                // The time is stored before validation, so a click that fails validation still
                // starts a new one-second window.
                RecyclerViewAdapterSix.setLastClickTime(RecyclerViewAdapterSix.this, SystemClock.elapsedRealtime());
                // All four arrays are rebuilt on every click, so values from an earlier failed
                // attempt never carry over.
                RecyclerViewAdapterSix.this.formAnswers = new JSONArray();
                RecyclerViewAdapterSix.this.fieldValues = new JSONArray();
                RecyclerViewAdapterSix.this.fieldNames = new JSONArray();
                RecyclerViewAdapterSix.this.requiredFlags = new JSONArray();
                if (RecyclerViewAdapterSix.this.formStyle) {
                    // formFields and fieldEditTexts are read with the same index, so the edit
                    // texts must be in the same order as the field maps. Each map needs
                    // "option_value", "required", "field_name" and "field_type".
                    for (int i = 0; i < holder.formFields.size(); i++) {
                        String value = holder.fieldEditTexts.get(i).getText().toString();
                        String optionValue = holder.formFields.get(i).get("option_value");
                        RecyclerViewAdapterSix.this.fieldNames.put(holder.formFields.get(i).get("field_name"));
                        RecyclerViewAdapterSix.this.requiredFlags.put(holder.formFields.get(i).get("required"));
                        // The first empty required field ends the whole click. The entries already
                        // added are dropped, because the next click starts with fresh arrays.
                        if (holder.formFields.get(i).get("required").equalsIgnoreCase("Y") && value.length() <= 0) {
                            holder.fieldEditTexts.get(i).setError("Required");
                            RecyclerViewAdapterSix.this.recyclerView.O1(position);
                            return;
                        }
                        if (optionValue.equalsIgnoreCase("email")) {
                            try {
                                if (holder.fieldEditTexts.get(i).getText().toString().length() > 0) {
                                    if (!Validation.isEmailAddress(holder.fieldEditTexts.get(i), true)) {
                                        RecyclerViewAdapterSix.this.recyclerView.G1(position);
                                        return;
                                    }
                                    // JSONArray.put(index, value) fills any gap below the index
                                    // with null. fieldValues stays indexed by field position, and
                                    // a field whose option_value matches no branch stays null once
                                    // a later index is set.
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    // An empty email is stored as "" and passes; only a non-empty
                                    // one is checked.
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (Exception e) {}
                        }
                        if (optionValue.equalsIgnoreCase("alphabetic")) {
                            try {
                                // For this type "minimum" must hold an integer string. Only
                                // JSONException is caught here, so a parse failure leaves the
                                // click handler.
                                int parseInt = Integer.parseInt(holder.formFields.get(i).get("minimum").toString());
                                // The minimum length applies only to non-empty input. With minimum
                                // 10, "12345" is rejected, while "" passes unless the field is
                                // required.
                                if (holder.fieldEditTexts.get(i).length() < parseInt && value.length() != 0) {
                                    holder.fieldEditTexts.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.O1(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("numeric")) {
                            try {
                                int parseInt = Integer.parseInt(holder.formFields.get(i).get("minimum").toString());
                                if (holder.fieldEditTexts.get(i).length() < parseInt && value.length() != 0) {
                                    holder.fieldEditTexts.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.O1(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("mobile")) {
                            try {
                                int parseInt = Integer.parseInt(holder.formFields.get(i).get("minimum").toString());
                                if (holder.fieldEditTexts.get(i).length() < parseInt && value.length() != 0) {
                                    holder.fieldEditTexts.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.O1(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    // The country code is added after the length check, so the
                                    // minimum counts only the typed digits. With "91" and
                                    // "9876543210" the stored value is "91-9876543210".
                                    value = holder.countryCode + "-" + value;
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("tel-mobile")) {
                            try {
                                int parseInt = Integer.parseInt(holder.formFields.get(i).get("minimum").toString());
                                if (holder.fieldEditTexts.get(i).length() < parseInt && value.length() != 0) {
                                    holder.fieldEditTexts.get(i).setError("Minimum Length");
                                    RecyclerViewAdapterSix.this.recyclerView.O1(position);
                                    return;
                                }
                                if (value.length() > 0) {
                                    value = holder.countryCode + "-" + value;
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("alphanumeric")) {
                            try {
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, value);
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"), value);
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (optionValue.equalsIgnoreCase("date")) {
                            try {
                                if (value.length() > 0) {
                                    RecyclerViewAdapterSix six = RecyclerViewAdapterSix.this;
                                    // The date is converted with the session's settings and stored
                                    // in the same converted form in both fieldValues and
                                    // formAnswers.
                                    six.fieldValues.put(i, Utils.convertDate(value, six.sessionManager));
                                    JSONObject object = new JSONObject();
                                    object.put(holder.formFields.get(i).get("field_type"),
                                            Utils.convertDate(value, RecyclerViewAdapterSix.this.sessionManager));
                                    RecyclerViewAdapterSix.this.formAnswers.put(object);
                                } else {
                                    RecyclerViewAdapterSix.this.fieldValues.put(i, "");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // Without formStyle the loop is skipped, and onNextClicked runs with all four
                // arrays empty.
                RecyclerViewAdapterSix.accessOnNextClicked(RecyclerViewAdapterSix.this, 0);
            }
        });
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three different MySingletone classes are used in this file. This one is the
                // multiple_screen one, which holds the jump lists. The unqualified name refers to
                // this package's own class.
                com.prinovel.survey.multiple_screen.MySingletone.getInstance();
                //If the current page was reached through a jump, go back to where the jump started
                if (com.prinovel.survey.multiple_screen.MySingletone.jumpEndPages.contains(StartSurveyAllScreen.viewPager.getCurrentItem())) {
                    System.out.println("pageJumpToQuestion " + com.prinovel.survey.multiple_screen.MySingletone.jumpRanges);
                    for (int i = 0; i < com.prinovel.survey.multiple_screen.MySingletone.jumpRanges.size(); i++) {
                        // Integer.equals with the autoboxed current page compares values, not
                        // identity.
                        if (com.prinovel.survey.multiple_screen.MySingletone.jumpRanges.get(i).get("end")
                                .equals(StartSurveyAllScreen.viewPager.getCurrentItem())) {
                            MySingletone.getInstance();
                            // While skip logic is active, the back jump is handed to
                            // handleBackJump and both jump lists are left unchanged.
                            if (MySingletone.skipActive) {
                                RecyclerViewAdapterSix.accessHandleBackJump(RecyclerViewAdapterSix.this);
                                return;
                            }
                            // The pager goes to the page before the range start. With start 3 and
                            // end 7, going back from page 7 lands on page 2.
                            StartSurveyAllScreen.viewPager.setCurrentItem(com.prinovel.survey.multiple_screen.MySingletone.jumpRanges.get(i)
                                    .get("start").intValue() - 1);
                            RecyclerViewAdapterSix.this.sessionManager.setJumpQuestion("");
                            // remove(int) on a list of Integers removes by index, not by value,
                            // which keeps the two lists aligned.
                            com.prinovel.survey.multiple_screen.MySingletone.jumpEndPages.remove(i);
                            com.prinovel.survey.multiple_screen.MySingletone.jumpRanges.remove(i);
                            return;
                        }
                    }
                    // If the page is a jump end but no range ends on it, the back press does
                    // nothing.
                    return;
                }
                ViewPager pager = StartSurveyAllScreen.viewPager;
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                System.out.println("Item Position one " + StartSurveyAllScreen.viewPager.getCurrentItem());
                RecyclerViewAdapterSix.this.sessionManager.setJumpQuestion("");
            }
        });
        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("Onclick Testing",
                        "Onclick called" + RecyclerViewAdapterSix.this.allFields.size() + " "
                        + RecyclerViewAdapterSix.this.droppedPositions.size());
                RecyclerViewAdapterSix.accessOnNextClicked(RecyclerViewAdapterSix.this, 0);
            }
        });
    }

    public static long setLastClickTime(RecyclerViewAdapterSix six, long time) {
        six.lastClickTime = time;
        return time;
    }

    /**
     * The click count goes up before the file check, so taps on a missing file are counted too.
     */
    private void bindBrochure(RecyclerViewHolderBrochure holder, int position) {
        holder.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int count = ++holder.clickCount;
                RecyclerViewAdapterSix.updateClickCount(RecyclerViewAdapterSix.this, count);
                // PDFs are looked up under the public DCIM folder, and all other files under the
                // external storage root. Both paths add the folder_name string resource.
                if (holder.fileName.contains(".pdf")) {
                    String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                            + RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                            .getString(com.prinovel.R.string.folder_name) + "/" + holder.fileName;
                    File file = new File(path);
                    if (!file.exists()) {
                        RecyclerViewAdapterSix.showFileNotFound(RecyclerViewAdapterSix.this);
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                    intent.setFlags(1073741824);
                    ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).startActivity(intent);
                } else {
                    try {
                        String path = Environment.getExternalStorageDirectory() + "/"
                                + RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources()
                                .getString(com.prinovel.R.string.folder_name) + "/" + holder.fileName;
                        if (!new File(path).exists()) {
                            RecyclerViewAdapterSix.showFileNotFound(RecyclerViewAdapterSix.this);
                            return;
                        }
                    } catch (Exception e) {}
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), SingleImage.class);
                    bundle.putString("url", holder.fileName);
                    bundle.putString("question", holder.question);
                    bundle.putString("supporting_text", holder.supportingText);
                    intent.putExtras(bundle);
                    intent.addFlags(268435456);
                    RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).startActivity(intent);
                }
            }
        });
    }

    public static void accessOnNextClicked(RecyclerViewAdapterSix six, Integer integer) {
        six.onNextClicked(integer);
    }

    private void bindBarCodeScanner(RecyclerViewHolderBarCodeScanner holder, int position) {
        holder.scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one scan can be pending at a time, because a later tap replaces the stored
                // holder. The result comes back with request code 200 and is matched to this
                // holder.
                com.prinovel.MySingletone.getInstance().barCodeHolder = holder;
                Intent intent = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), BarCodeActivity.class);
                ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this)).startActivityForResult(intent, 200);
            }
        });
    }

    public static void accessHandleBackJump(RecyclerViewAdapterSix six) {
        six.handleBackJump();
    }

    private void bindSelfie(RecyclerViewHolderSelfie holder, int position) {
        // The error view is hidden with INVISIBLE (4), not GONE, so it keeps its space in the
        // layout.
        holder.selfieErrorView.setVisibility(4);
        holder.takeSelfieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MarshMallowPermission permission = new MarshMallowPermission((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this));
                // Each tap requests at most one permission, camera first and then storage. It can
                // take three taps before the camera opens.
                if (!permission.checkCameraPermission()) {
                    permission.requestCameraPermission();
                } else if (!permission.checkStoragePermission()) {
                    permission.requestStoragePermission();
                } else {
                    // The preview is shown before any photo is taken.
                    holder.selfieImageView.setVisibility(0);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    holder.imageUri = RecyclerViewAdapterSix.this.getOutputMediaFileUri(1);
                    // This is the single_screen MySingletone. The path, the holder and
                    // cameraOpened are saved so the result for request code 100 can be tied back
                    // to this row.
                    MySingletone singletone = MySingletone.getInstance();
                    singletone.cameraOpened = true;
                    singletone.imagePath = holder.imageUri.getPath();
                    singletone.selfieHolder = holder;
                    intent.putExtra("output", holder.imageUri);
                    intent.putExtra("android.intent.extra.screenOrientation",
                            RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).getResources().getConfiguration().orientation);
                    ((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this))
                            .startActivityForResult(intent, 100);
                    // Only taps that actually open the camera are counted.
                    int count = ++holder.clickCount;
                    RecyclerViewAdapterSix.updateClickCount(RecyclerViewAdapterSix.this, count);
                }
            }
        });
        holder.selfieImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), SingleImage.class);
                Bundle bundle = new Bundle();
                // This relies on imageUri having been set by an earlier capture tap on the same
                // holder.
                bundle.putString("url", holder.imageUri.getPath());
                intent.addFlags(268435456);
                intent.putExtras(bundle);
                RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this).startActivity(intent);
            }
        });
    }

    public static ArrayList getQuestionList() {
        return questionList;
    }

    private void bindSignatureCapture(RecyclerViewHolderSignatureCapture holder, int position) {
        holder.errorView.setVisibility(4);
        // The disabler is constructed but not attached to any RecyclerView here.
        new RecyclerViewDisabler();
        holder.signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecyclerViewHolderSignatureCapture capture = holder;
                // The row is marked unsigned and the old file deleted before the dialog opens, so
                // cancelling the dialog leaves the question unsigned.
                capture.isSigned = false;
                try {
                    capture.signatureFile.delete();
                } catch (Exception e) {}
                new SingnatureDialoge((Activity) RecyclerViewAdapterSix.getContext(RecyclerViewAdapterSix.this), holder).show();
                int count = ++holder.clickCount;
                RecyclerViewAdapterSix.updateClickCount(RecyclerViewAdapterSix.this, count);
            }
        });
        // Every signature row shows the same adapter-wide labelText.
        holder.labelTextView.setText(labelText);
    }

    /**
     * This replaces the list for all instances at once. It returns the list it was given.
     */
    public static ArrayList setQuestionList(ArrayList list) {
        questionList = list;
        return list;
    }
}
