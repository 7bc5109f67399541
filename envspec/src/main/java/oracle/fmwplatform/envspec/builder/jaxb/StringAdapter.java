package oracle.fmwplatform.envspec.builder.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Trims every string on read. On write, empty or null strings become null, so the element is left
 * out.
 */
public class StringAdapter
    extends XmlAdapter<String, String> {
    public StringAdapter() {
        super();
    }

    @Override
    public String unmarshal(String v) {
        // trim white spaces from all <string> nodes
        String result = null;

        if (v != null) {
            result = v.trim();
        }

        return result;
    }

    @Override
    public String marshal(String v) {
        // since we're trimming, then when writing out, if the value is empty, leave off the
        // the node, rather than writing out an empty <string> node
        if (v == null || v.length() == 0) {
            return null;
        }

        return v;
    }
}
