// Stand-in for the native bspatch library behind com.huawei.bspatch.PatchUtils (libApkPatchLibrary.so, not
// obtainable): Robolectric runs PatchUtils.patch here with the served Java bspatch (io.sigpipe:jbsdiff).
// Registered in robolectric.properties, so the tests and the start both use it.
package stubs.devices;

import io.sigpipe.jbsdiff.Patch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(className = "com.huawei.bspatch.PatchUtils", isInAndroidSdk = false)
public class ShadowPatchUtils {

    /** Writes the old file patched with the patch file to the new path; 0 on success, -1 when it fails. */
    @Implementation
    protected int patch(String oldFilePath, String newFilePath, String patchFilePath) {
        try (OutputStream out = new FileOutputStream(newFilePath)) {
            Patch.patch(Files.readAllBytes(Paths.get(oldFilePath)), Files.readAllBytes(Paths.get(patchFilePath)), out);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }
}
