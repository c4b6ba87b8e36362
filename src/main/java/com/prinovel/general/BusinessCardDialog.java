/*
 * Lets the user check the fields read from a business card, give each a field type, and write the
 * result back into the row that opened the dialog. onCreate flattens the card map into a list of
 * values, one per row of MyAdapter. The close button walks the adapter's view holders and builds a
 * JSON object keyed by the chosen types, plus a readable summary, and stores both on cardHolder.
 * The other buttons preview the captured image, clear the value, or retake the photo into the file
 * behind cardHolder.capturedImageUri. The context passed in must be an Activity, because the
 * preview and retake handlers cast it.
 */
package com.prinovel.general;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.survey.SingleImage;
import com.prinovel.survey.single_screen.RecyclerViewHolderBussinessCard;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessCardDialog extends Dialog {
    /**
     * Request code for the camera intent; the host Activity gets it back in onActivityResult.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 9004;
    public static Uri imageUri;
    private static String savedImagePath;
    public Context context;
    public HashMap<String, String> cardData;
    public RecyclerViewHolderBussinessCard cardHolder;
    public String cardSource;
    public Dialog parentDialog;
    public EditText firstInput;
    public EditText secondInput;
    public ArrayList<String> fieldValues;
    public Button closeButton;
    public File imageFile;

    /**
     * cardData holds the recognised text under the keys company, mobile, email, url and address,
     * which onCreate reads; cardHolder is the row that receives the result.
     */
    public BusinessCardDialog(Context context, HashMap<String, String> cardData, RecyclerViewHolderBussinessCard cardHolder, String cardSource) {
        super(context);
        this.context = context;
        this.cardData = cardData;
        this.cardHolder = cardHolder;
        this.cardSource = cardSource;
        System.out.println("Map Data " + cardData);
    }

    /**
     * Returns a path in a Prinovel folder on external storage, creating the folder if needed, or
     * null when the folder cannot be made. Only the File object is built; no file is written.
     * Names follow IMG_yyyyMMdd_HHmmss.jpg, so two calls within the same second give the same
     * path.
     */
    private static File createImageFile() {
        File imgFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Prinovel");
        if (!imgFile.exists() && !imgFile.mkdirs()) {
            Log.d("Prinovel", "Oops! Failed create Prinovel directory");
            return null;
        } else {
            String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
            File mediaFile = new File(imgFile.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            return mediaFile;
        }
    }

    /**
     * Wraps the path from createImageFile in a file URI, and returns null when the folder could
     * not be made.
     */
    public Uri getImageUri() {
        File capturedFile = createImageFile();
        if (capturedFile == null) {
            return null;
        }
        Uri capturedUri = Uri.fromFile(capturedFile);
        return capturedUri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through its own buttons.
        this.setCancelable(false);
        setContentView(R.layout.layout_business_card);
        closeButton = findViewById(R.id.btn_close);
        // One entry per row: company, mobile and email values are split on commas into several
        // rows, while url and address stay whole. Example: company "A,B" and email "c@d" give the
        // rows A, B, c@d in that order.
        fieldValues = new ArrayList<>();
        if (cardData.containsKey("company")) {
            String companyData = cardData.get("company");
            // split keeps surrounding spaces, so "A, B" yields "A" and " B".
            String[] arrCompanyData = companyData.split(",");
            for (int i = 0; i < arrCompanyData.length; i++)
                fieldValues.add(arrCompanyData[i]);
        }
        if (cardData.containsKey("mobile")) {
            String mobileData = cardData.get("mobile");
            String[] arrMobileData = mobileData.split(",");
            for (int i = 0; i < arrMobileData.length; i++)
                fieldValues.add(arrMobileData[i]);
        }
        if (cardData.containsKey("email")) {
            String emailData = cardData.get("email");
            String[] arrEmailData = emailData.split(",");
            for (int i = 0; i < arrEmailData.length; i++)
                fieldValues.add(arrEmailData[i]);
        }
        if (cardData.containsKey("url")) {
            String urlData = cardData.get("url");
            fieldValues.add(urlData);
        }
        if (cardData.containsKey("address")) {
            String addressData = cardData.get("address");
            fieldValues.add(addressData);
        }
        // MyAdapter builds one row per entry of fieldValues; the close handler reads the rows back
        // through its viewHolders list.
        MyAdapter myAdapter = new MyAdapter(context, fieldValues);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        final RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Keeps up to ten off-screen rows before handing them back for reuse while scrolling.
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setAdapter(myAdapter);
        // On close, each row's label is stored under the type picked in its drop-down. Each type
        // may be used once. A repeat marks that drop-down with a Duplicate error and returns,
        // which leaves the dialog open and cardHolder untouched.
        closeButton.setOnClickListener((v) -> {
            int size = recyclerView.getAdapter().getItemCount();
            // Readable summary for cardHolder.valueEditText; entries are joined with a newline,
            // and some types also end their own entry with one.
            String filledValues = "";
            String allLabels = "";
            // One flag per field type, set when that type is first taken, so a second row with the
            // same type is refused.
            boolean name = false;
            boolean company = false;
            boolean email = false;
            boolean mobile = false;
            boolean desegnation = false;
            boolean fax = false;
            boolean address = false;
            boolean landline = false;
            boolean state = false;
            boolean country = false;
            boolean zipCode = false;
            boolean city = false;
            boolean website = false;
            boolean facebook = false;
            boolean twitter = false;
            boolean instagram = false;
            boolean googlePlus = false;
            boolean youtube = false;
            JSONArray notesArray = new JSONArray();
            JSONObject json = new JSONObject();
            try {
                System.out.println("Size " + size + "view1" + myAdapter.viewHolders);
                // Walks the holders collected by the adapter, in list order.
                for (int i = 0; i < myAdapter.viewHolders.size(); i++) {
                    MyAdapter.ViewHolder view = (MyAdapter.ViewHolder) myAdapter.viewHolders.get(i);
                    String labelBusCard = view.label.getText().toString();
                    if (allLabels == "") {
                        allLabels = labelBusCard;
                    } else {
                        allLabels = allLabels + "\n" + labelBusCard;
                    }
                    // The case match is exact and case-sensitive; drop-down text that matches no
                    // case falls to default, and that row is left out of both outputs.
                    String spinnerText = view.dropDown.getText().toString();
                    System.out.println("Spinner Data" + spinnerText);
                    // Each field type may be chosen only once
                    switch (spinnerText) {
                        case "Name":
                            if (!name) {
                                // Example: rows "A" as Name and "B" as Company give the JSON
                                // {"name":"A","company_name":"B"} and the summary "Name:
                                // A\n\nCompany: B\n". Name ends its entry with a newline, and
                                // Company adds another before its own.
                                json.put("name", labelBusCard);
                                name = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Name: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Name: " + labelBusCard + "\n";
                                }
                            } else {
                                // The error lands on the second row with the repeated type;
                                // earlier rows are already in json, but nothing is saved because
                                // the handler returns.
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Company":
                            if (!company) {
                                json.put("company_name", labelBusCard);
                                company = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Company: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Company: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Email Address":
                            if (!email) {
                                json.put("email", labelBusCard);
                                email = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Email Address: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Email Address: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Mobile Number":
                            if (!mobile) {
                                json.put("mobile", labelBusCard);
                                mobile = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Mobile Number: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Mobile Number: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Designation":
                            if (!desegnation) {
                                json.put("designation", labelBusCard);
                                desegnation = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Designation: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Designation: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Fax":
                            if (!fax) {
                                json.put("fax", labelBusCard);
                                fax = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Fax: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Fax: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Address":
                            if (!address) {
                                json.put("address", labelBusCard);
                                address = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Address: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Address: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Landline":
                            if (!landline) {
                                json.put("landline", labelBusCard);
                                landline = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "landline: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "landline: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "City":
                            if (!city) {
                                json.put("city", labelBusCard);
                                city = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "City: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "City: " + labelBusCard + "\n";
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "State":
                            if (!state) {
                                json.put("state", labelBusCard);
                                state = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    // State, Country, Zip Code, Twitter, Instgram, YouTube and
                                    // Google plus add no trailing newline. Example: State "S" then
                                    // Country "C" gives "State: S\nCountry: C".
                                    filledValues = "State: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "State: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Country":
                            if (!country) {
                                json.put("country", labelBusCard);
                                country = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Country: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "Country: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Zip Code":
                            if (!zipCode) {
                                // Zip Code goes into the summary text only; it adds no key to the
                                // JSON.
                                zipCode = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Zip Code: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "Zip Code: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Website":
                            if (!website) {
                                json.put("website", labelBusCard);
                                website = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    // Website and Facebook URL add a trailing newline only when
                                    // they are the first entry.
                                    filledValues = "Website: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Website: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Facebook URL":
                            if (!facebook) {
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Facebook URL: " + labelBusCard + "\n";
                                } else {
                                    filledValues = filledValues + "\n" + "Facebook URL: " + labelBusCard;
                                }
                                json.put("facebook", labelBusCard);
                                facebook = true;
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Twitter":
                            if (!twitter) {
                                // Stored under the JSON key twiiter.
                                json.put("twiiter", labelBusCard);
                                twitter = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Twitter: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "Twitter: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Instgram":
                            if (!instagram) {
                                json.put("instagram", labelBusCard);
                                instagram = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Instgram: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "Instgram: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "YouTube":
                            if (!youtube) {
                                json.put("youtube", labelBusCard);
                                youtube = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "YouTube: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "YouTube: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                            break;
                        case "Google plus":
                            if (!googlePlus) {
                                json.put("google_plus", labelBusCard);
                                googlePlus = true;
                                if (filledValues.equalsIgnoreCase("")) {
                                    filledValues = "Google plus: " + labelBusCard;
                                } else {
                                    filledValues = filledValues + "\n" + "Google plus: " + labelBusCard;
                                }
                            } else {
                                view.dropDown.setError("Duplicate");
                                return;
                            }
                        default:
                            break;
                    }
                    System.out.println("View " + view.label.getText());
                }
            } catch (Exception e) {
            }
            // If the loop throws, the pairs gathered so far are still saved. The JSON object is
            // wrapped in a one-element array, so notes looks like [{"name":"A"}]; with no keys
            // notes becomes the empty string instead of [{}].
            notesArray.put(json);
            if (json.length() > 0) {
                cardHolder.notes = notesArray.toString();
            } else {
                cardHolder.notes = "";
            }
            // The summary replaces whatever the row's value field held, and the field is made
            // visible again.
            cardHolder.valueEditText.setVisibility(View.VISIBLE);
            cardHolder.valueEditText.setText(filledValues);
            dismiss();
        });
        // Hides the row's value field, then opens SingleImage with the captured image path under
        // the key url; the dialog itself stays open.
        this.findViewById(R.id.img_preview).setOnClickListener((v) -> {
            cardHolder.valueEditText.setVisibility(View.GONE);
            Intent intent = new Intent(context, SingleImage.class);
            Bundle bundle = new Bundle();
            // getPath passes the plain file path, not the full URI string.
            bundle.putString("url", cardHolder.capturedImageUri.getPath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);

            ((Activity) context).startActivity(intent);
        });
        // Clears the row's summary text and closes; cardHolder.notes keeps its previous value.
        this.findViewById(R.id.img_cancel).setOnClickListener((v) -> {
            cardHolder.valueEditText.setText("");
            dismiss();
        });
        // Checks camera permission first and storage permission second, making one request per
        // tap; only with both granted does it start the camera. The value field is hidden and the
        // dialog closed in every branch, so a tap that only requests a permission still closes it.
        this.findViewById(R.id.img_retry).setOnClickListener((v) -> {
            MarshMallowPermission marshMallowPermission = new MarshMallowPermission((Activity) context);
            if (!marshMallowPermission.hasCameraPermission()) {
                marshMallowPermission.requestCameraPermission();
            } else if (!marshMallowPermission.hasStoragePermission()) {
                marshMallowPermission.requestStoragePermission();
            } else {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri photoURI = cardHolder.capturedImageUri;
                // The camera writes to the same file cardHolder.capturedImageUri points to, passed
                // through FileUtilities.contentUri; the write-grant flag lets the camera app write
                // to that URI.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtilities.contentUri(context, new File(photoURI.getPath())));
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ((Activity) context).startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
            cardHolder.valueEditText.setVisibility(View.GONE);
            dismiss();
        });
    }

}
