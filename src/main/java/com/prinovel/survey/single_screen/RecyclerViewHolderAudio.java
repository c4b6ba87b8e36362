/*
 * Binds one audio-recording question in a survey list. The constructor fills the question,
 * section, block and supporting texts, sets their visibility, theme tint and font sizes, and then
 * wires the buttons to onClick. Tapping the mic checks permissions, creates a timestamped .3gpp
 * file and starts a MediaRecorder, while timerRunnable updates the clock through timerHandler.
 * Pause stops recording, play streams the file through a MediaPlayer whose position a background
 * thread reports, and delete removes the file. The recorder, player, filePath and timer fields are
 * shared by these paths, and the image buttons are swapped so that each state shows only its own
 * controls.
 */
package com.prinovel.survey.single_screen;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinovel.R;
import com.prinovel.general.MarshMallowPermission;
import com.prinovel.general.UserSessionManager;
import com.prinovel.survey.multiple_screen.MySingletone;
import com.prinovel.survey.multiple_screen.StartSurveyAllScreen;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for its own buttons, so every tap is routed through the single
 * switch in onClick.
 */
public class RecyclerViewHolderAudio extends RecyclerView.ViewHolder implements View.OnClickListener{

    public UserSessionManager sessionManager;
    public String audioName;
    /**
     * It is static because the static createOutputFile reads it. Every holder that is constructed
     * rewrites it from the same string resource.
     */
    private static String folderName;
    public Context context;
    public TextView questionView,timerText,blockTextAfterView,supportingTextView ;
    private TextView sectionText;
    public MediaRecorder recorder;
    public MediaPlayer player;
    public ImageView micImage,playImage,deleteImage,micDisabledImage,pauseImage,playDisabledImage,deleteDisabledImage;
    public final ImageView extraImage;
    public LinearLayout blockAfterLayout,blockBeforeLayout,dividerLayout,supportingTextLayout,requiredLayout;
    public final LinearLayout headerLayout;
    private final LinearLayout sectionLayout;

    /**
     * Holds the uptimeMillis value taken at the mic tap. Each timer tick subtracts it to get the
     * elapsed time.
     */
    private long recordStartTime = 0L;
    /**
     * Counts mic taps over the holder's life. Only the first tap moves the survey progress bar, in
     * updateProgress.
     */
    public int tapCount = 0;
    private int colorValue;

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the holder,
     * and timerRunnable runs on that thread. The runnable changes views, so that thread has to be
     * the UI thread.
     */
    private Handler timerHandler = new Handler();
    /**
     * Each timer tick sets this field and savedElapsed to the same millisecond value.
     */
    public long elapsedTime = 0L;
    public long savedElapsed = 0L;

    /**
     * filePath stays empty until initRecorder stores the new file's absolute path. Play and delete
     * then both read that path.
     */
    public String subHeader,questionText,sectionName,blockText,supportingText,blockPosition,requiredFlags,filePath ="",extraInfo ="";

    public boolean isRecording = false;
    public Resources resources = null;

