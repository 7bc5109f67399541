/*
 * Supplies Traditional Chinese (Taiwan) text for action framework log messages, keyed by message
 * ID; the standard ListResourceBundle lookup picks it by the class name's locale suffix and reads
 * getContents.
 */
package oracle.fmwplatform.actionframework.api.v2.resources;

import java.util.ListResourceBundle;

public class ActionLoggingResourceBundle_zh_TW extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Numbered placeholders such as {0} are filled positionally when a message is formatted;
   * FMWPLATFRM-03107 takes three arguments.
   */
  static final Object[][] contents = { { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
      { "FMWPLATFRM-03101", "無法使用資源 {0} 尋找或設定動作處理站" },
      { "FMWPLATFRM-03102", "找不到動作處理站類別 {0}" },
      { "FMWPLATFRM-03103", "動作處理站類別 {0} 未實行處理站介面" },
      { "FMWPLATFRM-03104", "在要求的網域中找不到分割區 {0}" },
      { "FMWPLATFRM-03105", "目前的物件為空值, 無法處理" },
      { "FMWPLATFRM-03106", "物件 {1} 上沒有作業 {0}" },
      { "FMWPLATFRM-03107", "物件 {1} 上的作業 {0} 失敗; [{2}]" },
      { "FMWPLATFRM-03108", "沒有可用的連線資訊來重新連線" },

  };
}
