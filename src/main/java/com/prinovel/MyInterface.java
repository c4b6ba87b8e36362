package com.prinovel;

/**
 * Called by a survey adapter when an answer jumps to a question on another page; the page moves
 * the survey pager there.
 */
public interface MyInterface {

    void onItemChanged(Integer jumpDisplayOrder, int currentPagePosition);
}
