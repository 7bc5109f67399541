/*
 * Names the FMWPLATFRM-062xx message ids as constants so callers pass them to
 * WCCResourceBundle.get instead of literal strings; each value must match a key in
 * WCCResourceBundle.contents.
 */
package oracle.fmwplatform.standardactions.v2.resources;

public class WCCMessageKeys {
    public static final String ERROR_WRITE = "FMWPLATFRM-06201";

    public static final String INVALID_TARGET = "FMWPLATFRM-06202";

    public static final String MISSING_CONFIGS = "FMWPLATFRM-06203";

    public static final String ERROR_GET_CONFIG = "FMWPLATFRM-06204";

    public static final String GET_CS_CONFIGS = "FMWPLATFRM-06205";

    public static final String GET_IBR_CONFIGS = "FMWPLATFRM-06206";

    public static final String WRITE_WCC_CONFIGS = "FMWPLATFRM-06207";

}
