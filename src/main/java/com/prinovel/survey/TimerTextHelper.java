/*
 * Measures elapsed time for display: start posts this runnable, which recomputes the elapsed
 * seconds every 500 ms until stop removes it.
 */
package com.prinovel.survey;

import android.os.Handler;

public class TimerTextHelper implements Runnable{

    /**
     * Bound to the looper of the thread that creates the helper, so run executes on that thread.
     */
    private final Handler handler = new Handler();
    private volatile long startTime;
    private volatile long stopTime;

    public int elapsedSeconds = 0;
    public long elapsedMillis = 0;
    public int tickCount = 0;

    public String getFormattedTime(){

        // For example, 3725 seconds gives 01:02:05; hours widen past two digits rather than wrap.
        return String.format("%02d:%02d:%02d",
                elapsedSeconds/3600, elapsedSeconds%3600/60, elapsedSeconds%60);

    }

    @Override
    public void run() {
        elapsedMillis = System.currentTimeMillis() - startTime;
        elapsedSeconds = (int) (elapsedMillis/1000);

        if (stopTime == -1) {
            handler.postDelayed(this, 500);
        }

    }

    public void start() {
        startTime = System.currentTimeMillis();
        stopTime = -1;
        handler.post(this);
    }

    public void stop() {
        // After stop, elapsedSeconds keeps the value from the last run, which can be up to 500 ms
        // behind.
        stopTime = System.currentTimeMillis() - startTime;
        handler.removeCallbacks(this);
    }


}
