/*
 * Checks that the application from the manifest is running and that one agreement call already
 * reads the session and settings that ServerTestBase wrote. The group id and auth key arrive as
 * the session strings "7" and "key-7", and AppId arrives as the number 87.
 */
package com.dordara.taxagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordara.taxagent.api.AgreementApi;
import com.dordara.taxagent.httpbean.AgreementBean;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {
    @Test
    public void theManifestsApplicationSetsUpTheStoresThatACallReads() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TaxAgentApplication);
        Reply<AgreementBean> reply = new Reply<>();
        new AgreementApi().getIsAgree(reply);
        // params waits for the reply and fails the test unless the server echoed this exact method
        // name.
        JsonObject params = reply.params("Common.Users.GetIsAgreeApp");
        assertEquals("7", params.get("UserGroupId").getAsString());
        assertEquals("key-7", params.get("UserAuthKey").getAsString());
        assertEquals(87, params.get("AppId").getAsInt());
    }
}
