/*
 * Wraps the list of mainId strings returned from an upload, with a getter, a setter and a toString
 * that prints the list.
 */
package com.briberio.nagarpalika.data.network.response;

import java.util.List;

public class UploadResponse {
    public List<String> mainId;

    public List<String> getMainId() {
        return mainId;
    }

    public void setMainId(List<String> mainId) {
        this.mainId = mainId;
    }

    @Override
    public String toString() {
        return "UploadResponse{" +
                "mainId=" + mainId +
                '}';
    }
}
