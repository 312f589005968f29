/*
 * Stand-in for Fast-Android-Networking's Utils (see com.androidnetworking.AndroidNetworking).
 */
package com.androidnetworking.utils;

import java.net.FileNameMap;
import java.net.URLConnection;

public class Utils {

    private Utils() {
    }

    public static String getMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        return contentTypeFor == null ? "application/octet-stream" : contentTypeFor;
    }
}
