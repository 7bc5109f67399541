/*
 * Models one JDBC connect info of a database, with url, driverName and xa attributes built from
 * the envspec JDBCConnectInfo class. Removing it takes it off its database and then clears each
 * reference to it in the topology's data sources.
 */
package oracle.fmwplatform.tools.topeditor.model;

import oracle.fmwplatform.envspec.model.topology.JDBCConnectInfo;

public class Node extends Element {
  private static final String
      URL_PROPERTY = "url", XA_PROPERTY = "xa";

  public static final ElementAttributes ATTRIBUTES = buildAttributes();

  private final Database database;

  public Node(String id, Database database) {
    super(Type.JDBC_CONNECT_INFO, id, database.getTopology());
    this.database = database;
    createProperties();
  }

  public Database getDatabase() {
    return database;
  }

   @Override
   public void remove() {
     database.removeJdbcConnectInfo(this);
     // Scans every data source of every domain, and each of their members, comparing by identity.
     // This way no data source or member keeps pointing at the removed element.
     for (var domain : getTopology().getDomains()) {
       for (var dataSource : domain.getDataSources()) {
         if (dataSource.getJdbcConnectInfo() == this) {
           dataSource.setJdbcConnectInfo(null);
         }
         for (var member : dataSource.getMembers()) {
           if (member.getJdbcConnectInfo() == this) {
             member.setJdbcConnectInfo(null);
           }
         }
       }
     }
   }

   @Override
   public ElementAttributes getAttributes() {
     return ATTRIBUTES;
   }

   private static ElementAttributes buildAttributes() {
     var attributes = new ElementAttributes(Type.JDBC_CONNECT_INFO);
     Class<?> infoClass = JDBCConnectInfo.class;
     attributes.addAttribute(ElementAttribute.buildAttribute(URL_PROPERTY, infoClass));
     attributes.addAttribute(ElementAttribute.buildAttribute("driverName", infoClass));
     attributes.addAttribute(ElementAttribute.buildAttribute(XA_PROPERTY, infoClass));
     return attributes;
   }
}
