/*
 * Supplies Traditional Chinese texts for the FMWPROV-110xx provisioning messages as a
 * ListResourceBundle, so a ResourceBundle lookup for a zh_TW locale can return them in place of
 * the base texts. Each row pairs a message ID with a pattern whose numbered placeholders, such as
 * {0} and {1}, are filled by the caller's formatting.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

public class ProvisioningResourceBundle_zh_TW extends ListResourceBundle {
  public ProvisioningResourceBundle_zh_TW() {
    super();
  }

  /**
   * Hands ListResourceBundle the shared static array without copying it; the superclass reads it
   * once to build its key lookup, and a null key or value at that point makes it throw
   * NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The first row maps a marker key to an empty string, and every other row is keyed by a message
   * ID.
   */
  static final Object[][] contents = {
    { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },
    { "FMWPROV-11006", "無法使用提供的密碼和位置 {0}, 開啟共用綱要證明資料檔案. 異常狀況資訊: {1}"},
    { "FMWPROV-11007", "建立網域時需要提供管理證明資料. 異常狀況資訊: {0}"},
    { "FMWPROV-11008", "無法讀取位於 {0} 的新建立網域. 異常狀況資訊: {1}"},
    { "FMWPROV-11009", "建立叢集 {0} 時發生錯誤. 異常狀況資訊: {1}"},
    { "FMWPROV-11010", "建立伺服器 {0} 時發生錯誤. 異常狀況資訊: {1}"},
    { "FMWPROV-11011", "將伺服器 {0} 指派給節點管理程式機器 {1} 時發生錯誤. 異常狀況資訊: {2}"},
    { "FMWPROV-11012", "將伺服器 {0} 指派給叢集 {1} 時發生錯誤. 異常狀況資訊: {2}"},
    { "FMWPROV-11013", "建立機器 {0} 時發生錯誤. 異常狀況資訊: {1}"},
    { "FMWPROV-11014", "建立節點管理程式 {0} 時發生錯誤. 異常狀況資訊: {1}"},
    { "FMWPROV-11015", "建立網域失敗, 發生異常狀況 {0}"},
    { "FMWPROV-11016", "無法在位置 {1} 建立節點 {0}. 異常狀況資訊: {2}"},
    { "FMWPROV-11017", "無法在位置 {1} 建立別名為 {0} 的屬性. 異常狀況資訊: {2}"},
    { "FMWPROV-11018", "無法載入選取的樣板. 異常狀況資訊: {0}"},
    { "FMWPROV-11019", "伺服器 {0} 未對應至網域節點管理程式"},
    { "FMWPROV-11020", "未針對建立網域動作選取基本樣板"},
    { "FMWPROV-11021", "無法將伺服器 {0} 監聽連接埠設為 {1}. 異常狀況資訊: {2}"},
    { "FMWPROV-11022", "無法將伺服器 {0} 監聽位址設為 {1}. 異常狀況資訊: {2}"},
    { "FMWPROV-11023", "無法將資料來源 {0} 使用者設為 {1}. 異常狀況資訊: {2}"},
    { "FMWPROV-11024", "需要針對資料來源 {0} 提供綱要證明資料"},
    { "FMWPROV-11025", "無法移除網域的伺服器 {0}."},
    { "FMWPROV-11026", "無法移除網域的叢集 {0}."},
    { "FMWPROV-11027", "無法移除網域的資料來源 {0}."},
    { "FMWPROV-11028", "套用產品樣板之後, 資料來源 {0} 不存在"},
    { "FMWPROV-11029", "無法將資料來源清單加到網域. 異常狀況資訊: {0}"},
    { "FMWPROV-11030", "無法將目標清單加到資料來源 {0}. 異常狀況資訊: {1}"},
    { "FMWPROV-11031", "無法將樣板 {0} 套用至網域. 異常狀況資訊: {1}"},
    { "FMWPROV-11032", "無法將一組伺服器群組指派給伺服器 {0}. 異常狀況資訊: {1}"},
    { "FMWPROV-11033", "模型未包含網域 {0} 的基本樣板"}
  };
}
