// Stands in for ksoap2-android's SoapSerializationEnvelope (library not served): writes the
// envelope with its header elements and the body object (a SoapObject or any KvmSerializable,
// nested), and reads an answer back into SoapObjects (leaf text as SoapPrimitive, an empty element
// as an "anyType" SoapObject; a Fault body becomes an IOException).
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Header");
        if (headerOut != null) {
            for (Element element : headerOut) {
                element.write(writer);
            }
        }
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        if (bodyOut instanceof SoapObject) {
            SoapObject body = (SoapObject) bodyOut;
            writeElement(writer, body.getNamespace(), body.getName(), body);
        } else if (bodyOut != null) {
            writeElement(writer, "", bodyOut.getClass().getSimpleName(), bodyOut);
        }
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    private void writeElement(XmlSerializer writer, String ns, String name, Object value) throws IOException {
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                writeElement(writer, ns, name, item);
            }
            return;
        }
        writer.startTag(ns == null ? "" : ns, name);
        if (value == null) {
            writer.attribute(xsi, version >= VER11 ? "nil" : "null", "true");
        } else if (value instanceof KvmSerializable) {
            KvmSerializable kvm = (KvmSerializable) value;
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                kvm.getPropertyInfo(i, null, info);
                writeElement(writer, dotNet ? ns : info.namespace, info.name, kvm.getProperty(i));
            }
        } else {
            writer.text(value.toString());
        }
        writer.endTag(ns == null ? "" : ns, name);
    }

    /** Reads an envelope; the parser must have namespace processing on. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG && "Header".equals(parser.getName())) {
            List<Element> headers = new ArrayList<Element>();
            parser.nextTag();
            while (parser.getEventType() == XmlPullParser.START_TAG) {
                Element header = new Element();
                header.parse(parser); // leaves the parser past the element's end tag
                headers.add(header);
                if (parser.getEventType() != XmlPullParser.START_TAG && parser.getEventType() != XmlPullParser.END_TAG) {
                    parser.nextTag();
                }
            }
            headerIn = headers.toArray(new Element[0]);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG) {
            SoapObject body = new SoapObject(parser.getNamespace(), parser.getName());
            readChildren(parser, body);
            // A Fault body, matched by local name alone, is thrown here as a plain IOException
            // carrying its faultstring. ksoap2 instead parses it into a SoapFault that it keeps in
            // bodyIn, so nothing here ever yields a SoapFault.
            if ("Fault".equals(body.getName())) {
                throw new IOException("SOAP fault: " + (body.hasProperty("faultstring")
                        ? body.getPropertyAsString("faultstring") : body.toString()));
            }
            bodyIn = body;
        }
    }

    /** Reads up to the end tag of the current element; returns the text when it has no child. */
    private String readChildren(XmlPullParser parser, SoapObject target) throws IOException, XmlPullParserException {
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (parser.getEventType() == XmlPullParser.START_TAG) {
                PropertyInfo info = new PropertyInfo();
                info.namespace = parser.getNamespace();
                info.name = parser.getName();
                boolean isNull = "true".equals(parser.getAttributeValue(xsi, "nil"))
                        || "true".equals(parser.getAttributeValue(xsi, "null"));
                SoapObject child = new SoapObject(info.namespace, info.name);
                String childText = readChildren(parser, child);
                if (isNull) {
                    info.value = null;
                } else if (child.getPropertyCount() > 0) {
                    info.value = child;
                } else if (childText.trim().length() > 0) {
                    info.value = new SoapPrimitive(info.namespace, info.name, childText);
                } else {
                    info.value = new SoapObject(xsd, "anyType");
                }
                target.addProperty(info);
                text.setLength(0);
            }
        }
        return target.getPropertyCount() > 0 ? "" : text.toString();
    }
}
