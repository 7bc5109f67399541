/*
 * Maps the action framework's FMWPLATFRM logging message IDs to Simplified Chinese text, so
 * ResourceBundle.getBundle returns this class for a zh_CN locale. For any key not found here,
 * lookup falls back through zh and then the base name. Each row is a two-element array holding the
 * ID and then the text. getContents passes the static table to ListResourceBundle, which indexes
 * it by key on first access. The non-ASCII text is written as Unicode escapes, so the source stays
 * ASCII whatever encoding the compiler assumes.
 */
package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese logging messages of the action framework
 */
public class LoggingResourceBundle_zh_CN extends ListResourceBundle
{
  /** Returns the contents of this ResourceBundle */
  public Object[][] getContents()
  {
    // Hands over the table without copying it, so ListResourceBundle's key map is built straight
    // from these rows. handleKeySet then reports exactly the keys listed here, and getKeys adds
    // any keys from the parent bundle. For example, getString("FMWPLATFRM-06005") on this bundle
    // yields the stored pattern with {0} still in it; putting a component name into it is left to
    // the caller. Keys are matched exactly as written, including case and digit count.
    return contents;
  }

  /** The contents of this ResourceBundle */
  static final Object[][] contents =
  {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "FMWPLATFRM-02001", "EmbeddedWLSTInvoker \u4E2D\u51FA\u9519" },
    { "FMWPLATFRM-02002", "CFWLSTAction" },
    { "FMWPLATFRM-02003", "invokeAction" },
    { "FMWPLATFRM-02004", "\u89E3\u91CA\u5668\u5DF2\u5173\u95ED" },
    { "FMWPLATFRM-02005", "Python \u540D\u79F0\u9519\u8BEF" },
    { "FMWPLATFRM-02006", "\u5185\u90E8\u8F6C\u6362\u9519\u8BEF" },
    { "FMWPLATFRM-02007", "\u4E00\u822C Python \u9519\u8BEF: {0}" },
    { "FMWPLATFRM-02008", "Python \u7F29\u8FDB\u9519\u8BEF" },
    { "FMWPLATFRM-02009", "Python \u8BED\u6CD5\u9519\u8BEF" },
    { "FMWPLATFRM-020010", "Python \u7C7B\u578B\u9519\u8BEF" },
    { "FMWPLATFRM-02011", "\u672A\u80FD\u8C03\u7528\u89E3\u91CA\u5668" },
    { "FMWPLATFRM-02012", "\u4E00\u822C\u89E3\u91CA\u5668\u5F02\u5E38\u9519\u8BEF" },
    { "FMWPLATFRM-02013", "wlstInvoker \u6E05\u9664" },
    { "FMWPLATFRM-02014", "\u6A21\u5757{0}\u65E0\u6548, \u5B83\u5FC5\u987B\u4E0E\u6B63\u5219\u8868\u8FBE\u5F0F{1}\u5339\u914D" },
    { "FMWPLATFRM-02015", "methodName \u672A\u91C7\u7528 <module>.<method> \u683C\u5F0F" },
    { "FMWPLATFRM-02016", "\u5BFC\u5165\u6A21\u5757{0}" },
    { "FMWPLATFRM-02017", "preInvocationValidation" },

    { "FMWPLATFRM-03001", "\u5B9A\u4F4D\u76F8\u5BF9\u4E8E\u64CD\u4F5C\u7684 Oracle \u4E3B\u76EE\u5F55\u65F6\u51FA\u73B0\u95EE\u9898: {0}" },
    { "FMWPLATFRM-03002", "\u65E0\u6CD5\u5728{1}\u4E2D\u4E3A\u8D44\u6E90{0}\u6253\u5F00\u6D41: {2}" },

