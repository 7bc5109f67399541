/*
 * Creates or updates the domain's effective file stores through WLST, then passes the list of
 * expected names to deleteExtraResourcesByNames. For each store, the result of createMBean gates
 * targeting through targetWithMigratable and attribute setting in provisionAttributes. Every model
 * store name, plus its _auto_1 variant, is collected for the cleanup call. provisionAttributes
 * changes into the store's bean and afterwards returns to a path taken from the earlier working
 * directory. A failed directory check adds a warning and clears the shared success flag but does
 * not stop the remaining settings.
 */
package oracle.fmwplatform.standardactions.actions.wlst.updatedomain.helpers;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.actionframework.v2.internal.AbstractActionImpl;
import oracle.fmwplatform.actionframework.v2.internal.WLSTInvokerFacade;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.blueprint.FileStore;
import oracle.fmwplatform.util.exception.BundleAwareException;

public class ApplyFileStores extends SetAttributes {

    public ApplyFileStores(EnvironmentModel model, WLSTInvokerFacade wlst, AbstractActionImpl action) {

        init0(model,
              wlst,
              action,
              ProvisioningResourceType.FILESTORES);

    }


    @Override
    protected boolean applyProvisioningResources() throws BundleAwareException {

        actionsLogger.logEntering("ApplyFileStores.applyProvisioningResources");

        List<FileStore> fileStores = domain.getEffectiveFileStores();
        List<String> resourceNames = new ArrayList<>();

        if (fileStores.isEmpty()) {
            actionsLogger.finer("No File Stores to provision in the model");
        } else {

            for (FileStore fileStore : fileStores) {

                if (createMBean(fileStore.getName(), beanName, baseDir)) {
                    // Targeting runs before the attributes are set. provisionAttributes then
                    // changes into the store's own bean path itself.
                    targetWithMigratable(fileStore);
                    provisionAttributes(fileStore);
                }
                // Names are recorded whether or not createMBean returned true.
                resourceNames.add(fileStore.getName());
                // Each name is paired with an _auto_1 variant unless it already ends with one. For
                // example, FS1 adds FS1 and FS1_auto_1, while FS1_auto_1 adds only itself.
                if (!fileStore.getName().endsWith("_auto_1")) {
                    resourceNames.add(fileStore.getName() + "_auto_1");
                }
            }


        }

        deleteExtraResourcesByNames(resourceNames, baseDir, beanName);

        actionsLogger.logExiting("ApplyFileStores.applyProvisioningResources");

        return success;
    }



    private void provisionAttributes(FileStore fileStore) throws BundleAwareException {

        String original = wlst.pwd();
        // The current path is saved, and slice marks the first slash after the first character.
        // The tail from that slash is used to cd back at the end. When no such slash exists, slice
        // is -1 and no return cd is made.
        int slice = original.indexOf("/", 1);

        wlst.cd(baseDir + "/" + beanName + "/" + fileStore.getName());

        set("CacheDirectory", fileStore.getCacheDirectory());

        // The value is set before it is checked, so an invalid directory is still written. The
        // failed check only reports a progress warning and marks success false.
        if (!validateDirectory(fileStore.getCacheDirectory())) {
            action.reportProgressWarning("FMWPROV-12222", fileStore.getName(), fileStore.getCacheDirectory());
            success = false;
        }

        set("Directory", fileStore.getDirectory());

        // The same set-then-check order as for CacheDirectory applies to Directory, with warning
        // FMWPROV-12221.
        if (!validateDirectory(fileStore.getDirectory())) {
            action.reportProgressWarning("FMWPROV-12221", fileStore.getName(), fileStore.getDirectory());
            success = false;
        }

        set("BlockSize", fileStore.getBlockSize());
        set("FileLockingEnabled", fileStore.getFileLockingEnabled());
        set("InitialSize", fileStore.getInitialSize());
        set("IoBufferSize", fileStore.getIoBufferSize());
        set("LogicalName", fileStore.getLogicalName());
        set("MaxFileSize", fileStore.getMaxFileSize());
        set("MaxWindowBufferSize", fileStore.getMaxWindowBufferSize());
        set("MinWindowBufferSize", fileStore.getMinWindowBufferSize());
        set("Notes", fileStore.getNotes());
        // The synchronous write policy goes through setEnum, while every other attribute here goes
        // through set.
        setEnum("SynchronousWritePolicy", fileStore.getSynchronousWritePolicy());

        if  (slice >= 0)
            wlst.cd(original.substring(slice));
    }

}
