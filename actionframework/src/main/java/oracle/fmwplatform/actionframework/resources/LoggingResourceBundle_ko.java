/*
 * Supplies the Korean text for the action framework's FMWPLATFRM logging message IDs as a
 * ListResourceBundle, so ResourceBundle.getBundle returns it for a Korean locale under the base
 * name without the _ko suffix. The static contents table pairs each message ID with its text.
 * getContents hands that table to ListResourceBundle, which reads it on the first lookup and
 * answers later getString calls from its own map. Some values keep {0}, {1} or {2} placeholders,
 * which the bundle stores as raw patterns and never fills in. A key not found here falls through
 * to the parent bundle picked by getBundle; if no bundle in the chain has it, getString throws
 * MissingResourceException.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * Korean logging messages of the action framework
 */
public class LoggingResourceBundle_ko extends ListResourceBundle
{
  /** Returns the contents of this ResourceBundle */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. ListResourceBundle builds its key lookup
    // from it once, on the first getString or handleGetObject call. At that point every key must
    // be a non-null String and every value non-null, or loading throws. If a key appeared twice,
    // the later row would replace the earlier one. Rows whose text is only a method or class name,
    // such as FMWPLATFRM-02003 mapping to invokeAction, return that name unchanged in this locale
    // too. To add a message, add a row with the same ID to each locale bundle; otherwise lookups
    // in this locale fall back to a parent.
    return contents;
  }

  /** The contents of this ResourceBundle */
  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "FMWPLATFRM-02001", "EmbeddedWLSTInvoker\uC5D0 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-02002", "CFWLSTAction" },
    { "FMWPLATFRM-02003", "invokeAction" },
    { "FMWPLATFRM-02004", "\uC778\uD130\uD504\uB9AC\uD130\uAC00 \uC774\uBBF8 \uC885\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-02005", "Python \uC774\uB984 \uC624\uB958" },
    { "FMWPLATFRM-02006", "\uB0B4\uBD80 \uBCC0\uD658 \uC624\uB958" },
    { "FMWPLATFRM-02007", "\uC77C\uBC18 Python \uC624\uB958: {0}" },
    { "FMWPLATFRM-02008", "Python \uB4E4\uC5EC\uC4F0\uAE30 \uC624\uB958" },
    { "FMWPLATFRM-02009", "Python \uAD6C\uBB38 \uC624\uB958" },
    { "FMWPLATFRM-020010", "Python \uC720\uD615 \uC624\uB958" },
    { "FMWPLATFRM-02011", "\uC778\uD130\uD504\uB9AC\uD130 \uD638\uCD9C\uC744 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-02012", "\uC77C\uBC18 \uC778\uD130\uD504\uB9AC\uD130 \uC608\uC678\uC0AC\uD56D" },
    { "FMWPLATFRM-02013", "wlstInvoker \uC815\uB9AC" },
    { "FMWPLATFRM-02014", "{0} \uBAA8\uB4C8\uC774 \uBD80\uC801\uD569\uD569\uB2C8\uB2E4. \uC815\uADDC \uD45C\uD604\uC2DD {1}\uACFC(\uC640) \uC77C\uCE58\uD574\uC57C \uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-02015", "methodName\uC774 <module>.<method> \uD615\uC2DD\uC774 \uC544\uB2D9\uB2C8\uB2E4." },
    { "FMWPLATFRM-02016", "{0} \uBAA8\uB4C8\uC744 \uC784\uD3EC\uD2B8\uD558\uB294 \uC911" },
    { "FMWPLATFRM-02017", "preInvocationValidation" },
    { "FMWPLATFRM-03001", "\uC791\uC5C5\uC5D0 \uB300\uD55C \uC0C1\uB300 Oracle \uD648\uC744 \uCC3E\uB294 \uC911 \uBB38\uC81C \uBC1C\uC0DD: {0}" },
    { "FMWPLATFRM-03002", "{1}\uC5D0\uC11C {0} \uB9AC\uC18C\uC2A4\uC5D0 \uB300\uD55C \uC2A4\uD2B8\uB9BC \uC5F4\uAE30 \uC2E4\uD328: {2}" },
    { "FMWPLATFRM-06001", "\uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB428" },
    { "FMWPLATFRM-06002", "\uC2E4\uD328\uD568" },
    { "FMWPLATFRM-06003", "\uC2DC\uC791\uB41C \uC791\uC5C5" },
    { "FMWPLATFRM-06004", "\uC644\uB8CC\uB41C \uC791\uC5C5" },
    { "FMWPLATFRM-06005", "{0} \uAD6C\uC131\uC694\uC18C\uB97C \uD638\uCD9C\uD558\uB294 \uC911" },
    { "FMWPLATFRM-06006", "{0} \uAD6C\uC131\uC694\uC18C \uD638\uCD9C \uBC0F \uB85C\uAE45\uC774 \uC774\uC81C \uC774\uB984\uC774 \uC9C0\uC815\uB41C {1}\uC744(\uB97C) \uC0AC\uC6A9\uD574\uC11C \uC218\uD589\uB429\uB2C8\uB2E4." },
    { "FMWPLATFRM-06007", "{0} \uAD6C\uC131\uC694\uC18C\uC758 \uBC18\uD658\uC5D0 \uB530\uB77C \uC2E4\uD589\uC744 \uC7AC\uAC1C\uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-06008", "INFO \uB808\uBCA8\uC5D0\uC11C \uB9E4\uC6B0 \uC911\uC694\uD55C \uC774 \uC0D8\uD50C \uBA54\uC2DC\uC9C0\uB97C \uAE30\uB85D\uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-06009", "\uB3C4\uBA54\uC778\uC744 \uC77D\uB294 \uC911..." },
    { "FMWPLATFRM-06010", "\uD15C\uD50C\uB9AC\uD2B8\uB97C \uC120\uD0DD\uD558\uB294 \uC911..." },
    { "FMWPLATFRM-06011", "\uD15C\uD50C\uB9AC\uD2B8\uB97C \uB85C\uB4DC\uD558\uB294 \uC911..." },
    { "FMWPLATFRM-06012", "\uB3C4\uBA54\uC778\uC744 \uC5C5\uB370\uC774\uD2B8\uD558\uB294 \uC911..." },
    { "FMWPLATFRM-06013", "\uB3C4\uBA54\uC778\uC744 \uC120\uD0DD\uD558\uB294 \uC911..." },
    { "FMWPLATFRM-07002", "{0} \uB300\uC0C1\uC5D0 \uB300\uD55C \uB3C4\uBA54\uC778\uC744 \uC2DD\uBCC4\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07003", "readDomain()\uC744 \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07004", "selectTemplate()\uB97C \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07005", "loadTemplates()\uB97C \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07006", "updateDomain()\uC744 \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07007", "closeDomain()\uC744 \uC2E4\uD589\uD558\uB294 \uC911 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07009", "envModel \uBC0F targets \uB9E4\uAC1C\uBCC0\uC218\uAC00 \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-07010", "envModel\uC758 \uC18D\uC131 \uD1A0\uD3F4\uB85C\uC9C0\uAC00 \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-07011", "\uCD94\uAC00 \uB9E4\uAC1C\uBCC0\uC218 {0}\uC774(\uAC00) \uD544\uC694\uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-07012", "ApplyTemplate \uC791\uC5C5\uC740 \uB2E8\uC77C \uB300\uC0C1\uC5D0 \uB300\uD574\uC11C\uB9CC \uC801\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." },
    { "FMWPLATFRM-07013", "ApplyTemplate \uC791\uC5C5\uC744 \uC218\uD589\uD558\uB824\uBA74 \uB300\uC0C1\uC744 \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-07014", "ApplyTemplate \uC791\uC5C5\uC744 \uC218\uD589\uD558\uB824\uBA74 \uB300\uC0C1\uC758 targetId \uC18D\uC131\uC744 \uC9C0\uC815\uD574\uC57C \uD569\uB2C8\uB2E4." },
    { "FMWPLATFRM-07016", "ApplyTemplate \uC791\uC5C5\uC740 {0} \uB300\uC0C1\uC5D0\uB9CC \uC801\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4." }
  };
}