    { "FMWPLATFRM-06001", "\u5DF2\u6210\u529F\u5B8C\u6210" },
    { "FMWPLATFRM-06002", "\u5931\u8D25" },
    { "FMWPLATFRM-06003", "\u5DF2\u5F00\u59CB\u64CD\u4F5C" },
    { "FMWPLATFRM-06004", "\u5DF2\u5B8C\u6210\u64CD\u4F5C" },
    { "FMWPLATFRM-06005", "\u8C03\u7528\u7EC4\u4EF6{0}" },
    { "FMWPLATFRM-06006", "\u6B63\u5728\u8C03\u7528\u7EC4\u4EF6{0}, \u73B0\u5728\u5C06\u4F7F\u7528\u6307\u5B9A\u7684\u65E5\u5FD7\u8BB0\u5F55\u7A0B\u5E8F{1}\u6267\u884C\u65E5\u5FD7\u8BB0\u5F55" },
    { "FMWPLATFRM-06007", "\u5728\u4ECE\u7EC4\u4EF6{0}\u8FD4\u56DE\u540E\u6062\u590D\u6267\u884C" },
    { "FMWPLATFRM-06008", "\u5728 INFO \u7EA7\u522B\u8BB0\u5F55\u8FD9\u4E2A\u975E\u5E38\u91CD\u8981\u7684\u793A\u4F8B\u6D88\u606F\u3002" },
    { "FMWPLATFRM-06009", "\u6B63\u5728\u8BFB\u53D6\u57DF..." },
    { "FMWPLATFRM-06010", "\u6B63\u5728\u9009\u62E9\u6A21\u677F..." },
    { "FMWPLATFRM-06011", "\u6B63\u5728\u52A0\u8F7D\u6A21\u677F..." },
    { "FMWPLATFRM-06012", "\u6B63\u5728\u66F4\u65B0\u57DF..." },
    { "FMWPLATFRM-06013", "\u6B63\u5728\u5173\u95ED\u57DF..." },

    { "FMWPLATFRM-07002", "\u65E0\u6CD5\u4E3A\u76EE\u6807{0}\u6807\u8BC6\u57DF\u3002" },
    { "FMWPLATFRM-07003", "\u6267\u884C readDomain() \u65F6\u51FA\u9519\u3002" },
    { "FMWPLATFRM-07004", "\u6267\u884C selectTemplate() \u65F6\u51FA\u9519\u3002" },
    { "FMWPLATFRM-07005", "\u6267\u884C loadTemplates() \u65F6\u51FA\u9519\u3002" },
    { "FMWPLATFRM-07006", "\u6267\u884C updateDomain() \u65F6\u51FA\u9519\u3002" },
    { "FMWPLATFRM-07007", "\u6267\u884C closeDomain() \u65F6\u51FA\u9519\u3002" },
    { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction \u5DF2\u6210\u529F\u5B8C\u6210\u3002" },
    { "FMWPLATFRM-07009", "\u53C2\u6570 envModel \u548C targets \u662F\u5FC5\u9700\u7684\u3002" },
    { "FMWPLATFRM-07010", "\u6765\u81EA envModel \u7684\u5C5E\u6027\u62D3\u6251\u662F\u5FC5\u9700\u7684\u3002" },
    { "FMWPLATFRM-07011", "\u989D\u5916\u53C2\u6570 {0} \u662F\u5FC5\u9700\u7684\u3002" },
    { "FMWPLATFRM-07012", "ApplyTemplate \u64CD\u4F5C\u53EA\u9002\u7528\u4E8E\u5355\u4E2A\u76EE\u6807\u3002" },
    { "FMWPLATFRM-07013", "ApplyTemplate \u64CD\u4F5C\u8981\u6C42\u6307\u5B9A\u6A21\u677F\u3002" },
    { "FMWPLATFRM-07014", "ApplyTemplate \u64CD\u4F5C\u8981\u6C42\u6307\u5B9A\u76EE\u6807\u7684 targetId \u5C5E\u6027\u3002" },
    { "FMWPLATFRM-07016", "ApplyTemplate \u64CD\u4F5C\u53EA\u9002\u7528\u4E8E {0} \u4E2A\u76EE\u6807\u3002" }
  };
}
