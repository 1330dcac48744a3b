package app.presenter;

import com.briberio.nagarpalika.data.local.entity.DownloadFile;

/**
 * Opens a downloaded document of the offline list.
 */
public interface DownloadFilePresenter {
    void openDocx(DownloadFile downloadFile);
}
