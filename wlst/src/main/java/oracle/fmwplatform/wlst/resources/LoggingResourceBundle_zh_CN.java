/*
 * Supplies the Simplified Chinese (zh_CN) text for the FMWPLATFRM log and error messages that
 * cover embedded WLST interpreter setup, class and resource lookup, interpreter calls and MBean
 * operations. The class holds a single static table of key and message pairs. `ResourceBundle`
 * reads that table through `getContents()` when it loads this bundle for the zh_CN locale. Callers
 * look messages up by their FMWPLATFRM key. They then fill the numbered braces in the returned
 * text with their own arguments.
 */
package oracle.fmwplatform.wlst.resources;

import java.util.ListResourceBundle;

/**
 * Extends `ListResourceBundle`, so the base class does all the lookup work. It turns the pairs
 * from `getContents()` into a key map and answers `getString` and `getObject` from that map. A key
 * missing here is passed to the parent bundle that `ResourceBundle.getBundle` linked, if there is
 * one. If no bundle in the chain has the key, the lookup ends in `MissingResourceException`.
 */
public class LoggingResourceBundle_zh_CN extends ListResourceBundle {

  /**
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, without building a new one. The base class reads
    // it when it fills its lookup map, so a null key or null value in any row would make that load
    // fail.
    return contents;
  }

  /**
   * Each row is a pair: the key comes first and the localized message second. Message keys fall in
   * two ranges, FMWPLATFRM-04001 to 04073 and FMWPLATFRM-04501 to 04519. The first row instead has
   * a class-style name as its key and an empty value. Braces are matched to arguments by number,
   * not by where they sit in the text. For example, FMWPLATFRM-04015 reads "{0}在{2}中找到资源{1}", so a
   * caller passing the loader, the resource and the location still gets the location printed
   * before the resource name. Keys such as 04005 and 04509 carry the same text but remain separate
   * entries. A translation added here must reuse the exact key and the same brace numbers that its
   * callers supply.
   */
  final static Object[][] contents = {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    {"FMWPLATFRM-04001","必须指定 Oracle 主目录"},
    {"FMWPLATFRM-04002","指定的 Oracle 主目录 {0} 不是目录"},
    {"FMWPLATFRM-04003","为 Oracle 主目录 {0} 创建新的解释器"},
    {"FMWPLATFRM-04004","已为 Oracle 主目录 {0} 创建新的解释器"},
    {"FMWPLATFRM-04005","调用 {0}()"},
    {"FMWPLATFRM-04006","调用 {0}({1})"},
    {"FMWPLATFRM-04007","调用 {0}({1}, {2})"},
    {"FMWPLATFRM-04008","找到已加载类: {0} (类加载器 = {1})"},
    {"FMWPLATFRM-04009","尝试在 {1} 类路径中查找类 {0}"},
    {"FMWPLATFRM-04010","已在 {1} 类路径中找到类 {0}"},
    {"FMWPLATFRM-04011","{0}未找到类 {1}, 因此委派给父类加载器"},
    {"FMWPLATFRM-04012","在任何类路径中都找不到类 {0}"},
    {"FMWPLATFRM-04013","ChildFirstClassLoader 未尝试查找类 {0}, 因为该类位于黑名单中... 正在委派给父类加载器"},
    {"FMWPLATFRM-04014","尝试在 {1} 类路径中查找资源{0}"},
    {"FMWPLATFRM-04015","{0}在{2}中找到资源{1}"},
    {"FMWPLATFRM-04016","{0}未找到资源{1}, 因此委派给父类加载器"},
    {"FMWPLATFRM-04017","在任何类路径中都找不到资源{0}"},
    {"FMWPLATFRM-04018","在 {0}() 内部"},
    {"FMWPLATFRM-04019","在 {0}({1}) 内部"},
    {"FMWPLATFRM-04020","在 {0}({1}, {2}) 内部"},
    {"FMWPLATFRM-04021","{0}为{2}找到 {1} 个资源:"},
    {"FMWPLATFRM-04022","在添加本地和父资源后, 资源{0}的资源列表具有 {1} 个元素"},
    {"FMWPLATFRM-04023","getResourceAsStream() 无法在{1}中为资源{0}打开流: {2}"},
    {"FMWPLATFRM-04024","已创建新的{0}:"},
    {"FMWPLATFRM-04025","{0}父类加载器为{1}"},
    {"FMWPLATFRM-04026","使用{0} = {1}和{2} = {3}创建嵌入式 WLST 环境"},
    {"FMWPLATFRM-04027","无法创建嵌入式 WLST 环境: {0}"},
    {"FMWPLATFRM-04028","使用 {0} 个元素初始化嵌入式 WLST 类路径:"},
    {"FMWPLATFRM-04029","{0}类路径[{1}] = {2}"},
    {"FMWPLATFRM-04030","无法加载解释器类 {0}: {1}"},
    {"FMWPLATFRM-04031","创建嵌入式 WLST 解释器的新实例"},
    {"FMWPLATFRM-04032","已创建嵌入式 WLST 解释器的新实例"},
    {"FMWPLATFRM-04033","无法创建新的嵌入式 WLST 解释器: {0}"},
    {"FMWPLATFRM-04034","初始化新的嵌入式 WLST 解释器"},
    {"FMWPLATFRM-04035","新的嵌入式 WLST 解释器已初始化"},
    {"FMWPLATFRM-04036","无法初始化新的嵌入式 WLST 解释器: {0}"},
    {"FMWPLATFRM-04037","{0}() 返回了{1}"},
    {"FMWPLATFRM-04038","{0}({1}) 返回了{2}"},
    {"FMWPLATFRM-04039","{0}({1}, {2}) 返回了{3}"},
    {"FMWPLATFRM-04040","{0}() 已成功完成"},
    {"FMWPLATFRM-04041","{0}({1}) 已成功完成"},
    {"FMWPLATFRM-04042","{0}({1}, {2}) 已成功完成"},
    {"FMWPLATFRM-04043","Interpreter.getAsJavaObject({0}, {1}) 调用失败: {2}"},
    {"FMWPLATFRM-04044","Interpreter.set({0}, {1}) 调用失败: {2}"},
    {"FMWPLATFRM-04045","Interpreter.setAsPyObject({0}. {1}) 调用失败: {2}"},
    {"FMWPLATFRM-04046","Interpreter.exec({0}) 调用失败: {1}"},
    {"FMWPLATFRM-04047","Interpreter.execfile({0}) 调用失败: {1}"},
    {"FMWPLATFRM-04048","Interpreter.cleanup() 调用失败: {0}"},
    {"FMWPLATFRM-04049","Interpreter.setWlstEnv() 调用失败: {0}"},
    {"FMWPLATFRM-04050","将活动嵌入式 WLST 解释器设置为{0}"},
    {"FMWPLATFRM-04051","WLST 相关性 jar 加载已禁用, 因为 Java 系统属性 wlst.disablePluginJarLoadingMode 设置为“真”"},
    {"FMWPLATFRM-04052","无法加载 Oracle 主目录{1}的 EmbeddedWLSTEnvironmentImpl 类{0}: {2}"},
    {"FMWPLATFRM-04053","无法定位 Oracle 主目录{1}的 EmbeddedWLSTEnvironmentImpl 类{0}上的适当构造器: {2}"},
    {"FMWPLATFRM-04054","无法实例化 Oracle 主目录{1}的 EmbeddedWLSTEnvironmentImpl 类{0}: {2}"},
    {"FMWPLATFRM-04055","无法加载指定的 EmbeddedWLSTEnvironment 工厂类{0}: {1}"},
    {"FMWPLATFRM-04056","无法在指定的 EmbeddedWLSTEnvironment 工厂类{0}中定位 getEmbeddedWLSTEnvironment(String oracleHome) 方法: {1}"},
    {"FMWPLATFRM-04057","无法实例化 Oracle 主目录{1}的 EmbeddedWLSTEnvironmentImpl 类{0}: {2}"},
    {"FMWPLATFRM-04058","{0}{1}类加载器 ({2}) 是{3}"},
    {"FMWPLATFRM-04059","{0}{1}类加载器 ({2}) 的类路径中具有 {3} 个元素:"},
    {"FMWPLATFRM-04060","{0}{1}.) {2}"},
    {"FMWPLATFRM-04061","使用空调用程序从以下调用堆栈调用了 EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker()。"},
    {"FMWPLATFRM-04062","使用空调用程序调用了 EmbeddedWLSTInvokerFactory.removeEmbeddedWLSTInvoker()...继续而不删除任何调用程序。"},
    {"FMWPLATFRM-04063","由于运行某个初始化命令 ({0}) 时出现故障, 无法创建 EmbeddedWLSTInvoker: {1}"},
    {"FMWPLATFRM-04064","EmbeddedWLSTEnvironmentFactory 类名为 {0}"},
    {"FMWPLATFRM-04065","无法确定所用的 WebLogic Server 版本"},
    {"FMWPLATFRM-04066","无法从 weblogic.version 类获取 WebLogic Server 的版本: {0}"},
    {"FMWPLATFRM-04067","无法从 WLST 版本命令获取 WebLogic Server 的版本: {0}"},
    {"FMWPLATFRM-04068","由于 WLST 当前管理对象为空值, 无法对该对象调用操作 {0}"},
    {"FMWPLATFRM-04069","由于指定的 MBean 对象为空值, 无法对该对象调用操作 {0}"},
    {"FMWPLATFRM-04070","在 MBean 类 {0} 上找不到 MBean 操作 {1}: {2}"},
    {"FMWPLATFRM-04071","调用操作 {1} 时出错, 该操作在 MBean {0} 上不存在: {2}"},
    {"FMWPLATFRM-04072","使用未知的实体类型 {0} 调用了生命周期方法"},
    {"FMWPLATFRM-04073","指定的分区 {0} 不存在"},
    {"FMWPLATFRM-04501","启动 WLST 解释器"},
    {"FMWPLATFRM-04502","{0}类加载程序是{1}"},
    {"FMWPLATFRM-04503","WLSTInterpreter 类加载器不是 EmbeddedWLSTInterpreter 类加载器的子级, 因此将解释器类加载器设置为{0}"},
    {"FMWPLATFRM-04504","WLSTInterpreter 类加载器是 EmbeddedWLSTInterpreter 类加载器的子级, 因此跳过设置解释器类加载器"},
    {"FMWPLATFRM-04505","{0}类路径元素{1} = {2}"},
    {"FMWPLATFRM-04506","WLST 解释器已启动"},
    {"FMWPLATFRM-04507","{0}无法将返回值转换为指定类型{1} "},
    {"FMWPLATFRM-04508","嵌入式 WLST 解释器已关闭"},
    {"FMWPLATFRM-04509","调用 {0}()"},
    {"FMWPLATFRM-04510","调用 {0}({1})"},
    {"FMWPLATFRM-04511","调用 {0}({1}, {2})"},
    {"FMWPLATFRM-04512","{0}调用失败, 出现 AttributeError: {1}"},
    {"FMWPLATFRM-04513","{0}调用失败, 出现 NameError: {1}"},
    {"FMWPLATFRM-04514","{0}调用失败, 出现 TypeError: {1}"},
    {"FMWPLATFRM-04515","{0}调用失败, 出现 SyntaxError: {1}"},
    {"FMWPLATFRM-04516","{0}调用失败, 出现 IndentationError: {1}"},
    {"FMWPLATFRM-04517","{0}调用失败, 出现{1}"},
    {"FMWPLATFRM-04518","EmbeddedWLSTInterpreter 类由错误的类加载器加载: 预期{0}, 实际为{1}。"},
    {"FMWPLATFRM-04519","{0}调用失败, 出现 ImportError: {1}"},
  };

}
