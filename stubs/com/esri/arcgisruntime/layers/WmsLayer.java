// Stand-in for the ArcGIS Runtime SDK for Android 100.x (not obtainable): a WMS layer. Loading fetches the
// service's capabilities document from the given URL and succeeds when it lists every requested layer name.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

public class WmsLayer extends Layer {
    private final String url;
    private final List<String> layerNames;

    public WmsLayer(String url, List<String> layerNames) {
        this.url = url;
        this.layerNames = new ArrayList<>(layerNames);
    }

    public String getUrl() {
        return url;
    }

    public List<String> getLayerNames() {
        return layerNames;
    }

    @Override
    protected void load() throws Exception {
        // The URL is fetched as given, with no GetCapabilities query added, unlike the ArcGIS
        // Runtime, which builds that request from the service URL; so the server must answer the
        // bare URL with the capabilities document.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ArcGISRuntimeException("HTTP " + connection.getResponseCode());
            }
            Set<String> offered = new HashSet<>();
            try (InputStream in = connection.getInputStream()) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                NodeList layers = factory.newDocumentBuilder().parse(in).getElementsByTagName("Layer");
                for (int i = 0; i < layers.getLength(); i++) {
                    NodeList names = ((Element) layers.item(i)).getElementsByTagName("Name");
                    if (names.getLength() > 0) {
                        offered.add(names.item(0).getTextContent().trim());
                    }
                }
            }
            for (String name : layerNames) {
                if (!offered.contains(name)) {
                    throw new ArcGISRuntimeException("Layer not found: " + name);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
