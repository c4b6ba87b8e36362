/*
 * Binds one survey row for an audio answer and lets the user play the recording at the path in
 * answerValue. Construction binds the views, hides the optional areas and tints the answer area
 * when the answer is "Audio" or empty. It also sets text sizes from the font preference and wires
 * the play button. A tap calls startPlayback, which builds a MediaPlayer and starts a background
 * thread that posts the formatted position to timerView on the UI thread. The mediaPlayer field is
 * shared by the click path, that thread and the posted tasks.
 */
package com.prinovel.survey.viewrresponces;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.MySingletone;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.util.concurrent.TimeUnit;

public class RecyclerViewHolderPlay extends RecyclerView.ViewHolder {
    public TextView questionView;
    public Context appContext;
    public String questionText;
    public LinearLayout requiredLayout;
    public Float weight = 0.0f;
    public String noteText;
    public String hintText;
    public String blockAfterText;
    public LinearLayout blockAfterLayout;
    public LinearLayout blockBeforeLayout;
    public LinearLayout dividerLayout;
    public String footerText;
    public String headerText;
    public String descriptionText;
    public LinearLayout supportingLayout;
    public String supportingText;
    public LinearLayout extraLayout;
    public View contentView;
    public String answerValue;

    public TextView scoreLabelA;
    public TextView scoreLabelB;
    public TextView scoreLabelC;
    public TextView scoreLabelD;
    public TextView scoreLabelE;
    public TextView scoreLabelF;
    public TextView scoreLabelG;
    public TextView scoreLabelH;
    public TextView scoreLabelX;
    public TextView scoreLabelY;
    public TextView scoreLabelZ;
    private TextView sectionText;
    private TextView blockAfterView;
    private TextView supportingView;
    private LinearLayout sectionLayout;
    public LinearLayout answerLayout;

    public ImageView micImage;
    public ImageView playEnabledImage;
    public ImageView deleteEnabledImage;
    public ImageView micDisabledImage;
    public ImageView playDisabledImage;
    public ImageView deleteDisabledImage;
    public ImageView extraImage;

    public UserSessionManager sessionManager;

    /**
     * Holds the player from the latest tap. It is replaced on each tap and read by the polling
     * thread and the UI tasks it posts.
     */
    private MediaPlayer mediaPlayer;
    private final TextView timerView; // TextView for displaying timer

