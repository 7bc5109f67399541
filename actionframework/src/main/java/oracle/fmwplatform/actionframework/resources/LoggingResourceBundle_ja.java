package oracle.fmwplatform.actionframework.resources;

import java.util.ListResourceBundle;

/**
 * A lookup for an ID that contents lacks continues to the parent bundle, and getObject throws
 * MissingResourceException only if no bundle in that chain has the ID. The three bundles in this
 * package share one key set, so any ID resolved from the French or Italian bundle also resolves
 * here.
 */
public class LoggingResourceBundle_ja extends ListResourceBundle {
  
  /**
   * ListResourceBundle calls this when its lookup map is first needed, whether for a key lookup or
   * a key enumeration. Returning the static array means nothing is built per call.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the one shared array object rather than a copy, so each call sees the same rows.
    return contents;
  }
  
  static final Object[][] contents = 
    new Object[][] { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" } , 
                     { "FMWPLATFRM-02001", "EmbeddedWLSTInvoker\u3067\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F" } , 
                     { "FMWPLATFRM-02002", "CFWLSTAction" } , 
                     { "FMWPLATFRM-02003", "invokeAction" } , 
                     { "FMWPLATFRM-02004", "\u30A4\u30F3\u30BF\u30FC\u30D7\u30EA\u30BF\u306F\u3059\u3067\u306B\u30AF\u30ED\u30FC\u30BA\u3055\u308C\u3066\u3044\u307E\u3059" } , 
                     { "FMWPLATFRM-02005", "Python\u306E\u540D\u524D\u30A8\u30E9\u30FC" } , 
                     { "FMWPLATFRM-02006", "\u5185\u90E8\u5909\u63DB\u30A8\u30E9\u30FC\u3067\u3059" } , 
                     { "FMWPLATFRM-02007", "Python\u306E\u4E00\u822C\u7684\u306A\u30A8\u30E9\u30FC: {0}" } , 
                     { "FMWPLATFRM-02008", "Python\u306E\u30A4\u30F3\u30C7\u30F3\u30C8\u30FB\u30A8\u30E9\u30FC" } , 
                     { "FMWPLATFRM-02009", "Python\u306E\u69CB\u6587\u30A8\u30E9\u30FC" } , 
                     { "FMWPLATFRM-020010", "Python\u306E\u30BF\u30A4\u30D7\u30FB\u30A8\u30E9\u30FC" } , 
                     { "FMWPLATFRM-02011", "\u30A4\u30F3\u30BF\u30FC\u30D7\u30EA\u30BF\u306E\u8D77\u52D5\u306B\u5931\u6557\u3057\u307E\u3057\u305F" } , 
                     { "FMWPLATFRM-02012", "\u4E00\u822C\u7684\u306A\u30A4\u30F3\u30BF\u30FC\u30D7\u30EA\u30BF\u4F8B\u5916" } , 
                     { "FMWPLATFRM-02013", "wlstInvoker\u30AF\u30EA\u30FC\u30F3\u30FB\u30A2\u30C3\u30D7" } , 
                     { "FMWPLATFRM-02014", "\u30E2\u30B8\u30E5\u30FC\u30EB{0}\u304C\u7121\u52B9\u3067\u3059\u3002\u6B63\u898F\u8868\u73FE{1}\u306B\u4E00\u81F4\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059" } , 
                     { "FMWPLATFRM-02015", "methodName\u304C<module>.<method>\u5F62\u5F0F\u3067\u306F\u3042\u308A\u307E\u305B\u3093" } , 
                     { "FMWPLATFRM-02016", "\u30E2\u30B8\u30E5\u30FC\u30EB{0}\u306E\u30A4\u30F3\u30DD\u30FC\u30C8" } , 
                     { "FMWPLATFRM-02017", "preInvocationValidation" } , 
                     { "FMWPLATFRM-03001", "\u30A2\u30AF\u30B7\u30E7\u30F3: {0}\u306B\u95A2\u9023\u3059\u308BOracle\u30DB\u30FC\u30E0\u306E\u691C\u7D22\u4E2D\u306B\u554F\u984C\u304C\u767A\u751F\u3057\u307E\u3057\u305F" } , 
                     { "FMWPLATFRM-03002", "{1}\u3067\u30EA\u30BD\u30FC\u30B9{0}\u306E\u30B9\u30C8\u30EA\u30FC\u30E0\u306E\u30AA\u30FC\u30D7\u30F3\u306B\u5931\u6557\u3057\u307E\u3057\u305F: {2}" } , 
                     { "FMWPLATFRM-06001", "\u6B63\u5E38\u5B8C\u4E86" } , 
                     { "FMWPLATFRM-06002", "\u5931\u6557" } , 
                     { "FMWPLATFRM-06003", "\u8D77\u52D5\u3057\u305F\u30A2\u30AF\u30B7\u30E7\u30F3" } , 
                     { "FMWPLATFRM-06004", "\u7D42\u4E86\u3057\u305F\u30A2\u30AF\u30B7\u30E7\u30F3" } , 
                     { "FMWPLATFRM-06005", "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8{0}\u3092\u30B3\u30FC\u30EB\u3057\u3066\u3044\u307E\u3059" } , 
                     { "FMWPLATFRM-06006", "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8{0}\u3092\u30B3\u30FC\u30EB\u4E2D\u3067\u3001\u30ED\u30AE\u30F3\u30B0\u304C\u540D\u524D\u4ED8\u304D\u30ED\u30AC\u30FC{1}\u3092\u4F7F\u7528\u3057\u3066\u5B9F\u884C\u3055\u308C\u307E\u3059" } , 
                     { "FMWPLATFRM-06007", "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8{0}\u304B\u3089\u623B\u308A\u3001\u5B9F\u884C\u3092\u518D\u958B\u3057\u3066\u3044\u307E\u3059" } , 
                     { "FMWPLATFRM-06008", "\u3053\u306E\u975E\u5E38\u306B\u91CD\u8981\u306A\u30B5\u30F3\u30D7\u30EB\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8\u306E\u30ED\u30B0\u3092INFO\u30EC\u30D9\u30EB\u3067\u8A18\u9332\u3057\u307E\u3059\u3002" } , 
                     { "FMWPLATFRM-06009", "\u30C9\u30E1\u30A4\u30F3\u306E\u8AAD\u53D6\u308A\u4E2D\u3067\u3059..." } , 
                     { "FMWPLATFRM-06010", "\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u3092\u9078\u629E\u3057\u3066\u3044\u307E\u3059..." } , 
                     { "FMWPLATFRM-06011", "\u30C6\u30F3\u30D7\u30EC\u30FC\u30C8\u3092\u30ED\u30FC\u30C9\u3057\u3066\u3044\u307E\u3059..." } , 
                     { "FMWPLATFRM-06012", "\u30C9\u30E1\u30A4\u30F3\u3092\u66F4\u65B0\u3057\u3066\u3044\u307E\u3059..." } , 
                     { "FMWPLATFRM-06013", "\u30C9\u30E1\u30A4\u30F3\u3092\u9589\u3058\u3066\u3044\u307E\u3059..." } , 
                     { "FMWPLATFRM-07002", "\u30BF\u30FC\u30B2\u30C3\u30C8{0}\u306B\u5BFE\u3057\u3066\u30C9\u30E1\u30A4\u30F3\u3092\u8B58\u5225\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07003", "readDomain()\u3092\u5B9F\u884C\u3059\u308B\u969B\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07004", "selectTemplate()\u3092\u5B9F\u884C\u3059\u308B\u969B\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07005", "loadTemplates()\u3092\u5B9F\u884C\u3059\u308B\u969B\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07006", "updateDomain()\u3092\u5B9F\u884C\u3059\u308B\u969B\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07007", "closeDomain()\u3092\u5B9F\u884C\u3059\u308B\u969B\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07008", "ApplyTemplate.invokeAction\u304C\u6B63\u5E38\u306B\u7D42\u4E86\u3057\u307E\u3057\u305F\u3002" } , 
                     { "FMWPLATFRM-07009", "\u30D1\u30E9\u30E1\u30FC\u30BFenvModel\u3068\u30BF\u30FC\u30B2\u30C3\u30C8\u304C\u5FC5\u8981\u3067\u3059\u3002" } , 
                     { "FMWPLATFRM-07010", "envModel\u306E\u5C5E\u6027\u30C8\u30DD\u30ED\u30B8\u304C\u5FC5\u8981\u3067\u3059\u3002" } , 
                     { "FMWPLATFRM-07011", "\u8FFD\u52A0\u306E\u30D1\u30E9\u30E1\u30FC\u30BF{0}\u304C\u5FC5\u8981\u3067\u3059\u3002" } , 
                     { "FMWPLATFRM-07012", "ApplyTemplate\u30A2\u30AF\u30B7\u30E7\u30F3\u306F\u5358\u4E00\u306E\u30BF\u30FC\u30B2\u30C3\u30C8\u306B\u5BFE\u3057\u3066\u306E\u307F\u9069\u7528\u53EF\u80FD\u3067\u3059\u3002" } , 
                     { "FMWPLATFRM-07013", "ApplyTemplate\u30A2\u30AF\u30B7\u30E7\u30F3\u3067\u306F\u3001\u30BF\u30FC\u30B2\u30C3\u30C8\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" } , 
                     { "FMWPLATFRM-07014", "ApplyTemplate\u30A2\u30AF\u30B7\u30E7\u30F3\u3067\u306F\u3001\u30BF\u30FC\u30B2\u30C3\u30C8\u306EtargetId\u5C5E\u6027\u304C\u6307\u5B9A\u3055\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002" } , 
                     { "FMWPLATFRM-07016", "ApplyTemplate\u30A2\u30AF\u30B7\u30E7\u30F3\u306F{0}\u30BF\u30FC\u30B2\u30C3\u30C8\u306E\u307F\u3067\u9069\u7528\u53EF\u80FD\u3067\u3059\u3002" } 
    
  };

}
