/*
 * Each test makes a rich and a bare domain under the same domain id and admin port, and discovers
 * the model from the rich one. It then sets the model's domain path to the bare one, optionally
 * edits the model, and runs update-domain. Results are read back from the bare domain's
 * config/config.json, either through ITSupport.names or with Jackson paths. In that file, objects
 * sit under "children", then the type, then the name, with their attributes under "attrs". Each
 * test uses its own work folder and port, so the tests do not share a domain.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.JDBCConnectionPoolParameters;
import oracle.fmwplatform.envspec.model.topology.DataSourceBinding;
import oracle.fmwplatform.envspec.model.topology.MultiDataSourceBinding;

import org.junit.jupiter.api.Test;

/**
 * update-domain applies a whole model to a bare domain: the model is the one discovered from a rich
 * domain, pointed at a domain that holds only its admin server.
 */
class UpdateDomainIT {

    @Test
    void bareDomainGetsTheModelsServersClustersAndResources() throws Exception {
        Path work = ITSupport.work("update");
        Path rich = work.resolve("upd");
        Path bare = work.resolve("bare/upd");
        ITSupport.makeDomain(rich, 17301, true);
        // Both domains get the same admin port, so the bare domain's admin server already has the
        // port recorded in the model discovered from the rich one.
        ITSupport.makeDomain(bare, 17301, false);
        EnvironmentModel model = ITSupport.discover("upd", rich);
        // This makes update-domain change the bare domain; the rich domain only serves as the
        // source of the model.
        model.getDomainById("upd").setPath(bare.toString());

        ActionResult result = ITSupport.run("update-domain", model, ITSupport.targets("upd"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        assertEquals(List.of("AdminServer", "ms1"), ITSupport.names(bare, "", "Server"));
        assertEquals(List.of("c1"), ITSupport.names(bare, "", "Cluster"));
        assertEquals(List.of("ds1"), ITSupport.names(bare, "", "JDBCSystemResource"));
        assertEquals(List.of("jms1"), ITSupport.names(bare, "", "JMSServer"));
        // The path is a series of "Type:name" steps separated by "/", and NO_NAME_0 is the key of
        // an unnamed child. Here it leads to children.JMSSystemResource.mod1, then
        // children.JmsResource.NO_NAME_0, and finally to the names under Queue. A step without a
        // colon makes names() throw ArrayIndexOutOfBoundsException.
        assertEquals(List.of("q1"), ITSupport.names(bare, "JMSSystemResource:mod1/JmsResource:NO_NAME_0", "Queue"));
        // The work manager and the constraint sit under the domain's one unnamed SelfTuning child,
        // not at the top level.
        assertEquals(List.of("wm1"), ITSupport.names(bare, "SelfTuning:NO_NAME_0", "WorkManager"));
        assertEquals(List.of("mtc1"), ITSupport.names(bare, "SelfTuning:NO_NAME_0", "MaxThreadsConstraint"));
        assertEquals(List.of("mail1"), ITSupport.names(bare, "", "MailSession"));
        assertEquals(List.of("lib1"), ITSupport.names(bare, "", "Library"));
        assertEquals(List.of("cc1"), ITSupport.names(bare, "", "CoherenceClusterSystemResource"));
    }

    @Test
    void serverBoundUnderAnotherNameStaysInItsClusterWhenExtraMembersAreDeleted() throws Exception {
        Path work = ITSupport.work("update-renamed");
        Path rich = work.resolve("ren");
        Path bare = work.resolve("bare/ren");
        ITSupport.makeDomain(rich, 17311, true);
        ITSupport.makeDomain(bare, 17311, false);
        EnvironmentModel model = ITSupport.discover("ren", rich);
        model.getDomainById("ren").setPath(bare.toString());
        // The server is renamed in the model only, so the bare domain gets vms1 instead of ms1.
        model.getDomainById("ren").getServerBindingByName("ms1").setName("vms1");
        Properties deleteExtraClusters = new Properties();
        deleteExtraClusters.setProperty("deleteExtraClusters", "true");

        // The first run, with default properties, creates vms1 in cluster c1. The second run, with
        // deleteExtraClusters, must keep vms1 as a member of c1 rather than treat it as extra.
        ActionResult first = ITSupport.run("update-domain", model, ITSupport.targets("ren"), new Properties());
        assertTrue(first.isSuccessful(), first.toString());
        ActionResult result = ITSupport.run("update-domain", model, ITSupport.targets("ren"), deleteExtraClusters);

        assertTrue(result.isSuccessful(), result.toString());
        JsonNode servers = new ObjectMapper().readTree(bare.resolve("config/config.json").toFile()).path("children").path("Server");
        // A server's cluster is stored as a reference whose "$ref" text is the cluster's path.
        assertEquals("/Cluster/c1", servers.path("vms1").path("attrs").path("Cluster").path("$ref").asText());
    }

    @Test
    void multiDataSourceGetsItsPoolTestFrequency() throws Exception {
        Path work = ITSupport.work("update-mds");
        Path rich = work.resolve("mds");
        Path bare = work.resolve("bare/mds");
        ITSupport.makeDomain(rich, 17321, true);
        ITSupport.makeDomain(bare, 17321, false);
        EnvironmentModel model = ITSupport.discover("mds", rich);
        model.getDomainById("mds").setPath(bare.toString());
        // The discovered bindings are replaced by a single multi data source binding for ds1.
        List<DataSourceBinding> bindings = new ArrayList<>();
        bindings.add(new MultiDataSourceBinding().setDataSourceName("ds1"));
        model.getDomainById("mds").setDataSourceBindings(bindings);
        // The test frequency is given as the string "300". asInt() below reads either a number or
        // numeric text as 300.
        model.getDomainById("mds").getJDBCSystemResourceByName("ds1")
            .setPoolParams(new JDBCConnectionPoolParameters().setTestFrequencySeconds("300"));

        ActionResult result = ITSupport.run("update-domain", model, ITSupport.targets("mds"), new Properties());

        assertTrue(result.isSuccessful(), result.toString());
        // Both the system resource and its JdbcResource child are keyed ds1; the pool parameters
        // sit under that child as the unnamed NO_NAME_0.
        JsonNode resource = new ObjectMapper().readTree(bare.resolve("config/config.json").toFile())
            .path("children").path("JDBCSystemResource").path("ds1").path("children").path("JdbcResource").path("ds1");
        assertEquals(300, resource.path("children").path("JDBCConnectionPoolParams").path("NO_NAME_0").path("attrs")
            .path("TestFrequencySeconds").asInt());
    }
}
