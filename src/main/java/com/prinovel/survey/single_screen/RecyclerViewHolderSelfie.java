/*
 * Builds one survey question row that lets the respondent take a selfie and then view it. The
 * constructor binds the row's views and shows or hides the section, the before and after blocks,
 * the supporting text and the divider. It also sizes the text from the session's font preference.
 * Tapping the camera icon checks camera and then storage permission; when both are held it starts
 * the camera with an output file from createImageFile, and onActivityResult later loads that
 * photo, inserts it into MediaStore and shows a scaled preview. Tapping the preview opens
 * SingleImage on the same file, so imageUri ties the two click paths and the result handler
 * together.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.general.FileUtilities;
import com.prinovel.R;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.SingleImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The same instance listens for clicks on both the camera icon and the preview. Its
 * onActivityResult is a plain method that runs only when code holding the Activity result calls
 * it, because a ViewHolder receives no results of its own.
 */
public class RecyclerViewHolderSelfie extends RecyclerView.ViewHolder implements View.OnClickListener, PreferenceManager.OnActivityResultListener {

    private static final String LOG_TAG = "Prinovel";
    // Activity request codes (used for onActivityResult)
    private static final int REQUEST_CODE_CAPTURE = 100;

    // directory name to store captured images
    private static String folderName = null;
    /**
     * The only type createImageFile turns into a path; any other value makes it return null.
     */
    public static final int FILE_TYPE_IMAGE = 1;
    private Resources resources = null;
    public Context context;
    /**
     * Set to true on each camera-icon tap before the permission checks, so it is also true when
     * the tap only led to a permission request.
     */
    public boolean selfieRequested = false;
    /**
     * Path the camera was told to write to. onClick sets it just before the capture starts, and it
     * is read by onActivityResult when no extras come back and by the preview tap.
     */
    public Uri imageUri;
    public String selectedValue, sectionTitle, blockPosition, afterBlockText, description, questionText, supportingText, settingsCsv;
    public int selectedIndex = 0;
    public TextView questionView;
    public MySingletone appSingleton;
    public LinearLayout headerLayout, requiredLayout, beforeBlockLayout, afterBlockLayout, dividerLayout, supportingTextLayout;
    private final LinearLayout sectionLayout;
    private final TextView sectionTextView;
    private View rootView = null;
    public ImageView takeSelfieButton, selfiePreview;
    public UserSessionManager sessionManager;
    private final TextView afterBlockTextView, supportingTextView;

