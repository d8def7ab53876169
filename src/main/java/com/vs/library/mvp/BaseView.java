package com.vs.library.mvp;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    void showToast(String msg);

    /**
     * Shows the modal loading overlay; repeated calls keep one overlay.
     */
    void showTransLoadingView();

    /**
     * Hides the loading overlay; does nothing when none is shown.
     */
    void hideTransLoadingView();
}
