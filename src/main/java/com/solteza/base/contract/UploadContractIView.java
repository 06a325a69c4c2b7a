package com.solteza.base.contract;

import java.util.List;

/**
 * Progress and result of an upload of one or more files.
 */
public interface UploadContractIView {
    /**
     * @param rate         share of the current file sent, 0 to 1
     * @param currentFile  files completed so far
     * @param totalCount   files in this upload
     */
    void onUploading(double rate, int currentFile, int totalCount);

    /**
     * @param objectKeyList the stored keys of the uploaded files
     * @param cdnPrefix     the address prefix the keys are served under
     */
    void onUploadSuccess(List<String> objectKeyList, String cdnPrefix);

    void onUploadFailed(String message);
}
