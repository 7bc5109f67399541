/*
 * Supplies the zh_TW-locale texts of a log message catalog as key/value pairs for
 * java.util.ResourceBundle. ResourceBundle.getBundle selects this class when the requested locale
 * is zh_TW, because its name is a base name plus the _zh_TW suffix. Keys that this table lacks are
 * looked up in the parent bundles that the ResourceBundle machinery chains to it.
 * ListResourceBundle reads the table through getContents on its first lookup and answers all later
 * getString or getObject calls from its own map.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own: every lookup goes through the static contents table.
 */
public class LoggingResourceBundle_zh_TW extends ListResourceBundle {
  /**
   * Hands back the same static array on every call rather than a fresh copy. ListResourceBundle
   * turns the pairs into a hash lookup in which a null key or null value raises
   * NullPointerException, and a repeated key keeps its later value.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {message id, text} pair, and the ids fall into the 02xxx, 03xxx, 06xxx and 07xxx
   * series. Texts containing {n} markers follow java.text.MessageFormat syntax, where the number
   * picks an argument by position. For example, FMWPLATFRM-03002 uses {1}, {0} and {2} in that
   * order, so it needs three arguments, and the second one is printed first.
   */
  static final Object[][] contents = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
      {"FMWPLATFRM-02001", "EmbeddedWLSTInvoker \u767c\u751f\u932f\u8aa4"},
      {"FMWPLATFRM-02002", "CFWLSTAction"},
      {"FMWPLATFRM-02003", "invokeAction"},
      {"FMWPLATFRM-02004", "\u89e3\u8b6f\u5668\u5df2\u7d93\u95dc\u9589"},
      {"FMWPLATFRM-02005", "Python \u540d\u7a31\u932f\u8aa4"},
      {"FMWPLATFRM-02006", "\u5167\u90e8\u8f49\u63db\u932f\u8aa4"},
      {"FMWPLATFRM-02007", "\u4e00\u822c Python \u932f\u8aa4: {0}"},
      {"FMWPLATFRM-02008", "Python \u7e2e\u6392\u932f\u8aa4"},
      {"FMWPLATFRM-02009", "Python \u8a9e\u6cd5\u932f\u8aa4"},
      {"FMWPLATFRM-020010", "Python \u985e\u578b\u932f\u8aa4"},
      {"FMWPLATFRM-02011", "\u89e3\u8b6f\u5668\u547c\u53eb\u5931\u6557"},
      {"FMWPLATFRM-02012", "\u4e00\u822c\u89e3\u8b6f\u5668\u7570\u5e38\u72c0\u6cc1"},
      {"FMWPLATFRM-02013", "wlstInvoker \u6e05\u9664"},
      {"FMWPLATFRM-02014", "\u6a21\u7d44 {0} \u7121\u6548, \u6a21\u7d44\u5fc5\u9808\u7b26\u5408\u6b63\u898f\u8868\u793a\u5f0f {1}"},
      {"FMWPLATFRM-02015", "methodName \u672a\u4f7f\u7528 <module>.<method> \u683c\u5f0f"},
      {"FMWPLATFRM-02016", "\u6b63\u5728\u532f\u5165\u6a21\u7d44 {0}"},
      {"FMWPLATFRM-02017", "preInvocationValidation"},

      {"FMWPLATFRM-03001", "\u5c0b\u627e\u52d5\u4f5c\u7684\u76f8\u5c0d oracle \u672c\u4f4d\u76ee\u9304\u6642\u767c\u751f\u554f\u984c : {0}"},
      {"FMWPLATFRM-03002", "\u7121\u6cd5\u958b\u555f\u4f4d\u65bc {1} \u7684\u8cc7\u6e90 {0} \u4e32\u6d41: {2}"},

