/*
 * Supplies Traditional Chinese text for the FMWPLATFRM-06501 to 06544 message codes, and
 * ResourceBundle lookup chooses it for the zh_TW locale. The ListResourceBundle base reads the
 * static table through getContents once and then serves each message by its code. Every code uses
 * the same placeholder indices as in ServerControlResourceBundle_zh_CN, so the same arguments work
 * with either locale.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * A key absent from this table is not an error at this level. ResourceBundle falls back to the
 * less specific bundles of the same base name, and throws MissingResourceException only if none of
 * them has the key.
 */
public class ServerControlResourceBundle_zh_TW extends ListResourceBundle {
    /**
     * Returns the static array itself rather than a copy. The base class reads it once while
     * building its lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows pair a message code with its text. FMWPLATFRM-06522 places the domain {1} before the
     * server {0}: with arguments ms1, d1 and err, the message names d1, then ms1, then err. The
     * comma after the last row is legal in a Java array initializer and adds no element.
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

        { "FMWPLATFRM-06501", "必須提供 EnvironmentModel 參數." },

        { "FMWPLATFRM-06502", "必須提供 EnvironmentModelTarget 參數, " +
          "而且至少包含一個有效的 EnvironmentModelTarget." },

        { "FMWPLATFRM-06503", "必須在 EnvironmentModel 設定有效的證明資料, " +
          "此動作才能順利完成." },

        { "FMWPLATFRM-06504", "必須在 EnvironmentModel 設定有效的「拓樸」, " +
          "此動作才能順利完成." },

        { "FMWPLATFRM-06505", "正在停止 {0} \"{1}\"" },

        { "FMWPLATFRM-06506", "正在停止 {2} \"{3}\" 的 {0} \"{1}\"" },

        { "FMWPLATFRM-06507", "已停止 {0} \"{1}\"" },

        { "FMWPLATFRM-06508", "無法停止 {0} \"{1}\" {2}" },

        { "FMWPLATFRM-06509", "正在啟動 {0} \"{1}\"" },

        { "FMWPLATFRM-06510", "正在 {2} \"{3}\" 啟動 {0} \"{1}\"" },

        { "FMWPLATFRM-06511", "已啟動 {0} \"{1}\"" },

        { "FMWPLATFRM-06512", "無法啟動 {0} \"{1}\" {2}" },

        { "FMWPLATFRM-06513", "未替範圍 \"{0}\" 指定 ScopeType" },

        { "FMWPLATFRM-06514",
          "ScopeType 必須是 \"Server\" 或 \"Cluster\", 但實際為 \"{0}\"" },


        { "FMWPLATFRM-06515", "此動作未產生結果 " },
        { "FMWPLATFRM-06516", "找不到 \"{0}\" 的「伺服器連結」" },

        { "FMWPLATFRM-06517", "EnironmentModelTarget 一律必須指定一個 TargetId" },

        { "FMWPLATFRM-06518", "在「拓樸」中找不到 TargetId 為 \"{0}\" 的網域、主機或 OracleHome" },

        { "FMWPLATFRM-06519", "找不到網域 \"{0}\" 的管理伺服器" },

        { "FMWPLATFRM-06520", "找不到主機 \"{0}\" 的網域" },

        { "FMWPLATFRM-06521", "嘗試連線至 NodeManager \"{0}\" 時逾時: \"{1}\"" },

        { "FMWPLATFRM-06522", "無法啟動網域 \"{1}\" 的管理伺服器 \"{0}\": \"{2}\"" },

        { "FMWPLATFRM-06523", "已啟動網域 \"{1}\" 的管理伺服器 \"{0}\"" },

        { "FMWPLATFRM-06524", "找不到網域 \"{0}\" 的 NodeManager" },

        { "FMWPLATFRM-06525", "找不到 {0} \"{1}\" 的調整參數 " },

        { "FMWPLATFRM-06526", "找不到證明資料參照為 \"{1}\" 之 {0} 的合適證明資料" },

        { "FMWPLATFRM-06527", "已連線至管理伺服器 \"{0}\"" },

        { "FMWPLATFRM-06528", "已連線至 NodeManager" },

        { "FMWPLATFRM-06529", "管理伺服器連線失敗 : {0}" },

        { "FMWPLATFRM-06530", "NodeManager 連線失敗 : {0}" },

        { "FMWPLATFRM-06531", "找不到網域 \"{1}\" 的伺服器 \"{0}\"" },

        { "FMWPLATFRM-06532", "已連線至伺服器 \"{0}\"" },

        { "FMWPLATFRM-06533", "伺服器 \"{0}\" 連線失敗 : {1}" },

        { "FMWPLATFRM-06534", "等待伺服器 \"{0}\" 可供使用時逾時" },

        { "FMWPLATFRM-06535", "正在透過命令檔 \"{2}\" 啟動網域 \"{1}\" 的伺服器 \"{0}\"" },


        { "FMWPLATFRM-06536", "未執行 NodeManager, 無法啟動對應至主機 \"{1}\" 的 \"{0}\"" },

        { "FMWPLATFRM-06537", "找不到網域 \"{2}\" 的 {0} \"{1}\"" },

        { "FMWPLATFRM-06538", "已經啟動 {0} \"{1}\"" },

        { "FMWPLATFRM-06539", "已經停止 {0} \"{1}\"" },

        { "FMWPLATFRM-06540", "已停止網域 \"{1}\" 的管理伺服器 \"{0}\"" },

        { "FMWPLATFRM-06541", "已經啟動網域 \"{1}\" 的管理伺服器 \"{0}\"" },

        { "FMWPLATFRM-06542", "已經停止網域 \"{1}\" 的管理伺服器 \"{0}\"" },

        { "FMWPLATFRM-06543", "模型中沒有節點管理程式 {0} 監聽連接埠" },

        { "FMWPLATFRM-06544", "模型中沒有節點管理程式 {0} 監聽位址" },

    };

};
