/*
 * Supplies Simplified Chinese text for the server-control message codes FMWPLATFRM-06501 to 06544,
 * as a ListResourceBundle that Java's ResourceBundle lookup picks for the zh_CN locale. The class
 * only hands its static key/value table to the ListResourceBundle base, which builds its lookup
 * map from it on first use. Numbered placeholders such as {0} stand for arguments supplied
 * wherever a message is formatted.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix on the class name is what lets ResourceBundle.getBundle choose it for that
 * locale. A key missing here is looked up in the less specific bundles of the same base name.
 */
public class ServerControlResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * ListResourceBundle calls this once, when it first needs a key, and caches the result. Later
     * changes to the table are therefore not seen by getString.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its message, and a null key or value would make ListResourceBundle
     * throw NullPointerException while loading. Placeholders keep their index meaning even where
     * Chinese word order moves them. For FMWPLATFRM-06506 with arguments Server, ms1, Host, h1,
     * the text names Host "h1" before Server "ms1".
     */
    static final Object[][] contents = {
        { "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", "" },

        { "FMWPLATFRM-06501", "必须提供 EnvironmentModel 参数。" },

        { "FMWPLATFRM-06502", "必须提供 EnvironmentModelTarget 参数, " +
          "并且该参数必须至少包含一个有效的 EnvironmentModelTarget。" },

        { "FMWPLATFRM-06503", "此操作要求在 EnvironmentModel 中设置" +
          "有效的身份证明才能成功完成。" },

        { "FMWPLATFRM-06504", "此操作要求在 EnvironmentModel 中设置" +
          "有效的拓扑才能成功完成。" },

        { "FMWPLATFRM-06505", "正在停止{0} \"{1}\"" },

        { "FMWPLATFRM-06506", "正在停止{2} \"{3}\" 上的{0} \"{1}\"" },

        { "FMWPLATFRM-06507", "已停止{0} \"{1}\"" },

        { "FMWPLATFRM-06508", "无法停止{0} \"{1}\" {2}" },

        { "FMWPLATFRM-06509", "正在启动{0} \"{1}\"" },

        { "FMWPLATFRM-06510", "正在启动{2} \"{3}\" 上的{0} \"{1}\"" },

        { "FMWPLATFRM-06511", "已启动{0} \"{1}\"" },

        { "FMWPLATFRM-06512", "无法启动{0} \"{1}\" {2}" },

        { "FMWPLATFRM-06513", "未为范围 \"{0}\" 指定 ScopeType" },

        { "FMWPLATFRM-06514", 
          "ScopeType 必须为 \"Server\" 或 \"Cluster\", 但却发现为 \"{0}\"" },

        { "FMWPLATFRM-06515", "此操作未生成任何结果 " },

        { "FMWPLATFRM-06516", "找不到 \"{0}\" 的服务器绑定" },

        { "FMWPLATFRM-06517", "EnironmentModelTarget 必须始终指定 TargetId" },

        { "FMWPLATFRM-06518", 
          "找不到作为拓扑中的 Domain, Host 或 OracleHome 的 " +
          "TargetId \"{0}\"" },

        { "FMWPLATFRM-06519", "找不到域 \"{0}\" 的管理服务器" },

        { "FMWPLATFRM-06520", "找不到主机 \"{0}\" 的域" },

        { "FMWPLATFRM-06521", "尝试连接到节点管理器 \"{0}\" 时超时: \"{1}\"" },

        { "FMWPLATFRM-06522", "无法启动域 \"{1}\" 的管理服务器 \"{0}\": \"{2}\"" },

        { "FMWPLATFRM-06523", "已启动域 \"{1}\" 的管理服务器 \"{0}\"" },

        { "FMWPLATFRM-06524", "找不到域 \"{0}\" 的节点管理器" },

        { "FMWPLATFRM-06525", "找不到{0} \"{1}\" 的优化参数 " },

        { "FMWPLATFRM-06526", 
          "找不到具有身份证明引用 \"{1}\" 的{0}的适当身份证明" },

        { "FMWPLATFRM-06527", "已连接到管理服务器 \"{0}\"" },

        { "FMWPLATFRM-06528", "已连接到节点管理器" },

        { "FMWPLATFRM-06529", "管理服务器连接失败: {0}" },

        { "FMWPLATFRM-06530", "节点管理器连接失败: {0}" },

        { "FMWPLATFRM-06531", "找不到域 \"{1}\" 的服务器 \"{0}\"" },

        { "FMWPLATFRM-06532", "已连接到服务器 \"{0}\"" },

        { "FMWPLATFRM-06533", "服务器 \"{0}\" 连接失败: {1}" },

        { "FMWPLATFRM-06534", "等待服务器 \"{0}\" 可用时超时" },

        { "FMWPLATFRM-06535", 
          "正在通过脚本 \"{2}\" 启动域 \"{1}\" 中的服务器 \"{0}\"" },

        { "FMWPLATFRM-06536", 
          "无法启动映射到主机 \"{1}\" 的 \"{0}\" (该主机在没有节点管理器的情况下运行)" },

        { "FMWPLATFRM-06537", "找不到域 \"{2}\" 的{0} \"{1}\"" },

        { "FMWPLATFRM-06538", "已启动{0} \"{1}\"" },

        { "FMWPLATFRM-06539", "已停止{0} \"{1}\"" },

        { "FMWPLATFRM-06540","已停止域 \"{1}\" 的管理服务器 \"{0}\"" },
          
        { "FMWPLATFRM-06541","已启动域 \"{1}\" 的管理服务器 \"{0}\"" },
          
        { "FMWPLATFRM-06542","已停止域 \"{1}\" 的管理服务器 \"{0}\"" },
          
        { "FMWPLATFRM-06543","模型中的节点管理器{0}缺少监听端口" },
          
        { "FMWPLATFRM-06544","模型中的节点管理器{0}缺少监听地址" }
    };
};
