/*
 * Uploads one file plus optional text fields as a multipart/form-data POST on a new thread, and
 * reports file size, progress and outcome to one listener. Callers take the shared instance from
 * getInstance, set the listener, then call uploadFile. If no listener is set, every report is
 * dropped. The outcome arrives through onUploadDone with one of three codes: success carries the
 * server's response body, and failure carries a short text.
 */
package com.gw.BaiGongXun.http;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * 图片上传：在后台线程以 multipart/form-data 上传一个文件和若干参数，结果回调给 OnUploadProcessListener
 */
public class UploadUtil {

    /**
     * 上传成功
     */
    public static final int UPLOAD_SUCCESS_CODE = 1;
    /**
     * 文件不存在
     */
    public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
    /**
     * 服务器出错
     */
    public static final int UPLOAD_SERVER_ERROR_CODE = 3;

    /**
     * Made once per process and shared by every upload; the same value goes in the Content-Type
     * header and in each part separator, so both must come from this one constant.
     */
    private static final String BOUNDARY = UUID.randomUUID().toString();
    private static final String PREFIX = "--";
    private static final String LINE_END = "\r\n";
    /**
     * In milliseconds, used for both connecting and reading, so each may take up to 10 seconds
     * before an exception ends the upload.
     */
    private static final int TIME_OUT = 10 * 1000;

    private static UploadUtil uploadUtil;
    /**
     * Shared by all callers of the singleton; the last setOnUploadProcessListener wins.
     */
    private OnUploadProcessListener onUploadProcessListener;

    private UploadUtil() {
    }

    public static synchronized UploadUtil getInstance() {
        if (uploadUtil == null) {
            uploadUtil = new UploadUtil();
        }
        return uploadUtil;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener onUploadProcessListener) {
        this.onUploadProcessListener = onUploadProcessListener;
    }

    /**
     * 上传文件
     *
     * @param file     要上传的文件
     * @param fileKey  文件在表单里的名字
     * @param url      上传地址
     * @param param    其它表单参数
     */
    public void uploadFile(final File file, final String fileKey, final String url, final Map<String, String> param) {
        // A missing file is reported at once on the caller's thread, and no thread is started.
        if (file == null || !file.exists()) {
            sendMessage(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
            return;
        }
        // All later callbacks for this upload come from this new thread, not from the caller's
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                toUploadFile(file, fileKey, url, param);
            }
        }).start();
    }

    private void toUploadFile(File file, String fileKey, String requestURL, Map<String, String> param) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
            conn.setReadTimeout(TIME_OUT);
            conn.setConnectTimeout(TIME_OUT);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            // Each field becomes its own part: separator line, Content-Disposition with the key, a
            // blank line, then the value. A null value is sent as an empty part.
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    String params = PREFIX + BOUNDARY + LINE_END
                            + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                            + LINE_END
                            + (entry.getValue() == null ? "" : entry.getValue()) + LINE_END;
                    dos.write(params.getBytes("UTF-8"));
                }
            }
            // The file part is declared as image/png whatever the file holds, and it is named by
            // fileKey and the file's own name.
            String fileHead = PREFIX + BOUNDARY + LINE_END
                    + "Content-Disposition: form-data; name=\"" + fileKey + "\"; filename=\"" + file.getName() + "\"" + LINE_END
                    + "Content-Type: image/png" + LINE_END
                    + LINE_END;
            dos.write(fileHead.getBytes("UTF-8"));

            if (onUploadProcessListener != null) {
                // The length is cast to int, so the size the listener gets is only correct for
                // files under 2 GB.
                onUploadProcessListener.initUpload((int) file.length());
            }
            InputStream is = new FileInputStream(file);
            byte[] bytes = new byte[1024];
            int len;
            int curLen = 0;
            // Progress is cumulative after each read of up to 1024 bytes; for a 2500-byte file the
            // listener gets 1024, 2048, then 2500.
            while ((len = is.read(bytes)) != -1) {
                curLen += len;
                dos.write(bytes, 0, len);
                if (onUploadProcessListener != null) {
                    onUploadProcessListener.onUploadProcess(curLen);
                }
            }
            is.close();
            // A line end closes the file part, and the separator with a trailing "--" marks the
            // end of the whole body.
            dos.write(LINE_END.getBytes());
            dos.write((PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes());
            dos.flush();

            // Waits for the server here; the request is only complete once the body has been
            // written and flushed.
            int res = conn.getResponseCode();
            // Only 200 counts as success; the whole response body is read into memory and passed
            // on as UTF-8 text.
            if (res == HttpURLConnection.HTTP_OK) {
                InputStream input = conn.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int n;
                while ((n = input.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                input.close();
                sendMessage(UPLOAD_SUCCESS_CODE, out.toString("UTF-8"));
            } else {
                sendMessage(UPLOAD_SERVER_ERROR_CODE, "上传失败：code=" + res);
            }
            conn.disconnect();
        } catch (Exception e) {
            // Any failure on the way, such as a timeout, a bad URL or an I/O error, ends here with
            // the server-error code.
            sendMessage(UPLOAD_SERVER_ERROR_CODE, "上传失败：error=" + e.getMessage());
        }
    }

    private void sendMessage(int responseCode, String responseMessage) {
        if (onUploadProcessListener != null) {
            onUploadProcessListener.onUploadDone(responseCode, responseMessage);
        }
    }

    /**
     * 上传进度与结果
     */
    public interface OnUploadProcessListener {
        /**
         * 上传结束（成功或失败）
         */
        void onUploadDone(int responseCode, String message);

        /**
         * 已上传的字节数
         */
        void onUploadProcess(int uploadSize);

        /**
         * 要上传的文件大小
         */
        void initUpload(int fileSize);
    }
}
