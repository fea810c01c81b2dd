/*
 * Gathers relative request paths as string constants, grouped by customers, users, units and
 * locations. Entries holding %d or %s are format templates whose placeholder is filled, for
 * example with String.format, before use; the rest are used as they stand.
 */
package com.drasavel.storage.api;

public class Endpoints {
    /**
     * Customers urls
     */
    public static final String CUSTOMER = "customers/%d.json";
    /**
     * The %d placeholder takes an integral argument such as an int or Long, so formatting with a
     * String throws IllegalFormatConversionException. For example, id 42 gives
     * customers/42/states.json.
     */
    public static final String CUSTOMER_STATES = "customers/%d/states.json";

    /**
     * User urls
     */
    public static final String REGISTER = "register";
    public static final String REGISTER_JSON = "register.json";
    public static final String LOGIN = "login.json";
    /**
     * %s accepts any object through its string form, so a username or a numeric id both fit here.
     */
    public static final String USER = "users/%s.json";
    public static final String USER_UNITS = "user_units.json";
    public static final String UNIT_LOGIN = "unit_login.json";
    public static final String UNITS_SELECT = "units/select.json";
    public static final String VERIFY_EMAIL = "verify.json";
    public static final String FORGOT_PASSWORD = "password.json";
    public static final String MANAGERS_LOGIN = "managers/login.json";

    /**
     * Unit urls
     */
    public static final String UNITS = "units.json";
    public static final String UNITS_AVAILABLE = "units/available";
    public static final String UNITS_TYPES = "units/types";
    public static final String UNITS_TYPE_JSON = "units/unit_type.json";
    public static final String UNITS_MOVE_IN_COST = "units/move_in_cost";
    public static final String UNITS_CONTRACT = "units/contract";
    public static final String UNITS_RENT = "units/rent.json";
    public static final String UNITS_MOVE_OUT = "units/move_out.json";
    /**
     * Shares its prefix with UNIT_PAYMENT and differs only by the missing .json suffix. The two
     * are separate paths, not interchangeable.
     */
    public static final String BILLING_BALANCE = "units/%s/payment";
    public static final String INSURANCE = "insurances.json";
    public static final String BILLING_PAYMENT = "billing/payment";
    public static final String BILLING_AUTO_BILLING = "billing/auto_billing.json";
    public static final String UNIT_PAYMENT = "units/%s/payment.json";

    @Deprecated
    public static final String UNITS_OPEN_GATE = "units/open_gate.json";

    @Deprecated
    public static final String LOCATIONS_GET_KEYPAD = "locations/get_keypad.json";
    public static final String OPEN_KEYPAD = "keypads/%s.json";

    public static final String DELETE_OCCUPATION = "units/%s/occupation ";
    public static final String DELETE_UNIT = "units/%s/profile_link";

    /**
     * Location URL
     */
    public static final String LOCATIONS_JSON = "locations.json";
    @Deprecated
    public static final String LOCATION_ID = "locations/%d.json";
    public static final String LOCATIONS_REPORT = "locations/report.json";
    public static final String KEYPADS = "keypads.json";
    /**
     * Needs an integral id, for example 7 gives users/7/update_account.json.
     */
    public static final String USERS_UPDATE_ACCOUNT = "users/%d/update_account.json";
    public static final String ACCESS_CONTROLLER_ID = "access_controllers/%d.json";
}
