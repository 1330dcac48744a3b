/*
 * Downloads one document per intent on the IntentService worker thread and records it locally.
 * onHandleIntent reads the document and the wanted extension from the intent, picks the Word or
 * PDF link, and calls downloadFile. downloadFile writes the response body to external storage
 * under an id-based name. On success, a second notification is shown and a DownloadFile record is
 * saved through the repository. downloadFile reads the documentResponse and documentType fields,
 * so both must be set before it is called.
 */
package com.briberio.nagarpalika.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.briberio.nagarpalika.utility.AppUtils;

import app.document.DocumentRepository;

import com.briberio.nagarpalika.data.local.entity.DownloadFile;
import com.briberio.nagarpalika.data.network.response.DocumentResponse;

import okio.BufferedSink;
import okio.Okio;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DocumentDownloadService extends IntentService {

    public DocumentResponse documentResponse;
    public DocumentRepository dataRepository;
    public String documentType;

    public DocumentDownloadService() {
        super("DocumentDownloadService");

    }

    public final File downloadFile(String downloadLink) throws IOException {

        // The file name is the document id followed by documentType; for example, id 42 with
        // ".pdf" gives Nagarpalika/42.pdf.
        File file = new File(Environment.getExternalStorageDirectory() + "/Nagarpalika/",
                documentResponse.getId() + documentType);
        file.mkdirs();

        if (file.exists()) {
            file.delete();
        }
        // This notification is raised before the request starts, and the later "Downloaded" call
        // in onHandleIntent passes the same title and id.
        AppUtils.showDownloadNotification(this, documentResponse.getTitle(), "Downloading", documentResponse.getId());

        // execute blocks until a response arrives; this runs on the IntentService worker thread,
        // not the main thread.
        Response response = new OkHttpClient()
                .newCall(new Request.Builder().url(downloadLink).build())
                .execute();
        // An error status is a failed download, not a document to save.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Download failed with status " + response.code());
        }
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(file));
        // The whole response body is copied into the file; the file and the response are closed
        // even when the copy fails.
        try {
            bufferedSink.writeAll(response.body().source());
        } finally {
            bufferedSink.close();
            response.close();
        }
        return file;
    }

    @Override
    public void onHandleIntent(Intent intent) {

        // The repository is a shared, lazily created instance, and the first caller that needs it
        // creates it with its own context.
        if (DocumentRepository.instance == null) {
            DocumentRepository.instance = new DocumentRepository(this);
        }
        dataRepository = DocumentRepository.instance;

        documentResponse = (DocumentResponse) intent.getSerializableExtra("document_response");
        documentType = intent.getStringExtra("document_type");
        // Only the exact string ".docx" selects the Word link; any other value, or no value,
        // selects the PDF link.
        String url = ".docx".equals(documentType) ? documentResponse.getFileDoc() : documentResponse.getFilePdf();
        Log.d("DocumentDownloadService", "onHandleIntent: FILE NAME ->" + documentResponse.getTitle() + " url->" + url);

        // Without a link of that type nothing is downloaded and no notification is shown.
        if (url != null) {
            File file = null;
            try {
                file = downloadFile(url);
                Log.d("DocumentDownloadService", "onHandleIntent: Saved file location->" + file.getAbsolutePath());
                Log.d("DocumentDownloadService", "onHandleIntent: " + file.getName());
                new File(Environment.getExternalStorageDirectory(), "downloads").mkdirs();
                AppUtils.showDownloadNotification(this, documentResponse.getTitle(), "Downloaded", documentResponse.getId());
                DownloadFile downloadFile = new DownloadFile();
                downloadFile.setId(documentResponse.getId());
                downloadFile.setPdfName(documentResponse.getTitle());
                dataRepository.saveDownloadFile(downloadFile);

            } catch (Exception e) {
                Log.e(DocumentDownloadService.class.getSimpleName(), "Exception downloading update", e);
            }

        }
    }
}