    /**
     * The question argument becomes questionText, and strAnswer becomes answerValue. The view must
     * be inflated from a layout holding every id looked up below.
     */
    public RecyclerViewHolderPlay(View view, Context context, String question, String strAnswer) {
        super(view);
        this.appContext = context;
        this.questionText = question;
        // answerValue serves both as the value checked for the tint and as the data source handed
        // to MediaPlayer.
        this.answerValue = strAnswer;

        questionView = (TextView) view.findViewById(R.id.textViewQuestion);
        requiredLayout = (LinearLayout) view.findViewById(R.id.linearLayoutRequired);
        blockBeforeLayout = (LinearLayout) view.findViewById(R.id.ll_block_befor);
        blockAfterLayout = (LinearLayout) view.findViewById(R.id.ll_block_after);
        dividerLayout = (LinearLayout) view.findViewById(R.id.ll_divider);
        supportingLayout = (LinearLayout) view.findViewById(R.id.ll_supporting_text);
        sectionLayout = (LinearLayout) view.findViewById(R.id.ll_section);
        sectionText = (TextView) view.findViewById(R.id.tv_section);
        answerLayout = (LinearLayout) view.findViewById(R.id.llQueAns);


        blockAfterView = (TextView) view.findViewById(R.id.tv_block_text_after);
        blockAfterView.setText(blockAfterText);

        supportingView = (TextView) view.findViewById(R.id.tv_supporting_text);
        supportingView.setText(supportingText);

        micImage = (ImageView) view.findViewById(R.id.img_mic);


        playDisabledImage = (ImageView) view.findViewById(R.id.btn_play_disable);
        playEnabledImage = (ImageView) view.findViewById(R.id.btn_play_enable);
        deleteEnabledImage = (ImageView) view.findViewById(R.id.btn_play_delet_enable);
        deleteDisabledImage = (ImageView) view.findViewById(R.id.btn_play_delet_disable);
        timerView = (TextView) view.findViewById(R.id.tv_timer);
        micDisabledImage = (ImageView) view.findViewById(R.id.img_mic_disable);

        // The enabled play button is shown and the disabled one hidden whatever the answer holds,
        // so the button can be tapped for every answer value.
        playEnabledImage.setVisibility(View.VISIBLE);
        playDisabledImage.setVisibility(View.GONE);


        sessionManager = new UserSessionManager(context);

        // Each optional area is set to GONE so it takes no space; only the question, the audio
        // controls and the timer stay visible.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);
        blockAfterLayout.setVisibility(View.GONE);
        blockBeforeLayout.setVisibility(View.GONE);
        supportingLayout.setVisibility(View.GONE);
        dividerLayout.setVisibility(View.GONE);

        questionView.setText(question);

        System.out.println("strAnswer "+strAnswer);
        try{
            // A null strAnswer throws NullPointerException here. The empty catch skips only the
            // tint, and the rest of the constructor still runs.
            if (strAnswer.equalsIgnoreCase("Audio") || strAnswer.equalsIgnoreCase(""))
                answerLayout.setBackgroundColor(context.getResources().getColor(R.color.counter_text_color));
        }catch(Exception e){

        }

        // The first matching preference wins. Only the small setting sets the supporting and
        // block-after sizes; the other settings get 9sdp right after the branch.
        if (sessionManager.getSmallFont().equals("1")) {

            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._7sdp));
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._9sdp));

        } else if (sessionManager.getNormalFont().equals("2")) {

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._11sdp));


        } else if (sessionManager.getLargeFont().equals("3")) {

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._13sdp));

        } else if (sessionManager.getXlargeFont().equals("4")) {

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._15sdp));
        } else {

            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._12sdp));
        }

        // make 9sdp
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._9sdp));
            blockAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimensionPixelSize(R.dimen._9sdp));
        }

        // Each tap restarts playback from the beginning with a new player; there is no pause or
        // resume path.
        playEnabledImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback();
            }
        });
    }

    // Method to start audio playback
    private void startPlayback() {
        try {
            // Releasing the previous player first means this holder keeps at most one live
            // MediaPlayer. A polling thread from an earlier tap then reads the new player through
            // the field.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(answerValue);
            // prepare() is synchronous, so it blocks the UI thread that delivered the click until
            // the source is ready. Only after that is getDuration meaningful.
            mediaPlayer.prepare();
            mediaPlayer.start();

            // Start a thread to update the timer while playing
            startTimerUpdates(mediaPlayer.getDuration());
        } catch (Exception e) {
           // Any failure during setup, such as a path that cannot be opened, is printed here. No
           // timer thread starts, because the throw comes before startTimerUpdates.
           e.printStackTrace();
        }
    }

    // Method to update the timer while playing the audio
    private void startTimerUpdates(int duration) {
        // The thread runs one loop per tap and ends on its own once isPlaying returns false;
        // nothing else stops it.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // isPlaying is read from the mediaPlayer field on each pass, so the loop
                    // follows whichever player the field holds at that moment.
                    while (mediaPlayer.isPlaying()) {
                        StartSurveyAllScreen startSurveyAllScreen = MySingletone.getInstance().surveyScreen;
                        // A 5 ms pause means up to about 200 timer tasks are posted to the UI
                        // thread each second while audio plays.
                        sleep(5);
                        ((Activity) appContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The task runs later on the UI thread and reads the field
                                    // again. The shown position is therefore taken when the task
                                    // runs, not when it was posted.
                                    long currentPosition = mediaPlayer.getCurrentPosition();
                                    // The text shows whole minutes, leftover seconds and leftover
                                    // milliseconds. For example, 65432 ms gives 1 minute, 65 - 60
                                    // = 5 seconds and 65432 - 65000 = 432 ms, shown as
                                    // "01:05:432". %02d pads to two digits but does not cut a
                                    // three-digit value.
                                    @SuppressLint("DefaultLocale") String currentTime = String.format("%02d:%02d:%02d",
                                            TimeUnit.MILLISECONDS.toMinutes(currentPosition),
                                            TimeUnit.MILLISECONDS.toSeconds(currentPosition) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition)),
                                            TimeUnit.MILLISECONDS.toMillis(currentPosition) -
                                                    TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(currentPosition)));
                                    // Total seconds played so far.
                                    long timeSeconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition);
                                    timerView.setText(currentTime);
                                    // This is an exact equality check. Only while the position's
                                    // whole seconds equal 7200, which is two hours, is the fixed
                                    // text swapped in. At 7201 seconds the normal format returns,
                                    // because each task sets currentTime first.
                                    if (timeSeconds==7200){
                                        timerView.setText("120:00:0000");
                                    }
                                } catch (Exception e) {

                                }

                            }
                        });
                    }
                } catch (Exception e) {
                    // The cast of appContext to Activity needs an Activity context. Any other
                    // Context throws ClassCastException on the first pass, which is printed here
                    // and ends the loop. An interrupt during sleep ends the loop the same way.
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }


}
