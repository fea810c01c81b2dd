/*
 * Robolectric tests for the response wrapper's error check and for the parcel round trip of Unit
 * and RegistrationInfo; shown error text is read back from the latest toast.
 */
package com.drasavel.storage.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasavel.storage.utils.GsonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Every answer passes hasErrors: the server's first error, else the wrapper's own message when data is missing; parcels keep every field. */
@RunWith(RobolectricTestRunner.class)
public class ResponseWrapperTest {

    private static boolean hasErrors(String json) {
        // Parses the JSON as a customer wrapper and runs its check with the application context;
        // any toast the check raises is what the test then reads.
        return GsonHelper.fromJson(json, Customer.CustomerWrapper.class).hasErrors(RuntimeEnvironment.getApplication());
    }

    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start, since otherwise createFromParcel would begin reading after the
        // written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void unitsAndRegistrationsKeepEveryFieldThroughAParcel() {
        // Fields read from JSON (unit_name into unitNumber, the primary flag and the past-due
        // state) must all survive the round trip.
        Unit unit = GsonHelper.fromJson("{\"id\":\"1003\",\"balance\":125.5,\"locked\":true,\"unit_name\":\"C301\",\"primary\":true}", Unit.class);
        unit = parcelled(unit, Unit.CREATOR);
        assertTrue(unit.isPastDue());
        assertEquals("C301", unit.unitNumber);
        assertTrue(unit.primary);

        RegistrationInfo info = new RegistrationInfo();
        info.company = "Multi LLC";
        info.insuranceId = "7";
        // A Rent nested inside RegistrationInfo must come back with its access code and e-sign
        // URL.
        info.rent = GsonHelper.fromJson("{\"access_code\":\"4321\",\"esign_url\":\"https://sign.example\"}", Rent.class);
        info = parcelled(info, RegistrationInfo.CREATOR);
        assertEquals("Multi LLC", info.company);
        assertEquals("7", info.insuranceId);
        assertEquals("4321", info.rent.accessCode);
        assertEquals("https://sign.example", info.rent.eSignUrl);
    }

    @Test
    public void errorsThenMissingDataAreShownAndReported() {
        // Data without errors gives false and no toast. With an errors list, only the first entry
        // is toasted even though data is present. With neither, the wrapper shows its own message.
        assertFalse(hasErrors("{\"data\":{\"id\":1}}"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(hasErrors("{\"errors\":[\"Customer not found\",\"other\"],\"data\":{\"id\":1}}"));
        assertEquals("Customer not found", ShadowToast.getTextOfLatestToast());
        assertTrue(hasErrors("{}"));
        assertEquals("Unable to load locations.", ShadowToast.getTextOfLatestToast());
    }
}