    /**
     * csv and blockPosition must be non-null, because both are dereferenced outside any try block.
     */
    public RecyclerViewHolderSelfie(View vi, final String questionText, String description, final Context context, String sectionTitle, String afterBlockText, String blockPosition, String supportingText, String csv) {
        super(vi);
        headerLayout = vi.findViewById(R.id.header);
        requiredLayout = vi.findViewById(R.id.linearLayoutRequired);
        beforeBlockLayout = vi.findViewById(R.id.ll_block_befor);
        afterBlockLayout = vi.findViewById(R.id.ll_block_after);
        dividerLayout = vi.findViewById(R.id.ll_divider);
        supportingTextLayout = vi.findViewById(R.id.ll_supporting_text);
        sectionLayout = vi.findViewById(R.id.ll_section);
        sectionTextView = vi.findViewById(R.id.tv_section);
        rootView = vi;
        folderName = rootView.getResources().getString(R.string.folder_name);
        this.questionText = questionText;
        this.description = description;
        this.sectionTitle = sectionTitle;
        this.afterBlockText = afterBlockText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        settingsCsv = csv;
        // Splits on commas and trims spaces around each entry, so "yes , no" gives ["yes", "no"].
        // Only entry 0 is read here; "yes" in any case shows the divider.
        final List<String> settingList = Arrays.asList(settingsCsv.split("\\s*,\\s*"));
        questionView = rootView.findViewById(R.id.textViewQuestion);
        takeSelfieButton = rootView.findViewById(R.id.img_take_selfi);
        selfiePreview = rootView.findViewById(R.id.img_setPic);
        takeSelfieButton.setOnClickListener(RecyclerViewHolderSelfie.this);
        selfiePreview.setOnClickListener(RecyclerViewHolderSelfie.this);
        MySingletone.getInstance();
        questionView = rootView.findViewById(R.id.textViewQuestion);

        questionView.setText(questionText);
        sessionManager = new UserSessionManager(context);
        afterBlockTextView = vi.findViewById(R.id.tv_block_text_after);
        afterBlockTextView.setText(afterBlockText);
        supportingTextView = vi.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);

        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        // With theme "one" the camera icon is tinted primaryColorOne, and SRC_ATOP paints the
        // color only over the icon's opaque pixels. Any exception leaves the icon untinted.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            try {
                resources = context.getResources();
                int color = resources.getColor(R.color.primaryColorOne);
                takeSelfieButton.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            } catch (Exception e) {
            }
        }
        // The section header shows only for titles of two or more characters; a null, empty or
        // one-character title hides it.
        if (sectionTitle == null) {
            sectionLayout.setVisibility(View.GONE);
        } else if (sectionTitle.length() > 1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionTextView.setText(sectionTitle);
        } else {
            sectionLayout.setVisibility(View.GONE);
        }
        // A null afterBlockText throws inside the try and is ignored, which leaves
        // afterBlockLayout with its inflated visibility. An empty string hides the layout.
        try {
            if (!afterBlockText.equalsIgnoreCase("")) {
                afterBlockLayout.setVisibility(View.VISIBLE);
            } else {
                afterBlockLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The match is case-insensitive, so "Before" or "BEFORE" also shows the before block.
        if (blockPosition.equalsIgnoreCase("before")) {
            beforeBlockLayout.setVisibility(View.VISIBLE);
        } else {
            beforeBlockLayout.setVisibility(View.GONE);
        }
        // Any non-null supporting text, even an empty one, shows its layout.
        if (supportingText == null) {
            supportingTextLayout.setVisibility(View.GONE);
        } else {
            supportingTextLayout.setVisibility(View.VISIBLE);
        }
        if (settingList.get(0).equalsIgnoreCase("yes")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }

        // The first matching preference wins. The supporting and after-block sizes set in the
        // small branch are kept; the other settings get _11sdp below.
        if (sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._7sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._11sdp));
        } else if (sessionManager.getNormalFont().equals("2")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._13sdp));
        } else if (sessionManager.getLargeFont().equals("3")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._17sdp));
        } else if (sessionManager.getXlargeFont().equals("4")) {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._19sdp));
        } else {
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._11sdp));
            afterBlockTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title size does not follow the font preference.
        sectionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, vi.getResources().getDimensionPixelSize(R.dimen._15sdp));
    }

    /**
     * Returns a path under the public DCIM directory in folderName, named IMG_ plus the current
     * local time as yyyyMMdd_HHmmss and ending in .jpg. Only the directory is created here, not
     * the file. It returns null when the directory is missing and cannot be made, or when type is
     * not FILE_TYPE_IMAGE. Two calls within the same second return the same path.
     */
    private static File createImageFile(int type) {
        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + folderName);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(LOG_TAG, "Oops! Failed create " + LOG_TAG + " directory");
            return null;
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        File mediaFile = null;
        // Create a media file name
        if (type == FILE_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        }
        return mediaFile;
    }

    /**
     * Stores the bitmap through MediaStore.Images.Media.insertImage with the title "Title" and no
     * description, then parses the content URI string that call returns.
     */
    public Uri getBitmapUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public Uri getOutputImageUri(int fileType) {
        return Uri.fromFile(createImageFile(fileType));
    }

    /**
     * Queries the content URI and reads the MediaStore.Images.Media.DATA column of the first row
     * to get a filesystem path. This expects a cursor with at least one row that has that column.
     */
    public String getRealPathFromUri(Uri contentUri) {
        Cursor cursor = itemView.getContext().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();
        return path;
    }

    /**
     * Acts only on RESULT_OK for REQUEST_CODE_CAPTURE and returns false in every case. The bitmap
     * comes from the "data" extra, or from the file at imageUri when no extras are returned.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAPTURE) {
                // When EXTRA_OUTPUT is set, camera apps commonly return no extras and write the
                // full photo to that file. In that case the bitmap is decoded from imageUri's
                // path; when a "data" extra is present, it is a small thumbnail.
                Bitmap photo = (data != null && data.getExtras() != null)
                        ? (Bitmap) data.getExtras().get("data")
                        : BitmapFactory.decodeFile(imageUri.getPath());
                // The photo is also inserted into MediaStore and its file path is written to the
                // log. The preview below uses the in-memory bitmap.
                Uri photoUri = getBitmapUri(itemView.getContext(), photo);
                File file = new File(getRealPathFromUri(photoUri));
                file.toString();
                Log.d("path", file.toString());
                // The preview is always scaled to 200 by 300 px with filtering, whatever the
                // photo's aspect ratio is.
                selfiePreview.setImageBitmap(Bitmap.createScaledBitmap(photo, 200, 300, true));
                selfiePreview.setAdjustViewBounds(true);
                selfiePreview.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int x = v.getId();
        // The preview tap passes imageUri's path as "url". FLAG_ACTIVITY_NEW_TASK lets
        // startActivity run from a context that may not be an Activity.
        if (x == R.id.img_setPic) {
            Intent intent = new Intent(itemView.getContext(), SingleImage.class);
            Bundle bnd = new Bundle();
            bnd.putString("url", imageUri.getPath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bnd);
            itemView.getContext().startActivity(intent);
        } else if (x == R.id.img_take_selfi) {
            selfieRequested = true;
            System.out.println("img_take_selfi 11234567");
            // itemView's context must be an Activity; this cast and the one before
            // startActivityForResult throw otherwise.
            MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) itemView.getContext());
            if (!marshMallowPermission.hasCameraPermission()) {
                marshMallowPermission.requestCameraPermission();
            } else if (!marshMallowPermission.hasStoragePermission()) {
                marshMallowPermission.requestStoragePermission();
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // A fresh path is made for each capture. onActivityResult reads this field, so a
                // second capture started before the first result arrives changes the path it
                // decodes.
                imageUri = getOutputImageUri(FILE_TYPE_IMAGE);
                // The camera gets a URI built by FileUtilities.contentUri for the same file, and
                // the write-grant flag lets the camera app write to it.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(itemView.getContext(), new File(imageUri.getPath())));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ((Activity) itemView.getContext()).startActivityForResult(intent, REQUEST_CODE_CAPTURE);
            }
        }
    }
}