    public RecyclerViewHolderAudio(View itemView, String textViewHintQuestion, String textViewSubHint, Context context, String sectionName, String blockText,String blockPosition,String supportingText,String requiredFlags,String extraInfo) {
        super(itemView);

        sessionManager = new UserSessionManager(context);
        //Extracts the folder name from the string resource which has value as folder name
        folderName = this.itemView.getResources().getString(R.string.folder_name);
        this.subHeader = textViewSubHint;
        this.questionText = textViewHintQuestion;
        this.sectionName = sectionName;
        this.blockText = blockText;
        this.blockPosition = blockPosition;
        this.supportingText = supportingText;
        this.requiredFlags = requiredFlags;
        this.extraInfo=extraInfo;

        // Splits on commas and trims the whitespace around each one, so "yes , no" becomes
        // ["yes","no"]. Only element 0 is read, and it drives the divider. requiredFlags must be
        // non-null, or split throws.
        List<String> requiredFields = Arrays.asList(this.requiredFlags.split("\\s*,\\s*"));
        this.context=context;
        resources = context.getResources();


        System.out.println("block_text "+blockText+"spporting_text "+supportingText);
        headerLayout = itemView.findViewById(R.id.header);
        blockBeforeLayout = itemView.findViewById(R.id.ll_block_befor);
        blockAfterLayout = itemView.findViewById(R.id.ll_block_after);
        dividerLayout = itemView.findViewById(R.id.ll_divider);

        supportingTextLayout = itemView.findViewById(R.id.ll_supporting_text);
        sectionLayout = itemView.findViewById(R.id.ll_section);


        sectionText = itemView.findViewById(R.id.tv_section);
        blockTextAfterView =  itemView.findViewById(R.id.tv_block_text_after);
        blockTextAfterView.setText(blockText);
        supportingTextView =  itemView.findViewById(R.id.tv_supporting_text);
        supportingTextView.setText(supportingText);
        questionView  = itemView.findViewById(R.id.textViewQuestion);
        micImage = itemView.findViewById(R.id.img_mic);
        playDisabledImage =  itemView.findViewById(R.id.btn_play_disable);
        playImage =  itemView.findViewById(R.id.btn_play_enable);
        deleteImage =  itemView.findViewById(R.id.btn_play_delet_enable);
        deleteDisabledImage =  itemView.findViewById(R.id.btn_play_delet_disable);
        timerText = itemView.findViewById(R.id.tv_timer);
        micDisabledImage =  itemView.findViewById(R.id.img_mic_disable);
        pauseImage =  itemView.findViewById(R.id.btn_pause);
        requiredLayout  = itemView.findViewById(R.id.linearLayoutRequired);
        extraImage= itemView.findViewById(R.id.img_extraImage);

        // Both rows start hidden, and the rules below may show them again.
        dividerLayout.setVisibility(View.GONE);
        sectionLayout.setVisibility(View.GONE);

        //Colour for dynamic theme
        if(sessionManager.getTheme().equalsIgnoreCase("one")){
            // Only the theme value "one" tints the mic, pause, play and delete icons. Any other
            // theme keeps the drawables' own colours.
            colorValue = resources.getColor(R.color.primaryColorOne);
            micImage.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
            pauseImage.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
            playImage.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
            deleteImage.setColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP);
        }


        //Section view visibility control
        if (sectionName == null){
            // A null name hides the section row, and so does a name of zero or one character. For
            // example, "A" stays hidden and "AB" is shown with its text.
            sectionLayout.setVisibility(View.GONE);
        }else if(sectionName.length()>1) {
            sectionLayout.setVisibility(View.VISIBLE);
            sectionText.setText(sectionName);
        }else {
            sectionLayout.setVisibility(View.GONE);
        }


        //Block text
        //After view voisibility control
        try {
            // A null blockText throws here, and the catch swallows it. The after-block layout then
            // keeps whatever visibility it had when inflated.
            if(!blockText.equalsIgnoreCase(""))
                blockAfterLayout.setVisibility(View.VISIBLE);
            else
                blockAfterLayout.setVisibility(View.GONE);
        }catch (Exception e){

        }
        //Before view visibility control
        if(blockPosition.equalsIgnoreCase("before"))
            blockBeforeLayout.setVisibility(View.VISIBLE);
        else
            blockBeforeLayout.setVisibility(View.GONE);

        //Supporting text
        if (supportingText==null){
            supportingTextLayout.setVisibility(View.GONE);
        }else {
            // The row is shown for any non-null text, including an empty string.
            supportingTextLayout.setVisibility(View.VISIBLE);

        }


        //Divider text
        if(requiredFields.get(0).equalsIgnoreCase("yes"))
            dividerLayout.setVisibility(View.VISIBLE);
        else
            dividerLayout.setVisibility(View.GONE);


        micImage = (ImageView) itemView.findViewById(R.id.img_mic);
        playDisabledImage =  itemView.findViewById(R.id.btn_play_disable);
        playImage =  itemView.findViewById(R.id.btn_play_enable);
        deleteImage =  itemView.findViewById(R.id.btn_play_delet_enable);
        deleteDisabledImage =  itemView.findViewById(R.id.btn_play_delet_disable);
        timerText = itemView.findViewById(R.id.tv_timer);
        micDisabledImage =  itemView.findViewById(R.id.img_mic_disable);
        questionView  = itemView.findViewById(R.id.textViewQuestion);
        questionView.setText(textViewHintQuestion);

