package oracle.fmwplatform.envspec.lookup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.fmwplatform.envspec.lookup.data.AliasCategory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;

import org.junit.jupiter.api.Test;

class AliasEntriesTest {

    /** A server's listen port lies under different paths offline and online; its name is the same. */
    @Test
    void serverAliasesOfflineAndOnline() throws Exception {
        AliasEntries offline = AliasEntries.getAliasEntries(AliasCategory.Server, true, "12.2.1.4.0");
        AliasEntries online = AliasEntries.getAliasEntries(AliasCategory.Server, false, "12.2.1.4.0");
        offline.setParametersAndTokensMap(Map.of("SERVER", "ms1"));
        online.setParametersAndTokensMap(Map.of("SERVER", "ms1"));

        AliasEntry offlinePort = offline.getAliasEntry(AliasName.Server_ListenPort);
        assertEquals("/Server/ms1", offline.getPath(offlinePort, true, null));
        assertEquals("/Servers/ms1", online.getPath(online.getAliasEntry(AliasName.Server_ListenPort), false, null));
        assertEquals("ListenPort", offline.getAttrName(offlinePort, true));
        assertTrue(offline.aliasCount() > 0 && online.aliasCount() > 0);
    }

    /** The JMS queue aliases are found by their category and hold only entries of it. */
    @Test
    void jmsQueueCategory() throws Exception {
        AliasEntries queues = AliasEntries.getAliasEntries(AliasCategory.JMSQueue, true, "12.2.1.4.0");
        assertTrue(queues.aliasCount() > 0);
        assertNull(queues.getAliasEntry(AliasName.Server_ListenPort));
        for (AliasEntry entry : queues) {
            assertTrue(entry.getPath().contains("Queue"), entry.getPath());
        }
    }

    /**
     * The JMX notification type and the SMTP notification mail session JNDI name have their own
     * aliases, and the Enabled and Name aliases beside them still read Enabled and Name.
     */
    @Test
    void wldfNotificationAliasesHaveTheirOwnNames() throws Exception {
        AliasEntries wldf = AliasEntries.getAliasEntries(AliasCategory.Wldf, true, "12.2.1.4.0");
        AliasEntry type = wldf.getAliasEntry(AliasName.Wldf_JMXNotification_NotificationType);
        assertNotNull(type);
        assertEquals("NotificationType", wldf.getAttrName(type, true));
        assertEquals(AliasDataType.STRING, type.getType());
        assertEquals("Enabled", wldf.getAttrName(wldf.getAliasEntry(AliasName.Wldf_JMXNotification_Enabled), true));
        AliasEntry mailSession = wldf.getAliasEntry(AliasName.Wldf_SMTPNotification_MailSessionJndiName);
        assertNotNull(mailSession);
        assertEquals("MailSessionJndiName", wldf.getAttrName(mailSession, true));
        assertEquals("Name", wldf.getAttrName(wldf.getAliasEntry(AliasName.Wldf_SMTPNotification_Name), true));
    }

    /** A system component's tags and its start child's tags are found under separate names and paths. */
    @Test
    void systemComponentStartTagsAlias() throws Exception {
        AliasEntries components = AliasEntries.getAliasEntries(AliasCategory.SystemComponent, true, "12.2.1.4.0");
        components.setParametersAndTokensMap(Map.of("SYSTEMCOMPONENT", "ohs1"));
        AliasEntry startTags = components.getAliasEntry(AliasName.SystemComponent_SystemComponentStart_Tags);
        assertNotNull(startTags);
        assertEquals("/SystemComponent/ohs1/SystemComponentStart/NO_NAME_0", components.getPath(startTags, true, null));
        assertEquals("/SystemComponent/ohs1", components.getPath(components.getAliasEntry(AliasName.SystemComponent_Tags), true, null));
    }
}
