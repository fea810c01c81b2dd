package com.drasavel.storage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drasavel.storage.utils.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Every answer passes hasErrors: the server's first error, else the wrapper's own message when data is missing. */
@RunWith(RobolectricTestRunner.class)
public class ResponseWrapperTest {

    private static boolean hasErrors(String json) {
        return GsonHelper.fromJson(json, Customer.CustomerWrapper.class).hasErrors(RuntimeEnvironment.getApplication());
    }

    @Test
    public void errorsThenMissingDataAreShownAndReported() {
        assertFalse(hasErrors("{\"data\":{\"id\":1}}"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(hasErrors("{\"errors\":[\"Customer not found\",\"other\"],\"data\":{\"id\":1}}"));
        assertEquals("Customer not found", ShadowToast.getTextOfLatestToast());
        assertTrue(hasErrors("{}"));
        assertEquals("Unable to load locations.", ShadowToast.getTextOfLatestToast());
    }
}
