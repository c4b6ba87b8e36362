/*
 * Builds the row for a business-card question that is answered by taking a photo. The constructor
 * binds the views, sets visibility and font sizes from the passed strings and the session
 * settings, hides the value field, and wires up the camera icon. A tap checks camera permission,
 * then storage permission. Once both are granted, it moves the survey seek bar on the first such
 * tap, creates a dated JPEG path under the public DCIM folder, and starts the camera app with that
 * path as its output. The value field and the target Uri are static, so every instance shares
 * them, and they hold whatever the latest holder or tap put there.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.general.FileUtilities;
import com.prinovel.R;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Inherits from the @{@link ViewHolder} class
 **/
public class RecyclerViewHolderBussinessCard extends RecyclerView.ViewHolder {

    // Constants
    private static final String OCR_TAG = "OcrMainActivity";
    private static final int REQUEST_CODE_FIRST = 9003;

    // Base declarations
    public View rootView;
    public TextView questionTextView;
    public LinearLayout headerLayout;
    public final LinearLayout requiredLayout;
    public LinearLayout beforeBlockLayout, afterBlockLayout, dividerLayout, supportingTextLayout;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView;
    private final TextView afterBlockTextView;
    private final TextView supportingTextView;
    public Context context;
    public UserSessionManager sessionManager;
    /**
     * Static, so each holder overwrites it with its own EditText. After several rows are built, it
     * refers to the one from the last holder constructed.
     */
    public static EditText valueEditText;
    private final ImageView selfieImage;
    private static final int REQUEST_IMAGE_CAPTURE = 9004;
    /**
     * Static, and replaced on every permitted tap before the camera starts. It is null when the
     * image path could not be made.
     */
    public static Uri capturedImageUri;

    public String value;
    public Float ratio = 0f;
    public String notes = "";
    /**
     * Counts permitted taps on the camera icon. Only the step from 0 to 1 moves the seek bar.
     */
    public int captureCount = 0;

    // Store the passing question
    public String label, questionText;
    public String sectionHeader, afterBlockValue, blockPosition, supportingText, optionsCsv;

