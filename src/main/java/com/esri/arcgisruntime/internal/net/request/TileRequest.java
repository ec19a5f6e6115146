/*
 * Requests one map tile by level, row and column from a remote resource, building its address as
 * the resource base followed by /tile/level/row/col. getTile and getResult return the inherited
 * readTile result, and no query parameters are sent.
 */
package com.esri.arcgisruntime.internal.net.request;

import com.esri.arcgisruntime.internal.net.http.HttpResponse;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

public final class TileRequest extends ResourceRequest {

  private static final String TILE_ENDPOINT = "%s/tile/%d/%d/%d";

  private final int mLevel;
  private final int mRow;
  private final int mCol;

  public TileRequest(RemoteResource resource, int level, int row, int col)
      throws IOException {
    super(resource, null);
    this.mLevel = level;
    this.mRow = row;
    this.mCol = col;
  }

  public TileResult getTile() throws IOException {
    return readTile();
  }

  @Override protected HttpResponse openResponse() throws IOException {
    // The null is cast to Map so the call resolves to the Map overload of encodeParams.
    return request(encodeParams((Map<String, String>) null), false);
  }

  @Override protected String getUrl() {
    // Locale.ENGLISH keeps the numbers in plain ASCII digits; for example, level 3, row 5, col 7
    // appends "/tile/3/5/7" to the base.
    return String.format(Locale.ENGLISH, TILE_ENDPOINT, remainingFileTypes,
        mLevel, mRow, mCol);
  }

  @Override public Object getResult() throws IOException {
    return getTile();
  }
}
