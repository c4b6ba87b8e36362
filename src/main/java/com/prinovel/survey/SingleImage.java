/*
 * Shows one image file full screen with its question text, pinch zoom from PhotoViewAttacher and a
 * kiosk-mode toggle, and keeps the display on. The path comes from the "url" extra, and bare file
 * names are resolved under the DCIM survey folder. Close and next both simply finish. The kiosk
 * icon turns kiosk mode on through the session store, but only when the plan allows it.
 */
package com.prinovel.survey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;

import java.io.File;

import uk.co.senab.photoview.PhotoViewAttacher;

public class SingleImage extends Activity {

    public ImageView imageView;
    public PhotoViewAttacher photoViewAttacher;
    public ImageView cancelImage;

    public TextView questionText;
    public TextView supportingTextView;
    public String imagePath = "";
    public String question = "";
    public String supportingText = "";
    public TextView nextText;

    public ImageView kioskImage;
    private UserSessionManager sessionManager;


    /**
     * Scales by screen density and rounds; 10 dp at density 2.0 gives 20 px.
     */
    private int dpToPx(int value) {
        return Math.round(value * getApplicationContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Maps the file's EXIF orientation to degrees: 90, 180 or 270, and 0 for normal, for any other
     * tag, or for any exception such as an unreadable file.
     */
    public int getImageRotation(Context context, Uri imageUri, String imagePath) {
        int rotate = 0;
        try {
            context.getContentResolver().notifyChange(imageUri, null);
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_single_image);

        sessionManager = new UserSessionManager(SingleImage.this);

        Bundle bundle = getIntent().getExtras();
        imageView = (ImageView) findViewById(R.id.imageView);
        cancelImage = (ImageView) findViewById(R.id.img_cancel);
        questionText = (TextView) findViewById(R.id.tv_question);
        nextText = (TextView) findViewById(R.id.tv_next);
        kioskImage  = findViewById(R.id.img_kiosk);

        if (bundle != null) {

            imagePath = bundle.getString("url");
            question = bundle.getString("question");
            supportingText = bundle.getString("supporting_text");
            // A bare file name, as the brochure rows pass it, names a survey file in DCIM/<folder_name>.
            if (!imagePath.isEmpty() && !new File(imagePath).isAbsolute()) {
                // An absolute path such as one starting with "/storage" is left as it is, while
                // "photo.jpg" becomes the DCIM path plus the folder name plus "photo.jpg".
                imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getString(R.string.folder_name) + "/" + imagePath;
            }

        }

        questionText.setText(question);

        Log.i("image sdk path", imagePath);
        File imgFile = new File(imagePath);

        // A missing file leaves the image view empty and shows a toast; zoom is attached only on
        // the branch where the file exists.
        if (imgFile.exists()) {
            // The bitmap is decoded at full size and shown unrotated; the EXIF rotation is only
            // logged.
            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
            imageView.setImageBitmap(myBitmap);
            Log.i("camera rotation", getImageRotation(getApplicationContext(), Uri.parse(imgFile.getAbsolutePath()), imgFile.getAbsolutePath()) + "");
            photoViewAttacher = new PhotoViewAttacher(imageView);
        } else {
            Toast.makeText(getApplicationContext(), "file not exist", Toast.LENGTH_SHORT).show();
        }

        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The icon shows the loop image when kiosk mode is already on, matching what
        // enableKioskMode sets.
        if(sessionManager.isKiosMode()){
            kioskImage.setImageResource(R.drawable.loop_icon);
        }
        kioskImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enableKioskMode();
            }
        });
    }

    /**
     * Kiosk mode can only be switched on here: when allowed and off, it sets the flag and swaps
     * the icon; when already on, it just shows a toast; and when not allowed, it shows the upgrade
     * message.
     */
    private void enableKioskMode(){

        if(sessionManager.isKioskModeAllowed()) {
            boolean isKioskMode = false;
            // A NullPointerException from the session read leaves isKioskMode false, so the mode
            // is treated as off and gets switched on.
            try {
                isKioskMode = sessionManager.isKiosMode();
            } catch (NullPointerException e) {
            }

            if (!isKioskMode) {
                kioskImage.setImageResource(R.drawable.loop_icon);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message), Toast.LENGTH_LONG).show();
                sessionManager.setKiosMode(true);
            } else {
                Toast.makeText(SingleImage.this, "Go home screen", Toast.LENGTH_SHORT).show();
            }

        }else{
            Toast.makeText(getApplicationContext(), "Feature not available in your current Pollmark Plan. Please upgrade.", Toast.LENGTH_SHORT).show();
        }

    }

}
