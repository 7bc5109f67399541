/*
 * Both tests build the same domain "sch" in target/it/schema on port 17901 and discover its model.
 * Each then adds a database db1, reached as localhost:1521/orcl with a SYSDBA credential, plus one
 * or more schemas given by prefix and component. The schema actions run against the domain target.
 * Their effect is checked in the JSON store file that the schema tool writes under rcu-store,
 * whose "schemas" object is keyed by prefix_component. The first test walks one schema through
 * create, load and drop, including the refusals; the second checks that one create run handles two
 * prefixes.
 */
package oracle.fmwplatform.standardactions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Properties;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.fmwplatform.actionframework.api.v2.ActionResult;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.topology.Database;
import oracle.fmwplatform.envspec.model.topology.Schema;

import org.junit.jupiter.api.Test;

/**
 * create-schema, load-schema and drop-schema run the home's schema tool (the stand-in keeps the
 * database's schemas in a file of RCU_STANDIN_STORE, set by the pom) for the domain's schemas.
 */
class SchemaIT {

    /**
     * Reads the store file kept for localhost:1521/orcl, the only database these tests use. path()
     * yields a missing node when "schemas" is absent, and size() on that node is 0. A missing file
     * makes readTree throw instead.
     */
    private static JsonNode schemas(Path store) throws Exception {
        return new ObjectMapper().readTree(store.resolve("localhost_1521_orcl.json").toFile()).path("schemas");
    }

    @Test
    void schemaIsCreatedLoadedAndDroppedAndADuplicateRefused() throws Exception {
        Path work = ITSupport.work("schema");
        // This folder is only read here, so it must be where the schema tool writes. work()
        // removes target/it/schema first, so no schema is left over from an earlier test or run.
        Path store = work.resolve("rcu-store");
        ITSupport.makeDomain(work.resolve("sch"), 17901, false);
        EnvironmentModel model = ITSupport.discover("sch", work.resolve("sch"));
        Database db = new Database().setId("db1").setVendor(Database.Vendor.ORACLE).setRcuConnectString("localhost:1521/orcl")
            .setDbaCredentialRef("db1/DBA").setDbaRole(Database.Role.SYSDBA);
        model.getTopology().addDatabase(db);
        // The key "db1/DBA" must equal the database's dbaCredentialRef, or the action cannot log
        // in as sys.
        model.getCredentials().setCredential("db1/DBA", "sys", "dbapw".toCharArray());
        // The user name is the prefix and the component joined by an underscore, which is also the
        // key looked up in the store: "DEV" plus "STB" gives DEV_STB.
        model.getCredentials().setCredential("sch/STB", "DEV_STB", "schemapw".toCharArray());
        model.getDomainById("sch").addSchema(new Schema().setSchemaComponentIdRef("STB").setPrefix("DEV").setDatabase(db)
                                                .setCredentialRef("sch/STB"));

        ActionResult created = ITSupport.run("create-schema", model, ITSupport.targets("sch"), new Properties());
        assertTrue(created.isSuccessful(), created.toString());
        // Creating a schema leaves its "loaded" flag false; only load-schema sets it.
        assertFalse(schemas(store).path("DEV_STB").path("loaded").asBoolean());
        assertFalse(ITSupport.run("create-schema", model, ITSupport.targets("sch"), new Properties()).isSuccessful(),
                    "a second create of the same prefix is refused");

        ActionResult loaded = ITSupport.run("load-schema", model, ITSupport.targets("sch"), new Properties());
        assertTrue(loaded.isSuccessful(), loaded.toString());
        // After the load the same entry reads true, so the load changed the schema created above,
        // not a new one.
        assertTrue(schemas(store).path("DEV_STB").path("loaded").asBoolean());

        ActionResult dropped = ITSupport.run("drop-schema", model, ITSupport.targets("sch"), new Properties());
        assertTrue(dropped.isSuccessful(), dropped.toString());
        // Dropping removes the entry itself, not just its flag, which leaves "schemas" empty.
        assertEquals(0, schemas(store).size());
        // A second drop fails, because no schema of that prefix is left to remove.
        assertFalse(ITSupport.run("drop-schema", model, ITSupport.targets("sch"), new Properties()).isSuccessful());
    }

    @Test
    void schemasOfTwoPrefixesAreCreatedEachInItsOwnRun() throws Exception {
        // This test uses the same folder, domain and port as the first one; work() clears the
        // folder, so it starts without the other test's domain or store.
        Path work = ITSupport.work("schema");
        Path store = work.resolve("rcu-store");
        ITSupport.makeDomain(work.resolve("sch"), 17901, false);
        EnvironmentModel model = ITSupport.discover("sch", work.resolve("sch"));
        Database db = new Database().setId("db1").setVendor(Database.Vendor.ORACLE).setRcuConnectString("localhost:1521/orcl")
            .setDbaCredentialRef("db1/DBA").setDbaRole(Database.Role.SYSDBA);
        model.getTopology().addDatabase(db);
        model.getCredentials().setCredential("db1/DBA", "sys", "dbapw".toCharArray());
        model.getCredentials().setCredential("sch/STB", "DEV_STB", "schemapw".toCharArray());
        // The second schema has its own prefix TST and component OPSS, so its store key is
        // TST_OPSS.
        model.getCredentials().setCredential("sch/OPSS", "TST_OPSS", "schemapw".toCharArray());
        model.getDomainById("sch").addSchema(new Schema().setSchemaComponentIdRef("STB").setPrefix("DEV").setDatabase(db)
                                                .setCredentialRef("sch/STB"));
        model.getDomainById("sch").addSchema(new Schema().setSchemaComponentIdRef("OPSS").setPrefix("TST").setDatabase(db)
                                                .setCredentialRef("sch/OPSS"));

        ActionResult created = ITSupport.run("create-schema", model, ITSupport.targets("sch"), new Properties());
        assertTrue(created.isSuccessful(), created.toString());
        // A single create-schema run must produce both entries, one per schema the domain holds.
        assertEquals(2, schemas(store).size(), schemas(store).toString());
        assertTrue(schemas(store).has("DEV_STB") && schemas(store).has("TST_OPSS"), schemas(store).toString());
    }
}
