/*
 * Starts loading candidate parent tasks; results reach the view.
 */
package com.norremex.prohori.ui.parenttasklist;

public interface ParentTaskChooserPresenter {
    void retrieveTaskList();
}
