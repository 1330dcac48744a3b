package app.presenter;

/**
 * Receives the View button of an online document row.
 */
public interface DocumentPresenter {
    void onDocumentClick(String pdfLink);
}
