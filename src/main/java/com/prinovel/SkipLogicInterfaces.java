package com.prinovel;

/**
 * Called by a question holder when its answer carries a skip or chain rule; the survey adapter
 * then shows or hides the questions the rule names.
 */
public interface SkipLogicInterfaces {

    void onSkipLogicResult(int jumpDisplayOrder, String questionId, int position, boolean isOther);
}
