/*
 * Turns local file paths into OkHttp multipart pieces: standalone parts, a whole form body, or a
 * raw body. Each file becomes a RequestBody of the given media type, labelled with File.getName()
 * as its filename. No path is checked for existence here, because OkHttp reads the file only when
 * it writes the body.
 */
package com.calrevex.one.basesdk.net;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    /**
     * @param file_key   后端文件接收的变量名
     * @param filesPath  上传的文件路径集合
     * @param contentType 文件类型
     */
    public static List<MultipartBody.Part> files2Parts(String file_key, List<String> filesPath,MediaType contentType){
        // Sized to the path count; every part shares file_key and keeps the input order, and an
        // empty path list gives an empty result.
        List<MultipartBody.Part> parts = new ArrayList<>(filesPath.size());
        for (int i=0;i<filesPath.size();i++){
            File file = new File(filesPath.get(i));
            RequestBody requestBody = RequestBody.create(contentType,file);
            MultipartBody.Part part = MultipartBody.Part.createFormData(file_key,file.getName(),requestBody);
            parts.add(part);
        }
        return parts;
    }

    /**
     *
     * @param file_key   后端文件接收的变量名
     * @param filesPath  上传的文件路径集合
     * @param contentType 文件类型
     */
    public static MultipartBody filesToMultipartBody(String file_key,List<String> filesPath,MediaType contentType){
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i=0;i<filesPath.size();i++){
            File file = new File(filesPath.get(i));
            RequestBody fileBody = RequestBody.create(contentType, file);
            builder.addFormDataPart(file_key, file.getName(), fileBody);
        }
        builder.setType(MultipartBody.FORM);

        MultipartBody multipartBody = null;
        // MultipartBody.Builder.build throws when no part was added, so an empty path list returns
        // null instead.
        if (filesPath.size()!=0){
            multipartBody = builder.build();
        }
        return multipartBody;
    }

    /**
     * 单文件转 MultipartBody.Part
     *
     * @param filePath    文件路径
     * @param contentType 文件类型
     */
    public static MultipartBody.Part fileToMultipartBody(String filePath, MediaType contentType) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(contentType,file);
        // The form field name is fixed to "file", whereas files2Parts takes it as a parameter.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(), requestBody);
        return part;
    }

    /**
     *
     * @param filePath 文件路径
     * @param contentType 文件类型
     * @return RequestBody
     */
    public static RequestBody fileToRequestBody(String filePath, MediaType contentType){
        File file = new File(filePath);
        // A bare body with only the media type, without the field name or filename the Part
        // helpers attach.
        RequestBody requestBody = RequestBody.create(contentType,file);
        return requestBody;
    }



    /**
     * 单文件转MultipartBody.Part
     * @param filePath 文件路径
     * @param mediaType 文件类型 MediaType.parse("multipart/form-data")
     */
    public static List<MultipartBody.Part> fileToMultipartBody2(String filePath, MediaType mediaType) {
        File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        RequestBody fileBody = RequestBody.create(mediaType, file);
        builder.addFormDataPart("file", file.getName(), fileBody);
        // Builds a full form body only to return its parts, which gives a one-element list whose
        // single part is named "file".
        return builder.build().parts();
    }
}
