/*
 * Supplies Traditional Chinese (Taiwan) text for the FMWPLATFRM-04xxx log messages that describe
 * embedded WLST environments, interpreters, invokers and the child-first class loader.
 * ResourceBundle.getBundle selects this class by its _zh_TW suffix. Keys it lacks fall back to the
 * parent bundles in the locale chain. Each row pairs a message id with a pattern, and
 * ListResourceBundle turns the rows returned by getContents into its key lookup.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * Only the two-dimensional contents array is supplied. Key lookup, caching and parent fallback
 * come from ListResourceBundle. Because the class is found by name, it needs a public no-argument
 * constructor, which Java supplies by default here.
 */
public class LoggingResourceBundle_zh_TW extends ListResourceBundle {

  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents() {
    // The shared static array itself is returned, so every instance exposes the same rows.
    // ListResourceBundle reads them into its own map on the first lookup. Changing the array after
    // that point does not alter the answers already loaded.
    return contents;
  }
  
  /**
   * Each row is {key, pattern}. The ids run in two numbered groups, 04001 to 04073 and 04501 to
   * 04519, and blank lines separate subgroups within the first. The {0}, {1}... markers are
   * positional MessageFormat arguments, so a translation may move them within the sentence but
   * must keep the same indexes, for example 04011 keeps {0} for the loader and {1} for the class.
   * A single quote would have to be doubled to show literally. The first row is keyed by a class
   * name rather than an id, so not every key here is a message id.
   */
  static final Object[][] contents = {
      {"oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""},
      {"FMWPLATFRM-04001", "必須指定「Oracle 本位目錄」"},
      {"FMWPLATFRM-04002", "指定的 Oracle 本位目錄 {0} 並非目錄"},
      {"FMWPLATFRM-04003", "正在替 Oracle 本位目錄建立新的解譯器: {0}"},
      {"FMWPLATFRM-04004", "已經替 Oracle 本位目錄建立新的解譯器: {0}"},
      {"FMWPLATFRM-04005", "正在呼叫 {0}()"},
      {"FMWPLATFRM-04006", "正在呼叫 {0}({1})"},
      {"FMWPLATFRM-04007", "正在呼叫 {0}({1}, {2})"},
      {"FMWPLATFRM-04008", "找到載入的類別: {0} (類別載入器 = {1})"},
      {"FMWPLATFRM-04009", "嘗試在類別路徑 {1} 中尋找類別 {0}"},
      {"FMWPLATFRM-04010", "在類別路徑 {1} 中找到類別 {0}"},
      {"FMWPLATFRM-04011", "{0} 找不到類別 {1}, 因此委派給父項類別載入器"},
      {"FMWPLATFRM-04012", "在所有類別路徑中都找不到類別 {0}"},
      {"FMWPLATFRM-04013", "類別 {0} 列在黑名單中, 因此 ChildFirstClassLoader 並未嘗試尋找該類別...正在委派給父項類別載入器"},
      {"FMWPLATFRM-04014", "嘗試在類別路徑 {1} 中尋找資源 {0}"},
      {"FMWPLATFRM-04015", "{0} 在 {2} 找到資源 {1}"},
      {"FMWPLATFRM-04016", "{0} 找不到資源 {1}, 因此委派給父項類別載入器"},
      {"FMWPLATFRM-04017", "在所有類別路徑中都找不到資源 {0}"},
      {"FMWPLATFRM-04018", "在 {0}() 之內"},
      {"FMWPLATFRM-04019", "在 {0}({1}) 之內"},
      {"FMWPLATFRM-04020", "在 {0}({1}, {2}) 之內"},
      {"FMWPLATFRM-04021", "{0} 找到 {2} 的 {1} 資源:"},
      {"FMWPLATFRM-04022", "資源 {0} 的資源清單在新增 local 和 parent 資源之後有 {1} 個元素"},
      {"FMWPLATFRM-04023", "getResourceAsStream() 無法開啟位於 {1} 的資源 {0} 串流: {2}"},
      {"FMWPLATFRM-04024", "已建立新的 {0}:"},
      {"FMWPLATFRM-04025", "{0} 父項類別載入器為 {1}"},
      {"FMWPLATFRM-04026", "正在建立內嵌 WLST 環境, 其中 {0} = {1} 且 {2} = {3}"},
      {"FMWPLATFRM-04027", "無法建立內嵌 WLST 環境: {0}"},
      {"FMWPLATFRM-04028", "正在起始含有 {0} 個元素的內嵌 WLST 類別路徑:"},
      {"FMWPLATFRM-04029", "{0}classpath[{1}] = {2}"},
      {"FMWPLATFRM-04030", "無法載入解譯器類別 {0}: {1}"},
      {"FMWPLATFRM-04031", "正在建立新的內嵌 WLST 解譯器執行處理"},
      {"FMWPLATFRM-04032", "新的內嵌 WLST 解譯器執行處理已建立"},
      {"FMWPLATFRM-04033", "無法建立新的內嵌 WLST 解譯器: {0}"},
      {"FMWPLATFRM-04034", "正在起始新的內嵌 WLST 解譯器"},
      {"FMWPLATFRM-04035", "新的內嵌 WLST 解譯器已起始"},
      {"FMWPLATFRM-04036", "無法起始新的內嵌 WLST 解譯器: {0}"},
      {"FMWPLATFRM-04037", "{0}() 傳回 {1}"},
      {"FMWPLATFRM-04038", "{0}({1}) 傳回 {2}"},
      {"FMWPLATFRM-04039", "{0}({1}, {2}) 傳回 {3}"},
      {"FMWPLATFRM-04040", "{0}() 順利完成"},
      {"FMWPLATFRM-04041", "{0}({1}) 順利完成"},
      {"FMWPLATFRM-04042", "{0}({1}, {2}) 順利完成"},
      {"FMWPLATFRM-04043", "Interpreter.getAsJavaObject({0}, {1}) 呼叫失敗: {2}"},
      {"FMWPLATFRM-04044", "Interpreter.set({0}, {1}) 呼叫失敗: {2}"},
      {"FMWPLATFRM-04045", "Interpreter.setAsPyObject({0}. {1}) 呼叫失敗: {2}"},
      {"FMWPLATFRM-04046", "Interpreter.exec({0}) 呼叫失敗: {1}"},
      {"FMWPLATFRM-04047", "Interpreter.execfile({0}) 呼叫失敗: {1}"},
      {"FMWPLATFRM-04048", "Interpreter.cleanup() 呼叫失敗: {0}"},
      {"FMWPLATFRM-04049", "Interpreter.setWlstEnv() 呼叫失敗: {0}"},
      
      {"FMWPLATFRM-04050", "正在將作用中的內嵌 WLST 解譯器設為 {0}"},
      {"FMWPLATFRM-04051", "Java 系統特性 wlst.disablePluginJarLoadingMode 設為 true, 因此停用 WLST 相依性 jar 載入功能"},
      {"FMWPLATFRM-04052", "無法載入 Oracle 本位目錄 {1} 的 EmbeddedWLSTEnvironmentImpl 類別 {0}: {2}"},
      {"FMWPLATFRM-04053", "在 Oracle 本位目錄 {1} 的 EmbeddedWLSTEnvironmentImpl 類別 {0} 找不到合適的建構子: {2}"},
      {"FMWPLATFRM-04054", "無法建立 Oracle 本位目錄 {1} 的 EmbeddedWLSTEnvironmentImpl 類別 {0}: {2}"},
      {"FMWPLATFRM-04055", "無法載入指定的 EmbeddedWLSTEnvironment 處理站類別 {0}: {1}"},
      {"FMWPLATFRM-04056", "在指定的 EmbeddedWLSTEnvironment 處理站類別 {0} 找不到 getEmbeddedWLSTEnvironment(String oracleHome) 方法: {1}"},
      {"FMWPLATFRM-04057", "無法建立 Oracle 本位目錄 {1} 的 EmbeddedWLSTEnvironmentImpl 類別 {0}: {2}"},
      {"FMWPLATFRM-04058", "{0}{1} 類別載入器 ({2}) 是一個 {3}"},
      {"FMWPLATFRM-04059", "{0}{1} 類別載入器 ({2}) 在其類別路徑中有 {3} 個元素:"},
      {"FMWPLATFRM-04060", "{0}{1}.) {2}"},
      {"FMWPLATFRM-04061", "從以下呼叫堆疊中以空值的呼叫程式呼叫 EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker()."},
      {"FMWPLATFRM-04062", "以空值的呼叫程式呼叫 EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker()...在不移除任何呼叫程式的情況下繼續進行."},
      {"FMWPLATFRM-04063", "無法建立 EmbeddedWLSTInvoker, 因為執行某個初始化命令 ({0}) 時失敗: {1}"},
      {"FMWPLATFRM-04064", "EmbeddedWLSTEnvironmentFactory 類別名稱是 {0}"},
      {"FMWPLATFRM-04065", "無法判斷目前使用的 WebLogic 伺服器版本"},
      {"FMWPLATFRM-04066", "無法從 weblogic.version 類別取得 WebLogic 伺服器版本: {0}"},
      {"FMWPLATFRM-04067", "無法從 WLST 版本命令取得 WebLogic 伺服器版本: {0}"},
      
      {"FMWPLATFRM-04068", "WLST 目前的管理物件為空值, 因此無法對其呼叫作業 {0}"},
      {"FMWPLATFRM-04069", "指定的 MBean 物件為空值, 因此無法對其呼叫作業 {0}"},
      {"FMWPLATFRM-04070", "在 MBean 類別 {0} 找不到 MBean 作業 {1}: {2}"},
      {"FMWPLATFRM-04071", "呼叫作業 {1} 時發生錯誤, 此作業不存在於 MBean {0}: {2}"},
      {"FMWPLATFRM-04072", "在不明的個體類型 {0} 呼叫週期方法"},
      {"FMWPLATFRM-04073", "指定的分割區 {0} 不存在"},
      
      {"FMWPLATFRM-04501", "正在啟動 WLST 解譯器"},
      {"FMWPLATFRM-04502", "{0} 類別載入器為 {1}"},
      {"FMWPLATFRM-04503", "WLSTInterpreter 類別載入器不是 EmbeddedWLSTInterpreter 類別載入器的子項, 因此將解譯器類別載入器設為 {0}"},
      {"FMWPLATFRM-04504", "WLSTInterpreter 類別載入器為 EmbeddedWLSTInterpreter 類別載入器的子項, 因此略過設定解譯器類別載入器"},
      {"FMWPLATFRM-04505", "{0} 類別路徑元素 {1} = {2}"},
      {"FMWPLATFRM-04506", "WLST 解譯器已啟動"},
      {"FMWPLATFRM-04507", "{0} 無法將傳回值轉換成指定的類型 {1} "},
      {"FMWPLATFRM-04508", "內嵌的 WLST 解譯器已經關閉"},
      {"FMWPLATFRM-04509", "正在呼叫 {0}()"},
      {"FMWPLATFRM-04510", "正在呼叫 {0}({1})"},
      {"FMWPLATFRM-04511", "正在呼叫 {0}({1}, {2})"},
      {"FMWPLATFRM-04512", "{0} 呼叫失敗, 發生 AttributeError: {1}"},
      {"FMWPLATFRM-04513", "{0} 呼叫失敗, 發生 NameError: {1}"},
      {"FMWPLATFRM-04514", "{0} 呼叫失敗, 發生 TypeError: {1}"},
      {"FMWPLATFRM-04515", "{0} 呼叫失敗, 發生 SyntaxError: {1}"},
      {"FMWPLATFRM-04516", "{0} 呼叫失敗, 發生 IndentationError: {1}"},
      {"FMWPLATFRM-04517", "{0} 呼叫失敗, 發生 {1}"},
      {"FMWPLATFRM-04518", "EmbeddedWLSTInterpreter 類別由錯誤的類別載入器載入: 預期應為 {0}, 實際為 {1}."},
      {"FMWPLATFRM-04519", "{0} 呼叫失敗, 發生 ImportError: {1}"},
  };

}
