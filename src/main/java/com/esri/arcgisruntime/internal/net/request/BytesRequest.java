/*
 * Fetches a remote resource's response body as a byte array, sending the encoded parameters
 * together with a required core request attachment. getBytes and getResult both return the
 * inherited readBytes result, while the openResponse and getUrl overrides supply the request and
 * its address.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.net.http.HttpResponse;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * This object reads the bytes from a response.
 */
public final class BytesRequest extends ResourceRequest<byte[]> {

  private final CoreRequestAttachment mCoreRequestAttachment;
  private final Map<String, String> mParams;

  public BytesRequest(RemoteResource resource, String file,
      Map<String, String> params, CoreRequestAttachment attachment) {
    super(resource, file);
    // A null attachment fails here at construction, so openResponse always has one to send; params
    // is not checked.
    Preconditions.checkNotNull(attachment, "coreRequestAttachment");
    this.mCoreRequestAttachment = attachment;
    this.mParams = params;
  }

  public byte[] getBytes() throws IOException {
    return readBytes();
  }

  @Override protected HttpResponse openResponse() throws IOException {
    return request(encodeParams(mParams), mCoreRequestAttachment);
  }

  @Override protected String getUrl() {
    // The inherited remainingFileTypes value is used as the URL as it is, with no path appended.
    return remainingFileTypes;
  }

  @Override public Object getResult() throws IOException {
    return getBytes();
  }
}