        //Font size
        if(sessionManager.getSmallFont().equals("1")){
            // The font preferences are tested in the order small, normal, large, xlarge, and the
            // first match wins. If none match, the question uses _15sdp.
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._7sdp));
        }else if (sessionManager.getNormalFont().equals("2")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._13sdp));
        }else if (sessionManager.getLargeFont().equals("3")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._17sdp));
        }else if (sessionManager.getXlargeFont().equals("4")){
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._19sdp));
        }else{
            questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));
        }

        // The small-font branch keeps its _7sdp supporting and after-block sizes; every other
        // font mode uses these.
        if (!sessionManager.getSmallFont().equals("1")) {
            supportingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            blockTextAfterView.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
        }
        // The section title is always _15sdp, whatever the font mode.
        sectionText.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._15sdp));


        // Runs last, after every button view has been looked up.
        setClickListeners();
    }


    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {

            // For example, 65,432 ms elapsed gives seconds 65, then minutes 1, seconds 5 and
            // millisec 432, which displays as "1:05:432".
            elapsedTime = SystemClock.uptimeMillis() - recordStartTime;
            savedElapsed=elapsedTime;
            int seconds = (int) (elapsedTime / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            int millisec =  (int) (elapsedTime % 1000);

            System.out.println("Your time peroid "+String.format("%02d", seconds));

            timerText.setText("" + minutes + ":" + String.format("%02d", seconds) + ":" + String.format("%03d", millisec));
            // Reposting with no delay runs the tick on every pass of the looper. Only
            // removeCallbacks stops it, which happens on pause, in abortRecording and in the
            // 10-minute branch below.
            timerHandler.postDelayed(this, 0);
            // The minute count reaches "10" at 600,000 ms. The removeCallbacks below cancels the
            // tick queued just above. The recording is then stopped and the play and delete
            // buttons are shown, as a pause would do.
            if(String.valueOf(minutes).equalsIgnoreCase("10")){
                timerHandler.removeCallbacks(timerRunnable);
                timerText.setText("10:00:0000");
                stopRecorder();
                micDisabledImage.setVisibility(View.GONE);
                micImage.setVisibility(View.VISIBLE);
                pauseImage.setVisibility(View.GONE);
                playDisabledImage.setVisibility(View.GONE);
                deleteDisabledImage.setVisibility(View.GONE);
                deleteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.VISIBLE);

            }

            // The session preferences are reread on every tick, so the timer's font follows any
            // change made while recording. There is no xlarge branch here, so mode 4 falls to
            // _11sdp.
            sessionManager = new UserSessionManager(context);
            //Font size
            if(sessionManager.getSmallFont().equals("1")){
                timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen.small_createdsurvey));
            }else if (sessionManager.getNormalFont().equals("2")){
                timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen.medium_createdsurvey));
            }else if (sessionManager.getLargeFont().equals("3")){
                timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen.large_createdsurvey));
            }else{
                timerText.setTextSize(TypedValue.COMPLEX_UNIT_PX,itemView.getResources().getDimensionPixelSize(R.dimen._11sdp));
            }

        }
    };

    //Method to set the on click listeners
    private void setClickListeners() {
        playImage.setOnClickListener(this);
        pauseImage.setOnClickListener(this);
        micDisabledImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        micImage.setOnClickListener(this);
    }

    //Method to generate output audio file
    private static File createOutputFile() {

        // Names the file to the second, so two recordings started within the same second get the
        // same path.
        String outputFileName = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());

        //Gets the directory where all the data is stored
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                + File.separator + folderName);

        //If the directory already doesn't exists, we will be creating one.
        if (dir.exists()) {
            // An existing path is used as it is. Nothing checks that it is a directory or that it
            // is writable.
            Log.i("Testing", "success to create directory");
            return new File(dir.getPath() + File.separator + outputFileName
                    + ".3gpp");
        } else {
            // mkdir creates only the last folder level. If the public DCIM directory is missing,
            // it returns false and no file is produced.
            boolean result = dir.mkdir();
            if (result) {
                Log.i("Testing", "success to create directory");
                return new File(dir.getPath() + File.separator + outputFileName
                        + ".3gpp");
            } else {
                Log.i("Testing", "failed to create directory");
                // A null return makes initRecorder call abortRecording, which resets the row to
                // its idle state.
                return null;
            }

        }
    }

    private void updateProgress(){
        try {
            // tapCount is incremented on every mic tap, but the seek bar is changed only when the
            // count is exactly 1. Progress therefore rises by one, even if later taps record
            // again. Any exception from the static seek bar is swallowed.
            tapCount++;
            if (tapCount == 1) {
                int currentProgress = StartSurveyAllScreen.scaleSeekBar.getProgress();
                StartSurveyAllScreen.scaleSeekBar.setProgress(currentProgress + tapCount);
            }
        }catch (Exception e){

        }
    }

    /**
     * Builds a fresh recorder for each recording. The setters run in the order MediaRecorder
     * requires: source, then output format, then encoder, then file, all before prepare in
     * startRecorder.
     */
    private void initRecorder(){
        //Create an output file
        File file = createOutputFile();
        if (file == null) {
            abortRecording();
            return;
        }
        //Store the file path
        filePath = file.getAbsolutePath();
        //Instantiates a recorder object
        recorder = new MediaRecorder();

        //Set the audio source as mic
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //Set the output format
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        //Set the audio encoder
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        //Set the output file name
        recorder.setOutputFile(filePath);
        startRecorder();
    }


    //Function to perform playback functionality
    private void startPlaybackTimer(int duration){

        // The loop polls isPlaying roughly every 5 ms and posts each display update to the UI
        // thread. It ends when playback finishes or stops. If stopPlayer nulls the player
        // meanwhile, the exception ends the thread through the outer catch.
        Thread playbackThread = new Thread() {
            @Override
            public void run() {
                try {
                    //Gets the current position in audio playback in milliseconds and displays in elapsed time text view.
                    while (player.isPlaying()) {
                        StartSurveyAllScreen surveyActivity = MySingletone.getInstance().surveyScreen;
                        Thread.sleep(5);

                        ((Activity) context).runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    // The value is the playback position in milliseconds. For
                                    // example, 65,432 formats as "01:05:432": 1 whole minute,
                                    // 65−60 = 5 seconds, and 65,432−65,000 = 432 ms.
                                    long seconds = player.getCurrentPosition();

                                    String positionText  = String.format("%02d:%02d:%03d",
                                            TimeUnit.MILLISECONDS.toMinutes(seconds),
                                            (TimeUnit.MILLISECONDS.toSeconds(seconds)
                                                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds))),
                                            (TimeUnit.MILLISECONDS.toMillis(seconds)
                                                    -TimeUnit.SECONDS.toMillis(TimeUnit.MILLISECONDS.toSeconds(seconds))));

                                    // Reduces the position to the seconds within the current
                                    // minute, a range of 0 to 59.
                                    seconds=TimeUnit.MILLISECONDS.toSeconds(seconds)-TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds));

                                    timerText.setText(positionText);
                                    if(seconds==7200) {
                                        timerText.setText("120:00:0000");

                                    }
                                }catch (Exception e){

                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        playbackThread.start();
    }

    //Play the audio file
    public void playAudio() {
        try {
            //Creates instance of media player to start with
            stopPlayer();
            player = new MediaPlayer();
            player.setDataSource(filePath);
            //Prepare the media player
            player.prepare();
            //Start playing automatically
            player.start();

            //Start the playback timer
            startPlaybackTimer(player.getDuration());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Recorder related functions
    public void startRecorder() {
        try {
            //Restricting max duration
            recorder.setMaxDuration(7200000);
            // If prepare or start fails, abortRecording releases the recorder and restores the
            // idle buttons and the zeroed timer.
            recorder.prepare();
            recorder.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            abortRecording();
        } catch (IOException e) {
            e.printStackTrace();
            abortRecording();
        }

    }

    /**
     * Returns the row to the state before any recording: the timer is cleared, the mic is shown,
     * and play and delete are disabled. It can be called when no recorder exists.
     */
    private void abortRecording() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        isRecording = false;
        timerHandler.removeCallbacks(timerRunnable);
        timerText.setText("00:00:000");
        micImage.setVisibility(View.VISIBLE);
        pauseImage.setVisibility(View.GONE);
        playDisabledImage.setVisibility(View.VISIBLE);
        deleteDisabledImage.setVisibility(View.VISIBLE);
        playImage.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
    }


    public void stopRecorder() {
        try {
            // stop throws a RuntimeException if no audio has been captured yet. A null recorder
            // throws NullPointerException, which the RuntimeException catch also absorbs. The
            // finally block still releases the recorder.
            recorder.stop();
            recorder.release();
            recorder=null;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }

    //Media player related functions
    public void stopPlayer() {
        try {
            // Null-safe, so it can run before any playback. Afterwards the player field is null
            // until playAudio creates a new one.
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {



        switch (v.getId()) {
            //Logic for the audio micImage
            case R.id.img_mic:
                //Start recording
                isRecording=true;
                //Start timer
                recordStartTime= SystemClock.uptimeMillis();
                // The timer and buttons switch to the recording state before the permissions are
                // checked, and back when a permission is still to be granted.
                timerHandler.postDelayed(timerRunnable, 0);
                micImage.setVisibility(View.GONE);
                pauseImage.setVisibility(View.VISIBLE);
                micDisabledImage.setVisibility(View.GONE);
                deleteDisabledImage.setVisibility(View.VISIBLE);
                playDisabledImage.setVisibility(View.VISIBLE);
                deleteImage.setVisibility(View.GONE);
                playImage.setVisibility(View.GONE);

                // Audio permission is checked before storage, and only one request is made per
                // tap. Once a permission is granted, the user has to tap the mic again to record.
                MarshMallowPermission permission = new MarshMallowPermission((Activity)context);
                //Checks if the asked permission is granted or not.
                if (!permission.hasAudioPermission()) {
                    //If the permission is not granted, asks for the permission.
                    permission.requestAudioPermission();
                    // Undoes the recording state that was shown above the checks, and stops the
                    // timer that has already been started.
                    abortRecording();
                } else if (!permission.hasStoragePermission()) {
                    permission.requestStoragePermission();
                    abortRecording();
                } else {
                    //If all the permissions has been attained, then starts the recording up
                    initRecorder();
                }



                // Runs after every mic tap, whether or not the recording started.
                updateProgress();
                break;

            case R.id.btn_pause:

                //Stop recording
                timerHandler.removeCallbacks(timerRunnable);
                // The timer is removed first, so no later tick can overwrite the display or call
                // stopRecorder a second time.
                stopRecorder();

                micDisabledImage.setVisibility(View.GONE);
                micImage.setVisibility(View.VISIBLE);
                pauseImage.setVisibility(View.GONE);
               playDisabledImage.setVisibility(View.GONE);
                deleteDisabledImage.setVisibility(View.GONE);
                deleteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.VISIBLE);
                break;

            //Logic for the delete button
            case R.id.btn_play_delet_enable:

                isRecording=false;
                playDisabledImage.setVisibility(View.VISIBLE);
                deleteDisabledImage.setVisibility(View.VISIBLE);
                deleteImage.setVisibility(View.GONE);
                playImage.setVisibility(View.GONE);
                timerText.setText("00:00:000");
                micImage.setVisibility(View.VISIBLE);
                micDisabledImage.setVisibility(View.GONE);
                // Deletes the file at the last recorded path. stopPlayer then halts any playback
                // of it that is in progress.
                File file = new File(filePath);
                file.delete();
                //Stops the audio that is playing back.
                stopPlayer();


                break;

            //Plays the audio that is already recorded
            case R.id.btn_play_enable:

            playAudio();


                break;

        }


    }





}
