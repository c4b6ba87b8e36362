/*
 * Shows the end-of-survey screen. onCreate reads the survey context from the launching Intent's
 * extras, styles the action bar, logo, font sizes and background from UserSessionManager settings,
 * and shows the completion text. Each onResume starts a fresh 15-second countdown that updates the
 * warning line every second and calls goToNextScreen when it runs out, while onPause cancels it.
 * The lead-score and dashboard buttons cancel the same timer first, so the timer field is the
 * state that keeps the screen from moving on while something else has taken over. In kiosk mode,
 * unless the mode is "Open", goToNextScreen restarts the flow with the same extras; otherwise the
 * activity finishes.
 */
package com.prinovel.general;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.prinovel.R;
import com.prinovel.login.WelcomeMessage;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThankYouFragment extends Activity {

    /**
     * Text shown on screen, read from the "completionText" extra and replaced by a default message
     * when empty.
     */
    public String completionText = "";
    public EditText inputField;
    public RatingBar ratingBar;
    public TextView thankYouText;
    public TextView warningText;
    public Button dashboardButton;
    public Button leadScoreButton;
    public UserSessionManager sessionManager;
    public RelativeLayout backgroundLayout;
    /**
     * Recreated on every onResume. The button listeners read it through getCountDownTimer, and it
     * is cancelled on pause or when a button takes over.
     */
    private CountDownTimer countDownTimer;
    public MySingletone singletone;
    private String screenName = "";
    private String questionnaireId;
    private String title;
    /**
     * Read from the "completion_text" extra. goToNextScreen sends completionText, not this field,
     * under that key.
     */
    private String completionTextCopy;
    private String mode;
    private String welcome;
    private String messageType;
    private String imagePath;
    /**
     * Read from the "insertId" extra and handed to the LeadScore dialog.
     */
    private String insertId;
    private String ignoredValue;
    private String message;
    // Volume keys are swallowed on this screen
    private final List blockedKeyCodes = new ArrayList<Integer>(Arrays.asList(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    private ImageView logoImage;

    /**
     * Static accessor the anonymous listeners use. It reads the field at click time, so they get
     * the timer started by the latest onResume.
     */
    public static CountDownTimer getCountDownTimer(ThankYouFragment fragment) {
        return fragment.countDownTimer;
    }

    public static String getInsertId(ThankYouFragment fragment) {
        return fragment.insertId;
    }

    /**
     * Runs when the countdown ends or the dashboard button is pressed. In kiosk mode with any mode
     * other than "Open" (case-insensitive), it relaunches the flow: WelcomeMessage when welcome is
     * exactly "yes", otherwise StartSurveyAllScreen. In every other case the activity just
     * finishes and returns to whatever started it.
     */
    public void goToNextScreen() {
        if (sessionManager.isKiosMode() && !mode.equalsIgnoreCase("Open")) {
            System.out.println("Finish Points 2");
            Intent intent;
            if (welcome.equals("yes")) {
                intent = new Intent(getApplicationContext(), WelcomeMessage.class);
            } else {
                intent = new Intent(getApplicationContext(), StartSurveyAllScreen.class);
            }
            // Re-sends the context received in onCreate so the next pass keeps the same
            // questionnaire, title, mode and message settings.
            Bundle bundle = new Bundle();
            bundle.putString("completion_text", completionText);
            bundle.putString("screen", screenName);
            bundle.putString("questionnaireID", questionnaireId);
            bundle.putString("title", title);
            bundle.putString("mode", mode);
            bundle.putString("welcome", welcome);
            bundle.putString("message_type", messageType);
            bundle.putString("image_path", imagePath);
            bundle.putString("message", message);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            System.out.println("Finish Points 1");
            finish();
        }
        System.out.println("Finish Points 3");
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true marks the volume keys as handled so they never reach the system volume
        // control. All other keys go through normal dispatch.
        if (blockedKeyCodes.contains(event.getKeyCode())) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // In kiosk mode back is refused with a toast so the respondent cannot leave this screen.
        // Otherwise it closes normally.
        if (sessionManager.isKiosMode()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.kiosk_mode_message), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // If the Intent carries no extras, getExtras returns null and the first read throws. The
        // catch then leaves every field at its initial value: completionText and screenName stay
        // empty, the rest null.
        try {
            completionText = bundle.getString("completionText");
            screenName = bundle.getString("screen");
            questionnaireId = bundle.getString("questionnaireID");
            title = bundle.getString("title");
            completionTextCopy = bundle.getString("completion_text");
            mode = bundle.getString("mode");
            welcome = bundle.getString("welcome");
            messageType = bundle.getString("message_type");
            imagePath = bundle.getString("image_path");
            message = bundle.getString("message");
            insertId = bundle.getString("insertId");
        } catch (Exception ignored) {

        }
        sessionManager = new UserSessionManager(getApplicationContext());
        // Finds the platform's action-bar title view by resource name so its text can be turned
        // white.
        int titleId = getResources().getIdentifier("action_bar_title", "id", "android");
        TextView abTitle = findViewById(titleId);
        abTitle.setTextColor(Color.WHITE);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.actionbar_color)));
        getActionBar().setDisplayShowTitleEnabled(true);
        getActionBar().setTitle("  Thank you");
        // Theme "one" overrides the action-bar colour just set and switches to AppThemeOne before
        // setContentView, so the layout inflates with that theme.
        if (sessionManager.getTheme().equalsIgnoreCase("one")) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primaryColorOne)));
            setTheme(R.style.AppThemeOne);
        }
        setContentView(R.layout.thank_you);
        logoImage = findViewById(R.id.imageViewLogo);
        leadScoreButton = findViewById(R.id.lead_score);
        dashboardButton = findViewById(R.id.buttongotodashboard);
        // Both buttons hide together when lead scoring is off, leaving the countdown as the only
        // way forward.
        if (!sessionManager.isLeadScore()) {
            leadScoreButton.setVisibility(View.GONE);
            dashboardButton.setVisibility(View.GONE);
        }
        // Clears the stored question list now that the survey is done.
        sessionManager.setListOfQuestion("");
        String logoPath = sessionManager.getLogo();
        // A path of one character or less counts as no logo. If the file fails to load, Picasso
        // shows the default drawable instead.
        if (logoPath.length() > 1) {
            Uri logoUri = Uri.fromFile(new File(logoPath));
            Picasso.with(getApplicationContext()).load(logoUri).error(R.drawable.surtap_hd).into(logoImage);
        }

        // The 1x logo setting fixes the image at 85 by 40 sdp.
        if (sessionManager.isLogoSize1x()){
            int width = getResources().getDimensionPixelSize(R.dimen._85sdp);
            int height = getResources().getDimensionPixelSize(R.dimen._40sdp);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            logoImage.setLayoutParams(lp);
        }
        warningText = findViewById(R.id.tv_warning);
        thankYouText = findViewById(R.id.tv_thank_you);
        backgroundLayout = findViewById(R.id.rl_bg);
        // Only the first flag that matches its expected value ("1" to "4") applies. If none match,
        // the normal sizes (11 and 12 sdp) are used, as with "2". In the small and extra-large
        // settings the warning text is smaller than the thank-you text; in the others it is
        // larger.
        if (sessionManager.getSmallFont().equals("1")) {
            warningText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._9sdp));
            thankYouText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._10sdp));
        }else if (sessionManager.getNormalFont().equals("2")) {
            thankYouText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._11sdp));
            warningText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._12sdp));
        }else if (sessionManager.getLargeFont().equals("3")) {
            thankYouText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._13sdp));
            warningText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._14sdp));
        }else if (sessionManager.getXlargeFont().equals("4")) {
            warningText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._15sdp));
            thankYouText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._16sdp));
        } else {
            thankYouText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._11sdp));
            warningText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._12sdp));
        }
        if (completionText.length() < 1) {
            completionText = "Thank you for filling out this site survey";
        }
        thankYouText.setText(completionText);
        singletone = MySingletone.getInstance();

        if (sessionManager.isKiosMode()) {

        }

        // The stored theme index holds the id of the chosen radio button. Each of the four ids
        // maps to a gradient, and 0 or any other value keeps the layout's own background.
        if (sessionManager.getThemeIndex() != 0) {
            switch (sessionManager.getThemeIndex()) {
                case R.id.rb_01:
                    backgroundLayout.setBackgroundResource(R.drawable.gradient_one);
                    break;
                case R.id.rb_02:
                    backgroundLayout.setBackgroundResource(R.drawable.gradient_two);
                    break;
                case R.id.rb_03:
                    backgroundLayout.setBackgroundResource(R.drawable.gradient_three);
                    break;
                case R.id.rb_04:
                    backgroundLayout.setBackgroundResource(R.drawable.gradient_four);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown so the screen cannot move on while it is not in the foreground.
        // onResume then starts a new one from the full 15 seconds.
        countDownTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardUtil.hideKeyboard(this);
        // Runs for 15000 ms in 1000 ms steps. onTick shows the whole seconds left (9800 ms left
        // gives 9 by integer division), and onFinish moves the screen on.
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // The line says returning to the dashboard outside kiosk mode and restarting the
                // survey inside it.
                if (!sessionManager.isKiosMode()) {
                    warningText.setText(getResources().getString(R.string.returning_to_dashboard_msg) + " " + seconds + " " + getResources().getString(R.string.second));
                } else {
                    warningText.setText(getResources().getString(R.string.restarting_survey_msg) + " " + seconds + " " + getResources().getString(R.string.second));
                }
            }

            @Override
            public void onFinish() {
                goToNextScreen();
            }
        }.start();
        leadScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the countdown before opening the lead-score dialog so the screen does
                // not move on while the dialog is open. The dialog receives the timer and the
                // insert id.
                getCountDownTimer(ThankYouFragment.this).cancel();
                LeadScore leadScore = new LeadScore(ThankYouFragment.this, getInsertId(ThankYouFragment.this), getCountDownTimer(ThankYouFragment.this), leadScoreButton);
                leadScore.show();
            }
        });
        dashboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels first so onFinish cannot call goToNextScreen again after the button has
                // already done so.
                getCountDownTimer(ThankYouFragment.this).cancel();
                goToNextScreen();
            }
        });
    }
}