      {"FMWPLATFRM-06001", "\u9806\u5229\u5b8c\u6210"},
      {"FMWPLATFRM-06002", "\u5931\u6557"},
      {"FMWPLATFRM-06003", "\u5df2\u958b\u59cb\u52d5\u4f5c"},
      {"FMWPLATFRM-06004", "\u5df2\u5b8c\u6210\u52d5\u4f5c"},
      {"FMWPLATFRM-06005", "\u6b63\u5728\u547c\u53eb\u5143\u4ef6 {0}"},
      {"FMWPLATFRM-06006", "\u6b63\u5728\u547c\u53eb\u5143\u4ef6 {0}, \u73fe\u5728\u5c07\u4f7f\u7528\u6307\u5b9a\u7684\u65e5\u8a8c {1} \u4f86\u57f7\u884c\u8a18\u9304\u65e5\u8a8c"},
      {"FMWPLATFRM-06007", "\u6b63\u5728\u6839\u64da\u5143\u4ef6 {0} \u7684\u50b3\u56de\u503c\u7e7c\u7e8c\u57f7\u884c"},
      {"FMWPLATFRM-06008", "\u4ee5 INFO \u5c64\u6b21\u8a18\u9304\u9019\u5247\u975e\u5e38\u91cd\u8981\u7684\u7bc4\u4f8b\u8a0a\u606f."},

      {"FMWPLATFRM-06009", "\u6b63\u5728\u8b80\u53d6\u7db2\u57df..."},
      {"FMWPLATFRM-06010", "\u6b63\u5728\u9078\u53d6\u6a23\u677f..."},
      {"FMWPLATFRM-06011", "\u6b63\u5728\u8f09\u5165\u6a23\u677f..."},
      {"FMWPLATFRM-06012", "\u6b63\u5728\u66f4\u65b0\u7db2\u57df..."},
      {"FMWPLATFRM-06013", "\u6b63\u5728\u95dc\u9589\u7db2\u57df..."},

      {"FMWPLATFRM-07002", "\u7121\u6cd5\u8b58\u5225\u76ee\u6a19 {0} \u7684\u7db2\u57df."},
      {"FMWPLATFRM-07003", "\u57f7\u884c readDomain() \u6642\u767c\u751f\u932f\u8aa4."},
      {"FMWPLATFRM-07004", "\u57f7\u884c selectTemplate() \u6642\u767c\u751f\u932f\u8aa4."},
      {"FMWPLATFRM-07005", "\u57f7\u884c loadTemplates() \u6642\u767c\u751f\u932f\u8aa4."},
      {"FMWPLATFRM-07006", "\u57f7\u884c updateDomain() \u6642\u767c\u751f\u932f\u8aa4."},
      {"FMWPLATFRM-07007", "\u57f7\u884c closeDomain() \u6642\u767c\u751f\u932f\u8aa4."},
      {"FMWPLATFRM-07008", "ApplyTemplate.invokeAction \u9806\u5229\u5b8c\u6210."},
      {"FMWPLATFRM-07009", "\u5fc5\u9808\u63d0\u4f9b envModel \u548c targets \u53c3\u6578."},
      {"FMWPLATFRM-07010", "\u5fc5\u9808\u63d0\u4f9b envModel \u7684 topology \u5c6c\u6027."},
      {"FMWPLATFRM-07011", "\u5fc5\u9808\u63d0\u4f9b\u984d\u5916\u7684 {0} \u53c3\u6578."},
      {"FMWPLATFRM-07012", "ApplyTemplate \u52d5\u4f5c\u53ea\u9069\u7528\u65bc\u55ae\u4e00\u76ee\u6a19."},
      {"FMWPLATFRM-07013", "ApplyTemplate \u52d5\u4f5c\u8981\u6c42\u5fc5\u9808\u6307\u5b9a\u76ee\u6a19."},
      {"FMWPLATFRM-07014", "ApplyTemplate \u52d5\u4f5c\u8981\u6c42\u5fc5\u9808\u5728\u76ee\u6a19\u6307\u5b9a targetId \u5c6c\u6027."},
      {"FMWPLATFRM-07016", "ApplyTemplate \u52d5\u4f5c\u53ea\u9069\u7528\u65bc {0} \u500b\u76ee\u6a19."}
  };
}
