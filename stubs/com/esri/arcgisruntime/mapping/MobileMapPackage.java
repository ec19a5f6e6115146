// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): an offline map package (.mmpk).
// The stand-in's package is a zip archive; each entry ending in ".mmap" is one map and holds its extent as
// "xmin,ymin,xmax,ymax" (WGS84 degrees). A missing file or one that is no such archive fails to load.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.Loadable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MobileMapPackage extends Loadable {
    private final String path;
    private final List<ArcGISMap> maps = new ArrayList<>();

    public MobileMapPackage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<ArcGISMap> getMaps() {
        return Collections.unmodifiableList(maps);
    }

    @Override
    protected void load() throws Exception {
        File file = new File(path);
        if (!file.isFile()) {
            throw new ArcGISRuntimeException("File not found: " + path);
        }
        try (ZipFile zip = new ZipFile(file)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.getName().endsWith(".mmap")) {
                    maps.add(readMap(zip, entry));
                }
            }
        } catch (IOException | RuntimeException e) {
            maps.clear();
            throw new ArcGISRuntimeException("Invalid mobile map package: " + path);
        }
    }

    private static ArcGISMap readMap(ZipFile zip, ZipEntry entry) throws IOException {
        byte[] data;
        try (InputStream in = zip.getInputStream(entry)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            data = out.toByteArray();
        }
        String[] extent = new String(data, StandardCharsets.UTF_8).trim().split(",");
        ArcGISMap map = new ArcGISMap();
        map.setInitialViewpoint(new Viewpoint(new Envelope(Double.parseDouble(extent[0]), Double.parseDouble(extent[1]),
                Double.parseDouble(extent[2]), Double.parseDouble(extent[3]), SpatialReferences.getWgs84())));
        return map;
    }
}