    /**
     * cont must be an Activity, because the click handler casts it to one to check permissions and
     * start the camera.
     */
    public RecyclerViewHolderBussinessCard(View itemView, String question, String label, Context cont, String sectionHeader, String afterBlockValue, String blockPosition, String supportingText, String options) {
        super(itemView);

        // Initialize views
        headerLayout = (LinearLayout) itemView.findViewById(R.id.header);
        this.rootView = itemView;
        this.questionText = question;
        this.label = label;
        this.sectionHeader = sectionHeader;
        this.afterBlockValue = afterBlockValue;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.optionsCsv = options;
        // Only the first comma-separated entry is read, to decide the divider. options must be
        // non-null.
        List<String> optionsY = Arrays.asList(options.split("\\s*,\\s*"));
        this.context = cont;
        questionTextView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        requiredLayout = (LinearLayout) itemView.findViewById(R.id.linearLayoutRequired);
        beforeBlockLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_befor);
        afterBlockLayout = (LinearLayout) itemView.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) itemView.findViewById(R.id.ll_divider);
        supportingTextLayout = (LinearLayout) itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) itemView.findViewById(R.id.ll_section);
        sectionTextView = (TextView) itemView.findViewById(R.id.tv_section);

        afterBlockTextView = (TextView) itemView.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockValue);
        supportingTextView = (TextView) itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        sessionManager = new UserSessionManager(cont);

        // Setting the question to the TextView
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        questionTextView.setText(question);
        // Unlike the other holders, this test is for an empty string, so sectionHeader must be
        // non-null. A non-empty header still needs two characters to show, so "A" stays hidden.
        if (sectionHeader.equalsIgnoreCase("")) {
            sectionLayout.setVisibility(View.GONE);
        } else {
            if (sectionHeader.length() > 1) {
                sectionLayout.setVisibility(View.VISIBLE);
                sectionTextView.setText(sectionHeader);
            } else {
                sectionLayout.setVisibility(View.GONE);
            }
        }

        // The theme plays no part here: any non-empty afterBlockValue shows the note.
        try {
            if (!afterBlockValue.equalsIgnoreCase("")) {
                afterBlockLayout.setVisibility(View.VISIBLE);
            } else {
                afterBlockLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        if (blockPosition.equalsIgnoreCase("before")) {
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }

        // An empty supporting text hides its layout. supportingText must be non-null.
        if (supportingText.equalsIgnoreCase("")) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }

        if (optionsY.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }


        // Font changes
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._17sdp));
        } else {
            questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }

        // The value field is given a size but hidden from the start, and nothing in this class
        // shows it again.
        valueEditText = (EditText) itemView.findViewById(R.id.text_value);
        valueEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        valueEditText.setVisibility(View.GONE);
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rootView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        selfieImage = (ImageView) itemView.findViewById(R.id.img_take_selfi);

        // Under theme "one", SRC_ATOP tints only the camera icon's opaque pixels with
        // primaryColorOne. A failure here leaves the icon untinted.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            try {
                int color = cont.getResources().getColor(R.color.primaryColorOne);
                selfieImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
            }
        }

        selfieImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ask for camera and storage permission, then launch the camera
                MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) cont);
                // Each tap does at most one thing: request camera permission, request storage
                // permission, or start the capture. A tap that requests a permission does not open
                // the camera, so the user has to tap again after granting it.
                if (!marshMallowPermission.hasCameraPermission()) {
                    marshMallowPermission.requestCameraPermission();
                } else if (!marshMallowPermission.hasStoragePermission()) {
                    marshMallowPermission.requestStoragePermission();
                } else {
                    // Progress moves before the image path is made, so a tap whose path creation
                    // then fails still counts as the first capture.
                    advanceCardProgress(RecyclerViewHolderBussinessCard.this);

                    Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    capturedImageUri = getImageUri();
                    // Null means the DCIM folder could not be created, and the tap ends without
                    // opening the camera.
                    if (capturedImageUri == null) {
                        return;
                    }
                    // The file: Uri is turned back into a File through its path and passed through
                    // FileUtilities.contentUri. The write-grant flag lets the camera app write the
                    // photo to that Uri.
                    intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(cont, new File(capturedImageUri.getPath())));
                    intent_camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    ((Activity) cont).startActivityForResult(intent_camera, REQUEST_IMAGE_CAPTURE);
                }
            }
        });
    }

    public static void advanceCardProgress(RecyclerViewHolderBussinessCard card) {
        card.advanceProgress();
    }

    /**
     * Returns a file: Uri for a new image path, or null when createImageFile fails. Only the path
     * is built; no file is created on disk here.
     */
    public Uri getImageUri() {
        File imageFile = createImageFile();
        return imageFile == null ? null : Uri.fromFile(imageFile);
    }

    private static File createImageFile() {
        Environment.getExternalStorageDirectory();
        // Photos go to a FormPilot folder in the public DCIM directory. mkdirs runs only when that
        // folder is missing, and if it fails the method returns null.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "FormPilot";
        File appDirectory = new File(folder);

        if (!appDirectory.exists() && !appDirectory.mkdirs()) {
            Log.d("FormPilot", "Oops! Failed create FormPilot directory");
            return null;
        }

        // The name only goes down to seconds, so two taps within the same second produce the same
        // path.
        String imageName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(appDirectory.getPath() + File.separator + imageName + ".jpg");
    }

    /**
     * Increments on every call but changes the seek bar only when the count reaches 1, adding 1 to
     * its progress, so 4 becomes 5. Any exception while reaching the shared seek bar is caught, so
     * the tap still goes on to the camera.
     */
    private void advanceProgress() {
        try {
            captureCount++;
            if (captureCount == 1) {
                int progress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(progress + captureCount);
            }
        } catch (Exception e) {

        }
    }
}
