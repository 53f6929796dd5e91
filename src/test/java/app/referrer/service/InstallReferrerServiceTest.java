/*
 * Runs InstallReferrerService.Stub against a ReferrerStoreService binder in the same process,
 * under Robolectric so that Bundle and Binder work on the JVM. The store is filled through
 * putReferrer. A request bundle naming a package then goes through getInstallReferrer, and the
 * returned bundle is compared.
 */
package app.referrer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.referrer.store.ReferrerStoreService;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {

    /**
     * package_name is the one key the store reads from a request.
     */
    private static Bundle request(String packageName) {
        Bundle request = new Bundle();
        request.putString("package_name", packageName);
        return request;
    }

    @Test
    public void asksTheStoreForThePackagesReferrer() throws Exception {
        ReferrerStoreService store = new ReferrerStoreService();
        Bundle details = new Bundle();
        details.putString("install_referrer", "utm_source=test");
        store.putReferrer("sir.oganesyan.korean", details);

        InstallReferrerService service = InstallReferrerService.Stub.asInterface(store);
        assertEquals("utm_source=test", service.getInstallReferrer(request("sir.oganesyan.korean")).getString("install_referrer"));
        // An unknown package has no map entry, so the reply carries the 0 flag and the call
        // returns null.
        assertNull(service.getInstallReferrer(request("other.app")));
        assertNull(InstallReferrerService.Stub.asInterface(null));
    }
}
