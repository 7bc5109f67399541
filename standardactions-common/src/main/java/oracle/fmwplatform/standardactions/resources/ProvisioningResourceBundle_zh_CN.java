/*
 * Supplies Simplified Chinese text for provisioning errors FMWPROV-11006 through FMWPROV-11033,
 * chosen by ResourceBundle for a zh_CN locale through the class-name suffix. Each value is a
 * pattern with positional placeholders, and the caller supplies the arguments in the order the
 * numbers give.
 */
package oracle.fmwplatform.standardactions.resources;

import java.util.ListResourceBundle;

/**
 * Only supplies rows; ListResourceBundle turns them into the key-to-message lookup.
 */
public class ProvisioningResourceBundle_zh_CN extends ListResourceBundle {
    
    /**
     * Keys are non-null Strings; a repeated key would keep only its last row. Placeholders follow
     * argument order, not sentence order. In FMWPROV-11017 the arguments are alias, location,
     * exception, so ("Name", "/Servers/ms1", e) gives "无法在位置/Servers/ms1中创建别名为 Name 的属性".
     */
    static final Object[][] contents = {
        {
            "oracle.core.ojdl.logging.MessageIdKeyResourceBundle", ""}
        ,
        {
            "FMWPROV-11006",
            "无法使用提供的口令和位置{0}打开共享方案身份证明文件。异常错误信息{1}"}
        ,
        {
            "FMWPROV-11007",
            "创建域时需要管理身份证明。异常错误信息{0}"}
        ,
        {
            "FMWPROV-11008",
            "无法读取位置{0}中新创建的域。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11009",
            "创建集群{0}时出错。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11010",
            "创建服务器{0}时出错。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11011",
            "将服务器{0}分配给节点管理器计算机{1}时出错。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11012",
            "将服务器{0}分配给集群{1}时出错。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11013",
            "创建计算机{0}时出错。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11014",
            "创建节点管理器{0}时出错。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11015",
            "创建域操作失败, 异常错误为{0}"}
        ,
        {
            "FMWPROV-11016",
            "无法在位置{1}中创建节点{0}。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11017",
            "无法在位置{1}中创建别名为 {0} 的属性。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11018",
            "无法加载所选模板。异常错误信息: {0}"}
        ,
        {
            "FMWPROV-11019",
            "服务器{0}未映射到域节点管理器"}
        ,
        {
            "FMWPROV-11020",
            "没有为创建域操作选择基础模板"}
        ,
        {
            "FMWPROV-11021",
            "无法将服务器{0}监听端口设置为 {1}。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11022",
            "无法将服务器{0}监听地址设置为 {1}。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11023",
            "无法将数据源{0}用户设置为 {1}。异常错误信息: {2}"}
        ,
        {
            "FMWPROV-11024",
            "数据源{0}需要方案身份证明"}
        ,
        {
            "FMWPROV-11025",
            "无法从域中删除服务器{0}。"}
        ,
        {
            "FMWPROV-11026",
            "无法从域中删除集群{0}。"}
        ,
        {
            "FMWPROV-11027",
            "无法从域中删除数据源{0}。"}
        ,
        {
            "FMWPROV-11028",
            "应用产品模板后, 数据源{0}不存在"}
        ,
        {
            "FMWPROV-11029",
            "无法将数据源列表添加到域。异常错误信息: {0}"}
        ,
        {
            "FMWPROV-11030",
            "无法将目标列表添加到数据源{0}。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11031",
            "无法将模板{0}应用到域。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11032",
            "无法将服务器组集分配给服务器{0}。异常错误信息: {1}"}
        ,
        {
            "FMWPROV-11033",
            "模型不包含域 {0} 的基础模板"}

        };

    /**
     * Returns the shared static array on every call; the superclass reads it to build its lookup.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
