// Stands in for ksoap2-android's SoapEnvelope (library not served): the SOAP version constants,
// the namespaces of the envelope and its header and body, in and out.
package org.ksoap2;

import org.kxml2.kdom.Element;

public class SoapEnvelope {
    public static final int VER10 = 100;
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public Object bodyIn;
    public Object bodyOut;
    public Element[] headerIn;
    public Element[] headerOut;
    public int version;
    public String enc;
    public String env;
    public String xsd;
    public String xsi;

    public SoapEnvelope(int version) {
        this.version = version;
        if (version == VER10) {
            xsi = "http://www.w3.org/1999/XMLSchema-instance";
            xsd = "http://www.w3.org/1999/XMLSchema";
        } else {
            xsi = "http://www.w3.org/2001/XMLSchema-instance";
            xsd = "http://www.w3.org/2001/XMLSchema";
        }
        if (version < VER12) {
            enc = "http://schemas.xmlsoap.org/soap/encoding/";
            env = "http://schemas.xmlsoap.org/soap/envelope/";
        } else {
            enc = "http://www.w3.org/2003/05/soap-encoding";
            env = "http://www.w3.org/2003/05/soap-envelope";
        }
    }
}
